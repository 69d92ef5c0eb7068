/*
 * Shows an anchor's live-room profile, with a dynamic tab and a goods tab hosted as fragments in
 * content_layout. doBusiness reads the "id" and "type" extras, looks up any fragments already
 * tagged "dynamic" or "goods", and calls getRoom. getRoom posts a signed request; on success it
 * stores zbRoom, fills the name, avatar and like count, and opens tab 0. onTabSelected does
 * nothing while zbRoom is null, so tab clicks made before the response arrives are ignored. Type 1
 * requests the room with FinalDate.TOKEN and shows rl_begin and the goods add button; any other
 * type uses the intent id.
 */
package com.soltelor.looking.activity.zhibo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.DataStringBean;
import com.soltelor.looking.bean.ZBRoomBean;
import com.soltelor.looking.fragment.ZBDynamicFragment;
import com.soltelor.looking.fragment.ZBGoodsFragment;
import com.soltelor.looking.pushbean.UserVo;
import com.soltelor.looking.pushbean.ZBPushVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.view.ImageViewPlus;
import com.soltelor.looking.view.Topbar;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;
import java.util.ArrayList;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import androidx.fragment.app.FragmentTransaction;

import com.zhy.http.okhttp.OkHttpUtils;

import com.bumptech.glide.Glide;

