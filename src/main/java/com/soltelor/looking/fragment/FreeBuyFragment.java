/*
 * Shows a paged list of free-buy orders with pull-to-refresh and load-more, and opens a detail
 * screen when a row is tapped. initData registers with EventBus, sets up the list and listeners,
 * and then loads the first page. getComment posts a signed request for the current page; its
 * callbacks either replace mList (page 1) or append to it. The page field is shared by the
 * listeners, the callbacks and the OrderBean event handler: refresh and the event reset it to 1,
 * load-more raises it, and a failed load-more lowers it again. The EventBus registration made in
 * initData is released in onDestroyView.
 */
package com.soltelor.looking.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.zhy.http.okhttp.callback.StringCallback;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.FreeBuyDetailActivity;
import com.soltelor.looking.adapter.FreeBuysAdapter;
import com.soltelor.looking.base.BaseFragment;
import com.soltelor.looking.bean.FreeBuysBean;
import com.soltelor.looking.bean.OrderBean;
import com.soltelor.looking.pushbean.CommentListVo;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;
import java.util.ArrayList;

import com.google.gson.Gson;

import com.zhy.http.okhttp.OkHttpUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.soltelor.looking.utils.ToastUtil;

public class FreeBuyFragment extends BaseFragment {
    public int type;
    public ArrayList<FreeBuysBean.FreeBuys> mList = new ArrayList<>();
    public FreeBuysAdapter orderAdapter;
    /**
     * Page numbers start at 1, and the first page is the one that clears the list and controls the
     * empty view.
     */
    public int page = 1;
    public int pageSize = 20;
    public LoadingUtils loadingUtils;
    @BindView(R.id.ll_nodata)
    public LinearLayout ll_nodata;
    @BindView(R.id.rv_freebuy)
    public RecyclerView rvFreeBuy;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        // Registering here and unregistering in onDestroyView limits OrderBean delivery to the
        // time the view exists.
        EventBus.getDefault().register(FreeBuyFragment.this);
        loadingUtils = new LoadingUtils(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvFreeBuy.setLayoutManager(manager);
        rvFreeBuy.setHasFixedSize(true);
        rvFreeBuy.setNestedScrollingEnabled(false);
        orderAdapter = new FreeBuysAdapter(R.layout.item_freebuys, mList, getActivity());
        rvFreeBuy.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                // The id is turned into a string by concatenation, while status and the fixed from
                // value 2 go in as they are.
                intent.putExtra("oid", "" + mList.get(position).getId());
                intent.putExtra("status", mList.get(position).getStatus());
                intent.putExtra("from", 2);
                intent.setClass(getActivity(), FreeBuyDetailActivity.class);
                startActivity(intent);
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raising page before the request means onError must lower it again, so the failed
                // page can be asked for on the next load-more.
                page++;
                getComment();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes onResponse clear mList before adding data, so a
                // refresh replaces the list rather than adding to it.
                page = 1;
                refresh.setEnableLoadMore(true);
                getComment();

            }
        });
        getComment();

    }

    private void getComment() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The same timestamp goes into both the signed string and the request body, so both use
        // the single time value read above.
        String para = language + "&time=" + time;
        String sign = SignUtil.getSignaData(para);
        CommentListVo vo = new CommentListVo();
        vo.setLType("" + language);
        vo.setSign(sign);
        vo.setTime("" + time);
        vo.setUserId(FinalDate.TOKEN);
        // Page and page size are sent as strings, for example "1" and "20".
        vo.setPage(page + "");
        vo.setPagesize("" + pageSize);
        OkHttpUtils
                .postString()
                .url("https://api.shop.example/app/orderfree/orderHall")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(
                        new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // The check compares exact classes, so only a plain
                                // ConnectException gets the no-network message; every other
                                // exception, subclasses included, shows the timeout text.
                                if (e.getClass().equals(java.net.ConnectException.class)) {
                                    ToastUtil.show(getResources().getString(R.string.noWify));
                                } else {
                                    ToastUtil.show(getResources().getString(R.string.timeout));
                                }
                                loadingUtils.dissDialog();
                                // On a failed later page, page is stepped back: a failure while
                                // loading page 3 leaves page at 2, and the next load-more asks for
                                // 3 again. A failed first page shows the empty view instead.
                                if (page > 1) {
                                    page--;
                                } else {
                                    ll_nodata.setVisibility(View.VISIBLE);
                                }
                                // Both finish calls run whichever gesture started the load, so
                                // neither indicator stays spinning.
                                refresh.finishRefresh();
                                refresh.finishLoadMore();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                refresh.finishRefresh();
                                refresh.finishLoadMore();
                                loadingUtils.dissDialog();
                                // A null parse result goes to the generic error branch at the
                                // bottom.
                                final FreeBuysBean commentBean = JSON.parseObject(response, FreeBuysBean.class);
                                // 0 成功
                                if (commentBean != null) {
                                    if (commentBean.getCode() == 0) {
                                        // On the first page the old rows are cleared and the empty
                                        // view is hidden before any new rows are added.
                                        if (page == 1) {
                                            mList.clear();
                                            orderAdapter.notifyDataSetChanged();
                                            ll_nodata.setVisibility(View.GONE);
                                        }
                                        if (commentBean.getData() != null && commentBean.getData().size() > 0) {
                                            mList.addAll(commentBean.getData());
                                            // The adapter is given the same mList again, so it
                                            // shows the list that was just extended.
                                            orderAdapter.setNewInstance(mList);
                                            orderAdapter.notifyDataSetChanged();
                                        } else {
                                            // An empty result on page 1 shows the empty view; on a
                                            // later page it shows a no-more-data toast. In that
                                            // case page is not lowered, so after an empty page 3
                                            // the next load-more asks for page 4.
                                            if (page == 1) {
                                                ll_nodata.setVisibility(View.VISIBLE);
                                            }else{
                                                ToastUtil.show(getString(R.string.nodatamore));
                                            }

                                        }

                                    } else {
                                        // A non-zero code shows the server's message, and on page
                                        // 1 it also shows the empty view.
                                        if (page == 1) {
                                            ll_nodata.setVisibility(View.VISIBLE);
                                        }
                                        ToastUtil.show(commentBean.getMessage());
                                    }
                                } else {
                                    if (page == 1) {
                                        ll_nodata.setVisibility(View.VISIBLE);
                                    }
                                    ToastUtil.showRes(R.string.erro);
                                }
                            }
                        }
                );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any OrderBean event reloads the first page on the main thread; the event's contents are not
     * read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderBean bean) {
        page = 1;
        getComment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myfreebuy;
    }

}
