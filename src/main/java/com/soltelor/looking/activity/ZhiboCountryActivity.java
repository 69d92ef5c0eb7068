/*
 * Shows the countries of one continent in a two-column grid, and opens a city screen for countries
 * that have children. doBusiness reads the continent id from the launching intent, builds the grid
 * and its adapter over mList, then calls getArea. getArea posts a signed JSON request and, on
 * success, puts the returned list into both mList and the adapter. The click listener reads mList
 * by position, so it and the adapter must keep pointing at the same list. The tv_zhibo view, wired
 * through the generated binding, opens the live settings screen.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.zhibo.ZhiBoSettingActivity;
import com.soltelor.looking.adapter.ZbCountryAdapter;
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
 * @描述 国家
 **/
public class ZhiboCountryActivity extends BaseActivity {


    @BindView(R.id.common_topbar)
    public Topbar topbar;

    @BindView(R.id.rv_area)
    public RecyclerView rvArea;
    public ZbCountryAdapter zbAreaAdapter;
    /**
     * Backing list for the adapter; it is replaced by the server's list on a successful load and
     * read by position when an item is clicked.
     */
    public ArrayList<ZbCountryBean.ZbCountry> mList=new ArrayList<>();
    /**
     * Continent id received as the "id" extra; it is sent in the request and passed on to the city
     * screen as "areaid".
     */
    public String areaid;
    public LoadingUtils loadingUtils;

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_zhibo_area;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

        ActivityMethod.setTopbar(this, topbar,"\u6d77\u5916\u76f4\u64ad");

        loadingUtils=new LoadingUtils(this);

        areaid=getIntent().getStringExtra("id");
        // Two columns per row.
        GridLayoutManager mManager = new GridLayoutManager(this, 2);
        mManager.setSmoothScrollbarEnabled(true);
        mManager.setAutoMeasureEnabled(true);

        rvArea.setLayoutManager(mManager);
        rvArea.setHasFixedSize(true);
        rvArea.setNestedScrollingEnabled(false);


        zbAreaAdapter=new ZbCountryAdapter(R.layout.item_zb_country,mList,this);
        rvArea.setAdapter(zbAreaAdapter);

        zbAreaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only items whose haschild is "1" lead anywhere, and others ignore the tap. The
                // country id is sent as a string, and the continent id is passed along unchanged.
                int countyid=mList.get(position).getId();
                if(mList.get(position).getHaschild().equals("1")){
                    startActivity(new Intent(ZhiboCountryActivity.this,ZhiboCityActivity.class)
                    .putExtra("id",countyid+"")
                    .putExtra("areaid",areaid));
                }

            }
        });

        getArea();


    }

    private void getArea(){

        // The progress dialog opened here is closed in both onError and onResponse.
        loadingUtils.showProgress();
        long times=System.currentTimeMillis();
        // The signature covers the language and the same millisecond timestamp that is sent in the
        // body. For example, language 1 at time 12345 signs "1&time=12345", so the two values must
        // stay in step.
        String sign=SignUtil.getSignaData(language+"&time="+times);


        ZbCountryVo bannerVo=new ZbCountryVo();
        bannerVo.setLType(language+"");
        bannerVo.setSign(sign);
        bannerVo.setTime(times+"");
        bannerVo.setContinentid(areaid);

        OkHttpUtils.postString()
                .url("https://api.live-shop.example/app/Video/getCountryList")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(bannerVo))
                .tag(ZhiboCountryActivity.this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Matches the exact class only, so a ConnectException subclass or any
                        // other failure shows the timeout message.
                        if(e.getClass().equals(ConnectException.class)){
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        }else{
                            ToastUtil.show(getResources().getString(R.string.timeout));

                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        ZbCountryBean mBean= JSON.parseObject(response, ZbCountryBean.class);
                        if(mBean!=null){
                            if(mBean.getCode()==0){
                                // Both the field and the adapter get the new list, which keeps
                                // click positions aligned with what is shown.
                                mList=mBean.getData();
                                zbAreaAdapter.setNewInstance(mList);
                                zbAreaAdapter.notifyDataSetChanged();

                            }else{
                                // A non-zero code shows the server's own message.
                                ToastUtil.show(mBean.getMessage());
                            }

                        }else{
                            // A response that parses to null shows the generic error.
                            ToastUtil.showRes(R.string.erro);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {

    }


    @OnClick({R.id.tv_zhibo})
    public void click(View v){
        // Only tv_zhibo is bound to this method.
        if(v.getId()==R.id.tv_zhibo){
            startActivity(ZhiBoSettingActivity.class);
        }
    }
}
