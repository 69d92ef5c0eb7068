/*
 * Shows one store's goods in a two-column grid, loaded page by page from the server, and opens the
 * goods detail screen when an item is tapped. doBusiness wires the views, adapter and refresh
 * listeners, then makes the first request. Pull-to-refresh resets page to 1 and load-more advances
 * it, and both then call getGoodsList. The shared mList backs the adapter: page 1 replaces its
 * contents and later pages append to it. page is moved back when a request fails or returns
 * nothing, so the next load-more asks for the same page again.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.GoodsAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.GoodsBean;
import com.soltelor.looking.pushbean.GoodsListVo;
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
 * 店铺的商品：intent 的 "id" 是店铺、"name" 是店名；下拉刷新、上拉加载下一页，点商品进商品详情
 */
public class ShopGoodsActivity extends BaseActivity {
    public Topbar topbar;
    public SmartRefreshLayout refresh;
    public RecyclerView rvGoods;
    public LinearLayout llNodata;
    public GoodsAdapter adapter;
    /**
     * Backing list handed to the adapter; it is changed in place and never reassigned, so the
     * click listener's position lookups read the same list the grid shows.
     */
    public ArrayList<GoodsBean.Goods> mList = new ArrayList<>();
    public LoadingUtils loadingUtils;
    public String storeId;
    /**
     * page is 1-based and holds the page number of the current or next request; pageSize is fixed
     * at 20 items per request.
     */
    public int page = 1, pageSize = 20;

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_goods;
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
    public void doBusiness(Context mContext) {
        topbar = findViewById(R.id.common_topbar);
        refresh = findViewById(R.id.refresh);
        rvGoods = findViewById(R.id.rv_goods);
        llNodata = findViewById(R.id.ll_nodata);
        loadingUtils = new LoadingUtils(this);
        // Store id sent as storeid in every list request; the "name" extra only sets the title.
        storeId = getIntent().getStringExtra("id");
        ActivityMethod.setTopbar(this, topbar, getIntent().getStringExtra("name"));
        rvGoods.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new GoodsAdapter(R.layout.item_goods_new, mList, this, language);
        rvGoods.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> a, @NonNull View view, int position) {
                Intent intent = new Intent();
                // The goods id goes out as "cId"; position indexes mList directly, which lines up
                // with the rows because the adapter shares that list.
                intent.putExtra("cId", mList.get(position).getId());
                intent.setClass(ShopGoodsActivity.this, GoodsInfoActivity.class);
                startActivity(intent);
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request; onError or an empty reply moves it back, so a
                // failed page 3 leaves page at 2 and the next load-more asks for 3 again.
                page++;
                getGoodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The old items stay on screen until a successful reply for page 1 clears them.
                page = 1;
                getGoodsList();
            }
        });
        getGoodsList();
    }

    private void getGoodsList() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The signature is built from the language and this timestamp, and the same time value
        // goes into the request body.
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        GoodsListVo vo = new GoodsListVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setPage(page + "");
        vo.setPagesize(pageSize + "");
        vo.setStoreid(storeId);
        OkHttpUtils.postString().url("https://api.shop.example/app/Goods/getGoodsList")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo)).tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
                // Undo the load-more increment; page 1 is never lowered, so page stays at least 1.
                if (page > 1) {
                    page--;
                }
                // Both indicators are finished because the request may have come from either a
                // refresh or a load-more.
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                // The loading dialog is dismissed first, then all list and view updates are
                // skipped once the activity is destroyed.
                if (isDestroyed()) {
                    return;
                }
                refresh.finishRefresh();
                refresh.finishLoadMore();
                GoodsBean bean = JSON.parseObject(response, GoodsBean.class);
                if (bean.getCode() != 0) {
                    ToastUtil.show(bean.getMessage());
                    return;
                }
                // Clearing only here, after a code-0 reply, keeps the previous items if a refresh
                // fails.
                if (page == 1) {
                    mList.clear();
                }
                if (bean.getData() != null && bean.getData().size() > 0) {
                    mList.addAll(bean.getData());
                } else if (page > 1) {
                    page--;
                    ToastUtil.show(getString(R.string.nodatamore));
                }
                adapter.setNewInstance(mList);
                adapter.notifyDataSetChanged();
                // The no-data placeholder shows only when nothing at all is loaded, not when a
                // later page comes back empty.
                llNodata.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }
}
