/*
 * Shows a paged list of goods matching a search keyword from the launching Intent, with a side
 * drawer of brand, size and price filters. doBusiness sets up the list and pull-to-refresh and
 * loads the first page. getProductList then posts a signed JSON request built from the shared
 * fields page, pageSize, brandId, lowprice, highprice and search, and merges the reply into mList.
 * The filter rows open picker screens for a result, and onActivityResult stores the choices in
 * those fields and in the summary labels. The confirm and show-all buttons reset page to 1 and
 * reload.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.GoodsAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.BrandBean;
import com.soltelor.looking.bean.GoodsBean;
import com.soltelor.looking.pushbean.GoodsListVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.view.Topbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import okhttp3.MediaType;
import okhttp3.Call;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.net.ConnectException;
import java.util.ArrayList;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import com.google.gson.Gson;

public class SearchGoodsResultActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.screen)
    public TextView screen;
    @BindView(R.id.rv_goods)
    public RecyclerView rvGoods;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.drawerlayout)
    public DrawerLayout drawerLayout;
    @BindView(R.id.tv_clear)
    public TextView tvClear;
    @BindView(R.id.tv_all)
    public TextView tvAll;
    @BindView(R.id.rl_brand)
    public LinearLayout rlBrand;
    @BindView(R.id.rl_size)
    public LinearLayout rlSize;
    @BindView(R.id.rl_price)
    public RelativeLayout rlPrice;
    @BindView(R.id.tv_brand)
    public TextView tvBrand;
    @BindView(R.id.tv_size)
    public TextView tvSize;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.ll_nodata)
    public LinearLayout ll_nodata;

    /**
     * Backing list handed to the adapter itself. A page-1 reply replaces its contents, later pages
     * append, and both click listeners index it by adapter position.
     */
    public ArrayList<GoodsBean.Goods> mList = new ArrayList<>();
    public GoodsAdapter adapter;
    public String search;
    /**
     * Brand choices returned by the brand picker, sent back to it on the next open so it starts
     * from the current selection.
     */
    public ArrayList<BrandBean.Brand> brand = new ArrayList<>();
    public ArrayList<BrandBean.Brand> size = new ArrayList<>();
    /**
     * An empty string means no bound; both prices are sent as they stand as minprice and maxprice.
     */
    public String lowprice = "";
    public String highprice = "";
    /**
     * Page numbers start at 1. Load-more increments it, while refresh, confirm and show-all reset
     * it to 1.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * Comma-joined ids of the chosen brands, for example "3,7", built in onActivityResult; empty
     * means no brand filter.
     */
    public String brandId = "";
    /**
     * Request codes for the three pickers, matched again in onActivityResult to tell which result
     * arrived.
     */
    public static final int BRAND = 1;
    public static final int SIZE = 2;
    public static final int PRICE = 3;
    public LoadingUtils loadingUtils;

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_search_goods_result;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
        loadingUtils = new LoadingUtils(this);
        // The keyword serves as both the top bar title and the search keyword in every request; it
        // is null if the extra is absent.
        search = getIntent().getStringExtra("search");
        ActivityMethod.setTopbar(this, topbar, search);
        // Locking the drawer closed stops the user from swiping it open, but the screen button can
        // still open it through openDrawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvGoods.setLayoutManager(layoutManager);
        rvGoods.setHasFixedSize(true);
        rvGoods.setNestedScrollingEnabled(false);
        // The adapter wraps mList itself, so later edits to mList appear once the adapter is
        // notified.
        adapter = new GoodsAdapter(R.layout.item_goods, mList, this, language);
        rvGoods.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                // The detail screen receives the item id and its list position.
                intent.putExtra("cId", mList.get(position).getId());
                intent.putExtra("posi", position);
                intent.setClass(SearchGoodsResultActivity.this, GoodsInfoActivity.class);
                startActivity(intent);
            }
        });
        adapter.addChildClickViewIds(R.id.tv_map);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_map) {
                    // The map opens only when a latitude is present; it gets "lat,lng", for
                    // example "22.5,114.1", plus the item title as its name.
                    if (!TextUtil.isNull(mList.get(position).getLat())) {
                        startActivity(new Intent(SearchGoodsResultActivity.this, GoogleMapActivity.class)
                                .putExtra("LatLons", mList.get(position).getLat()+","+mList.get(position).getLng())
                                .putExtra("name", mList.get(position).getTitle()));
                    }
                }
            }
        });
        // The first page loads before the refresh listener is attached, using page 1 and empty
        // filters.
        getProductList();
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; onError lowers it again, so the next
                // load-more retries the same page.
                page++;
                getProductList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // The pull indicator is ended at once; the loading dialog shown by getProductList
                // reports progress instead.
                refresh.finishRefresh(true);
                getProductList();
            }
        });
    }

    @OnClick(R.id.screen)
    public void onViewClicked() {
        drawerLayout.openDrawer(Gravity.END);
    }

    @OnClick({R.id.iv_back, R.id.tv_all, R.id.tv_clear, R.id.rl_brand, R.id.rl_size, R.id.rl_price, R.id.tv_confirm})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                drawerLayout.closeDrawer(Gravity.END);
                break;
            // Clear resets every filter field and label but does not reload, so the list keeps its
            // old results until confirm or show-all.
            case R.id.tv_clear:
                brand.clear();
                size.clear();
                lowprice = "";
                highprice = "";
                brandId = "";
                tvBrand.setText("");
                tvSize.setText("");
                tvPrice.setText("");
                break;
            // Does the same reset as clear, then closes the drawer and reloads from page 1 with no
            // filters.
            case R.id.tv_all:
                drawerLayout.closeDrawer(Gravity.END);
                brand.clear();
                size.clear();
                lowprice = "";
                highprice = "";
                brandId = "";
                tvBrand.setText("");
                tvSize.setText("");
                tvPrice.setText("");
                page = 1;
                refresh.finishRefresh(true);
                getProductList();
                break;
            case R.id.rl_brand:
                intent.setClass(this, BrandActivity.class);
                // Passes the current selection so the picker can show what is already chosen.
                intent.putParcelableArrayListExtra("brand", brand);
                startActivityForResult(intent, BRAND);
                break;
            case R.id.rl_size:
                intent.setClass(this, SizeActivity.class);
                intent.putParcelableArrayListExtra("size", size);
                startActivityForResult(intent, SIZE);
                break;
            case R.id.rl_price:
                intent.setClass(this, PriceActivity.class);
                intent.putExtra("lowprice", lowprice);
                intent.putExtra("highprice", highprice);
                startActivityForResult(intent, PRICE);
                break;
            // Applies whatever filter fields are set now by reloading from page 1.
            case R.id.tv_confirm:
                drawerLayout.closeDrawer(Gravity.END);
                page = 1;
                refresh.finishRefresh(true);
                getProductList();
                break;
        }
    }

    /**
     * Fetches the page named by page using the current filters and keyword. It shows the loading
     * dialog first, and both callbacks dismiss it and end the refresh and load-more indicators.
     */
    public void getProductList() {
        loadingUtils.showProgress();
        long currTime = System.currentTimeMillis();
        // request signature over the language and the timestamp
        String sign = SignUtil.getSignaData(language + "&time=" + currTime);
        GoodsListVo goodsListVo = new GoodsListVo();
        // The same currTime value goes into the signature and the time field, so the two agree;
        // every number is sent as a string.
        goodsListVo.setLType("" + language);
        goodsListVo.setSign(sign);
        goodsListVo.setTime("" + currTime);
        goodsListVo.setPage("" + page);
        goodsListVo.setPagesize("" + pageSize);
        goodsListVo.setBrandid(brandId);
        goodsListVo.setMinprice(lowprice);
        goodsListVo.setMaxprice(highprice);
        goodsListVo.setKeyword(search);
        // The request carries this activity as its tag.
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/Goods/getGoodsList")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(goodsListVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                        // The check compares the exact class, so a subclass of ConnectException
                        // gets the timeout message instead.
                        if (e.getClass().equals(ConnectException.class)) {
                            showToast(getResources().getString(R.string.noWify));
                        } else {
                            showToast(getResources().getString(R.string.timeout));
                        }
                        // If a later page fails, the page counter rolls back and the loaded list
                        // stays. If the first page fails, the count reads zero and the empty view
                        // appears.
                        if (page > 1) {
                            page--;
                        } else {
                            tvNum.setText("0" + getString(R.string.goodsnum));
                            ll_nodata.setVisibility(View.VISIBLE);
                        }
                        refresh.finishLoadMore();
                        refresh.finishRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        refresh.finishLoadMore();
                        refresh.finishRefresh();
                        // A code of 0 marks success; any other code shows the server's message.
                        GoodsBean goodsBean = JSON.parseObject(response, GoodsBean.class);
                        if (goodsBean.getCode() == 0) {
                            ArrayList<GoodsBean.Goods> goodsList = goodsBean.getData();
                            if (goodsList != null && goodsList.size() > 0) {
                                // Page 1 replaces the list and later pages append, so the count
                                // label shows the total loaded, for example 20 after the first
                                // page and 40 after the second.
                                if (page == 1) {
                                    mList.clear();
                                }
                                mList.addAll(goodsList);
                                tvNum.setText(mList.size() + getString(R.string.goodsnum));
                                adapter.setNewInstance(mList);
                                adapter.notifyDataSetChanged();
                                ll_nodata.setVisibility(View.GONE);
                            } else {
                                // An empty first page clears the list and shows the empty view. An
                                // empty later page keeps the list and only shows a no-more-data
                                // toast.
                                if (page == 1) {
                                    mList.clear();
                                    adapter.notifyDataSetChanged();
                                    tvNum.setText("0" + getString(R.string.goodsnum));
                                    ll_nodata.setVisibility(View.VISIBLE);
                                } else {
                                    refresh.finishRefresh(true);
                                    ToastUtil.show(getString(R.string.nodatamore));
                                }
                            }
                        } else {
                            // On a server error, only a first-page request switches to the zero
                            // count and empty view; a failed later page leaves the list as it was.
                            if (page == 1) {
                                tvNum.setText("0" + getString(R.string.goodsnum));
                                ll_nodata.setVisibility(View.VISIBLE);
                            }
                            ToastUtil.show(goodsBean.getMessage());
                        }
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // A cancelled picker leaves the filters and labels unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case BRAND:
                brand = intent.getParcelableArrayListExtra("brand");
                StringBuilder stringBuilder = new StringBuilder();
                // The label starts with the count, then each name after a comma; two brands A and
                // B give "(2),A,B".
                stringBuilder.append("(" + brand.size() + ")");
                brandId = "";
                for (int n = 0; n < brand.size(); n++) {
                    stringBuilder.append("," + brand.get(n).getBrandname());
                    // The first id is taken without a leading comma and the rest are appended with
                    // one, for example "3" then "3,7".
                    if (brandId.equals("")) {
                        brandId = brand.get(n).getId();
                    } else {
                        brandId += "," + brand.get(n).getId();
                    }
                }
                tvBrand.setText(stringBuilder.toString());
                break;
            case SIZE:
                // The size choices are shown only in the label, built the same way as the brand
                // label from each item's brand name field.
                size = intent.getParcelableArrayListExtra("size");
                StringBuilder stringBuilder1 = new StringBuilder();
                stringBuilder1.append("(" + size.size() + ")");
                for (int n = 0; n < size.size(); n++) {
                    stringBuilder1.append("," + size.get(n).getBrandname());
                }
                tvSize.setText(stringBuilder1.toString());
                break;
            case PRICE:
                lowprice = intent.getStringExtra("lowprice");
                highprice = intent.getStringExtra("highprice");
                // The label shows the range with the currency sign on both ends, for example
                // "￥10-￥50".
                tvPrice.setText("￥" + lowprice + "-" + "￥" + highprice);
                break;
        }
        // The superclass is called after the filters are stored, and only for results that were
        // not cancelled.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onClick(View view) {

    }
}
