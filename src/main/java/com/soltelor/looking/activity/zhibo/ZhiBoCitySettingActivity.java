package com.soltelor.looking.activity.zhibo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bb.f_2;

import butterknife.BindView;

import c.h0_2;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.ZbCitySettingAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.DataStringBean;
import com.soltelor.looking.bean.ZBRoomBean;
import com.soltelor.looking.bean.ZbCountryBean;
import com.soltelor.looking.pushbean.ZBSettingVo;
import com.soltelor.looking.pushbean.ZbCountryVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.view.Topbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import ih.e_2;
import ih.x_2;

import java.net.ConnectException;
import java.util.ArrayList;

import uf.d_2;

import vc.l_2;

import xh.c_2;

public class ZhiBoCitySettingActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.rv_area)
    public RecyclerView rvArea;

    public ZbCitySettingAdapter zbAreaAdapter;
    public ArrayList<ZbCountryBean.ZbCountry> mList = new ArrayList<>();
    public LoadingUtils loadingUtils;
    public String areaid,name,countryid,aid;

    /**
     * 绑定Activity布局
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_zhi_bo_area_setting;
    }

    /**
     * 绑定 HeaderView
     */
    @Override
    public View bindView() {
        return null;
    }

    /**
     * 初始化参数
     */
    @Override
    public void initParms(Bundle bundle) {

    }

    /**
     * 具体的操作
     */
    @Override
    public void doBusiness(Context mContext) {
        loadingUtils = new LoadingUtils(this);
        areaid = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        countryid  = getIntent().getStringExtra("id");
        aid  = getIntent().getStringExtra("aid");
        ActivityMethod.setTopbar(this, topbar, name);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvArea.setLayoutManager(manager);
        rvArea.setHasFixedSize(true);
        rvArea.setNestedScrollingEnabled(false);
        zbAreaAdapter = new ZbCitySettingAdapter(R.layout.item_zb_area_setting, mList, this);
        rvArea.setAdapter(zbAreaAdapter);
        zbAreaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@h0_2 BaseQuickAdapter<?, ?> adapter, @h0_2 View view, int position) {
                String id = mList.get(position).getId()+"";
              setting(id);
            }
        });
        getArea();
    }

    /**
     * 设置监听
     */
    @Override
    public void setListener() {

    }


    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {



    }


    private void getArea() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&" + "time=" + time);
        ZbCountryVo zhuboCountryVo = new ZbCountryVo();
        zhuboCountryVo.setLType(language + "");
        zhuboCountryVo.setSign(sign);
        zhuboCountryVo.setTime("" + time);
        zhuboCountryVo.setCountryid(countryid);
        sf.b_2.j().a("http://api.shop.example/app/Video/getCityList").a(x_2.a("application/json; charset=utf-8")).b(new f_2().a(zhuboCountryVo)).a(this).a().b(new d_2() {
            @Override
            public void onError(e_2 call, Exception e, int id) {
                if (e.getClass().equals(ConnectException.class)) {
                    l_2.a(getResources().getString(R.string.noWify));
                } else {
                    l_2.a(getResources().getString(R.string.timeout));
                }
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                ZbCountryBean goodsBean = JSON.parseObject(response, ZbCountryBean.class);
                if (goodsBean != null) {
                    if (goodsBean.getCode() == 0) {
                        mList = goodsBean.getData();
                        zbAreaAdapter.setNewInstance(mList);
                        zbAreaAdapter.notifyDataSetChanged();
                    } else {
                        l_2.a(goodsBean.getMessage());
                    }
                } else {
                    l_2.b(R.string.erro);
                }


            }
        });

    }

    private void setting(String cityId) {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&" + "time=" + time);
        ZBSettingVo zbSettingVo = new ZBSettingVo();
        zbSettingVo.setLType(language + "");
        zbSettingVo.setSign(sign);
        zbSettingVo.setTime("" + time);
        zbSettingVo.setRoomid(aid);
        zbSettingVo.setContinentid(areaid);
        zbSettingVo.setCountryid(countryid);
        zbSettingVo.setCityid(cityId);
        sf.b_2.j().a("http://api.shop.example/app/live/liveLocationSetting").a(x_2.a("application/json; charset=utf-8")).b(new f_2().a(zbSettingVo)).a(this).a().b(new d_2() {
            @Override
            public void onError(e_2 call, Exception e, int id) {
                if (e.getClass().equals(ConnectException.class)) {
                    l_2.a(getResources().getString(R.string.noWify));
                } else {
                    l_2.a(getResources().getString(R.string.timeout));
                }
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                DataStringBean zhuboCountryBean = JSON.parseObject(response, DataStringBean.class);
                if  (zhuboCountryBean != null) {
                    if (zhuboCountryBean.getCode() == 0) {
                        l_2.a("设置成功");
                        c_2.e().c(new ZBRoomBean());
                        finish();
                    } else {
                        l_2.a(zhuboCountryBean.getMessage());
                    }
                }

            }
        });

    }
}
