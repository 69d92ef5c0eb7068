/*
 * Shows the list of main cities in a vertical RecyclerView and opens ShopActivity for a chosen
 * city. doBusiness sets up the topbar, the list and its click handler over the shared mList, then
 * calls getCityList. getCityList posts a signed JSON request; on code 0 the returned city list
 * replaces mList and is handed to the adapter, otherwise the server message is shown as a toast.
 * The click handler reads mList at click time, so it works on the list the adapter was last given.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.CityAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.CityBean;
import com.soltelor.looking.pushbean.BaseVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.view.Topbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * @description :城市
 */
public class CityActivity extends BaseActivity {

    /**
     * Backing list for the adapter. It starts empty and is replaced, not appended to, when the
     * city list arrives, so the click handler reads this field rather than a captured copy.
     */
    public ArrayList<CityBean.City> mList = new ArrayList<>();
    public CityAdapter mAdapter;
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.rv_city)
    public RecyclerView rvCity;
    /**
     * Created at the start of doBusiness, before getCityList runs, because the request shows its
     * progress dialog first and both callbacks dismiss it.
     */
    public LoadingUtils loadingUtils;

    @Override
    public int bindLayout() {
        return R.layout.activity_city;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness(Context mContext) {
        loadingUtils = new LoadingUtils(this);
        ActivityMethod.setTopbar(this, topbar, getString(R.string.maincity));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvCity.setLayoutManager(layoutManager);
        rvCity.setHasFixedSize(true);
        rvCity.setNestedScrollingEnabled(false);
        mAdapter = new CityAdapter(R.layout.item_city, mList, this);
        rvCity.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only cities whose can_click value is the string "1" open the shop list; any
                // other value ignores the tap. The city name and id are passed on as the "name"
                // and "id" extras.
                if (mList.get(position).getCan_click().equals("1")) {
                    Intent intent = new Intent();
                    intent.setClass(CityActivity.this, ShopActivity.class);
                    intent.putExtra("name", mList.get(position).getCityname());
                    intent.putExtra("id", mList.get(position).getId());
                    startActivity(intent);
                }
            }
        });
        // Called last, so the adapter and click listener are already in place when a response
        // arrives.
        getCityList();

    }


    /**
     * 查询主营城市列表
     */
    private void getCityList() {
        loadingUtils.showProgress();
        long currentTime = System.currentTimeMillis();
        // The signature covers only the language and the timestamp; for example, language 1 at
        // time 12345 signs "1&time=12345". The same timestamp is sent in the body as Time.
        String sign = SignUtil.getSignaData(language + "&time=" + currentTime);
        BaseVo baseVo = new BaseVo();
        baseVo.setLType(language + "");
        baseVo.setSign(sign);
        baseVo.setTime(currentTime + "");
        // Posts the request object as a JSON body with a UTF-8 content type and tags the call with
        // this activity.
        OkHttpUtils.postString().url("https://api.mall.example/app/Store/getCityList").mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(baseVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                loadingUtils.dissDialog();
                // The exact class is compared, so only a plain ConnectException shows the
                // no-network message. Timeouts and every other exception, including subclasses of
                // ConnectException, show the timeout message.
                if (e.getClass().equals(ConnectException.class)) {
                    showToast(getResources().getString(R.string.noWify));
                } else {
                    showToast(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String response, int i) {
                loadingUtils.dissDialog();
                // Code 0 means success. Any other code shows the server's message and leaves the
                // list unchanged.
                CityBean cityBean = JSON.parseObject(response, CityBean.class);
                int errcode = cityBean.getCode();
                String meeage = cityBean.getMessage();
                if (errcode == 0) {
                    // The new list replaces mList and is given to the adapter in the same step, so
                    // the clicks and the displayed rows use the same data.
                    mList = cityBean.getData();
                    mAdapter.setNewInstance(mList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    showToast(meeage);
                }
            }
        });
    }

    @Override
    public void setListener() {


    }

    @Override
    public void onClick(View v) {

    }
}
