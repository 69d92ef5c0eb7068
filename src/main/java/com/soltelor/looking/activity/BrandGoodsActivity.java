/*
 * Shows one brand's header (logo, picture, name and an expandable description) above a paged
 * two-column goods grid, with filters for store type, sort order, city, category, brand, size and
 * price. onCreate binds the views, applies the stored language and calls doBusiness. doBusiness
 * reads the Intent extras into the filter fields, sets up the grid and the refresh layout, and
 * starts five signed POST requests. The popups from creatPop, the drawer category tree and the
 * results from the child pickers write the shared filter fields, and getProductList reads them.
 * The shared page counter is reset to 1 on refresh or a new filter, raised on load-more and
 * lowered when a later page fails. Scrolling past the header shows a pinned copy of the title and
 * filter bar.
 */
package com.soltelor.looking.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.BrandAdapter;
import com.soltelor.looking.adapter.GoodsAdapter;
import com.soltelor.looking.adapter.Sort1Adapter;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.BrandBean;
import com.soltelor.looking.bean.BrandInfoBean;
import com.soltelor.looking.bean.CityBean;
import com.soltelor.looking.bean.GoodsBean;
import com.soltelor.looking.bean.SortBean;
import com.soltelor.looking.bean.StoreTypeBean;
import com.soltelor.looking.pushbean.BaseVo;
import com.soltelor.looking.pushbean.BrandInfoVo;
import com.soltelor.looking.pushbean.CategoryVo;
import com.soltelor.looking.pushbean.GoodsListVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.LangUtils;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SPUtils;
import com.soltelor.looking.utils.ScreenUtil;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.view.PopWindow;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.autolayout.AutoLayoutActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

import com.soltelor.looking.utils.ToastUtil;

public class BrandGoodsActivity extends AutoLayoutActivity {

