/*
 * Shows a list of entries for one country, fetched from the server using the country id that the
 * starting activity passes as the "id" extra. It reuses the area screen's layout and follows the
 * same flow: doBusiness reads the extras, sets up the list and its item listener, then requests
 * data. A successful response replaces mList and the adapter's list together. Tapping an entry
 * whose haschild is "1" opens ZbVideoActivity with the entry id, areaid and countryid, which
 * supplies the three extras that screen reads. The tv_zhibo button opens ZhiBoSettingActivity.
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
import com.soltelor.looking.adapter.ZbCityAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.ZbCountryBean;
import com.soltelor.looking.pushbean.ZbCountryVo;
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

public class ZhiboCityActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.rv_area)
    public RecyclerView rvArea;
    public ZbCityAdapter zbAreaAdapter;
    public ArrayList<ZbCountryBean.ZbCountry> mList = new ArrayList<>();
    public LoadingUtils loadingUtils;
    /**
     * Read from the "id" extra, sent with the request and passed on to ZbVideoActivity.
     */
    public String countryid;
    /**
     * Only forwarded to ZbVideoActivity; the request made here does not include it.
     */
    public String areaid;

    @Override
    public int bindLayout() {
        // Uses the area screen's layout, so the bound ids are common_topbar, rv_area and tv_zhibo.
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
        ActivityMethod.setTopbar(this, topbar, "海外直播");
        loadingUtils = new LoadingUtils(this);
        countryid = getIntent().getStringExtra("id");
        areaid = getIntent().getStringExtra("areaid");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvArea.setLayoutManager(layoutManager);
        rvArea.setHasFixedSize(true);
        rvArea.setNestedScrollingEnabled(false);
        zbAreaAdapter = new ZbCityAdapter(R.layout.item_zb_city, mList, this);
        rvArea.setAdapter(zbAreaAdapter);
        zbAreaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The id is an int and is turned into a string for the extra, so 12 becomes "12",
                // because ZbVideoActivity reads it with getStringExtra.
                int id = mList.get(position).getId();
                // Only "1" opens the video screen; any other value ignores the tap. haschild must
                // not be null here.
                if (mList.get(position).getHaschild().equals("1")) {//是否有子节点：1有；0无

                    // The keys "id", "areaid" and "countryid" must match the keys ZbVideoActivity
                    // reads. A null areaid or countryid is passed on as null.
                    startActivity(new Intent(ZhiboCityActivity.this, ZbVideoActivity.class).putExtra("id", id + "").putExtra("areaid", areaid).putExtra("countryid", countryid));
                }

            }
        });
        getArea();
    }


    @OnClick({R.id.tv_zhibo,})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_zhibo:
                startActivity(ZhiBoSettingActivity.class);//开播
                break;
        }
    }

    /**
     * Follows the same request pattern as the area list. The signed string is the language and
     * time, and countryid is added to the body separately.
     */
    private void getArea() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        ZbCountryVo zbCountryVo = new ZbCountryVo();
        zbCountryVo.setLType(language + "");
        zbCountryVo.setSign(sign);
        zbCountryVo.setTime(time + "");
        zbCountryVo.setCountryid(countryid);
        OkHttpUtils
                .postString().
                url("https://server.example/app/Video/getCityList").
                mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(zbCountryVo))
                .tag(this)
                .build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The exception class is compared exactly, so only a plain
                        // ConnectException gets the no-network message and everything else gets
                        // the timeout message.
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The dialog is dismissed before parsing, so it closes even if parsing
                        // fails.
                        loadingUtils.dissDialog();
                        ZbCountryBean zbCountryBean = JSON.parseObject(response, ZbCountryBean.class);
                        if (null != zbCountryBean) {
                            // Code 0 replaces the list. Any other code shows the server's message,
                            // and a result that parses to null shows the generic error; in both
                            // cases the list stays as it was.
                            if (zbCountryBean.getCode() == 0) {
                                mList = zbCountryBean.getData();
                                zbAreaAdapter.setNewInstance(mList);
                                zbAreaAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.show(zbCountryBean.getMessage());
                            }
                        } else {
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
