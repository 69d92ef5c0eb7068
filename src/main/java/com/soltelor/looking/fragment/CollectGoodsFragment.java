/*
 * Shows a two-column paged grid of goods: either the user's favourites or keyword search results,
 * depending on the "from" argument. newInstance packs from and search into the arguments. initData
 * reads them, registers with EventBus, builds the grid and adapter over the shared mList, and
 * loads page 1 through getGoods. Pull-to-refresh and load-more move the page counter and call
 * getGoods again. Its callback either replaces mList (page 1) or appends to it, and toggles the
 * empty view. EventBus posts restart from page 1: a String replaces the keyword when from is 2,
 * and a GoodsCollectVo reloads in every mode.
 */
package com.soltelor.looking.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.GoodsInfoActivity;
import com.soltelor.looking.adapter.GoodsAdapter;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.base.BaseFragment;
import com.soltelor.looking.bean.GoodsBean;
import com.soltelor.looking.pushbean.GoodsCollectVo;
import com.soltelor.looking.pushbean.GoodsListVo;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.view.DialogUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.soltelor.looking.utils.ToastUtil;

public class CollectGoodsFragment extends BaseFragment {

    /**
     * Owned by the fragment and handed to the adapter, so adapter positions index straight into
     * it; page 1 responses clear it and later pages append to it.
     */
    public ArrayList<GoodsBean.Goods> mList = new ArrayList<>();
    /**
     * page is the 1-based page to request next; it moves before each request and is stepped back
     * when a later page fails. from picks the endpoint: 1 lists favourites, any other value
     * searches by keyword.
     */
    public int page = 1, pageSize = 20, from;
    public GoodsAdapter adapter;
    public String search;
    public LoadingUtils loadingUtils;
    public DialogUtils dialogUtils;
    @BindView(R.id.ll_nodata) public LinearLayout ll_nodata;
    @BindView(R.id.rv_order) public RecyclerView rvGoods;
    @BindView(R.id.refresh) public SmartRefreshLayout refresh;

