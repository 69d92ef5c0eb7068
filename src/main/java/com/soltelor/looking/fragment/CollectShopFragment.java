/*
 * Shows the user's favourite shops as a paged vertical list. Tapping a row opens the shop, and the
 * row's delete icon removes it from favourites after confirmation. initData builds the list and
 * adapter over the shared mList, wires both clicks, and loads page 1 through getShop. Refresh and
 * load-more move the page counter; page 1 responses replace mList and later pages append to it.
 * Confirming a delete calls collect, which on success resets to page 1 and calls getShop again.
 */
package com.soltelor.looking.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.ShopInfoActivity;
import com.soltelor.looking.adapter.ShopAdapter;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.base.BaseFragment;
import com.soltelor.looking.bean.ShopBean;
import com.soltelor.looking.pushbean.OrderListVo;
import com.soltelor.looking.pushbean.ShopIsCollectVo;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.view.DialogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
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

import com.soltelor.looking.utils.ToastUtil;

public class CollectShopFragment extends BaseFragment {

    /**
     * Handed to mAdapter as its data, so click positions index straight into it.
     */
    public ArrayList<ShopBean.Shop> mList = new ArrayList<>();
    /**
     * page is the 1-based page to request next; it moves before each request and is stepped back
     * when a later page fails.
     */
    public int page = 1, pageSize = 20;
    public LoadingUtils loadingUtils;
    public ShopAdapter mAdapter;
    public DialogUtils dialogUtils;
    @BindView(R.id.ll_nodata) public LinearLayout ll_nodata;
    @BindView(R.id.rv_order) public RecyclerView rvShop;
    @BindView(R.id.refresh) public SmartRefreshLayout refresh;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_all;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        loadingUtils = new LoadingUtils(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvShop.setLayoutManager(manager);
        rvShop.setHasFixedSize(true);
        rvShop.setNestedScrollingEnabled(false);
        mAdapter = new ShopAdapter(R.layout.item_shop_delete, mList, getActivity());
        rvShop.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                // The shop id travels to ShopInfoActivity as the "id" extra.
                intent.putExtra("id", mList.get(position).getId());
                intent.setClass(getActivity(), ShopInfoActivity.class);
                startActivity(intent);
            }
        });

        // The delete icon has to be registered as a child click view, or onItemChildClick is not
        // called for taps on it.
        mAdapter.addChildClickViewIds(R.id.iv_delete);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The id check keeps taps on any other registered child view away from the delete
                // dialog.
                if (view.getId() == R.id.iv_delete) {
                    final ShopBean.Shop shop = mList.get(position);
                    dialogUtils = null;
                    // "No" only closes the dialog; "Yes" closes it and asks the server to drop the
                    // shop from favourites.
                    dialogUtils = new DialogUtils(getActivity(), getString(R.string.deleshop), 2, getString(R.string.sure), getString(R.string.cancel));
                    dialogUtils.setClickNo(new DialogUtils.OnNoClickLitener() {
                        @Override
                        public void clickNo() {
                            dialogUtils.closeDialog();
                        }
                    });
                    dialogUtils.setClickYes(new DialogUtils.OnYesClickLitener() {
                        @Override
                        public void clickYes() {
                            dialogUtils.closeDialog();
                            // The shop is taken when the dialog opens, so a reload while the
                            // dialog is open does not change which shop is removed.
                            collect(shop.getId());
                        }
                    });
                    dialogUtils.createDialog();
                    dialogUtils.showDialog();
                }
            }
        });
        // The first load runs before the refresh listener is attached, with page still at its
        // initial 1.
        getShop();
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and clears the no-more-data flag so load-more works
                // again.
                page = 1;
                refresh.setNoMoreData(false);
                getShop();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances before the request; onError steps it back if this page fails.
                page++;
                getShop();
            }
        });
    }

    /**
     * Fetches favourite shops for the current page and applies them to mList, the empty view and
     * the refresh layout. The request is signed over language and a timestamp, and the same time
     * value is sent in the body.
     */
    private void getShop() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String signaData = SignUtil.getSignaData(language + "&time=" + time);
        OrderListVo vo = new OrderListVo();
        vo.setLType(language + "");
        vo.setSign(signaData);
        vo.setTime(time + "");
        vo.setUserId(FinalDate.TOKEN);
        vo.setPagesize(pageSize + "");
        vo.setPage(page + "");
        OkHttpUtils.postString().url("https://api.shopfront.example/app/Member/favoriteStore")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson()
                        .toJson(vo)).tag(CollectShopFragment.this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // Only an exception whose class is exactly ConnectException gets the no-network
                // message; all other failures get the timeout message.
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
                loadingUtils.dissDialog();
                // A failed later page undoes the load-more increment, so page 2 failing puts page
                // back to 1. A failed page 1 shows the empty view and keeps mList.
                if (page > 1) {
                    page--;
                } else {
                    ll_nodata.setVisibility(View.VISIBLE);
                }
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onResponse(String s, int i) {
                loadingUtils.dissDialog();
                // Both finish calls run on every response, since either gesture may have started
                // this request.
                refresh.finishRefresh();
                refresh.finishLoadMore();
                ShopBean bean = JSON.parseObject(s, ShopBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                // Code 0 is success; any other code shows the server message instead.
                if (code == 0) {
                    // Page 1 replaces the content, so the list is emptied before the new shops are
                    // added.
                    if (page == 1) {
                        mList.clear();
                        mAdapter.notifyDataSetChanged();
                        ll_nodata.setVisibility(View.GONE);
                    }
                    // An empty page 1 shows the empty view; an empty later page keeps the list and
                    // only shows the no-more toast.
                    if (bean.getData() == null || bean.getData().size() <= 0) {
                        if (page == 1) {
                            ll_nodata.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtil.show(getString(R.string.nodatamore));
                        }
                    } else {
                        mList.addAll(bean.getData());
                        // The adapter is pointed at the same mList again before the full redraw.
                        mAdapter.setNewInstance(mList);
                        mAdapter.notifyDataSetChanged();
                        ll_nodata.setVisibility(View.GONE);
                    }
                } else {
                    // With a failure code, only page 1 shows the empty view, and page is not
                    // stepped back.
                    if (page == 1) {
                        ll_nodata.setVisibility(View.VISIBLE);
                    }
                    ToastUtil.show(message);
                }
            }
        });
    }

    /**
     * Posts a favourite change for store id with isfavorite "1". No progress dialog is shown for
     * this request.
     */
    public void collect(String id) {
        long time = System.currentTimeMillis();
        String signaData = SignUtil.getSignaData(language + "&time=" + time);
        ShopIsCollectVo vo = new ShopIsCollectVo();
        vo.setLType(language + "");
        vo.setSign(signaData);
        vo.setTime(time + "");
        vo.setUserId(FinalDate.TOKEN);
        vo.setStoreId(id);
        vo.setIsfavorite("1");
        OkHttpUtils.postString().url("https://api.shopfront.example/app/Store/toFavorite")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson()
                        .toJson(vo)).tag(CollectShopFragment.this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String s, int i) {
                BaseBean bean = JSON.parseObject(s, BaseBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 0) {
                    ToastUtil.show(getString(R.string.collectcancel));
                    // Resetting page before getShop makes the response clear mList and rebuild it
                    // instead of appending.
                    page = 1;
                    getShop();
                } else {
                    ToastUtil.show(message);
                }
            }
        });
    }
}
