/*
 * Shows the paged system-message list, using the order-message layout and adapter. doBusiness sets
 * up the list, the click-to-read handler and pull refresh or load more, then loads page 1.
 * getMessage fetches the current page. It clears the list on page 1, appends otherwise, and rolls
 * page back when a later page fails or comes back empty. readMessage reports one message as read.
 * Its item is updated locally before the request is sent.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.MessageOrderAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.MessageOrderBean;
import com.soltelor.looking.pushbean.MessageOrderVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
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
 * 系统消息：分页列表（与订单消息同一布局和 adapter），点击一条即标为已读。
 */
public class MessageNoticeActivity extends BaseActivity {
    /**
     * These fields are filled by a ButterKnife binding, so they must be bound before doBusiness
     * uses them.
     */
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.rv_order)
    public RecyclerView rvOrder;
    @BindView(R.id.ll_nodata)
    public LinearLayout ll_nodata;
    public LoadingUtils loadingUtils;
    /**
     * The adapter keeps this same list instance, so changes to mList show up after
     * notifyDataSetChanged.
     */
    public ArrayList<MessageOrderBean.MessageOrder> mList = new ArrayList<>();
    public MessageOrderAdapter mAdapter;
    //分页参数
    public int page = 1;
    public int pageSize = 20;

    @Override
    public int bindLayout() {
        return R.layout.activity_message_order;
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
    public void onClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(MessageNoticeActivity.this, topbar, getString(R.string.message_system));
        loadingUtils = new LoadingUtils(this);
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MessageOrderAdapter(mList, this);
        rvOrder.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only unread items (looking == 0) react, so tapping a read message sends nothing.
                // The item is marked 1 and redrawn first, and the request follows. Its reply does
                // not change the list.
                if (mList.get(position).getLooking() == 0) {
                    mList.get(position).setLooking(1);
                    mAdapter.notifyDataSetChanged();
                    readMessage(mList.get(position).getId());//阅读消息
                }
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request, and getMessage's callbacks lower it again if
                // the load fails or returns nothing.
                page++;
                getMessage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the reply replace the list instead of appending to it.
                page = 1;
                getMessage();
            }
        });
        getMessage();
    }

    /**
     * 获取系统消息
     */
    private void getMessage() {
        // Both callbacks dismiss this dialog, so each request that shows it also hides it.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The page and page size are not part of the signature; only the language and timestamp
        // are signed.
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        MessageOrderVo vo = new MessageOrderVo();
        vo.setLType("" + language);
        vo.setSign(sign);
        vo.setTime("" + time);
        vo.setUserId(FinalDate.TOKEN);
        vo.setPage("" + page);
        vo.setPagesize("" + pageSize);
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/message/systemList")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                        // Both finish calls run whichever gesture started the request, so neither
                        // the refresh nor the load-more spinner stays stuck.
                        refresh.finishLoadMore();
                        refresh.finishRefresh();
                        // For example, if loading page 3 fails, page goes back to 2, and the next
                        // load more asks for 3 again.
                        if (page > 1) {
                            page--;
                        } else {
                            // On a page-1 failure the no-data view is shown even if older items
                            // are still in the list.
                            ll_nodata.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        refresh.finishLoadMore();
                        refresh.finishRefresh();
                        MessageOrderBean bean = JSON.parseObject(response, MessageOrderBean.class);
                        if (bean.getCode() == 0) {
                            // Clearing happens only after a successful reply, so a failed refresh
                            // keeps the old items on screen.
                            if (page == 1) {
                                mList.clear();
                            }
                            if (bean.getData() != null) {
                                mList.addAll(bean.getData());
                            }
                            // setNewInstance is given the same list the adapter already holds.
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                            ll_nodata.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                            // An empty later page means the end was reached: page is rolled back
                            // so another load more retries the same number, and the user sees the
                            // no-more-data toast.
                            if (page > 1 && (bean.getData() == null || bean.getData().isEmpty())) {
                                page--;
                                ToastUtil.show(getString(R.string.nodatamore));
                            }
                        } else {
                            // For a non-zero code, the no-data view is forced only for page 1;
                            // later pages keep what is shown, and page is not rolled back.
                            if (page == 1) {
                                ll_nodata.setVisibility(View.VISIBLE);
                            }
                            showToast(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * 读过消息
     */
    private void readMessage(int messageId) {
        // Sends the message id with the usual language, time, signature and token fields. A
        // failure only shows a toast; the item stays marked read on screen.
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        MessageOrderVo vo = new MessageOrderVo();
        vo.setLType("" + language);
        vo.setSign(sign);
        vo.setTime("" + time);
        vo.setUserId(FinalDate.TOKEN);
        vo.setId("" + messageId);
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/message/systemMessageIslook")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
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

                    }
                });
    }
}
