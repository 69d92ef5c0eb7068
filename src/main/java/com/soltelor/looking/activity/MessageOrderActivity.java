/*
 * Shows the current user's order messages as a paged list, fetched page by page with signed JSON
 * POST requests. doBusiness wires the list, item taps and pull-to-refresh or load-more, then
 * requests the first page. getMessage uses the shared page counter to decide whether a response
 * replaces or extends mList, which the adapter displays. A tap marks the message read locally and
 * on the server, then opens a screen chosen by the message type. A local broadcast receiver is
 * registered in doBusiness and removed in onDestroy.
 */
package com.soltelor.looking.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.MessageOrderAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.MessageNumBean;
import com.soltelor.looking.bean.MessageOrderBean;
import com.soltelor.looking.pushbean.MessageOrderVo;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.view.Topbar;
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
import org.json.JSONObject;

import com.soltelor.looking.utils.ToastUtil;

public class MessageOrderActivity  extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.rv_order)
    public RecyclerView rvOrder;
    @BindView(R.id.ll_nodata)
    public LinearLayout ll_nodata;
    /**
     * Created in doBusiness; getMessage shows and dismisses its dialog, so no request may start
     * before doBusiness runs.
     */
    public LoadingUtils loadingUtils;
    /**
     * The adapter displays this same list, so a page 1 response clears it and a later page appends
     * to it.
     */
    public ArrayList<MessageOrderBean.MessageOrder> mList = new ArrayList<>();
    public MessageOrderAdapter mAdapter;
    /**
     * One-based page number sent with each list request; load-more raises it before the request,
     * and a failed load-more lowers it again.
     */
    public int page = 1;
    /**
     * Page size sent with every list request; the end of the data is found only when a page comes
     * back empty, not by comparing counts.
     */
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
    public void doBusiness(Context mContext) {
        registerMessageReceiver();
        ActivityMethod.setTopbar(MessageOrderActivity.this, topbar, getString(R.string.ordermessage));
        loadingUtils = new LoadingUtils(this);
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets mList itself, so edits to the list appear once notifyDataSetChanged
        // runs.
        mAdapter = new MessageOrderAdapter(mList, this);
        rvOrder.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The event is posted on every tap, including a tap on a message whose looking
                // flag is already 1.
                EventBus.getDefault().post(new MessageNumBean.MessageNum());
                MessageOrderBean.MessageOrder messageOrder = mList.get(position);
                // The row is marked read at once, without waiting for readMessage; that request's
                // reply does not change this flag.
                mList.get(position).setLooking(1);
                mAdapter.notifyDataSetChanged();
                readMessage(messageOrder.getId());
                Intent intent = new Intent();
                // Example dispatch: type 1 opens OrderDetailActivity with status 1 and the oid;
                // type 103 opens FreeBuyDetailActivity; type 3 reaches the last branch and opens
                // ReturnOrderDetailActivity with eid set to the rid.
                if (messageOrder.getType() == 1) {//订单通知
                    intent.putExtra("status", messageOrder.getType());
                    intent.putExtra("orderid", messageOrder.getOid());
                    intent.setClass(MessageOrderActivity.this, OrderDetailActivity.class);
                    startActivity(intent);
                } else if (messageOrder.getType() == 105 || messageOrder.getType() == 103
                        || messageOrder.getType() == -101 || messageOrder.getType() == -102) {
                    //免费领取活动
                    intent.putExtra("oid", messageOrder.getOid() + "");
                    intent.setClass(MessageOrderActivity.this, FreeBuyDetailActivity.class);
                    startActivity(intent);
                } else {
                    // Any remaining type gets these extras and the rid; a type not matched below
                    // opens nothing.
                    intent.putExtra("orderStatus",1);
                    intent.putExtra("eid", mList.get(position).getRid());
                    if (messageOrder.getType() == 3) {
                        intent.putExtra("status", messageOrder.getType());
                        intent.setClass(MessageOrderActivity.this, ReturnOrderDetailActivity.class);
                    } else if (messageOrder.getType() == 2) {
                        intent.putExtra("status", 1);
                        intent.setClass(MessageOrderActivity.this, ExchangeOrderAddNextActivity.class);
                    }else if (messageOrder.getType() == -1) {
                        intent.setClass(MessageOrderActivity.this, ContactUsActivity.class);
                    }
                    // Only types 3, 2 and -1 set a target class, so this check keeps startActivity
                    // from being called with an Intent that names no screen.
                    if (intent.getComponent() != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request so getMessage asks for the next
                // page; onError lowers it again if the request fails.
                page++;
                getMessage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes a successful response clear mList before adding rows,
                // so the list is replaced rather than extended.
                page = 1;
                getMessage();
            }
        });


        // Loads the first page once the list, adapter and listeners are in place.
        getMessage();

    }

    private void getMessage() {
        // Every path through both callbacks closes this dialog again.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The signed text is built from the same language value and timestamp that go into the
        // body, so the time field must carry this exact value. For example, language 2 at time
        // 12345 signs "2&time=12345".
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        MessageOrderVo messageOrderVo = new MessageOrderVo();
        messageOrderVo.setLType(language + "");
        messageOrderVo.setSign(sign);
        messageOrderVo.setTime(time + "");
        messageOrderVo.setUserId(FinalDate.TOKEN);
        messageOrderVo.setPage(page + "");
        messageOrderVo.setPagesize(pageSize + "");
        OkHttpUtils
                .postString()
                .url("https://api.shop.example/app/message/orderMessageList")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(messageOrderVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                        // The class must equal ConnectException exactly, so a subclass of it gets
                        // the timeout message instead.
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                        // Both calls are made because the callback cannot tell whether a refresh
                        // or a load-more started the request.
                        refresh.finishLoadMore();
                        refresh.finishRefresh();
                        // A failed load-more for page 3 sets page back to 2, so the next load-more
                        // asks for page 3 again. A failed first page shows the empty view and
                        // leaves the existing rows in mList.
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
                        // The code field decides success; only 0 is treated as a valid result.
                        MessageOrderBean messageOrderBean = JSON.parseObject(response, MessageOrderBean.class);
                        if (messageOrderBean.getCode() == 0) {
                            // Null data and an empty data list are handled the same way.
                            if (messageOrderBean.getData() != null && messageOrderBean.getData().size() > 0) {
                                // Only page 1 clears the list and hides the empty view; later
                                // pages add their rows to the rows already shown.
                                if (page == 1) {
                                    mList.clear();
                                    ll_nodata.setVisibility(View.GONE);
                                }
                                mList.addAll(messageOrderBean.getData());
                                mAdapter.setNewInstance(mList);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // An empty first page clears the rows and shows the empty view. An
                                // empty later page only shows a toast, and page keeps its raised
                                // value, so the next load-more asks for the page after it.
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
                            // A nonzero code shows the server's message; page is not lowered on
                            // this path.
                            if (page == 1) {
                                ll_nodata.setVisibility(View.VISIBLE);
                            }
                            showToast(messageOrderBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Reports one message as read, sending the same language, signature, time and token fields as
     * getMessage plus the message id, but no paging fields. The reply body is ignored, and only a
     * failed request shows a toast.
     */
    private void readMessage(int messageId) {
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        MessageOrderVo messageOrderVo = new MessageOrderVo();
        messageOrderVo.setLType(language + "");
        messageOrderVo.setSign(sign);
        messageOrderVo.setTime(time + "");
        messageOrderVo.setUserId(FinalDate.TOKEN);
        messageOrderVo.setId(messageId + "");
        OkHttpUtils
                .postString()
                .url("https://api.shop.example/app/Message/messageIslook")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(messageOrderVo))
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

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroy() {
        // Setting the field to null after unregistering lets a repeated onDestroy call skip the
        // unregister step.
        if (mMessageReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
            mMessageReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Set by registerMessageReceiver; onDestroy uses it to unregister the receiver.
     */
    public MessageReceiver mMessageReceiver;

    public static final String MESSAGE_RECEIVED_ACTION = "com.soltelor.looking.MESSAGE_RECEIVED_ACTION";

    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        // Registered on every doBusiness call and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                filter);
    }

    /**
     * Handles broadcasts whose action is MESSAGE_RECEIVED_ACTION. It reads the message and extras
     * strings and parses extras as JSON when TextUtil does not report them as null. Any exception,
     * such as malformed extras JSON, is caught and dropped.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra("message");
                    String extras = intent.getStringExtra("extras");
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(" message: " + messge + "\n");
                    if (!TextUtil.isNull(extras)) {
                        new JSONObject(extras).optString("contentType");
                    }
                }
            } catch (Exception e) {

            }
        }
    }
}