    /**
     * Stores mode and keyword in the arguments Bundle that initData reads; creating the fragment
     * any other way leaves getArguments null there.
     */
    public static CollectGoodsFragment newInstance(int from, String search) {
        CollectGoodsFragment fragment = new CollectGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search", search);
        bundle.putInt("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_collect;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        from = args.getInt("from");
        search = args.getString("search");
        // Pairs with the unregister in onDestroyView; the two onEventMainThread handlers only
        // receive posts between those two calls.
        EventBus.getDefault().register(this);
        loadingUtils = new LoadingUtils(getActivity());
        GridLayoutManager managerGoods = new GridLayoutManager(getActivity(), 2);
        managerGoods.setSmoothScrollbarEnabled(true);
        managerGoods.setAutoMeasureEnabled(true);
        rvGoods.setLayoutManager(managerGoods);
        rvGoods.setHasFixedSize(true);
        rvGoods.setNestedScrollingEnabled(false);
        adapter = new GoodsAdapter(R.layout.item_goods_new, mList, getActivity(), language);
        rvGoods.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                // Reading mList by position works because the adapter holds the same list; the
                // goods id travels as the "cId" extra.
                intent.putExtra("cId", mList.get(position).getId());
                intent.setClass(getActivity(), GoodsInfoActivity.class);
                startActivity(intent);
            }
        });
        // The first load runs before the refresh listener is attached, with page still at its
        // initial 1.
        getGoods();
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and clears the no-more-data flag so load-more works
                // again; the page 1 response then empties the list before refilling it.
                page = 1;
                refresh.setNoMoreData(false);
                getGoods();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances before the request; if it fails, onError steps it back, so a failed
                // page 3 leaves page at 2 and the next load-more asks for 3 again.
                page++;
                getGoods();
            }
        });
    }

    /**
     * Builds a signed request for the current page and mode, posts it as JSON, and applies the
     * answer to mList, the empty view and the refresh layout. The callback reads the page field
     * when it runs, not the value the request was built with.
     */
    private void getGoods() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The signature covers language and this timestamp, and the same time value is put into
        // the body, so the two agree.
        String signaData = SignUtil.getSignaData(language + "&time=" + time);
        String url;
        GoodsListVo vo = new GoodsListVo();
        vo.setLType(language + "");
        vo.setSign(signaData);
        vo.setTime(time + "");
        vo.setUserId(FinalDate.TOKEN);
        vo.setPagesize(pageSize + "");
        vo.setPage(page + "");
        // from == 1 lists the favourites, otherwise a keyword search
        if (from == 1) {
            url = "https://api.shopfront.example/app/Member/favoriteGoods";
        } else {
            Log.d("======", language +","+ signaData +","+ time +","+ pageSize+","+ page+","+ search);
            // Only search mode sends the keyword; Gson leaves null fields out by default, so a
            // null search is simply absent from the body.
            vo.setKeyword(search);
            url = "https://api.shopfront.example/app/Goods/getGoodsList";
        }
        OkHttpUtils.postString().url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson()
                        .toJson(vo)).tag(CollectGoodsFragment.this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // Only an exception whose class is exactly ConnectException counts as no network;
                // subclasses and every other failure get the timeout message.
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
                loadingUtils.dissDialog();
                // A failed later page undoes the increment from onLoadMore; a failed page 1 shows
                // the empty view but leaves mList as it was.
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
                // Both finish calls run on every response, because either gesture may have started
                // this request.
                refresh.finishRefresh();
                refresh.finishLoadMore();
                GoodsBean bean = JSON.parseObject(s, GoodsBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                // Code 0 is success; any other code falls through to the server message.
                if (code == 0) {
                    // Page 1 replaces the content, so the list is emptied before the new items are
                    // added.
                    if (page == 1) {
                        mList.clear();
                        adapter.notifyDataSetChanged();
                        ll_nodata.setVisibility(View.GONE);
                    }
                    // An empty page 1 shows the empty view; an empty later page keeps the list,
                    // shows the no-more toast, and leaves page at its advanced value.
                    if (bean.getData() == null || bean.getData().size() <= 0) {
                        if (page == 1) {
                            ll_nodata.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtil.show(getString(R.string.nodatamore));
                        }
                    } else {
                        mList.addAll(bean.getData());
                        // The adapter is pointed at the same mList again before the full redraw.
                        adapter.setNewInstance(mList);
                        adapter.notifyDataSetChanged();
                        ll_nodata.setVisibility(View.GONE);
                    }
                } else {
                    // With a failure code, only page 1 shows the empty view; later pages keep the
                    // list, and page is not stepped back here.
                    if (page == 1) {
                        ll_nodata.setVisibility(View.VISIBLE);
                    }
                    ToastUtil.show(message);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String key) {
        // Keyword posts only apply when from is 2; other modes ignore them. Starting at page 1
        // makes the response replace the old results.
        if (from == 2) {
            search = key;
            page = 1;
            getGoods();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodsCollectVo vo) {
        // Any GoodsCollectVo post reloads page 1 in every mode.
        page = 1;
        getGoods();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Posts sent after this point no longer reach the fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts a favourite change for goods gId with isfavorite "1". On code 0 it shows the
     * cancel-collect message and reloads page 1; a null parsed bean shows the generic error.
     */
    private void collectGoods(String gId) {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String signaData = SignUtil.getSignaData(language + "&time=" + time);
        GoodsCollectVo vo = new GoodsCollectVo();
        vo.setLType(language + "");
        vo.setSign(signaData);
        vo.setTime(time + "");
        vo.setGid(gId);
        vo.setUserId(FinalDate.TOKEN);
        vo.setIsfavorite("1");
        OkHttpUtils.postString().url("https://api.shopfront.example/app/Goods/toFavorite")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson()
                        .toJson(vo)).tag(CollectGoodsFragment.this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                loadingUtils.dissDialog();
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String s, int i) {
                loadingUtils.dissDialog();
                BaseBean bean = JSON.parseObject(s, BaseBean.class);
                if (bean != null) {
                    if (bean.getCode() == 0) {
                        ToastUtil.show(getString(R.string.collectcancel));
                        page = 1;
                        getGoods();
                    } else {
                        ToastUtil.show(bean.getMessage());
                    }
                } else {
                    ToastUtil.showRes(R.string.erro);
                }
            }
        });
    }
}
