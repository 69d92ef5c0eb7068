/*
 * Renders the account page: the user name, the avatar, count badges for order states, the cart and
 * returns, and menu entries that open other screens. Login state lives in the SPUtils "isLogin"
 * flag. While it is set, initData, onResume and the EventBus UserBean handler each call getNum,
 * which posts a signed request for the member's base data and fills the views. A nonzero response
 * code, or tapping the logout entry, runs loginOut, which clears the flag, the token and the
 * stored data and hides every badge. initData registers with EventBus and onDestroy unregisters,
 * so the two must stay paired.
 */
package com.soltelor.looking.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.AddressActivity;
import com.soltelor.looking.activity.BankCardActivity;
import com.soltelor.looking.activity.ChooseLanguageActivity;
import com.soltelor.looking.activity.CollectActivity;
import com.soltelor.looking.activity.CommentActivity;
import com.soltelor.looking.activity.ContactUsActivity;
import com.soltelor.looking.activity.CustormServiceActivity;
import com.soltelor.looking.activity.LoginActivity;
import com.soltelor.looking.activity.MerchantInActivity;
import com.soltelor.looking.activity.MessageActivity;
import com.soltelor.looking.activity.MessageControlActivity;
import com.soltelor.looking.activity.MineOrderActivity;
import com.soltelor.looking.activity.PersonalFileActivity;
import com.soltelor.looking.activity.ReturnOrderActivity;
import com.soltelor.looking.activity.SettingActivity;
import com.soltelor.looking.activity.ShoppingCarActivity;
import com.soltelor.looking.activity.YhjActivity;
import com.soltelor.looking.base.BaseFragment;
import com.soltelor.looking.bean.OrderNumBean;
import com.soltelor.looking.bean.UserBean;
import com.soltelor.looking.bean.VideoBean;
import com.soltelor.looking.dao.DbController;
import com.soltelor.looking.pushbean.UserVo;
import com.soltelor.looking.utils.DataCleanManager;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SPUtils;
import com.soltelor.looking.utils.SignUtil;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;
import java.util.Arrays;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.google.gson.Gson;

