/*
 * Loads a list of areas from the server and shows it in a vertical RecyclerView. doBusiness sets
 * up the list and adapter, installs the item listener and then requests the data. The response
 * replaces mList and hands that same list to the adapter, so item positions and mList entries stay
 * in step. Tapping an area whose haschild is "1" opens ZhiboCountryActivity with that area's id,
 * and the tv_zhibo button opens ZhiBoSettingActivity.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.zhibo.ZhiBoSettingActivity;
import com.soltelor.looking.adapter.ZbAreaAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.ZbAraeBean;
import com.soltelor.looking.pushbean.BaseVo;
import com.soltelor.looking.pushbean.OrderListVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.view.Topbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;
import java.util.ArrayList;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 海外直播分区
 */

public class ZhiboAreaActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.rv_area)
    public RecyclerView rvArea;
    public ZbAreaAdapter zbAreaAdapter;
    /**
     * Starts empty and is given to the adapter, so the list shows nothing until getArea succeeds.
     */
    public ArrayList<ZbAraeBean.ZbArea> mList = new ArrayList<>();
    public LoadingUtils loadingUtils;

    @Override
    public int bindLayout() {
        return R.layout.activity_zhibo_area;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(this,topbar,"海外直播");
        loadingUtils = new LoadingUtils(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvArea.setLayoutManager(layoutManager);
        rvArea.setHasFixedSize(true);
        // With nested scrolling off, scrolling this list does not drive an enclosing scroll
        // container.
        rvArea.setNestedScrollingEnabled(false);
        zbAreaAdapter = new ZbAreaAdapter(R.layout.item_zb_area,mList,this);
        rvArea.setAdapter(zbAreaAdapter);
        zbAreaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads from mList, which onResponse sets to the list the adapter holds, so
                // position picks the entry that was tapped.
                String id = mList.get(position).getId();
                // Only "1" opens the next level; any other value, such as "0", ignores the tap.
                // haschild must not be null, because equals is called on it.
                if (mList.get(position).getHaschild().equals("1")) {//是否有子节点：1有；0无
                    startActivity(new Intent(ZhiboAreaActivity.this, ZhiboCountryActivity.class).putExtra("id", id));
                }

            }
        });
        getArea();
    }


    /**
     * The id list has a single entry, so only tv_zhibo reaches this method.
     */
    @OnClick({R.id.tv_zhibo, })
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_zhibo:
                startActivity(ZhiBoSettingActivity.class);//开播
                break;
        }
    }


    /**
     * Requests the area list signed with the language and time. The loading dialog shown here is
     * dismissed on both the error path and the response path.
     */
    private void getArea() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        BaseVo orderVo = new OrderListVo();
        orderVo.setLType(language + "");
        orderVo.setSign(sign);
        orderVo.setTime(time + "");
        OkHttpUtils
                .postString().
                url("https://server.example/app/Video/getContinentList").
                mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(orderVo))
                .tag(this)
                .build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The class is compared exactly, so only a plain ConnectException gets the
                        // no-network message. A subclass or any other exception gets the timeout
                        // message.
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The dialog is dismissed before parsing, so it goes away even if parsing
                        // fails.
                        loadingUtils.dissDialog();
                        ZbAraeBean zbAraeBean = JSON.parseObject(response, ZbAraeBean.class);
                        if (null != zbAraeBean) {
                            // Code 0 means success. Any other code shows the server's message and
                            // leaves the current list in place.
                            if (zbAraeBean.getCode() == 0) {
                                mList = zbAraeBean.getData();
                                zbAreaAdapter.setNewInstance(mList);
                                zbAreaAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.show(zbAraeBean.getMessage());
                            }
                        } else {
                            // A body that parses to null shows the generic error string and keeps
                            // the list unchanged.
                            ToastUtil.showRes(R.string.erro);
                        }

                    }
                });
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void setListener() {

    }

}