public class MyZhiBoActivity extends BaseActivity {
    /**
     * Value of the "id" extra. It is the request user id when type is not 1, and it is also passed
     * to the dynamic fragment.
     */
    public String id;
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.content_layout)
    public FrameLayout frameLayout;
    /**
     * Handed to restoreFragment and appended in onTabSelected. onTabSelected hides every fragment
     * in it before showing the chosen one.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * A fresh transaction is begun on each onTabSelected call.
     */
    public FragmentTransaction transaction;
    @BindView(R.id.v_zhibo)
    public View vZhiBo;
    @BindView(R.id.v_goods)
    public View vGoods;
    @BindView(R.id.tv_fav)
    public TextView tvFav;
    @BindView(R.id.iv_header)
    public ImageViewPlus ivHeader;
    @BindView(R.id.tv_name)
    public TextView tvName;
    /**
     * Null until getRoom succeeds. onTabSelected and the tv_add click both read its id.
     */
    public ZBRoomBean.ZBRoom zbRoom;
    @BindView(R.id.tv_goods_setting)
    public TextView tv_goods_setting;
    /**
     * Each tab fragment stays null until its tab is first selected, unless restoreFragment
     * returned one.
     */
    public ZBDynamicFragment dynamicFragment;
    public ZBGoodsFragment goodsFragment;
    @BindView(R.id.rl_begin)
    public RelativeLayout rlBegin;
    @BindView(R.id.tv_add)
    public TextView tvAdd;
    /**
     * Read from the "type" extra, defaulting to 2. Only the value 1 takes the owner branches;
     * every other value behaves like 2.
     */
    public int type;
    public LoadingUtils loadingUtils;

    @Override
    public int bindLayout() {
        return R.layout.activity_my_zhi_bo;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }


    @OnClick({R.id.tv_add, R.id.ll_zhibo, R.id.ll_goods, R.id.tv_zhibo})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                // The room id is sent as a string extra named "aid", built by concatenating it
                // with an empty string.
                startActivity(new Intent(this, ZhiBoBrandActivity.class).putExtra("aid", "" + zbRoom.getId()));
                break;
            case R.id.ll_zhibo:
                // Index 0 is the dynamic tab and 1 is the goods tab; onTabSelected knows no other
                // indices.
                onTabSelected(0);
                break;
            case R.id.ll_goods:
                onTabSelected(1);
                break;
            case R.id.tv_zhibo:
                startActivity(new Intent(this, ZhiBoSettingActivity.class));
                break;
        }
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
        // Created first because getRoom shows the progress dialog straight away.
        loadingUtils = new LoadingUtils(this);
        // These tags are the same ones onTabSelected uses when it adds fragments. A fragment
        // returned here is shown again rather than created anew.
        dynamicFragment = ActivityMethod.restoreFragment(this, "dynamic", fragments);
        goodsFragment = ActivityMethod.restoreFragment(this, "goods", fragments);

        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 2);
        if (type == 1) {
            // In owner mode the stored token, not the intent id, becomes the request's user id.
            getRoom(FinalDate.TOKEN);
            tv_goods_setting.setText("商品管理");
            ActivityMethod.setTopbar(MyZhiBoActivity.this, topbar, "我的直播");
        } else {
            getRoom(id);
            tv_goods_setting.setText("商品");
            ActivityMethod.setTopbar(MyZhiBoActivity.this, topbar, "");
        }

    }

    /**
     * Builds a UserVo with the language, the current millis and a signature over
     * "language&time=millis", then posts it as JSON. For example, language 1 at time 1234 signs
     * "1&time=1234". The result arrives asynchronously in the callback below.
     */
    private void getRoom(String aid) {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        UserVo vo = new UserVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setUserId(aid);
        OkHttpUtils
                .postString()
                .url("https://api.shop.example/app/live/getAnchorBase")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // This compares the exact class, so only a plain ConnectException shows
                        // the no-network text. Subclasses and every other error show the timeout
                        // text.
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The dialog is dismissed before parsing. A null bean or a nonzero code
                        // then leaves the screen unchanged and shows no message.
                        loadingUtils.dissDialog();
                        ZBRoomBean bean = JSON.parseObject(response, ZBRoomBean.class);
                        if (bean != null) {
                            if (bean.getCode() == 0) {
                                zbRoom = bean.getData();
                                tvName.setText(zbRoom.getUsername());
                                Glide.with(MyZhiBoActivity.this).load(zbRoom.getAvatar()).into(ivHeader);
                                tvFav.setText("获赞总数:" + zbRoom.getFollow_num());


                                // Runs only after zbRoom is set, because onTabSelected returns
                                // early without it and the new fragments need the room id.
                                onTabSelected(0);
                                if (type == 1) {
                                    rlBegin.setVisibility(View.VISIBLE);
                                } else {
                                    rlBegin.setVisibility(View.GONE);
                                }
                                tvAdd.setVisibility(View.GONE);


                            }
                        }
                    }
                });
    }


    /**
     * Posts the signed request with the room id and replaces the like-count text when the code is
     * 0. Unlike getRoom, it shows no loading dialog.
     */
    private void getFav(String id) {
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        ZBPushVo vo = new ZBPushVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setRoomid(id);
        OkHttpUtils
                .postString()
                .url("https://api.shop.example/app/live/getLikeNum")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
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
                    public void onResponse(String response, int id) {

                        DataStringBean bean = JSON.parseObject(response, DataStringBean.class);
                        if (bean != null) {
                            if (bean.getCode() == 0) {
                                tvFav.setText("获赞总数:" + bean.getData());
                            }
                        }
                    }
                });
    }

    /**
     * Returns at once while zbRoom is null. Otherwise it hides every known fragment, then shows or
     * creates the one for the index, and sets the tab indicators and buttons. For example, the
     * first call with index 1 and type 1 creates the goods fragment, adds it with the tag "goods",
     * shows vGoods, hides rlBegin and shows tvAdd. An index other than 0 or 1 hides everything and
     * leaves the container empty.
     */
    public void onTabSelected(int index) {
        if (zbRoom == null) {
            return;
        }
        transaction = getSupportFragmentManager().beginTransaction();
        //隐藏以前的显示的
        for (Fragment f : fragments) {
            transaction.hide(f);
        }
        switch (index) {
            case 0:
                if (dynamicFragment == null) {
                    // The dynamic fragment receives the intent id as well; the goods fragment gets
                    // only the type and room id.
                    dynamicFragment = ZBDynamicFragment.newInstance(type, zbRoom.getId() + "", id);
                    transaction.add(R.id.content_layout, dynamicFragment, "dynamic");//添加到容器
                    fragments.add(dynamicFragment);
                } else {
                    //显示出原来的那个fragment
                    transaction.show(dynamicFragment);
                }
                vZhiBo.setVisibility(View.VISIBLE);
                vGoods.setVisibility(View.INVISIBLE);
                if (type == 1) {
                    rlBegin.setVisibility(View.VISIBLE);
                } else {
                    rlBegin.setVisibility(View.GONE);
                }
                tvAdd.setVisibility(View.GONE);
                break;
            case 1:
                if (goodsFragment == null) {
                    goodsFragment = ZBGoodsFragment.newInstance(type, zbRoom.getId() + "");
                    transaction.add(R.id.content_layout, goodsFragment, "goods");//添加到容器
                    fragments.add(goodsFragment);
                } else {
                    //显示出原来的那个fragment
                    transaction.show(goodsFragment);
                }
                vZhiBo.setVisibility(View.INVISIBLE);
                vGoods.setVisibility(View.VISIBLE);
                rlBegin.setVisibility(View.GONE);
                if(type==1) {
                    tvAdd.setVisibility(View.VISIBLE);
                }else{
                    tvAdd.setVisibility(View.GONE);
                }
                break;
            default:
                break;

        }
        // Allows the commit even after the activity's state was saved, for example when the
        // response arrives late. This avoids an exception, but the change may not survive a
        // restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {

    }
}