public class MineFragment extends BaseFragment {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.iv_header)
    public ImageView ivHeader;
    @BindView(R.id.iv_message_icon)
    public ImageView ivMessageIcon;
    @BindView(R.id.tv_name)
    public TextView tvName;
    /**
     * Each count badge is shown only for a count above zero; getNum and loginOut hide it
     * otherwise.
     */
    @BindView(R.id.tv_order_nopay_num)
    public TextView tvNoPayNum;
    @BindView(R.id.tv_order_nosend_num)
    public TextView tvNoSendNum;
    @BindView(R.id.tv_order_noreceive_num)
    public TextView tvNoReceiveNum;
    @BindView(R.id.tv_order_nocomment_num)
    public TextView tvNoCommentNum;

    @BindView(R.id.tv_car_num)
    public TextView tvCarNum;
    @BindView(R.id.tv_language)
    public TextView tvLanguage;

    @BindView(R.id.tv_order_return_num)
    public TextView tvReturn;

    /**
     * Visible only while logged in; initData, the UserBean handler and loginOut switch it.
     */
    @BindView(R.id.login_out)
    public TextView tvLoginOut;

    /**
     * Created in initData, and getNum uses it, so initData must run before any getNum call.
     */
    public LoadingUtils loadingUtils;
    /**
     * Data from the last successful getNum; it is null until one succeeds, and click checks for
     * that before opening the profile.
     */
    public OrderNumBean.OrderNum orderNum;


    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView(View root, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        // Only languages 1 and 2 set a label; any other value leaves the layout's default text.
        if (language == 1) {
            tvLanguage.setText(getString(R.string.language));
        } else if (language == 2) {
            tvLanguage.setText(getString(R.string.language1));
        }
        // The shared layout's back arrow is hidden on this page.
        ivBack.setVisibility(View.GONE);

        // Paired with the unregister in onDestroy; EventBus throws if the same subscriber
        // registers twice, so initData must run once per instance.
        EventBus.getDefault().register(this);
        loadingUtils = new LoadingUtils(getActivity());
        // The default passed is false, so a missing key counts as logged out.
        if ((boolean) SPUtils.get(getActivity(), "isLogin", false)) {
            getNum();
            tvLoginOut.setVisibility(View.VISIBLE);
        } else {
            tvLoginOut.setVisibility(View.GONE);

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine;
    }


    private void getNum() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // Same signing scheme as elsewhere: language 2 and time 1234 give "2&time=1234". The user
        // id is not part of the signed string.
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        UserVo vo = new UserVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        // FinalDate.TOKEN is sent as the user id; loginOut sets it to "".
        vo.setUserId(FinalDate.TOKEN);
        OkHttpUtils.postString().url("https://api.shop.example/app/Member/getMemberBase")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, final Exception e, int id) {
                // Only an exact ConnectException gets the no-network message; every other error
                // shows the timeout text. The dialog is closed in both cases.
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                OrderNumBean bean = JSON.parseObject(response, OrderNumBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                // Code 0 fills the page; any other code falls through to loginOut.
                if (code == 0) {
                    orderNum = bean.getData();
                    tvName.setText(orderNum.getUsername());

                    // The avatar is loaded only when present, so a null avatar keeps the image
                    // already shown. The + "" turns the value into a String for Glide.
                    if (orderNum.getAvatar() != null) {
                        RequestOptions requestOptions = new RequestOptions().circleCrop().placeholder(R.mipmap.default_head).centerCrop();
                        Glide.with(getActivity()).load(orderNum.getAvatar() + "").apply(requestOptions)
                                .into(ivHeader);
                    }

                    // Every badge follows one rule: a count above zero shows the number, and zero
                    // or less hides the badge. For example, num1 of 3 shows "3" and num1 of 0
                    // hides it. num1 to num4 feed the no-pay, no-send, no-receive and no-comment
                    // badges, num6 the cart badge and num5 the return badge.
                    if (orderNum.getNum1() > 0) {
                        tvNoPayNum.setVisibility(View.VISIBLE);
                        tvNoPayNum.setText(orderNum.getNum1() + "");
                    } else {
                        tvNoPayNum.setVisibility(View.GONE);
                    }

                    if (orderNum.getNum2() > 0) {
                        tvNoSendNum.setVisibility(View.VISIBLE);
                        tvNoSendNum.setText(orderNum.getNum2() + "");
                    } else {
                        tvNoSendNum.setVisibility(View.GONE);
                    }
                    if (orderNum.getNum3() > 0) {
                        tvNoReceiveNum.setVisibility(View.VISIBLE);
                        tvNoReceiveNum.setText(orderNum.getNum3() + "");
                    } else {
                        tvNoReceiveNum.setVisibility(View.GONE);
                    }
                    if (orderNum.getNum4() > 0) {
                        tvNoCommentNum.setVisibility(View.VISIBLE);
                        tvNoCommentNum.setText(orderNum.getNum4() + "");
                    } else {
                        tvNoCommentNum.setVisibility(View.GONE);
                    }
                    if (orderNum.getNum6() > 0) {
                        tvCarNum.setVisibility(View.VISIBLE);
                        tvCarNum.setText(orderNum.getNum6() + "");
                    } else {
                        tvCarNum.setVisibility(View.GONE);
                    }
                    if (orderNum.getNum5() > 0) {
                        tvReturn.setVisibility(View.VISIBLE);
                        tvReturn.setText(orderNum.getNum5() + "");
                    } else {
                        tvReturn.setVisibility(View.GONE);
                    }
                } else {
                    // Any nonzero code clears the local login state before the server message is
                    // shown.
                    loginOut();
                    ToastUtil.show(message);
                }
            }
        });
    }


    /**
     * Runs on the main thread because it touches views; a UserBean post from elsewhere shows the
     * logout entry and reloads the counts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserBean bean) {
        tvLoginOut.setVisibility(View.VISIBLE);
        getNum();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the counts each time the page returns to the foreground while logged in.
        if ((boolean) SPUtils.get(getActivity(), "isLogin", false)) {
            getNum();
        }
    }


    @OnClick({R.id.rl_collect, R.id.tv_mine_custormservice, R.id.tv_mine_message,
            R.id.tv_mine_card, R.id.tv_mine_address, R.id.tv_order_all, R.id.ll_personal, R.id.tv_mine_my,
            R.id.ll_order_nopay, R.id.ll_order_nosend, R.id.ll_order_noreceive, R.id.ll_order_nocomment,
            R.id.rl_message, R.id.rl_markin, R.id.login_out, R.id.rl_language, R.id.tv_mine_clear, R.id.tv_mine_callus,
            R.id.tv_mine_about, R.id.ll_order_return, R.id.ll_yh, R.id.ll_car})
    public void click(View v) {
        // One Intent shared by the cases that only set a class and extras; some cases build their
        // own Intent instead.
        Intent intent = new Intent();
        // Only these entries are usable without being logged in; anything else opens the login screen
        List<Integer> integers = Arrays.asList(R.id.rl_language, R.id.tv_mine_clear, R.id.tv_mine_callus, R.id.tv_mine_about);
        // The check runs before the switch, so a logged-out tap on, for example, ll_car never
        // reaches its case.
        if (!integers.contains(v.getId()) && !(boolean) SPUtils.get(getActivity(), "isLogin", false)) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            switch (v.getId()) {
                case R.id.ll_car:
                    startActivity(new Intent(getActivity(), ShoppingCarActivity.class));
                    break;
                case R.id.rl_language:
                    intent.setClass(getActivity(), ChooseLanguageActivity.class);
                    startActivity(intent);
                    break;
                case R.id.tv_mine_clear:
                    DataCleanManager.clearAllCache(getActivity());
                    ToastUtil.show(getText(R.string.clearsuccess));
                    break;
                case R.id.login_out:
                    loginOut();
                    break;
                case R.id.ll_personal:
                case R.id.tv_mine_my:
                    // A null orderNum means no fetch has succeeded yet; this tap starts one and
                    // opens nothing, so the user must tap again once data arrives.
                    if (orderNum == null) {
                        getNum();
                        break;
                    }
                    intent.putExtra("name", orderNum.getUsername());
                    intent.putExtra("head", orderNum.getAvatar());
                    intent.putExtra("phone", orderNum.getMobile());
                    intent.setClass(getActivity(), PersonalFileActivity.class);
                    startActivity(intent);
                    break;
                case R.id.tv_mine_message:
                    startActivity(new Intent(getActivity(), MessageControlActivity.class));

                    break;
                case R.id.tv_mine_custormservice:
                    startActivity(new Intent(getActivity(), CustormServiceActivity.class));
                    break;
                case R.id.ll_yh:
                    intent.setClass(getActivity(), YhjActivity.class);
                    startActivity(intent);
                    break;
                case R.id.tv_mine_address:
                    intent.setClass(getActivity(), AddressActivity.class);
                    // AddressActivity receives "from" set to 1.
                    intent.putExtra("from", 1);
                    startActivity(intent);
                    break;
                case R.id.tv_mine_about:
                    intent.setClass(getActivity(), SettingActivity.class);
                    startActivity(intent);
                    break;
                case R.id.tv_mine_callus:
                    intent.setClass(getActivity(), ContactUsActivity.class);
                    startActivity(intent);
                    break;
                case R.id.rl_markin:
                    startActivity(new Intent(getActivity(), MerchantInActivity.class));
                    break;
                case R.id.ll_order_nopay:
                    // The "item" extra for MineOrderActivity is 0 for the all-orders entry and 1,
                    // 2 and 3 for the no-pay, no-send and no-receive entries. The no-comment entry
                    // opens CommentActivity without it.
                    intent.putExtra("item", 1);
                    intent.setClass(getActivity(), MineOrderActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_order_nosend:
                    intent.putExtra("item", 2);
                    intent.setClass(getActivity(), MineOrderActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_order_noreceive:
                    intent.putExtra("item", 3);
                    intent.setClass(getActivity(), MineOrderActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_order_nocomment:
                    intent.setClass(getActivity(), CommentActivity.class);
                    startActivity(intent);
                    break;
                case R.id.rl_message:
                    startActivity(new Intent(getActivity(), MessageActivity.class));

                    break;
                case R.id.tv_order_all:
                    intent.putExtra("item", 0);
                    intent.setClass(getActivity(), MineOrderActivity.class);
                    startActivity(intent);
                    break;
                case R.id.rl_collect:
                    startActivity(new Intent(getActivity(), CollectActivity.class));
                    break;
                case R.id.tv_mine_card:
                    intent.setClass(getActivity(), BankCardActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_order_return:
                    intent.setClass(getActivity(), ReturnOrderActivity.class);
                    startActivity(intent);
                    break;
            }

        }

    }

    /**
     * Clears the flag, deletes the DbController data and empties the token, then posts a VideoBean
     * for other subscribers before resetting the views.
     */
    private void loginOut() {
        SPUtils.put(getActivity(), "isLogin", false);
        DbController.getInstance(getActivity()).delete();
        FinalDate.TOKEN = "";
        EventBus.getDefault().post(new VideoBean());
        tvLoginOut.setVisibility(View.GONE);
        tvName.setText(R.string.loginregister);
        tvNoCommentNum.setVisibility(View.GONE);
        tvCarNum.setVisibility(View.GONE);
        tvNoPayNum.setVisibility(View.GONE);
        tvNoReceiveNum.setVisibility(View.GONE);
        tvNoSendNum.setVisibility(View.GONE);
        tvReturn.setVisibility(View.GONE);
        // Scrolls back to the top and restores the default avatar, so the page matches a fresh
        // logged-out state.
        scrollView.scrollTo(0, 0);
        ivHeader.setImageResource(R.mipmap.default_head);
    }
}
