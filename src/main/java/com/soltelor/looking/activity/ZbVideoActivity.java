/*
 * Shows two tabs of fragments, one built by ZBOnLineFragment and one by ZBBackLookFragment, plus
 * an optional header image fetched from the server. Both fragments are created from the id, areaid
 * and countryid extras that the starting activity supplies. doBusiness reads those extras, starts
 * the image request, recovers fragments the fragment manager already holds and then opens tab 0;
 * later tab taps arrive through click. onTabSelected keeps the fragments list and the two fragment
 * fields in step, so each tab's fragment is created once and after that is only detached and
 * reattached.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.ZbImageBean;
import com.soltelor.looking.fragment.ZBBackLookFragment;
import com.soltelor.looking.fragment.ZBOnLineFragment;
import com.soltelor.looking.pushbean.BaseVo;
import com.soltelor.looking.pushbean.ZbCountryVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.view.DialogUtils;
import com.soltelor.looking.view.Topbar;

import okhttp3.Call;
import okhttp3.MediaType;

import java.util.ArrayList;

import com.zhy.http.okhttp.callback.StringCallback;

import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;

public class ZbVideoActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.iv_top)
    public ImageView ivTop;
    @BindView(R.id.v_zhibo)
    public View vZhiBo;
    @BindView(R.id.v_goods)
    public View vGoods;


    /**
     * Holds the transaction from the latest onTabSelected call; each call begins a new one because
     * a committed transaction cannot be committed again.
     */
    public FragmentTransaction transaction;
    public ZBOnLineFragment dynamicFragment;
    public ZBBackLookFragment goodsFragment;
    public LoadingUtils loadingUtils;
    public DialogUtils dialogUtils;
    public String id;

    /**
     * Every fragment added to content_layout so far, so onTabSelected can detach all of them
     * before it shows one.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public String areaid;
    public String countryid;

    /**
     * Fetches the optional header image. The signature is built from the language and the same
     * millisecond time that goes into the body, so both must come from the single time value read
     * here. If the request fails, nothing changes and ivTop keeps the visibility the layout gave
     * it.
     */
    private void getImage() {
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        BaseVo orderVo = new ZbCountryVo();
        orderVo.setLType(language + "");
        orderVo.setSign(sign);
        orderVo.setTime(time + "");
        OkHttpUtils
                .postString().
                url("https://server.example/app/Video/getImage").
                mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(orderVo))
                .tag(this)
                .build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ZbImageBean zbImageBean = JSON.parseObject(response, ZbImageBean.class);
                        // With data the image view is shown and Glide loads the URL into it;
                        // without data the view is hidden, so the header takes no space.
                        if (null != zbImageBean.getData()) {
                            ivTop.setVisibility(View.VISIBLE);
                            Glide.with(ZbVideoActivity.this).load(zbImageBean.getData().getUrl() + "").into(ivTop);
                        } else {
                            ivTop.setVisibility(View.GONE);
                        }

                    }
                });
    }


    /**
     * Both tab rows come here: ll_zhibo selects position 0 and ll_goods selects position 1.
     */
    @OnClick({R.id.ll_zhibo, R.id.ll_goods})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_zhibo:
                onTabSelected(0);
                break;
            case R.id.ll_goods:
                onTabSelected(1);
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_zb_video;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    /**
     * Order matters here. The three extras are read before onTabSelected(0) because fragment
     * creation passes them on. Fragments are restored before that call so an instance the fragment
     * manager already holds is reattached instead of being added a second time.
     */
    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(this, topbar, "直播");
        loadingUtils = new LoadingUtils(this);
        id = getIntent().getStringExtra("id");
        areaid = getIntent().getStringExtra("areaid");
        countryid = getIntent().getStringExtra("countryid");
        getImage();
        // The tags "online" and "lookback" must match the ones onTabSelected gives to add, or a
        // restored fragment would not be found and a duplicate would be created.
        dynamicFragment = ActivityMethod.restoreFragment(this, "online", fragments);
        goodsFragment = ActivityMethod.restoreFragment(this, "lookback", fragments);
        onTabSelected(0);


    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows one tab. Every known fragment is detached, then the chosen one is attached, or created
     * and added under its tag the first time. For example, the first tap on ll_goods finds
     * goodsFragment null, so it creates ZBBackLookFragment, adds it and appends it to fragments. A
     * later tap on ll_zhibo detaches it and attaches dynamicFragment. A position other than 0 or 1
     * leaves every fragment detached and the indicators unchanged.
     */
    public void onTabSelected(int position) {

        transaction = getSupportFragmentManager().beginTransaction();

        for (Fragment fragment : fragments) {
            transaction.detach(fragment);
        }

        switch (position) {
            case 0:
                if (dynamicFragment == null) {
                    // String concatenation turns a missing extra into the text "null" instead of
                    // passing a null argument.
                    dynamicFragment = ZBOnLineFragment.newInstance(areaid + "", countryid + "", id + "");
                    transaction.add(R.id.content_layout, dynamicFragment, "online");
                    fragments.add(dynamicFragment);
                } else {
                    transaction.attach(dynamicFragment);
                }
                // The selected tab's indicator is shown. The other indicator is INVISIBLE rather
                // than GONE, so it keeps its space and the tab row does not shift.
                vZhiBo.setVisibility(View.VISIBLE);
                vGoods.setVisibility(View.INVISIBLE);

                break;
            case 1:
                if (goodsFragment == null) {
                    goodsFragment = ZBBackLookFragment.newInstance(areaid + "", countryid + "", id + "");
                    transaction.add(R.id.content_layout, goodsFragment, "lookback");
                    fragments.add(goodsFragment);
                } else {
                    transaction.attach(goodsFragment);
                }
               vZhiBo.setVisibility(View.INVISIBLE);
               vGoods.setVisibility(View.VISIBLE);
                break;
        }

        // The detach, attach and add steps all take effect together when this commit runs.
        transaction.commit();
    }
}
