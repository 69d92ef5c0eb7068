/*
 * Shows a two-column grid of top-level goods categories above a vertical list of brands.
 * doBusiness attaches adapters to empty backing lists, then starts one JSON POST for each list.
 * getBrandList and getCategry each build a signed body from the inherited language value and the
 * current time, and show the shared loading dialog. On a code of 0 they push the parsed data into
 * their adapter; any other code toasts the server message. Tapping a category opens its
 * second-level screen or a goods search, and tapping a brand opens a goods search filtered by
 * brand. The back and search icons reach click through GoodsSortActivity_ViewBinding.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.BrandAdapter;
import com.soltelor.looking.adapter.ClassificationAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.BrandBean;
import com.soltelor.looking.bean.ClassificationBean;
import com.soltelor.looking.pushbean.BaseVo;
import com.soltelor.looking.pushbean.CategoryVo;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;
import java.util.ArrayList;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.callback.StringCallback;

import com.google.gson.Gson;

public class GoodsSortActivity extends BaseActivity {


    /**
     * Filled by GoodsSortActivity_ViewBinding from R.id.rv_sort and set back to null by its
     * unbind.
     */
    @BindView(R.id.rv_sort)
    public RecyclerView rvClassification;
    @BindView(R.id.rv_brand)
    public RecyclerView rvBrand;
    public ClassificationAdapter mAdapter;
    /**
     * The same list is handed to ClassificationAdapter and read by the click listener, so position
     * i in a click indexes exactly what the grid shows.
     */
    public ArrayList<ClassificationBean.Classification> mList = new ArrayList<>();
    public BrandAdapter mBrandAdapter;
    /**
     * Each successful brand response replaces this list rather than adding to it. The click
     * listener reads the field at click time, so it sees the replacement.
     */
    public ArrayList<BrandBean.Brand> mBrandList = new ArrayList<>();
    /**
     * Both requests started in doBusiness share this one dialog, and each callback dismisses it
     * before handling its result.
     */
    public LoadingUtils loadingUtils;

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_sort;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness(Context mContext) {
        // Created first because getBrandList and getCategry, called at the end of this method,
        // show its progress dialog.
        loadingUtils = new LoadingUtils(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvClassification.setLayoutManager(layoutManager);
        rvClassification.setHasFixedSize(true);
        // With nested scrolling off, this list does not pass nested scroll events to a scrolling
        // parent; the brand list below is set up the same way.
        rvClassification.setNestedScrollingEnabled(false);
        // The adapter starts on the empty mList, and rows appear only after getCategry's callback
        // adds data and notifies.
        mAdapter = new ClassificationAdapter(R.layout.item_classificationnew, mList, this);
        rvClassification.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Only the exact string "1" in haschild opens ClassificationTwoActivity with the
                // title and id. Any other value treats the category as a leaf.
                if (mList.get(i).getHaschild().equals("1")){
                    Intent intent = new Intent();
                    intent.putExtra("title",mList.get(i).getCatename());
                    intent.putExtra("id",mList.get(i).getId());
                    intent.setClass(GoodsSortActivity.this,ClassificationTwoActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent();
                    // Leaf categories reach SearchGoodsListActivity under the key pCateId, while
                    // the brand listener uses brandId, so the search screen receives a different
                    // filter key for each case.
                    intent.putExtra("pCateId",mList.get(i).getId());
                    intent.putExtra("title",mList.get(i).getCatename());
                    intent.setClass(GoodsSortActivity.this,SearchGoodsListActivity.class);
                    startActivity(intent);
                }
            }
        });
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(GoodsSortActivity.this);
        layoutManager1.setSmoothScrollbarEnabled(true);
        layoutManager1.setAutoMeasureEnabled(true);
        rvBrand.setLayoutManager(layoutManager1);
        rvBrand.setHasFixedSize(true);
        rvBrand.setNestedScrollingEnabled(false);
        mBrandAdapter = new BrandAdapter(R.layout.item_sort_brand, mBrandList, GoodsSortActivity.this,0);
        rvBrand.setAdapter(mBrandAdapter);
        mBrandAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                Intent intent = new Intent();
                intent.putExtra("brandId",mBrandList.get(i).getId());
                intent.putExtra("title",mBrandList.get(i).getBrandname());
                intent.setClass(GoodsSortActivity.this,SearchGoodsListActivity.class);
                startActivity(intent);
            }
        });
        // Both requests run asynchronously and may answer in either order, since each callback
        // fills only its own list.
        getBrandList();
        getCategry();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initParms(Bundle parms) {

    }

    /**
     * 获取品牌
     */
    private void getBrandList() {
        // Shown here and dismissed in whichever callback runs, so a failed request also clears it.
        loadingUtils.showProgress();
        long currentTime = System.currentTimeMillis();
        // The sign covers the language and the same timestamp that goes into the time field. With
        // a language value of 2 and a time of 1000, the signed text is "2&time=1000".
        String sign = SignUtil.getSignaData(language + "&time=" + currentTime);
        BaseVo vo = new BaseVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(currentTime + "");
        OkHttpUtils
                .postString()
                .url("https://api.shop.example/app/Goods/getBrandslist")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(GoodsSortActivity.this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                        // Compares the exact class, so only a plain ConnectException shows the
                        // no-network text. Every other exception, subclasses of ConnectException
                        // included, gets the timeout text.
                        if (e.getClass().equals(ConnectException.class)) {
                            //没有网络
                            showToast(getResources().getString(R.string.noWify));
                        } else {
                            //请求超时
                            showToast(getResources().getString(R.string.timeout));
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        // fastjson parses the raw body into BrandBean, and its code and message
                        // decide between showing data and toasting.
                        BrandBean brandBean = JSON.parseObject(response,BrandBean.class);
                        int code = brandBean.getCode();
                        String msg = brandBean.getMessage();
                        if (code == 0) {
                            // The field is rebound before setNewInstance, so the click listener's
                            // lookups stay aligned with the list the adapter now displays.
                            mBrandList = brandBean.getData();
                            mBrandAdapter.setNewInstance(mBrandList);
                            mBrandAdapter.notifyDataSetChanged();
                        } else {
                            showToast(msg);
                        }
                    }
                });
    }

    /**
     * 获取分类
     */
    private void getCategry() {
        loadingUtils.showProgress();
        long currentTime = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + currentTime);
        CategoryVo vo = new CategoryVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(currentTime + "");
        // Asks for categories of level "1" under parent id "0", which fill the top-level grid.
        vo.setCateLevel("1");
        vo.setPcateid("0");
        OkHttpUtils
                .postString()
                .url("https://api.shop.example/app/Goods/getCategoryByLevel")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(GoodsSortActivity.this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                        if (e.getClass().equals(ConnectException.class)) {
                            //没有网络
                            showToast(getResources().getString(R.string.noWify));
                        } else {
                            //请求超时
                            showToast(getResources().getString(R.string.timeout));
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        ClassificationBean classificationBean = JSON.parseObject(response,ClassificationBean.class);
                        int code = classificationBean.getCode();
                        String msg = classificationBean.getMessage();
                        if (code == 0) {
                            // Appends to the existing mList instead of replacing it, and
                            // setNewInstance is given that same list. Since doBusiness calls this
                            // once, the grid holds a single copy of the response.
                            mList.addAll(classificationBean.getData());
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            showToast(msg);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
    }
    /**
     * GoodsSortActivity_ViewBinding routes both icons here through debounced listeners; the empty
     * onClick above is not involved.
     */
    @OnClick({R.id.iv_back, R.id.iv_search})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                // Search opens SearchActivity with no extras.
                Intent intent = new Intent(GoodsSortActivity.this,SearchActivity.class);
                startActivity(intent);
                break;
        }
    }
}
