/*
 * Lists the stores that carry one product, whose id arrives in the "gid" extra, and opens a
 * store's detail screen when a row is tapped. doBusiness sets up the list and makes a single
 * request through getShop. There is no refresh or paging; only page 1 with a page size of 20 is
 * requested. A successful reply refills mShopList, which the adapter shares, and toggles the
 * no-data placeholder.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.ShopAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.ShopBean;
import com.soltelor.looking.pushbean.GoodsShopVo;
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
 * 帮我试穿：列出有这件商品（intent 的 "gid"）的门店，点一家进店铺详情
 */
public class TakeGoodsActivity extends BaseActivity {
    public Topbar topbar;
    public RecyclerView rvShop;
    public LinearLayout llNodata;
    public ShopAdapter mShopAdapter;
    /**
     * Shared with the adapter and refilled in place, so click positions index the same list the
     * rows show.
     */
    public ArrayList<ShopBean.Shop> mShopList = new ArrayList<>();
    public LoadingUtils loadingUtils;
    public String gid;

    @Override
    public int bindLayout() {
        return R.layout.activity_take_goods;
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
        rvShop = findViewById(R.id.rv_shop);
        llNodata = findViewById(R.id.ll_nodata);
        loadingUtils = new LoadingUtils(this);
        // The product id whose stores are listed; it is sent as gid in the request.
        gid = getIntent().getStringExtra("gid");
        ActivityMethod.setTopbar(this, topbar, getString(R.string.goods_try));
        rvShop.setLayoutManager(new LinearLayoutManager(this));
        mShopAdapter = new ShopAdapter(R.layout.item_shop, mShopList, this);
        rvShop.setAdapter(mShopAdapter);
        mShopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                // Each store is opened by its id under the "id" extra.
                intent.putExtra("id", mShopList.get(position).getId());
                intent.setClass(TakeGoodsActivity.this, ShopInfoActivity.class);
                startActivity(intent);
            }
        });
        getShop();
    }

    private void getShop() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // Signed from the language and this timestamp, and the same time is sent in the body.
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        GoodsShopVo vo = new GoodsShopVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setGid(gid);
        // Fixed first page of 20; stores beyond it are never requested.
        vo.setPage("1");
        vo.setPagesize("20");
        OkHttpUtils.postString().url("https://api.shop.example/app/Goods/getStoreByGood")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo)).tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                // Only an exact ConnectException counts as no network; any other exception,
                // including subclasses, shows the timeout message.
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                // The dialog is dismissed before this check, so it closes even if the activity is
                // already gone.
                if (isDestroyed()) {
                    return;
                }
                ShopBean bean = JSON.parseObject(response, ShopBean.class);
                // Code 0 with null data is handled like an error: the server message is shown and
                // so is the placeholder.
                if (bean.getCode() == 0 && bean.getData() != null) {
                    mShopList.clear();
                    mShopList.addAll(bean.getData());
                    mShopAdapter.setNewInstance(mShopList);
                    mShopAdapter.notifyDataSetChanged();
                    // A successful but empty list also shows the placeholder.
                    llNodata.setVisibility(mShopList.size() > 0 ? View.GONE : View.VISIBLE);
                } else {
                    ToastUtil.show(bean.getMessage());
                    llNodata.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
