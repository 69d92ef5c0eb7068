/*
 * Shows the user's free-buy orders as a paged, pull-to-refresh list that supports opening and
 * deleting items. initData builds the list over mList, wires the item and delete taps and the
 * refresh listeners, then loads the first page. getComment posts a signed request for the current
 * page; the reply replaces mList on page 1 and is appended on later pages. deleteOrder runs after
 * the user confirms the dialog and reloads from page 1 when it succeeds. A FreeBuyBean posted on
 * EventBus also reloads page 1. page and mList are the state that these paths share.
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

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.FreeBuyDetailActivity;
import com.soltelor.looking.adapter.FreeBuyAdapter;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.base.BaseFragment;
import com.soltelor.looking.bean.FreeBuyBean;
import com.soltelor.looking.pushbean.CommentListVo;
import com.soltelor.looking.pushbean.PayVo;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.view.DialogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import okhttp3.MediaType;
import okhttp3.Call;

import java.net.ConnectException;
import java.util.ArrayList;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.google.gson.Gson;

public class MyFreeBuyFragment extends BaseFragment {

    @BindView(R.id.rv_freebuy)
    public RecyclerView rvFreeBuy;
    /**
     * Built over mList, and on every loaded page it is given that same list again, so it always
     * shows mList's contents.
     */
    public FreeBuyAdapter orderAdapter;

    /**
     * Adapter positions index straight into this list, so it must stay in step with what the
     * adapter shows.
     */
    public ArrayList<FreeBuyBean.FreeBuy> mList = new ArrayList<>();
    public LoadingUtils loadingUtils;
    @BindView(R.id.ll_nodata)
    public LinearLayout ll_nodata;

    /**
     * One-based page number sent with each list request. Load-more raises it before the request,
     * and a failed request lowers it again.
     */
    public int page = 1;
    /**
     * Sent as a string in every list request, and never changed.
     */
    public int pageSize = 20;

    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    /**
     * Replaced with a new dialog on each delete tap; its button handlers close whichever dialog
     * this field holds.
     */
    public DialogUtils dialogUtils;

    /**
     * Registers for EventBus events here; onDestroyView unregisters, so the two calls stay paired
     * over the view's lifetime.
     */
    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        loadingUtils = new LoadingUtils(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvFreeBuy.setLayoutManager(layoutManager);
        rvFreeBuy.setHasFixedSize(true);
        rvFreeBuy.setNestedScrollingEnabled(false);

        orderAdapter = new FreeBuyAdapter(R.layout.item_myfreebuy, mList, getActivity());
        rvFreeBuy.setAdapter(orderAdapter);

        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                Intent intent = new Intent();
                intent.putExtra("oid", "" + mList.get(i).getId());
                intent.putExtra("status", mList.get(i).getStatus());
                intent.setClass(getActivity(), FreeBuyDetailActivity.class);
                startActivity(intent);
            }
        });

        // Taps on tv_delele reach the child listener below only because that id is registered
        // here.
        orderAdapter.addChildClickViewIds(R.id.tv_delele);
        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                if (view.getId() == R.id.tv_delele) {

                    final int delOid = mList.get(i).getId();
                    dialogUtils = null;
                    dialogUtils = new DialogUtils(getActivity(), getString(R.string.delorder), 2, getString(R.string.sure), getString(R.string.cancel));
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
                            // The id was read from mList when the dialog opened, so a reload
                            // while the dialog is open does not change which order is deleted.
                            deleteOrder(delOid);
                        }
                    });

                    dialogUtils.createDialog();
                    dialogUtils.showDialog();
                }
            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Worked example: with page at 2, a load-more asks for page 3. If that request
                // fails, onError puts page back to 2, so the next load-more asks for page 3 again.
                page++;

                getComment();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // A refresh restarts at page 1 and turns load-more back on before it fetches.
                page = 1;
                refresh.setEnableLoadMore(true);
                getComment();

            }
        });
        getComment();
    }

    /**
     * Reads page and language when the request is built, so the caller must set page first. The
     * string that is signed joins language and the timestamp: language 1 with time 1700000000000
     * gives "1&time=1700000000000". The same time value also goes into the body.
     */
    private void getComment() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String stringBuffer = language + "&time=" + time;
        String sign = SignUtil.getSignaData(stringBuffer);

        CommentListVo comment = new CommentListVo();
        comment.setLType(language + "");
        comment.setSign(sign);
        comment.setTime(time + "");
        comment.setUserId(FinalDate.TOKEN);
        comment.setPage(page + "");
        comment.setPagesize(pageSize + "");

        // The body is the CommentListVo serialized with Gson. The request is tagged with this
        // fragment, and the reply is handled by the callback below.
        OkHttpUtils.postString().url("https://api.store.example/app/orderfree/orderList").mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(comment)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // This compares the exact class, so a subclass of ConnectException gets the
                // timeout message rather than the no-network one.
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
                loadingUtils.dissDialog();
                // A failed later page only rolls back page and keeps the rows already shown. A
                // failed first page shows the empty view.
                if (page > 1) {
                    page--;
                } else ll_nodata.setVisibility(View.VISIBLE);
                // Both indicators are stopped, because either a refresh or a load-more may have
                // started this request.
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onResponse(String s, int i) {
                // The indicators and the loading dialog are dismissed before the reply is parsed,
                // whatever the outcome.
                refresh.finishRefresh();
                refresh.finishLoadMore();
                loadingUtils.dissDialog();
                FreeBuyBean bannerBean = JSON.parseObject(s, FreeBuyBean.class);
                if (bannerBean != null) {
                    if (bannerBean.getCode() == 0) {
                        // On page 1 the old rows are cleared first, so a refresh replaces the
                        // list. For example, 40 rows shown followed by a 20-row first page leaves
                        // 20.
                        if (page == 1) {
                            mList.clear();
                            orderAdapter.notifyDataSetChanged();
                            ll_nodata.setVisibility(View.GONE);
                        }
                        if (bannerBean.getData() != null && bannerBean.getData().size() > 0) {
                            mList.addAll(bannerBean.getData());
                            orderAdapter.setNewInstance(mList);
                            orderAdapter.notifyDataSetChanged();
                        } else {
                            // An empty first page shows the empty view; an empty later page only
                            // shows a toast.
                            if (page == 1) ll_nodata.setVisibility(View.VISIBLE);
                            else ToastUtil.show(getString(R.string.nodatamore));
                        }
                    } else {
                        // A reply with a nonzero code is reported with the server's own message.
                        if (page == 1) ll_nodata.setVisibility(View.VISIBLE);
                        ToastUtil.show(bannerBean.getMessage());
                    }
                } else {
                    if (page == 1) ll_nodata.setVisibility(View.VISIBLE);
                    ToastUtil.showRes(R.string.erro);
                }
            }
        });
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myfreebuy;
    }

    /**
     * Uses the same signed request shape as getComment, with oid sent as a string. A code of 0
     * resets page to 1 and reloads the list.
     */
    private void deleteOrder(int oid) {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String stringBuffer = language + "&time=" + time;
        String sign = SignUtil.getSignaData(stringBuffer);

        PayVo comment = new PayVo();
        comment.setLType(language + "");
        comment.setSign(sign);
        comment.setTime(time + "");
        comment.setUserId(FinalDate.TOKEN);
        comment.setOid(oid + "");

        OkHttpUtils.postString().url("https://api.store.example/app/orderfree/orderdel").mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(comment)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // A failed delete only dismisses the loading dialog and leaves the list as it is.
                loadingUtils.dissDialog();

            }

            @Override
            public void onResponse(String s, int i) {
                loadingUtils.dissDialog();
                BaseBean baner = JSON.parseObject(s, BaseBean.class);
                if (baner.getCode() == 0) {
                    page = 1;
                    getComment();
                    ToastUtil.show(getString(R.string.delordersuccess));
                } else ToastUtil.show(baner.getMessage());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for any FreeBuyBean posted on EventBus. Its payload is ignored, and
     * the list reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FreeBuyBean search) {
        page = 1;
        getComment();
    }
}
