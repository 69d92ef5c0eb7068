package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.MessageNumBean;
import com.soltelor.looking.bean.OrderNumBean;
import com.soltelor.looking.bean.UserBean;
import com.soltelor.looking.bean.VideoBean;
import com.soltelor.looking.dao.DbController;
import com.soltelor.looking.pushbean.MessageOrderVo;
import com.soltelor.looking.pushbean.UserVo;
import com.soltelor.looking.utils.DataCleanManager;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SPUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.view.DialogUtils;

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

/**
 * 个人设置（新版）
 */

public class MineNewActivity extends BaseActivity {
    @BindView(R.id.iv_message_icon)
    public ImageView ivMessageIcon;

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_header)
    public ImageView ivHeader;

    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;

    @BindView(R.id.tv_order_nopay_num)
    public TextView tvNoPayNum;
    @BindView(R.id.tv_order_nosend_num)
    public TextView tvNoSendNum;
    @BindView(R.id.tv_order_noreceive_num)
    public TextView tvNoReceiveNum;
    @BindView(R.id.tv_order_nocomment_num)
    public TextView tvNoCommentNum;

    @BindView(R.id.tv_order_return_num)
    public TextView tvReturn;

    @BindView(R.id.tv_car_num)
    public TextView tvCarNum;
    @BindView(R.id.tv_collect_num)
    public TextView tvCollectNum;

    @BindView(R.id.tv_language)
    public TextView tvLanguage;

    @BindView(R.id.login_out)
    public TextView tvLoginOut;

    @BindView(R.id.tv_size)
    public TextView tvSize;

    public String name, head;
    public LoadingUtils loadingUtils;

    public DialogUtils dialogUtils;

    public OrderNumBean.OrderNum orderNum;


    private void getNum(){
        long time = System.currentTimeMillis();
        String signaata = language +"&time=" + time;
        String sign = SignUtil.getSignaData(signaata);

        UserVo userVo = new UserVo();
        userVo.setLType("" + language);
        userVo.setSign(sign);
        userVo.setTime("" + time);
        userVo.setUserId(FinalDate.TOKEN);

        OkHttpUtils
                .postString()
                .url("https://api.shop.example/app/Member/getMemberBase")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(userVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                        loadingUtils.dissDialog();
                    }


                    @Override
                    public void onResponse(String string, int id) {
                        loadingUtils.dissDialog();
                        OrderNumBean orderNumBean = JSON.parseObject(string, OrderNumBean.class);
                        int status = orderNumBean.getCode();
                        String msg = orderNumBean.getMessage();
                        if (status == 0) {
                            // 表示有效
                            orderNum = orderNumBean.getData();

                            tvName.setText(orderNum.getUsername());
                            if (orderNum.getAvatar() != null) {
                                RequestOptions options = new RequestOptions().circleCrop().placeholder(R.mipmap.default_head).centerCrop();
                                Glide.with(MineNewActivity.this).load("" + orderNum.getAvatar()).apply(options).into(ivHeader);
                            }

                            if (orderNum.getNum1() > 0) {
                                tvNoPayNum.setVisibility(View.VISIBLE);
                                tvNoPayNum.setText("" + orderNum.getNum1());
                            } else {
                                tvNoPayNum.setVisibility(View.GONE);
                            }
                            if (orderNum.getNum2() > 0) {
                                tvNoSendNum.setVisibility(View.VISIBLE);
                                tvNoSendNum.setText("" + orderNum.getNum2());
                            } else {
                                tvNoSendNum.setVisibility(View.GONE);
                            }
                            if (orderNum.getNum3() > 0) {
                                tvNoReceiveNum.setVisibility(View.VISIBLE);
                                tvNoReceiveNum.setText("" + orderNum.getNum3());
                            } else {
                                tvNoReceiveNum.setVisibility(View.GONE);
                            }
                            if (orderNum.getNum4() > 0) {
                                tvNoCommentNum.setVisibility(View.VISIBLE);
                                tvNoCommentNum.setText("" + orderNum.getNum4());
                            } else {
                                tvNoCommentNum.setVisibility(View.GONE);
                            }

                            tvCarNum.setVisibility(View.VISIBLE);
                            tvCarNum.setText(""+orderNum.getNum6());
                            tvCollectNum.setText("" + orderNum.getFavoriteNum());

                            if (orderNum.getNum5() > 0) {
                                tvReturn.setVisibility(View.VISIBLE);
                                tvReturn.setText("" + orderNum.getNum5());
                            } else {
                                tvReturn.setVisibility(View.GONE);
                            }
                        } else {
                            loginOut();
                            ToastUtil.show(msg);
                        }
                    }
                });
    }


    /**
     * 退出登录
     */
    private void loginOut(){
        JPushInterface.deleteAlias(getApplicationContext(), Integer.parseInt(FinalDate.TOKEN));
        SPUtils.put(this, "isLogin", false);
        DbController.getInstance(this).delete();

        FinalDate.TOKEN = "";

        EventBus.getDefault().post(new VideoBean());

        tvLoginOut.setVisibility(View.GONE);

        tvName.setText(R.string.loginregister);

        tvNoCommentNum.setVisibility(View.GONE);
        tvNoPayNum.setVisibility(View.GONE);
        tvNoReceiveNum.setVisibility(View.GONE);
        tvNoSendNum.setVisibility(View.GONE);
        tvReturn.setVisibility(View.GONE);

        scrollView.scrollTo(0, 0);

        ivHeader.setImageResource(R.mipmap.default_head);

        tvCarNum.setText("0");
        tvCollectNum.setText("0");
    }

    private void message() {
        long time = System.currentTimeMillis();
        String signaata = language + "&time=" + time;
        String sign = SignUtil.getSignaData(signaata);

        MessageOrderVo message = new MessageOrderVo();
        message.setLType("" + language);
        message.setSign(sign);
        message.setTime("" + time);
        message.setUserId(FinalDate.TOKEN);

        OkHttpUtils
                .postString()
                .url("https://api.shop.example/app/message/messageNum")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(message))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                    }

                    @Override
                    public void onResponse(String string, int id) {
                        MessageNumBean num = JSON.parseObject(string, MessageNumBean.class);
                        int status = num.getCode();
                        if (status == 0) {
                            if (!TextUtil.isNull(num.getData().getUnread()) && !num.getData().getUnread().equals("0")) {
                                ivMessageIcon.setVisibility(View.VISIBLE);
                            } else {
                                ivMessageIcon.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_mine_new;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
        name = getIntent().getStringExtra("name");
        head = getIntent().getStringExtra("head");

        if (!TextUtil.isNull(name)) {
            tvName.setText(name);
        }
        if (!TextUtil.isNull(head)) {
            tvName.setText(name);
            RequestOptions options = new RequestOptions().circleCrop().placeholder(R.mipmap.default_head).centerCrop();
            Glide.with(this).load("" + head).apply(options).into(ivHeader);
        }

        if (language == 1) {
            tvLanguage.setText(getString(R.string.language));
        } else if (language == 2) {
            tvLanguage.setText(getString(R.string.language1));
        }

        EventBus.getDefault().register(this);

        loadingUtils = new LoadingUtils(this);

        try {
            tvSize.setText(DataCleanManager.getTotalCacheSize(this));
        }catch (Exception e){
            e.printStackTrace();
        }

        if((Boolean) SPUtils.get(this, "isLogin", false)){
            getNum();
            message();
            tvLoginOut.setVisibility(View.VISIBLE);
        }else{
            tvLoginOut.setVisibility(View.GONE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserBean userBean) {
        tvLoginOut.setVisibility(View.VISIBLE);
        getNum();
    }

    @Override
    public void onResume() {
        super.onResume();

        if((Boolean) SPUtils.get(this, "isLogin", false)){
            getNum();
        }
    }

    @Override
    public void onClick(View v) {

    }




    @OnClick({R.id.iv_back, R.id.tv_order_all, R.id.ll_order_nopay, R.id.ll_order_nocomment, R.id.ll_order_nosend, R.id.ll_order_noreceive, R.id.login_out, R.id.ll_personal, R.id.ll_order_return, R.id.rl_collect,
    R.id.ll_car, R.id.ll_freebuy, R.id.ll_yh, R.id.tv_mine_my, R.id.tv_mine_message, R.id.tv_mine_custormservice, R.id.tv_mine_callus, R.id.tv_mine_address,
    R.id.tv_mine_clear, R.id.tv_mine_about, R.id.rl_markin, R.id.rl_message, R.id.tv_mine_card, R.id.rl_language,
    })
    public void click(View view) {
        Intent intent = new Intent();
        // 这些入口无需登录
        List<Integer> integerList = Arrays.asList(R.id.iv_back, R.id.rl_language, R.id.tv_mine_clear, R.id.tv_mine_callus, R.id.tv_mine_about);
        if (!  integerList.contains(view.getId())  ) {
            if (!(Boolean) SPUtils.get(this, "isLogin", false)) {
                intent = new Intent(MineNewActivity.this, LoginActivity.class);
                startActivity(intent);
                return;
            }
        }

        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_order_all:
                // 全部订单
                intent.putExtra("item", 0);
                intent.setClass(this, MineOrderActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_order_nopay:
                // 待付款
                intent.putExtra("item", 1);
                intent.setClass(this, MineOrderActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_order_nosend:
                // 待发货
                intent.putExtra("item", 2);
                intent.setClass(this, MineOrderActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_order_noreceive:
                // 待收货
                intent.putExtra("item", 3);
                intent.setClass(this, MineOrderActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_order_nocomment:
                // 待评论
                intent.setClass(this, CommentActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_order_return:
                // 退货订单
                intent.setClass(this, ReturnOrderActivity.class);
                startActivity(intent);
                break;

            case R.id.login_out:
                // 退出账号
                loginOut();
                break;

            case R.id.ll_personal:

            case R.id.tv_mine_my:
                // 账号设置
                if (orderNum == null) {
                    break;
                }
                intent.putExtra("name", orderNum.getUsername());
                intent.putExtra("head", orderNum.getAvatar());
                intent.putExtra("phone", orderNum.getMobile());
                intent.setClass(this, PersonalFileActivity.class);
                startActivity(intent);
                break;

            case R.id.rl_collect:
                // 我的收藏
                startActivity(new Intent(this, CollectActivity.class));
                break;

            case R.id.ll_car:
                // 购物车
                startActivity(new Intent(this, ShoppingCarActivity.class));
                break;
            case R.id.ll_freebuy:
                // 我的免费
                intent.setClass(this, FreeBuyActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_yh:
                // 我的优惠卷
                intent.setClass(this, YhjActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_markin:
                // 入驻
                startActivity(new Intent(this, MerchantInActivity.class));
                break;
            case R.id.rl_message:
                // 消息
                startActivity(new Intent(this, MessageActivity.class));
                break;

            case R.id.tv_mine_message:
                // 消息管理
                startActivity(new Intent(this, MessageControlActivity.class));
                break;
            case R.id.tv_mine_custormservice:
                // 联系客服
                startActivity(new Intent(this, CustormServiceActivity.class));
                break;
            case R.id.tv_mine_address:
                // 地址管理
                intent.setClass(this, AddressActivity.class);
                intent.putExtra("from", 1);
                startActivity(intent);
                break;


            case R.id.tv_mine_card:
                // 银行卡管理
                intent.setClass(this, BankCardActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_mine_clear:
                // 清除缓存
                dialogUtils = null;
                dialogUtils = new DialogUtils(MineNewActivity.this, getString(R.string.clearcash), 2, getString(R.string.sure), getString(R.string.cancel));
                dialogUtils.setClickNo(new DialogUtils.OnNoClickLitener() {
                    @Override
                    public void clickNo() {
                        dialogUtils.closeDialog();
                    }
                });
                dialogUtils.setClickYes(new DialogUtils.OnYesClickLitener() {
                    @Override
                    public void clickYes() {
                        dialogUtils.closeDialog();
                        DataCleanManager.clearAllCache(MineNewActivity.this);
                        try {
                            tvSize.setText(DataCleanManager.getTotalCacheSize(MineNewActivity.this));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
                dialogUtils.createDialog();
                dialogUtils.showDialog();
                break;
            case R.id.tv_mine_about:
                // 关于
                intent.setClass(this, SettingActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_mine_callus:
                // 联系我们
                intent.setClass(this, ContactUsActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_language:
                // 选择语言
                intent.setClass(this, ChooseLanguageActivity.class);
                startActivity(intent);

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
