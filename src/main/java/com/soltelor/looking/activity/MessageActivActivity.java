/*
 * Shows a paged list of activity messages fetched from the server and opens a detail screen for a
 * tapped entry. doBusiness wires up the list, the tap handler and pull-to-refresh/load-more, then
 * requests the first page. getMessage posts a signed JSON body built from the shared page and
 * pageSize fields and merges the parsed entries into mList, the same list the adapter displays.
 * Tapping an entry whose is_end is "0" posts an unread-count event, reports it as read through
 * readMessage and starts MessageActivInfoActivity with its id. Both requests are tagged with this
 * activity.
 */
package com.soltelor.looking.activity;

import android.content.Context;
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
import com.soltelor.looking.adapter.MessageActivAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.MessageActivBean;
import com.soltelor.looking.bean.MessageNumBean;
import com.soltelor.looking.pushbean.MessageOrderVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.view.Topbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;
import java.util.ArrayList;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import com.google.gson.Gson;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.zhy.http.okhttp.OkHttpUtils;

//活动消息
public class MessageActivActivity extends BaseActivity {


    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.rv_order)
    public RecyclerView rvOrder;
    @BindView(R.id.ll_nodata)
    public LinearLayout ll_nodata;

    /**
     * Built over mList itself, so rows change only after mList is modified and the adapter is
     * notified.
     */
    public MessageActivAdapter mAdapter;
    /**
     * Holds every page loaded since the last page-1 response; only a page-1 response clears it.
     */
    public ArrayList<MessageActivBean.MessageActiv> mList = new ArrayList<MessageActivBean.MessageActiv>();
    public LoadingUtils loadingUtils;

    //分页参数
    public int page = 1;
    /**
     * Sent unchanged as the pagesize field of each list request, alongside the current page
     * number.
     */
    public int pageSize = 20;

    @Override
    public int bindLayout() {
        return R.layout.activity_message_order;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(MessageActivActivity.this, topbar, getString(R.string.activitymessage));
        loadingUtils = new LoadingUtils(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvOrder.setLayoutManager(layoutManager);
        // The adapter's content changes are declared not to alter the RecyclerView's own size.
        rvOrder.setHasFixedSize(true);
        rvOrder.setNestedScrollingEnabled(false);
        mAdapter = new MessageActivAdapter(R.layout.item_message_activ, mList, this);
        rvOrder.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Indexing mList directly works because the adapter was given this same list.
                MessageActivBean.MessageActiv data = mList.get(position);
                // Only entries whose is_end is "0" react to a tap; all others are ignored.
                // getIs_end must be non-null here.
                if (data.getIs_end().equals("0")) {
                    // The event is posted and the detail screen opened without waiting for the
                    // read report's reply.
                    EventBus.getDefault().post(new MessageNumBean.MessageNum());
                    readMessage(data.getId());//阅读消息
                    Intent intent = new Intent();
                    intent.putExtra("id", data.getId());
                    intent.setClass(MessageActivActivity.this, MessageActivInfoActivity.class);
                    startActivity(intent);
                }
            }
        });


        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; a failure steps it back, so page 3
                // failing returns to 2 and the next load-more asks for 3 again.
                page++;
                getMessage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, and a successful page-1 reply replaces mList instead
                // of appending to it.
                page = 1;
                getMessage();

            }
        });

        // First load, with page still at its initial value of 1.
        getMessage();

    }

    /**
     * 读过消息
     */
    private void readMessage(String id) {
        long time = System.currentTimeMillis();
        // The signed string is the language value followed by "&time=" and the current
        // milliseconds. The same time value is also sent as the time field.
        String token = language + "&time=" + time;
        String sign = SignUtil.getSignaData(token);
        MessageOrderVo vo = new MessageOrderVo();
        vo.setLType("" + language);
        vo.setSign(sign);
        vo.setTime("" + time);
        vo.setUserId(FinalDate.TOKEN);
        vo.setAid("" + id);
        OkHttpUtils.postString()
                .url("https://api.store.example/app/message/activityMessageIslook")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The class must match exactly. Only a plain ConnectException gets the
                        // no-network message; every other failure, including its subclasses, gets
                        // the timeout message.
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


    /**
     * 获取活动消息
     */
    private void getMessage() {
        // The progress dialog is dismissed in both callbacks below.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String token = language + "&time=" + time;
        String sign = SignUtil.getSignaData(token);
        MessageOrderVo vo = new MessageOrderVo();
        vo.setLType("" + language);
        vo.setSign(sign);
        vo.setTime("" + time);
        vo.setPage("" + page);
        vo.setPagesize("" + pageSize);
        vo.setUserId(FinalDate.TOKEN);
        OkHttpUtils.postString()
                .url("https://api.store.example/app/Message/activityList")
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
                        // Both finish calls are made whichever gesture started the request, so no
                        // spinner is left running.
                        refresh.finishLoadMore();
                        refresh.finishRefresh();
                        // A failed later page is rolled back. A failure on page 1 shows the empty
                        // view but leaves any rows already in mList.
                        if (page > 1) {
                            page--;
                        } else {
                            ll_nodata.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        refresh.finishLoadMore();
                        refresh.finishRefresh();
                        // A code of 0 is treated as success. Any other code takes the message
                        // branch at the end.
                        MessageActivBean bean = JSON.parseObject(response, MessageActivBean.class);
                        if (bean.getCode() == 0) {
                            if (bean.getData() != null && bean.getData().size() > 0) {
                                // Page 1 replaces the list and later pages append. For example, a
                                // refresh returning 20 rows followed by a load-more returning 5
                                // leaves 25.
                                if (page == 1) {
                                    mList.clear();
                                    ll_nodata.setVisibility(View.GONE);
                                }
                                mList.addAll(bean.getData());
                                // The adapter is handed the same mList again and then told to
                                // redraw every row.
                                mAdapter.setNewInstance(mList);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // An empty page 1 clears the rows and shows the empty view. An
                                // empty later page only shows a toast and keeps the existing rows.
                                if (page == 1) {
                                    mList.clear();
                                    mAdapter.setNewInstance(mList);
                                    mAdapter.notifyDataSetChanged();
                                    ToastUtil.show(getString(R.string.nodata));
                                    ll_nodata.setVisibility(View.VISIBLE);
                                } else {
                                    ToastUtil.show(getString(R.string.nodatamore));
                                }
                            }
                        } else {
                            // On a non-zero code the empty view is shown only for page 1. The
                            // server's message is shown either way.
                            if (page == 1) ll_nodata.setVisibility(View.VISIBLE);
                            showToast(bean.getMessage());
                        }
                    }
                });
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
}
