/*
 * Shows a paged two-column grid of goods, filtered by values from the opening intent (category
 * ids, new flag, brand, city) and by the user's later choices. Three dropdowns built by creatPop
 * set storeId, sortId and cityId. The right-hand drawer collects brand, size and price through the
 * results of other activities. getProductList reads its filter fields at call time, so a change
 * takes effect only on the next call, usually with page reset to 1. Store types and cities are
 * loaded once in doBusiness and fill the first and third dropdowns.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.BrandAdapter;
import com.soltelor.looking.adapter.GoodsAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.BrandBean;
import com.soltelor.looking.bean.CityBean;
import com.soltelor.looking.bean.GoodsBean;
import com.soltelor.looking.bean.StoreTypeBean;
import com.soltelor.looking.pushbean.BaseVo;
import com.soltelor.looking.pushbean.GoodsListVo;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.utils.ToastUtil;
import com.soltelor.looking.view.PopWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 商品列表：按分类、新品、品牌或城市打开，可按店铺类型、排序、城市和侧栏的品牌、尺码、价格筛选，分页加载
 */
public class SearchGoodsListActivity extends BaseActivity {
    @BindView(R.id.et_search)
    public TextView etSearch;
    @BindView(R.id.ll_search)
    public LinearLayout llSearch;
    @BindView(R.id.rv_goods)
    public RecyclerView rvGoods;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.root_view)
    public View root_view;
    @BindView(R.id.iv_category)
    public ImageView ivCategory;
    @BindView(R.id.iv_sort)
    public ImageView ivSort;
    @BindView(R.id.iv_region)
    public ImageView ivRegion;
    @BindView(R.id.ll_screen)
    public LinearLayout llScreen;
    @BindView(R.id.iv_screen)
    public ImageView ivScreen;
    @BindView(R.id.ll_nodata)
    public LinearLayout ll_nodata;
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
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_search1)
    public ImageView ivSearch1;
    @BindView(R.id.tv_sort)
    public TextView tvSort;
    @BindView(R.id.tv_sort1)
    public TextView tvSort1;
    @BindView(R.id.tv_city)
    public TextView tvCity;

    public GoodsAdapter adapter;
    /**
     * Backs the grid adapter; page 1 responses replace its contents and later pages are appended.
     */
    public ArrayList<GoodsBean.Goods> mList = new ArrayList<>();
    /**
     * Brands chosen in BrandActivity. They are passed back when the page reopens so earlier picks
     * stay marked.
     */
    public ArrayList<BrandBean.Brand> brand = new ArrayList<>();
    /**
     * Sizes chosen in SizeActivity; only the count and names are kept, for tvSize.
     */
    public ArrayList<BrandBean.Brand> size = new ArrayList<>();
    /**
     * Dropdown 1 entries: a local "all" entry with id "0" first, then the server's store types.
     */
    public ArrayList<StoreTypeBean.StoreType> storeTypeList = new ArrayList<>();
    public ArrayList<CityBean.City> cityList = new ArrayList<>();
    /**
     * The two sort options built by initLocaData for dropdown 2.
     */
    public ArrayList<BrandBean.Brand> mListCategory1 = new ArrayList<>();
    /**
     * Request codes for the three drawer pickers, handled in onActivityResult.
     */
    public final static int BRAND = 1, SIZE = 2, PRICE = 3;
    /**
     * An empty string means no bound on that side of the price range.
     */
    public String lowprice = "", highprice = "";
    /**
     * Comma-joined ids of the chosen brands, for example "5,9"; it stays empty when no brand was
     * given or chosen.
     */
    public String brandId = "";
    /**
     * Copied from the intent; an extra that is absent leaves the field null.
     */
    public String pCateId = "", cCateId = "", tCateId = "";
    /**
     * An empty id means nothing is chosen yet; once "all" is picked the id is "0".
     */
    public String sortId = "", cityId = "", storeId = "", isnew = "";
    public String title;
    /**
     * The page to request next. onLoadMore raises it first, and it is lowered again when that page
     * fails or comes back empty.
     */
    public int page = 1, pageSize = 20;
    public LoadingUtils loadingUtils;
    public PopWindow mPopWindow;
    /**
     * isShow is true while a dropdown is open, and lastType records which one, so creatPop can
     * tell a second tap on the same tab from a switch.
     */
    public boolean isShow = false;
    public int lastType;

    @Override
    public int bindLayout() {
        return R.layout.activity_search_goods_list;
    }

    @Override
    public void initParms(Bundle parms) {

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
        initLocaData();
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        isnew = getIntent().getStringExtra("isnew");
        // brandId stays "" when there is no brandId extra; the fields below are copied as they are
        // and may be null.
        if (getIntent().getStringExtra("brandId") != null) {
            brandId = getIntent().getStringExtra("brandId");
        }
        pCateId = getIntent().getStringExtra("pCateId");
        cCateId = getIntent().getStringExtra("cCateId");
        tCateId = getIntent().getStringExtra("tCateId");
        cityId = getIntent().getStringExtra("cityId");
        // Locked closed, so the drawer opens only through the screen button (ll_screen), never by
        // swiping.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        loadingUtils = new LoadingUtils(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        rvGoods.setLayoutManager(gridLayoutManager);
        rvGoods.setHasFixedSize(true);
        rvGoods.setNestedScrollingEnabled(false);
        // The adapter holds mList itself, so changes to mList show after notifyDataSetChanged.
        adapter = new GoodsAdapter(R.layout.item_goods_new, mList, this, language);
        rvGoods.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("cId", mList.get(position).getId());
                intent.putExtra("posi", position);
                intent.setClass(SearchGoodsListActivity.this, GoodsInfoActivity.class);
                startActivity(intent);
            }
        });
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh starts again from page 1 and re-enables load-more.
                page = 1;
                refresh.setNoMoreData(false);
                getProductList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances before the request; onError or an empty reply steps back, so a failed
                // page is asked for again next time.
                page++;
                getProductList();
            }
        });
        // The goods list and both dropdown sources start loading together; the dropdowns stay
        // empty until their replies arrive.
        getProductList();
        getStoreType();
        getCityList();
    }

    /** 排序的两项：最新（1）、销量（2） */
    private void initLocaData() {
        // Sort ids "1" and "2" are sent to the server as byid when chosen.
        BrandBean.Brand brand1 = new BrandBean.Brand();
        brand1.setId("1");
        brand1.setBrandname(getString(R.string.sort5));
        mListCategory1.add(brand1);
        BrandBean.Brand brand2 = new BrandBean.Brand();
        brand2.setId("2");
        brand2.setBrandname(getString(R.string.sort2));
        mListCategory1.add(brand2);
    }

    public void getProductList() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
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
        // The store-type filter chosen in dropdown 1 goes in the type field; the storeid and
        // keyword fields are always sent empty from this screen.
        goodsListVo.setType(storeId);
        goodsListVo.setCityid(cityId);
        goodsListVo.setStoreid("");
        goodsListVo.setBrandid(brandId);
        goodsListVo.setMinprice(lowprice);
        goodsListVo.setMaxprice(highprice);
        goodsListVo.setByid(sortId);
        goodsListVo.setKeyword("");
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/Goods/getGoodsList")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(goodsListVo))
                .tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
                // The toast and dialog dismissal come first; the return then keeps a destroyed
                // screen's views from being touched.
                if (isDestroyed()) return;
                // A failed later page undoes the page++ from onLoadMore. A failed first page shows
                // the no-data view instead.
                if (page > 1) {
                    page--;
                } else {
                    ll_nodata.setVisibility(View.VISIBLE);
                }
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                // Skips every view update when the screen is already destroyed.
                if (isDestroyed()) return;
                refresh.finishRefresh();
                refresh.finishLoadMore();
                GoodsBean goodsBean = JSON.parseObject(response, GoodsBean.class);
                if (goodsBean.getCode() == 0) {
                    ArrayList<GoodsBean.Goods> data = goodsBean.getData();
                    if (data != null && data.size() > 0) {
                        // Page 1 replaces the list and later pages append to it. For example, with
                        // pageSize 20, page 2 adds items 21 to 40.
                        if (page == 1) {
                            mList.clear();
                        }
                        mList.addAll(data);
                        adapter.setNewInstance(mList);
                        adapter.notifyDataSetChanged();
                        ll_nodata.setVisibility(View.GONE);
                    } else if (page == 1) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        mList.clear();
                        adapter.setNewInstance(mList);
                        adapter.notifyDataSetChanged();
                    } else {
                        page--;
                        ToastUtil.show(getString(R.string.nodatamore));
                    }
                } else {
                    // On a server error the list is kept, and the no-data view shows only when the
                    // first page was requested.
                    if (page == 1) {
                        ll_nodata.setVisibility(View.VISIBLE);
                    }
                    ToastUtil.show(goodsBean.getMessage());
                }
            }
        });
    }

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
            }

            @Override
            public void onResponse(String response, int id) {
                StoreTypeBean storeTypeBean = JSON.parseObject(response, StoreTypeBean.class);
                // Rebuilds the list from scratch with the local "all" entry (id "0") first. On a
                // non-zero code the list is left as it was.
                if (storeTypeBean.getCode() == 0) {
                    storeTypeList.clear();
                    StoreTypeBean.StoreType storeType = new StoreTypeBean.StoreType();
                    storeType.setTypename(getString(R.string.all));
                    storeType.setId("0");
                    storeTypeList.add(storeType);
                    if (storeTypeBean.getData() != null) {
                        storeTypeList.addAll(storeTypeBean.getData());
                    }
                }
            }
        });
    }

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
            }

            @Override
            public void onResponse(String response, int id) {
                CityBean cityBean = JSON.parseObject(response, CityBean.class);
                if (cityBean.getCode() == 0) {
                    // Built the same way as the store types: "all" with id "0" first, then the
                    // server's cities.
                    cityList.clear();
                    CityBean.City city = new CityBean.City();
                    city.setCityname(getString(R.string.all));
                    city.setId("0");
                    cityList.add(city);
                    cityList.addAll(cityBean.getData());
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_back1, R.id.ll_search, R.id.iv_search1, R.id.ll_category, R.id.ll_sort,
            R.id.ll_region, R.id.ll_screen, R.id.rl_brand, R.id.rl_size, R.id.rl_price, R.id.tv_all,
            R.id.tv_clear, R.id.tv_confirm})
    public void click(View view) {
        // Built on every tap but used only by the three picker cases.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_back1:
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.ll_search:
            case R.id.iv_search1:
                startActivity(SearchActivity.class);
                break;
            case R.id.ll_category:
                ivCategory.setImageResource(R.mipmap.icon_sort_select);
                creatPop(1, root_view);
                break;
            case R.id.ll_sort:
                ivSort.setImageResource(R.mipmap.icon_sort_select);
                creatPop(2, root_view);
                break;
            case R.id.ll_region:
                ivRegion.setImageResource(R.mipmap.icon_sort_select);
                creatPop(3, root_view);
                break;
            case R.id.ll_screen:
                // Closes any open dropdown before the drawer opens so the two do not overlap.
                if (mPopWindow != null) {
                    mPopWindow.dismiss();
                }
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.rl_brand:
                intent.setClass(this, BrandActivity.class);
                // Passes the current picks so BrandActivity can start from them; the result
                // replaces the list in onActivityResult.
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
            case R.id.tv_clear:
                // Clears brand, size and price without reloading; the list changes only after
                // tv_confirm or tv_all.
                clearScreen();
                break;
            // Clears the drawer filters, closes the drawer and reloads from page 1 at once.
            case R.id.tv_all:
                drawerLayout.closeDrawer(Gravity.END);
                clearScreen();
                page = 1;
                refresh.setNoMoreData(false);
                getProductList();
                break;
            // Applies whatever the drawer fields hold now by reloading from page 1.
            case R.id.tv_confirm:
                drawerLayout.closeDrawer(Gravity.END);
                page = 1;
                refresh.setNoMoreData(false);
                getProductList();
                break;
        }
    }

    /** 清空侧栏的品牌、尺码和价格 */
    private void clearScreen() {
        // The dropdown choices (storeId, sortId, cityId) are left untouched.
        brand.clear();
        size.clear();
        brandId = "";
        lowprice = "";
        highprice = "";
        tvBrand.setText("");
        tvSize.setText("");
        tvPrice.setText("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves every filter as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case BRAND:
                brand = data.getParcelableArrayListExtra("brand");
                // Two brands A (id 5) and B (id 9) give "(2)A,B" and brandId "5,9"; an empty pick
                // gives "(0)" and an empty brandId.
                StringBuilder brandName = new StringBuilder("(" + brand.size() + ")");
                brandId = "";
                for (int i = 0; i < brand.size(); i++) {
                    brandName.append(i == 0 ? "" : ",").append(brand.get(i).getBrandname());
                    brandId += (i == 0 ? "" : ",") + brand.get(i).getId();
                }
                tvBrand.setText(brandName.toString());
                break;
            case PRICE:
                lowprice = data.getStringExtra("lowprice");
                highprice = data.getStringExtra("highprice");
                // An empty low with a high of 200 shows "￥0-￥200". A low of 50 with an empty high
                // shows "￥50-￥∞". Both empty shows nothing.
                if (TextUtil.isNull(lowprice)) {
                    tvPrice.setText(TextUtil.isNull(highprice) ? "" : "￥0-￥" + highprice);
                } else {
                    tvPrice.setText("￥" + lowprice + "-￥" + (TextUtil.isNull(highprice) ? "∞" : highprice));
                }
                break;
            case SIZE:
                size = data.getParcelableArrayListExtra("size");
                // Same text format as brands, but no size ids are kept.
                StringBuilder sizeName = new StringBuilder("(" + size.size() + ")");
                for (int i = 0; i < size.size(); i++) {
                    sizeName.append(i == 0 ? "" : ",").append(size.get(i).getBrandname());
                }
                tvSize.setText(sizeName.toString());
                break;
        }
    }

    /**
     * 下拉选择：type 1 店铺类型，2 排序，3 城市；选中后从第一页重新加载
     */
    public void creatPop(final int type, View view) {
        // A second tap on the open tab only closes it. Tapping another tab closes the open
        // dropdown, whose dismiss listener resets its own arrow icon, and then opens the new one.
        if (lastType == type && isShow) {
            isShow = false;
            mPopWindow.dismiss();
            return;
        } else if (lastType != type && isShow) {
            mPopWindow.dismiss();
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_sort, null);
        RecyclerView rvSort = contentView.findViewById(R.id.rv_sort);
        View viewCut = contentView.findViewById(R.id.view_cut);
        rvSort.setLayoutManager(new LinearLayoutManager(this));
        final ArrayList<BrandBean.Brand> mListCategory = new ArrayList<>();
        // The entries come from the list for the chosen type, and each one is ticked when its id
        // matches the current choice.
        if (type == 1) {
            for (StoreTypeBean.StoreType storeType : storeTypeList) {
                mListCategory.add(item(storeType.getId(), storeType.getTypename(), storeId));
            }
        } else if (type == 2) {
            for (BrandBean.Brand sort : mListCategory1) {
                mListCategory.add(item(sort.getId(), sort.getBrandname(), sortId));
            }
        } else {
            for (CityBean.City city : cityList) {
                mListCategory.add(item(city.getId(), city.getCityname(), cityId));
            }
        }
        BrandAdapter adapter = new BrandAdapter(R.layout.item_brand, mListCategory, this, 0);
        rvSort.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String name = mListCategory.get(position).getBrandname();
                // Names longer than two characters are shortened to first character, "...", last
                // character, for example "Berlin" becomes "B...n"; "Ab" stays "Ab".
                String shortName = name.length() <= 2 ? name : name.substring(0, 1) + "..." + name.substring(name.length() - 1);
                if (type == 1) {
                    storeId = mListCategory.get(position).getId();
                    tvSort.setText(shortName);
                } else if (type == 2) {
                    sortId = mListCategory.get(position).getId();
                    tvSort1.setText(shortName);
                } else {
                    cityId = mListCategory.get(position).getId();
                    tvCity.setText(shortName);
                }
                // A pick also resets page to 1 and reloads with the new filter.
                mPopWindow.dismiss();
                page = 1;
                getProductList();
            }
        });
        // Tapping the cut area below the list closes the dropdown without changing any choice.
        viewCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        mPopWindow = new PopWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.setFocusable(false);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // Runs on every close, whether from a pick, the cut area or a tab tap. It clears
        // mPopWindow and isShow, and resets only the arrow of the type this dropdown was built
        // for.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShow = false;
                mPopWindow = null;
                (type == 1 ? ivCategory : type == 2 ? ivSort : ivRegion).setImageResource(R.mipmap.icon_sort);
            }
        });
        mPopWindow.showAsDropDown(view);
        // Set after the window is shown, so the next creatPop call sees this dropdown as open.
        lastType = type;
        isShow = true;
    }

    /** 下拉里的一项，id 等于当前所选时打勾 */
    private BrandBean.Brand item(String id, String name, String chosen) {
        BrandBean.Brand item = new BrandBean.Brand();
        item.setId(id);
        item.setBrandname(name);
        // An empty or null choice matches no id, so nothing is ticked until something is picked.
        // "all" is ticked only once its id "0" has been chosen.
        item.setChoose(id.equals(chosen));
        return item;
    }

    @Override
    public void onClick(View v) {

    }
}
