/*
 * Shows a two-column grid of brands fetched page by page from a JSON endpoint. When a brand is
 * tapped, it opens FreeBuyAddActivity with that brand's id and closes itself. doBusiness sets up
 * the top bar, grid, adapter and listeners and then requests the first page. Pull-to-refresh
 * resets to page 1 and load-more advances the page, and both go through getBrand. mList is shared
 * with the adapter: page 1 replaces its contents and later pages append to it.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.FbBrandAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.FbBrandBean;
import com.soltelor.looking.pushbean.ShopListVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.view.Topbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;
import java.util.ArrayList;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import com.google.gson.Gson;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class FreeBuyChooseBrandActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.rv_brand)
    public RecyclerView rvBrand;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    public FbBrandAdapter mAdapter;
    public ArrayList<FbBrandBean.FbBrand> mList = new ArrayList<>();

    /**
     * One-based page number sent to the server; load-more raises it before the request and a
     * failed request lowers it back.
     */
    public int page = 1;
    public int pageSize = 20;

    public LoadingUtils loadingUtils;

    @Override
    public int bindLayout() {
        return R.layout.activity_free_buy_choose_brand;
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
    public void onClick(View v) {

    }

    @Override
    public void doBusiness(Context context) {
        loadingUtils = new LoadingUtils(this);
        ActivityMethod.setTopbar(FreeBuyChooseBrandActivity.this, topbar, getString(R.string.fcbrand));
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvBrand.setLayoutManager(manager);
        rvBrand.setHasFixedSize(true);
        rvBrand.setNestedScrollingEnabled(false);
        mAdapter = new FbBrandAdapter(R.layout.item_fb_brand, mList, this);
        rvBrand.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                // The id travels as a String extra, built by concatenating it with an empty
                // string.
                intent.putExtra("id", ""+mList.get(position).getId());
                intent.setClass(FreeBuyChooseBrandActivity.this, FreeBuyAddActivity.class);
                startActivity(intent);
                // Finishing here means back from the add screen does not return to this list.
                finish();
            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                page += 1;
                getBrand();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                page = 1;
                getBrand();
            }
        });

        // First load, with page still at its initial value of 1.
        getBrand();
    }

    private void getBrand() {
        // The progress dialog shown here is dismissed in both callbacks.
        loadingUtils.showProgress();

        long time = System.currentTimeMillis();

        // request signature over language and timestamp
        StringBuilder sb = new StringBuilder();
        sb.append(language);
        // For a language value L and time T the signed text is L&time=T, and the same T goes into
        // the request as its time field.
        sb.append("&time=");
        sb.append(time);

        String signData = SignUtil.getSignaData(sb.toString());
        ShopListVo shopListVo = new ShopListVo();
        shopListVo.setLType("" + language);
        shopListVo.setSign(signData);
        shopListVo.setTime("" + time);
        // Page and page size go out as strings, e.g. "2" and "20" on the first load-more.
        shopListVo.setPage(""+page);
        shopListVo.setPagesize("" + pageSize);
        // Tagging the request with this activity lets OkHttpUtils cancel it by tag.
        OkHttpUtils
                .postString()
                .url("https://api.shop.example/app/orderfree/getTypeList")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(shopListVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();

                        // The class is compared exactly, so only a plain ConnectException shows
                        // the no-network text; every other exception, subclasses included, shows
                        // the timeout text.
                        if (e.getClass().equals(ConnectException.class)) {
                            showToast(getResources().getString(R.string.noWify));
                        } else {
                            showToast(getResources().getString(R.string.timeout));
                        }

                        // Undoes the load-more increment so the next attempt asks for the same
                        // page again; e.g. a failed page 3 leaves page at 2, and page 1 is never
                        // lowered.
                        if(page > 1){
                            page -= 1;
                        }

                        // Both finish calls run whichever gesture started the request, so neither
                        // spinner is left running.
                        refresh.finishLoadMore();
                        refresh.finishRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        refresh.finishLoadMore();
                        refresh.finishRefresh();
                        // A null parse result takes the generic error branch below.
                        FbBrandBean bean = JSON.parseObject(response, FbBrandBean.class);
                        if (bean != null) {
                            if (bean.getCode() == 0) {
                                // Page 1 means a first load or a refresh, so old entries are
                                // dropped before the new ones are added.
                                if (page == 1) {
                                    mList.clear();
                                    mAdapter.notifyDataSetChanged();
                                }
                                // A success code with null data shows the server message.
                                if(bean.getData() != null) {
                                    mList.addAll(bean.getData());
                                    // The adapter is pointed at mList itself, so later clear and
                                    // addAll calls change what it shows.
                                    mAdapter.setNewInstance(mList);
                                    mAdapter.notifyDataSetChanged();
                                }else{
                                    ToastUtil.show(bean.getMessage());
                                }
                            } else {
                                // A non-zero code shows the server's message and leaves the list
                                // unchanged.
                                ToastUtil.show(bean.getMessage());
                            }
                        } else {
                            ToastUtil.showRes(R.string.erro);
                        }
                    }
                });


    }
}
