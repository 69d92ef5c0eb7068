/*
 * Loads the country list once when the screen opens and shows it. A row whose canClick is "1" is
 * returned to the caller as the "country" extra and the screen closes. The request goes to a fixed
 * URL rather than a UrlConstants entry. Its host still ends in ".example", so the application
 * interceptor can send it to the local server like every other call.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.CountryAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.CountryBean;
import com.soltelor.looking.pushbean.BaseVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.ToastUtil;
import com.soltelor.looking.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 选择国家：列表来自 app/Store/getCountryList，选中的国家作为 "country" 返回（RESULT_OK）。
 */
public class CountryActivity extends BaseActivity {
    public Topbar topbar;
    public RecyclerView rvCountry;

    /**
     * The adapter is built on this list, so the response is copied into it in place.
     */
    public ArrayList<CountryBean.Countrys> mList = new ArrayList<>();
    public CountryAdapter adapter;
    public LoadingUtils loadingUtils;

    @Override
    public int bindLayout() {
        return R.layout.activity_country;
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
        topbar = findViewById(R.id.common_topbar);
        rvCountry = findViewById(R.id.rv_country);
        ActivityMethod.setTopbar(this, topbar, getString(R.string.choosecountry));
        loadingUtils = new LoadingUtils(this);
        rvCountry.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CountryAdapter(R.layout.item_country, mList);
        rvCountry.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> a, @NonNull View view, int position) {
                // A row whose value is anything other than "1", or null, ignores the tap and the
                // screen stays open.
                if ("1".equals(mList.get(position).getCanClick())) {
                    setResult(RESULT_OK, new Intent().putExtra("country", mList.get(position)));
                    finish();
                }
            }
        });
        // Called only from doBusiness, so the list is not fetched again when the screen resumes.
        getCountry();
    }

    private void getCountry() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        BaseVo vo = new BaseVo();
        vo.setLType(language + "");
        // Signed the same way as the other calls, with the language, "&time=" and the same
        // milliseconds sent as time.
        vo.setSign(SignUtil.getSignaData(language + "&time=" + time));
        vo.setTime(time + "");
        OkHttpUtils.postString().url("https://api.shop.example/app/Store/getCountryList").mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                // Only a ConnectException itself gets the no-network message, and any other
                // failure gets the timeout text.
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                CountryBean bean = JSON.parseObject(response, CountryBean.class);
                if (bean.getCode() == 0) {
                    mList.clear();
                    // Replaces the old entries, so a repeated load does not duplicate countries.
                    mList.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