    @BindView(R.id.rv_goods)
    public RecyclerView rvGoods;
    public GoodsAdapter adapter;
    /**
     * Backing list of the goods adapter. A page-1 response replaces its contents and later pages
     * are appended. Item clicks read it by adapter position, so it must stay in step with what the
     * adapter shows.
     */
    public ArrayList<GoodsBean.Goods> mList = new ArrayList<>();
    @BindView(R.id.drawerlayout)
    public DrawerLayout drawerLayout;
    /**
     * Brands chosen in BrandActivity. It is replaced by the returned list in onActivityResult,
     * cleared by tv_clear and tv_all, and sent back to BrandActivity as the current selection.
     */
    public ArrayList<BrandBean.Brand> brand = new ArrayList<>();
    /**
     * Sizes chosen in SizeActivity. It is handled like brand, but the shown code only uses it to
     * build the tvSize label.
     */
    public ArrayList<BrandBean.Brand> size = new ArrayList<>();
    @BindView(R.id.rl_price)
    public RelativeLayout rlPrice;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_all)
    public TextView tvAll;
    @BindView(R.id.tv_clear)
    public TextView tvClear;
    /**
     * Price bounds sent as minprice and maxprice. An empty string means that side has no bound;
     * both come back as strings from PriceActivity.
     */
    public String lowprice = "", highprice = "";
    @BindView(R.id.rl_brand)
    public LinearLayout rlBrand;
    @BindView(R.id.tv_brand)
    public TextView tvBrand;
    @BindView(R.id.rl_size)
    public LinearLayout rlSize;
    @BindView(R.id.tv_size)
    public TextView tvSize;
    /**
     * True while a creatPop popup is showing. Together with lastType it decides whether a tap
     * closes the popup or swaps it for another one. The popup's dismiss listener resets it.
     */
    public boolean isShow = false;
    /**
     * Comma-separated brand ids sent as the brand filter. It starts from the Intent's brandId
     * extra and is rebuilt from the BRAND result, for example "3,7" for two picked brands.
     */
    public String brandId = "";
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult's switch.
     */
    public final static int BRAND = 1, SIZE = 2, PRICE = 3;
    public Unbinder mUnbinder;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    /**
     * Language index read from SPUtils under "language" (default 0). It is sent as LType and is
     * part of every request signature.
     */
    public int language;
    /**
     * Store types for the type-1 popup. After each successful load, index 0 is a local "all" entry
     * with id "0" and the server's types follow.
     */
    public ArrayList<StoreTypeBean.StoreType> storeTypeList = new ArrayList<>();
    /**
     * Cities for the type-3 popup, built like storeTypeList: a local "all" entry with id "0" comes
     * first, then the server's cities.
     */
    public ArrayList<CityBean.City> cityList = new ArrayList<>();
    /**
     * page is 1-based and sent with every goods request; each request asks for pageSize (20)
     * items.
     */
    public int page = 1, pageSize = 20;
    public LoadingUtils loadingUtils;
    @BindView(R.id.ll_nodata)
    public LinearLayout ll_nodata;
    @BindView(R.id.ll_screen)
    public LinearLayout llScreen;
    @BindView(R.id.tv_sort)
    public TextView tvSort;
    @BindView(R.id.tv_city)
    public TextView tvCity;
    @BindView(R.id.iv_open)
    public ImageView ivOpen;
    @BindView(R.id.tv_brand_content)
    public TextView tvBrandContent;
    @BindView(R.id.iv_logo)
    public ImageView ivLogo;
    @BindView(R.id.tv_brand_name)
    public TextView tvBrandName;
    @BindView(R.id.iv_thumb)
    public ImageView ivThumb;
    @BindView(R.id.iv_category)
    public ImageView ivCategory;
    @BindView(R.id.iv_region)
    public ImageView ivRegion;
    @BindView(R.id.iv_screen)
    public ImageView ivScreen;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.fl_top)
    public FrameLayout flTop;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.iv_category1)
    public ImageView ivCategory1;
    @BindView(R.id.iv_screen1)
    public ImageView ivScreen1;
    @BindView(R.id.iv_region1)
    public ImageView ivRegion1;
    @BindView(R.id.ll_screen1)
    public LinearLayout llScreen1;
    @BindView(R.id.tv_title1)
    public TextView tvTitle1;
    @BindView(R.id.root_view1)
    public LinearLayout rootView1;
    @BindView(R.id.root_view)
    public View root_view;
    /**
     * Three-level category filter. An empty string means no filter at that level. Values come from
     * Intent extras, the drawer tree's listeners, or the reset buttons.
     */
    public String pCateId = "", cCateId = "", tCateId = "";
    /**
     * The two local sort options added by initLocaData. The type-2 popup adds these same objects
     * rather than copies, so their choose flags persist between popups.
     */
    public ArrayList<BrandBean.Brand> mListCategory1 = new ArrayList<>();
    @BindView(R.id.tv_sort1)
    public TextView tvSort1;
    /**
     * Sort option id sent as byid. It starts empty, so no sort option is marked chosen until the
     * user picks one.
     */
    public String sortId = "";
    /**
     * City filter. It comes from the Intent and then from the region popup, and is compared with
     * city ids to mark the chosen row.
     */
    public String cityId = "";
    /**
     * Store type id, sent in the request's type field and set by the type-1 popup.
     */
    public String storeId = "";
    /**
     * New-goods flag taken from the Intent's isnew extra.
     */
    public String isnew="";

    /**
     * Sends one page of goods using the current filter fields, then updates the grid, the no-data
     * view and the refresh layout. The loading dialog shown here is dismissed in both callbacks.
     */
    public void getProductList() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The signature covers the language and this timestamp. The same time value is sent in the
        // body next to it.
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        GoodsListVo goodsListVo = new GoodsListVo();
        goodsListVo.setLType(language + "");
        goodsListVo.setSign(sign);
        goodsListVo.setTime(time + "");
        goodsListVo.setPage(page + "");
        goodsListVo.setPagesize(pageSize + "");
        goodsListVo.setPcateid(pCateId);
        goodsListVo.setCcateid(cCateId);
        goodsListVo.setTcateid(tCateId);
        goodsListVo.setIsnew(isnew);
        goodsListVo.setType(storeId);
        goodsListVo.setCityid(cityId);
        goodsListVo.setStoreid("");
        goodsListVo.setBrandid(brandId);
        goodsListVo.setMinprice(lowprice);
        goodsListVo.setMaxprice(highprice);
        goodsListVo.setByid(sortId);
        goodsListVo.setKeyword("");
        Log.d("=====", goodsListVo.toString());
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/Goods/getGoodsList")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(goodsListVo))
                .tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                // Exact class comparison: only a plain ConnectException shows the no-network
                // message. Every other failure, subclasses included, shows the timeout message.
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
                // The toasts above do not need views. Everything below touches views, so it is
                // skipped once the activity is destroyed.
                if (isDestroyed()) return;
                // A failed load-more undoes its page++, so the next pull asks for the same page
                // again. For example, page 3 fails, page goes back to 2, and the next load-more
                // asks for 3. A failed first page shows the empty view instead.
                if (page > 1) {
                    page--;
                } else {
                    ll_nodata.setVisibility(View.VISIBLE);
                }
                // Both finish calls are made because the callback does not know whether a refresh
                // or a load-more started the request.
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                if (isDestroyed()) return;
                refresh.finishRefresh();
                refresh.finishLoadMore();
                // Parsed with fastjson; a code of 0 is the only value treated as success.
                GoodsBean goodsBean = JSON.parseObject(response, GoodsBean.class);
                if (goodsBean.getCode() == 0) {
                    ArrayList<GoodsBean.Goods> data = goodsBean.getData();
                    if (data != null && data.size() > 0) {
                        // Page 1 means a refresh or a new filter, so old items are dropped first.
                        // Otherwise the new items are appended; for example, 20 items plus a
                        // second page of 20 gives 40.
                        if (page == 1) {
                            mList.clear();
                        }
                        mList.addAll(data);
                        // The same mList instance is handed back to the adapter, so the list and
                        // the adapter's data stay one object.
                        adapter.setNewInstance(mList);
                        adapter.notifyDataSetChanged();
                        ll_nodata.setVisibility(View.GONE);
                    } else {
                        // An empty first page clears the grid and shows the no-data view. An empty
                        // later page only shows a "no more data" toast, and setNoMoreData(false)
                        // keeps load-more enabled.
                        if (page == 1) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            mList.clear();
                            adapter.setNewInstance(mList);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(getString(R.string.nodatamore));
                            refresh.setNoMoreData(false);
                        }
                    }
                } else {
                    // On a server error code, the server's message is shown. The no-data view
                    // appears only when the first page failed, so items already loaded stay on
                    // screen.
                    if (page == 1) {
                        ll_nodata.setVisibility(View.VISIBLE);
                    }
                    refresh.setNoMoreData(false);
                    ToastUtil.show(goodsBean.getMessage());
                }
            }
        });
    }

    /**
     * Loads the store types for the type-1 popup. No loading dialog is shown, and nothing is
     * reloaded afterwards.
     */
    private void getStoreType() {
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        BaseVo baseVo = new BaseVo();
        baseVo.setLType(language + "");
        baseVo.setSign(sign);
        baseVo.setTime(time + "");
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/Store/getStoreType")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(baseVo))
                .tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String response, int id) {
                StoreTypeBean storeTypeBean = JSON.parseObject(response, StoreTypeBean.class);
                int code = storeTypeBean.getCode();
                String msg = storeTypeBean.getMessage();
                if (code == 0) {
                    // The list is rebuilt on each success. If data is null, only the local "all"
                    // entry with id "0" remains.
                    storeTypeList.clear();
                    StoreTypeBean.StoreType storeType = new StoreTypeBean.StoreType();
                    storeType.setTypename(getString(R.string.all));
                    storeType.setId("0");
                    storeTypeList.add(storeType);
                    if (storeTypeBean.getData() != null) {
                        storeTypeList.addAll(storeTypeBean.getData());
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Loads the cities for the region popup in the same way as getStoreType, with a local "all"
     * entry at index 0.
     */
    private void getCityList() {
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        BaseVo baseVo = new BaseVo();
        baseVo.setLType(language + "");
        baseVo.setSign(sign);
        baseVo.setTime(time + "");
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/Store/getCityList")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(baseVo))
                .tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String response, int id) {
                CityBean cityBean=JSON.parseObject(response,CityBean.class);
                int code=cityBean.getCode();
                String msg=cityBean.getMessage();
                if(code==0){
                    cityList.clear();
                    CityBean.City city=new CityBean.City();
                    city.setCityname(getString(R.string.all));
                    city.setId("0");
                    cityList.add(city);
                    cityList.addAll(cityBean.getData());
                }else{
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Raw brandId extra. It only overwrites brandId when it is present, so a missing extra keeps
     * brandId at "".
     */
    public String brandId1 = "";
    /**
     * Title from the Intent, shown in the pinned title bar.
     */
    public String title;

    /**
     * initLocaData runs first so that the sort options exist before any popup. The Intent extras
     * are read before the first getProductList, so the first page is already filtered.
     */
    public void doBusiness() {
        initLocaData();
        from = getIntent().getStringExtra("from");
        // An absent extra leaves these fields null instead of "". Gson's default serialization
        // then leaves those fields out of the request body.
        isnew = getIntent().getStringExtra("isnew");
        brandId1 = getIntent().getStringExtra("brandId");
        title = getIntent().getStringExtra("title");
        tvTitle1.setText(title);
        if (brandId1 != null) {
            brandId = brandId1;
        }
        pCateId = getIntent().getStringExtra("pCateId");
        cCateId = getIntent().getStringExtra("cCateId");
        tCateId = getIntent().getStringExtra("tCateId");
        cityId = getIntent().getStringExtra("cityId");
        // The drawer cannot be swiped open. It is opened only by the screen buttons and closed by
        // iv_back2, tv_all and tv_confirm.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // This must exist before getProductList below, which shows the progress dialog, and before
        // any callback dismisses it.
        loadingUtils = new LoadingUtils(this);
        // 创建基于网格的RecyclerView
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        rvGoods.setLayoutManager(gridLayoutManager);
        // Nested scrolling is turned off because the grid sits inside scrollView, so the goods
        // scroll together with the brand header.
        rvGoods.setHasFixedSize(true);
        rvGoods.setNestedScrollingEnabled(false);
        adapter = new GoodsAdapter(R.layout.item_goods_new, mList, this, language);
        rvGoods.setAdapter(adapter);
        // Opens GoodsInfoActivity with the tapped item's id under "cId" and its position under
        // "posi".
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("cId", mList.get(position).getId());
                intent.putExtra("posi", position);
                intent.setClass(BrandGoodsActivity.this, GoodsInfoActivity.class);
                startActivity(intent);
            }
        });
        //设置刷新和加载监听
        refresh.setEnableLoadMore(true);//启用上拉加载功能
        // Refresh resets page to 1 and re-enables load-more. Load-more raises page before sending,
        // and getProductList lowers it again if the request fails.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                refresh.setNoMoreData(false);//恢复上拉状态
                getProductList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getProductList();
            }
        });
        // The five requests run at once with no ordering between them. Only the goods request
        // shows the loading dialog.
        getProductList();
        getStoreType();
        getCityList();
        getCategry();
        getBrand();
        // The pinned bar appears once scrollY reaches the header height plus 11dp minus the title
        // height. For example, a 600px header, 33px for 11dp and a 150px title give a threshold of
        // 483px.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY >= (flTop.getHeight() + ScreenUtil.dip2px(BrandGoodsActivity.this, 11) - rlTitle.getHeight())) {
                    rlTitle.setVisibility(View.VISIBLE);
                    rootView1.setVisibility(View.VISIBLE);
                } else {
                    rlTitle.setVisibility(View.GONE);
                    rootView1.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads the brand header for the current brandId. When the request fails, this callback only
     * dismisses the loading dialog.
     */
    private void getBrand() {
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        BrandInfoVo vo = new BrandInfoVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setBid(brandId);
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/goods/getBrandInfo")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                if (isDestroyed()) return;
                BrandInfoBean bean = JSON.parseObject(response, BrandInfoBean.class);
                int code = bean.getCode();
                String msg = bean.getMessage();
                if (code == 0) {
                    // Html.fromHtml renders markup in the description; four tab characters are put
                    // in front of it.
                    tvBrandContent.setText(Html.fromHtml("\t\t\t\t" + bean.getData().getContent()));
                    tvBrandName.setText(bean.getData().getBrandname());
                    // Glide shows the local placeholder images when a picture fails to load.
                    Glide.with(BrandGoodsActivity.this).load(bean.getData().getThumb()).error(R.mipmap.brand_thumb_place).dontAnimate().into(ivThumb);
                    Glide.with(BrandGoodsActivity.this).load(bean.getData().getBrandLogo()).error(R.mipmap.brand_logo_place).dontAnimate().into(ivLogo);
                    // The line count is only known after layout, so the expand arrow is decided in
                    // the layout listener.
                    tvBrandContent.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                }
            }
        });
    }

    /**
     * Shows the expand arrow only when the description needs more than two lines. The listener
     * then removes itself, so it runs once for each time getBrand registers it.
     */
    public ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (tvBrandContent.getLineCount() > 2) {
                ivOpen.setVisibility(View.VISIBLE);
            } else {
                ivOpen.setVisibility(View.GONE);
            }
            tvBrandContent.getViewTreeObserver().removeOnGlobalLayoutListener(listener);// 避免重复调用
        }
    };

    /**
     * One handler for every bound click. The Intent is used only by the brand, size and price
     * pickers.
     */
    @OnClick({R.id.iv_back, R.id.iv_back1, R.id.rl_size, R.id.rl_brand,
            R.id.rl_price, R.id.tv_all, R.id.tv_confirm,
            R.id.ll_screen, R.id.ll_screen1, R.id.iv_back2,
            R.id.ll_category, R.id.ll_category1, R.id.ll_region, R.id.iv_open,
            R.id.ll_sort, R.id.ll_region1, R.id.ll_sort1, R.id.tv_clear})
    public void click(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // Resets the drawer filters and unchecks every node in the category tree, but starts
            // no request. tv_all does the same reset, then closes the drawer and reloads.
            case R.id.tv_clear:
                brand.clear();
                size.clear();
                lowprice = "";
                highprice = "";
                tvBrand.setText("");
                tvSize.setText("");
                tvPrice.setText("");
                pCateId = "";
                cCateId = "";
                tCateId = "";
                // Walks all three tree levels and skips any level whose child list is null or
                // empty.
                for (int i = 0; i < sort1List.size(); i++) {
                    sort1List.get(i).setCheck(false);
                    if (sort1List.get(i).getChild() != null && sort1List.get(i).getChild().size() > 0) {
                        for (int j = 0; j < sort1List.get(i).getChild().size(); j++) {
                            sort1List.get(i).getChild().get(j).setCheck(false);
                            if (sort1List.get(i).getChild().get(j).getChild() != null && sort1List.get(i).getChild().get(j).getChild().size() > 0) {
                                for (int k = 0; k < sort1List.get(i).getChild().get(j).getChild().size(); k++) {
                                    sort1List.get(i).getChild().get(j).getChild().get(k).setCheck(false);
                                }
                            }
                        }
                    }
                }
                if (sort1Adapter != null) {
                    sort1Adapter.notifyDataSetChanged();
                }
                break;
            // Each button marks its icon as selected and opens its popup. Type 2 is sort, 1 is
            // store type and 3 is region. The variants ending in 1 anchor the popup to the pinned
            // bar. The popup's dismiss listener restores the icons.
            case R.id.ll_sort:
                ivSort.setImageResource(R.mipmap.icon_sort_select);
                creatPop(2, root_view);
                break;
            case R.id.ll_category:
                ivCategory.setImageResource(R.mipmap.icon_sort_select);
                creatPop(1, root_view);
                break;
            case R.id.ll_sort1:
                ivSort1.setImageResource(R.mipmap.icon_sort_select);
                creatPop(2, rootView1);
                break;
            case R.id.ll_category1:
                ivCategory1.setImageResource(R.mipmap.icon_sort_select);
                creatPop(1, rootView1);
                break;
            case R.id.ll_region:
                ivRegion.setImageResource(R.mipmap.icon_sort_select);
                creatPop(3, root_view);
                break;
            case R.id.ll_region1:
                ivRegion1.setImageResource(R.mipmap.icon_sort_select);
                creatPop(3, rootView1);
                break;
            case R.id.iv_back:
            case R.id.iv_back1:
                finish();
                break;
            case R.id.ll_screen:
            case R.id.ll_screen1:
                // A showing popup is dismissed first, and its dismiss listener clears isShow and
                // mPopWindow.
                if (mPopWindow != null) {
                    mPopWindow.dismiss();
                }
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.iv_back2:
                drawerLayout.closeDrawer(Gravity.END);
                break;
            // Passes the current brand selection in; the result comes back through
            // onActivityResult under BRAND.
            case R.id.rl_brand:
                intent.setClass(this, BrandActivity.class);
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
            case R.id.tv_all:
                drawerLayout.closeDrawer(Gravity.END);
                lowprice = "";
                highprice = "";
                brand.clear();
                size.clear();
                tvBrand.setText("");
                tvSize.setText("");
                tvPrice.setText("");
                pCateId = "";
                cCateId = "";
                tCateId = "";
                page = 1;
                refresh.setNoMoreData(false);//恢复上拉状态
                getProductList();
                for (int i = 0; i < sort1List.size(); i++) {
                    sort1List.get(i).setCheck(false);
                    if (sort1List.get(i).getChild() != null && sort1List.get(i).getChild().size() > 0) {
                        for (int j = 0; j < sort1List.get(i).getChild().size(); j++) {
                            sort1List.get(i).getChild().get(j).setCheck(false);
                            if (sort1List.get(i).getChild().get(j).getChild() != null && sort1List.get(i).getChild().get(j).getChild().size() > 0) {
                                for (int k = 0; k < sort1List.get(i).getChild().get(j).getChild().size(); k++) {
                                    sort1List.get(i).getChild().get(j).getChild().get(k).setCheck(false);
                                }
                            }
                        }
                    }
                }
                if (sort1Adapter != null) {
                    sort1Adapter.notifyDataSetChanged();
                }
                break;
            // Reloads page 1 with the filters already stored by the tree taps and the picker
            // results. Closing the drawer alone does not apply them.
            case R.id.tv_confirm:
                drawerLayout.closeDrawer(Gravity.END);
                page = 1;
                refresh.setNoMoreData(false);//恢复上拉状态
                if (brand.size() > 0) {
                    StringBuilder brandName = new StringBuilder();
                    for (int i = 0; i < brand.size(); i++) {
                        if (i == 0) {
                            brandName.append(brand.get(i).getBrandname());
                        } else {
                            brandName.append("," + brand.get(i).getBrandname());
                        }
                    }
                }
                getProductList();
                break;
            // Toggles the description between 2 lines and 100 lines, using the current maxLines to
            // tell the state.
            case R.id.iv_open:
                if (tvBrandContent.getMaxLines() == 2) {
                    tvBrandContent.setMaxLines(100);
                    ivOpen.setImageResource(R.mipmap.close_all);
                } else {
                    tvBrandContent.setMaxLines(2);
                    ivOpen.setImageResource(R.mipmap.open_all);
                }
                break;
        }
    }

    /**
     * Only OK results are used. The new values are stored and labelled, but nothing is reloaded
     * here; tv_confirm applies them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        StringBuilder brandName;
        switch (requestCode) {
            // Rebuilds brandId and the label from the returned list. For example, brands A (id 3)
            // and B (id 7) give the label "(2)A,B" and brandId "3,7". An empty list gives "(0)"
            // and brandId "", which means no brand filter.
            case BRAND:
                brand = data.getParcelableArrayListExtra("brand");
                brandName = new StringBuilder();
                brandName.append("(" + brand.size() + ")");
                brandId = "";
                for (int i = 0; i < brand.size(); i++) {
                    if (i == 0) {
                        brandName.append(brand.get(i).getBrandname());
                    } else {
                        brandName.append("," + brand.get(i).getBrandname());
                    }
                    if (brandId.equals("")) {
                        brandId = brand.get(i).getId();
                    } else {
                        brandId += "," + brand.get(i).getId();
                    }
                }
                tvBrand.setText(brandName.toString());
                break;
            // Examples of the label: only a high bound of 500 gives "￥0-￥500", only a low bound of
            // 100 gives "￥100-￥∞", both give "￥100-￥500", and neither clears the label.
            case PRICE:
                lowprice = data.getStringExtra("lowprice");
                highprice = data.getStringExtra("highprice");
                if (TextUtil.isNull(lowprice)) {
                    if (!TextUtil.isNull(highprice)) {
                        tvPrice.setText("￥0-￥" + highprice);
                    } else {
                        tvPrice.setText("");
                    }
                } else {
                    if (!TextUtil.isNull(highprice)) {
                        tvPrice.setText("￥" + lowprice + "-￥" + highprice);
                    } else {
                        tvPrice.setText("￥" + lowprice + "-￥∞");
                    }
                }
                break;
            // Builds the size label in the same "(count)name,name" form as the brand label.
            case SIZE:
                size = data.getParcelableArrayListExtra("size");
                StringBuilder sizeName = new StringBuilder();
                sizeName.append("(" + size.size() + ")");
                for (int i = 0; i < size.size(); i++) {
                    if (i == 0) {
                        sizeName.append(size.get(i).getBrandname());
                    } else {
                        sizeName.append("," + size.get(i).getBrandname());
                    }
                }
                tvSize.setText(sizeName.toString());
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The popup now showing, or null after its dismiss listener has run.
     */
    public PopWindow mPopWindow;
    /**
     * Type of the popup shown last, compared with the new type in creatPop.
     */
    public int lastType;

    /**
     * Builds and shows a dropdown list popup for the given type. Tapping the same type again while
     * it is open closes it; tapping another type replaces it. Each row's choose flag marks the
     * value currently selected.
     */
    public void creatPop(final int type, View view) {
        if (lastType == type && isShow) {
            isShow = false;
            // dismiss() runs the dismiss listener, which clears isShow and mPopWindow and restores
            // that type's icons.
            mPopWindow.dismiss();
            return;
        } else if (lastType != type && isShow) {
            mPopWindow.dismiss();
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_sort, null);
        RecyclerView rvSort = contentView.findViewById(R.id.rv_sort);
        View viewCut = contentView.findViewById(R.id.view_cut);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvSort.setLayoutManager(linearLayoutManager);
        rvSort.setHasFixedSize(true);
        rvSort.setNestedScrollingEnabled(false);
        // A new list is built on every call. Types 1 and 3 copy their source rows into new Brand
        // objects; type 2 adds the shared sort objects.
        ArrayList<BrandBean.Brand> mListCategory = new ArrayList<>();
        if (type == 3) {
            for (int i = 0; i < cityList.size(); i++) {
                BrandBean.Brand brand1 = new BrandBean.Brand();
                brand1.setBrandname(cityList.get(i).getCityname());
                brand1.setId(cityList.get(i).getId());
                // A row is marked chosen when its id equals the current selection. A null cityId
                // from the Intent matches no row.
                if (cityList.get(i).getId().equals(cityId)) {
                    brand1.setChoose(true);
                } else {
                    brand1.setChoose(false);
                }
                mListCategory.add(brand1);
            }
        }
        if (type == 1) {
            for (int i = 0; i < storeTypeList.size(); i++) {
                BrandBean.Brand brand1 = new BrandBean.Brand();
                brand1.setBrandname(storeTypeList.get(i).getTypename());
                brand1.setId(storeTypeList.get(i).getId());
                if (storeTypeList.get(i).getId().equals(storeId)) {
                    brand1.setChoose(true);
                } else {
                    brand1.setChoose(false);
                }
                mListCategory.add(brand1);
            }
        }
        if (type == 2) {
            for (int i = 0; i < mListCategory1.size(); i++) {
                if (mListCategory1.get(i).getId().equals(sortId)) {
                    mListCategory1.get(i).setChoose(true);
                } else {
                    mListCategory1.get(i).setChoose(false);
                }
            }
            mListCategory.addAll(mListCategory1);
        }
        BaseQuickAdapter<BrandBean.Brand, BaseHolder> adapter = new BrandAdapter(R.layout.item_brand, mListCategory, this, 0);
        rvSort.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
                // Stores the picked id in the field for this type and sets its label. Names longer
                // than two characters are shortened to the first character, "..." and the last
                // character, so "Shanghai" becomes "S...i". Then the popup closes and page 1
                // reloads.
                String name = mListCategory.get(position).getBrandname();
                if (type == 1) {
                    storeId = mListCategory.get(position).getId() + "";
                    if (name.length() <= 2) {
                        tvSort.setText(name);
                    } else {
                        tvSort.setText(name.substring(0, 1) + "..." + name.substring(name.length() - 1));
                    }
                } else if (type == 2) {
                    sortId = mListCategory.get(position).getId();
                    if (name.length() <= 2) {
                        tvSort1.setText(name);
                    } else {
                        tvSort1.setText(name.substring(0, 1) + "..." + name.substring(name.length() - 1));
                    }
                } else {
                    cityId = mListCategory.get(position).getId() + "";
                    if (name.length() <= 2) {
                        tvCity.setText(name);
                    } else {
                        tvCity.setText(name.substring(0, 1) + "..." + name.substring(name.length() - 1));
                    }
                }
                mPopWindow.dismiss();
                page = 1;
                getProductList();
            }
        });
        // Tapping the view_cut area of the popup content closes the popup.
        viewCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        // The popup is neither focusable nor outside-touchable, so touches outside it reach the
        // activity. It is closed by a row tap, by view_cut, or by tapping the same button again.
        mPopWindow = new PopWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mPopWindow.setContentView(contentView);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.setFocusable(false);
        mPopWindow.setTouchable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设定在popMenu消失时候的事件
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShow = false;
                mPopWindow = null;
                if (type == 1) {
                    ivCategory.setImageResource(R.mipmap.icon_sort);
                    ivCategory1.setImageResource(R.mipmap.icon_sort);
                } else if (type == 2) {
                    ivSort.setImageResource(R.mipmap.icon_sort);
                    ivSort1.setImageResource(R.mipmap.icon_sort);
                } else {
                    ivRegion.setImageResource(R.mipmap.icon_sort);
                    ivRegion1.setImageResource(R.mipmap.icon_sort);
                }
            }
        });
        // lastType and isShow are set only after the popup is showing; the toggle check at the top
        // of creatPop depends on both.
        mPopWindow.showAsDropDown(view);
        lastType = type;
        isShow = true;
    }

    public String from;

    @BindView(R.id.iv_sort)
    public ImageView ivSort;
    @BindView(R.id.iv_sort1)
    public ImageView ivSort1;
    /**
     * Views must be bound and the language applied before doBusiness, because it uses the views
     * and reads strings from resources.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMethod.fullScreen(this);
        setContentView(R.layout.activity_brand_goods);
        mUnbinder = ButterKnife.bind(this);
        //设置语言
        language = (Integer) SPUtils.get(this, "language", 0);
        LangUtils.changeResLanguage(this, language);
        doBusiness();
    }

    /**
     * Category tree in the drawer, filled by getCategry.
     */
    @BindView(R.id.rv_sort1)
    public ExpandableListView rvSort1;
    /**
     * Three-level category tree with check flags. It is appended to once by getCategry, and the
     * listeners and reset buttons update its flags.
     */
    public ArrayList<SortBean.Sort1> sort1List = new ArrayList<>();
    public Sort1Adapter sort1Adapter;

    /**
     * Loads the category tree and sets up the drawer's expand and click handling. The results are
     * appended, so the tree is loaded once, from doBusiness.
     */
    private void getCategry() {
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        // Gson.toJson(Object) serializes by runtime class, so the body carries CategoryVo's fields
        // as well as the base fields.
        BaseVo baseVo = new CategoryVo();
        baseVo.setLType(language + "");
        baseVo.setSign(sign);
        baseVo.setTime(time + "");
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/goods/getCategoryAll")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(baseVo))
                .tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                if (isDestroyed()) return;
                SortBean sortBean = JSON.parseObject(response, SortBean.class);
                int code = sortBean.getCode();
                String msg = sortBean.getMessage();
                if (code == 0) {
                    sort1List.addAll(sortBean.getData());
                    // The expand listener is set before the adapter exists. It only runs on user
                    // expansion, by which time sort1Adapter has been set below.
                    rvSort1.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                        @Override

                        public void onGroupExpand(int groupPosition) {
                            // A group with haschild 0 is itself the filter: pCateId becomes its
                            // id, the lower levels are cleared, every flag is reset and only this
                            // group is checked.
                            if (sort1List.get(groupPosition).getHaschild() == 0) {
                                pCateId = sort1List.get(groupPosition).getId() + "";
                                cCateId = "";
                                tCateId = "";
                                Log.d("=====", pCateId + "====" + cCateId + "===" + tCateId);
                                for (int i = 0; i < sort1List.size(); i++) {
                                    sort1List.get(i).setCheck(false);
                                    if (sort1List.get(i).getChild() != null && sort1List.get(i).getChild().size() > 0) {
                                        for (int j = 0; j < sort1List.get(i).getChild().size(); j++) {
                                            sort1List.get(i).getChild().get(j).setCheck(false);
                                            if (sort1List.get(i).getChild().get(j).getChild() != null && sort1List.get(i).getChild().get(j).getChild().size() > 0) {
                                                for (int k = 0; k < sort1List.get(i).getChild().get(j).getChild().size(); k++) {
                                                    sort1List.get(i).getChild().get(j).getChild().get(k).setCheck(false);
                                                }
                                            }
                                        }
                                    }
                                }
                                sort1List.get(groupPosition).setCheck(true);
                                sort1Adapter.notifyDataSetChanged();
                            }
                            // Collapses and unchecks every other group, so at most one group is
                            // open at a time.
                            for (int i = 0; i < sort1List.size(); i++) {
                                if (i != groupPosition) {
                                    rvSort1.collapseGroup(i);
                                    sort1List.get(i).setCheck(false);
                                }
                            }
                        }
                    });
                    sort1Adapter = new Sort1Adapter(BrandGoodsActivity.this, sort1List);
                    rvSort1.setAdapter(sort1Adapter);
                    // grandPos is -1 when a second-level item was tapped. For example, group 0,
                    // child 2 and grand -1 set pCateId and cCateId to those ids and clear tCateId.
                    // Every flag is reset before only the tapped node is checked.
                    sort1Adapter.setOnChildTreeViewClickListener(new Sort1Adapter.OnChildTreeViewClickListener() {
                        @Override
                        public void onClickPosition(int groupPos, int childPos, int grandPos) {
                            pCateId = sort1List.get(groupPos).getId() + "";
                            cCateId = sort1List.get(groupPos).getChild().get(childPos).getId() + "";
                            for (int i = 0; i < sort1List.size(); i++) {
                                sort1List.get(i).setCheck(false);
                                if (sort1List.get(i).getChild() != null && sort1List.get(i).getChild().size() > 0) {
                                    for (int j = 0; j < sort1List.get(i).getChild().size(); j++) {
                                        sort1List.get(i).getChild().get(j).setCheck(false);
                                        if (sort1List.get(i).getChild().get(j).getChild() != null && sort1List.get(i).getChild().get(j).getChild().size() > 0) {
                                            for (int k = 0; k < sort1List.get(i).getChild().get(j).getChild().size(); k++) {
                                                sort1List.get(i).getChild().get(j).getChild().get(k).setCheck(false);
                                            }
                                        }
                                    }
                                }
                            }
                            if (grandPos != -1) {
                                tCateId = sort1List.get(groupPos).getChild().get(childPos).getChild().get(grandPos).getId() + "";
                                sort1List.get(groupPos).getChild().get(childPos).getChild().get(grandPos).setCheck(true);
                            } else {
                                tCateId = "";
                                sort1List.get(groupPos).getChild().get(childPos).setCheck(true);
                            }
                            sort1Adapter.notifyDataSetChanged();
                            Log.d("=====", pCateId + "====" + cCateId + "===" + tCateId);
                        }
                    });
                }
            }
        });
    }

    /**
     * Adds the two fixed sort options with ids "1" and "2" and localized names. It appends, so it
     * runs once, at the start of doBusiness.
     */
    private void initLocaData() {
        BrandBean.Brand brand1 = new BrandBean.Brand();
        brand1.setId("1");
        brand1.setBrandname(getString(R.string.sort5));
        brand1.setChoose(false);
        mListCategory1.add(brand1);
        BrandBean.Brand brand2 = new BrandBean.Brand();
        brand2.setId("2");
        brand2.setBrandname(getString(R.string.sort2));
        brand2.setChoose(false);
        mListCategory1.add(brand2);
    }

    /**
     * Views are unbound here. Callbacks that touch views check isDestroyed first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
    }
}
