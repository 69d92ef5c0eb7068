/*
 * Shows a paged list of the user's orders for one status type, which newInstance stores in the
 * arguments. Pages of 20 are fetched from the order list endpoint into mList, the same list object
 * the adapter shows. Pull-to-refresh starts again at page 1 and load-more asks for the next page.
 * Row buttons open the detail, logistics or comment screens, or, after a confirm dialog, post a
 * cancel, confirm or delete request. A success posts an OrderBean event that makes every
 * registered list reload from page 1; an OrderTypeBean event reloads only the list whose type
 * matches. EventBus registration happens in initData and is undone in onDestroyView.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.CommentAddActivity;
import com.soltelor.looking.activity.LogisticsNewActivity;
import com.soltelor.looking.activity.OrderDetailActivity;
import com.soltelor.looking.adapter.OrderAdapter;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.base.BaseFragment;
import com.soltelor.looking.bean.OrderBean;
import com.soltelor.looking.bean.OrderTypeBean;
import com.soltelor.looking.pushbean.OrderListVo;
import com.soltelor.looking.pushbean.PayVo;
import com.soltelor.looking.url.UrlConstants;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.ToastUtil;
import com.soltelor.looking.view.DialogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单列表: one tab of MineOrderActivity; type 0 all, 1 unpaid, 2 not sent, 3 not received,
 * 4 finished. Cancel, confirm and delete are done here, paying in the order's detail.
 */
public class OrderAllFragment extends BaseFragment {
    @BindView(R.id.rv_order)
    public RecyclerView rvOrder;
    @BindView(R.id.ll_nodata)
    public LinearLayout ll_nodata;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    /**
     * The rows on screen. setNewInstance hands the adapter this same object, so clearing or
     * appending here changes what it shows once notifyDataSetChanged runs.
     */
    public ArrayList<OrderBean.Order> mList = new ArrayList<>();
    public OrderAdapter orderAdapter;
    /**
     * page is the 1-based page last asked for; it is sent with pageSize on every getOrder call.
     */
    public int page = 1, pageSize = 20;
    public LoadingUtils loadingUtils;
    public DialogUtils dialogUtils;
    /**
     * Status filter, sent to the server as status and compared with the type carried by
     * OrderTypeBean events.
     */
    public int type;

    /**
     * The type goes into the arguments, so initData can read it back; getArguments() in initData
     * depends on this factory being used.
     */
    public static OrderAllFragment newInstance(int type) {
        OrderAllFragment fragment = new OrderAllFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_all;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        type = getArguments().getInt("type");
        // Paired with the unregister in onDestroyView, so events reach this list only while its
        // view exists.
        EventBus.getDefault().register(this);
        // Must be created before getOrder below and before any click handler, since both show and
        // dismiss it.
        loadingUtils = new LoadingUtils(getActivity());
        rvOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderAdapter = new OrderAdapter(R.layout.item_order, mList, getActivity());
        rvOrder.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes mList, the list the adapter shows.
                openDetail(mList.get(position));
            }
        });
        // Only these ids raise onItemChildClick, so a button handled in the switch below must also
        // be listed here.
        orderAdapter.addChildClickViewIds(R.id.tv_cancel, R.id.tv_pay, R.id.tv_cofirm, R.id.tv_detele, R.id.tv_send, R.id.tv_evaluate);
        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                OrderBean.Order order = mList.get(position);
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        // Cancel, confirm and delete differ only in the question asked, the
                        // endpoint and the success toast, all passed to sureAction.
                        sureAction(order, getString(R.string.cancelsure), UrlConstants.CANCELORDER, getString(R.string.cancelsuccess));
                        break;
                    case R.id.tv_cofirm:
                        sureAction(order, getString(R.string.ordersure), UrlConstants.ORDERSURE, getString(R.string.ordersurescuuess));
                        break;
                    case R.id.tv_detele:
                        sureAction(order, getString(R.string.deleteorder), UrlConstants.DELORDER, getString(R.string.delordersuccess));
                        break;
                    case R.id.tv_pay:
                        // Paying is done on the detail screen, so the pay button opens it like a
                        // row tap does.
                        openDetail(order);
                        break;
                    case R.id.tv_send:
                        // The order id is sent as text and the order number as "nns".
                        startActivity(new Intent(getActivity(), LogisticsNewActivity.class).putExtra("oid", order.getId() + "").putExtra("nns", order.getOrdersn()));
                        break;
                    case R.id.tv_evaluate:
                        startActivity(new Intent(getActivity(), CommentAddActivity.class).putExtra("oid", order.getId() + ""));
                        break;
                }
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is moved forward before the request; onError moves it back if the load
                // fails.
                page++;
                getOrder();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1, which makes onResponse replace the rows instead of appending to
                // them.
                page = 1;
                getOrder();
            }
        });
        getOrder();
    }

    private void openDetail(OrderBean.Order order) {
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        // Status and id go in as extras without turning them into text.
        intent.putExtra("status", order.getStatus());
        intent.putExtra("orderid", order.getId());
        startActivity(intent);
    }

    /** Asks first, then cancels, confirms or deletes the order; every tab is read again. */
    private void sureAction(final OrderBean.Order order, String ask, final String url, final String done) {
        // A new dialog is built on each call and kept in the field so both click listeners can
        // close it.
        dialogUtils = new DialogUtils(getActivity(), ask, 2, getString(R.string.sure), getString(R.string.cancel));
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
                loadingUtils.showProgress();
                // One time value feeds both the signature and the time field, so the signed time
                // and the sent time are always equal.
                long time = System.currentTimeMillis();
                PayVo payVo = new PayVo();
                payVo.setLType(language + "");
                payVo.setSign(SignUtil.getSignaData(language + "&time=" + time));
                payVo.setTime(time + "");
                payVo.setUserId(FinalDate.TOKEN);
                // The body carries the language, time, signature, token and the order id that the
                // chosen endpoint acts on.
                payVo.setOid(order.getId() + "");
                OkHttpUtils.postString().url(url).mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(payVo)).tag(this).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                        ToastUtil.show(getResources().getString(R.string.timeout));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                        // Code 0 means the action worked; any other code shows the server's
                        // message and nothing is reloaded.
                        if (baseBean.getCode() == 0) {
                            ToastUtil.show(done);
                            // An empty OrderBean reaches onEventMainThread(OrderBean) of every
                            // registered list, this one included, so every tab reloads from page
                            // 1.
                            EventBus.getDefault().post(new OrderBean());
                        } else {
                            ToastUtil.show(baseBean.getMessage());
                        }
                    }
                });
            }
        });
        // The dialog is created and then shown; the listeners were set beforehand, so they are in
        // place when it appears.
        dialogUtils.createDialog();
        dialogUtils.showDialog();
    }

    private void getOrder() {
        // The progress is shown on every load, and each callback path below dismisses it.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        OrderListVo vo = new OrderListVo();
        vo.setLType("" + language);
        vo.setSign(SignUtil.getSignaData(language + "&time=" + time));
        vo.setTime("" + time);
        vo.setUserId(FinalDate.TOKEN);
        // The type goes out as the status filter, e.g. type 1 asks for unpaid orders.
        vo.setStatus("" + type);
        vo.setPage("" + page);
        vo.setPagesize("" + pageSize);
        OkHttpUtils.postString()
                .url(UrlConstants.ORDERLIST)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // An exact class check: only ConnectException itself gets the no-network
                        // message, anything else gets the timeout message.
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                        loadingUtils.dissDialog();
                        // A failed load-more moves page back, so the next load-more asks for the
                        // same page again, e.g. page 3 fails, page becomes 2 and the next swipe
                        // asks for 3. A failed first page shows the empty view and leaves the rows
                        // as they were.
                        if (page > 1) {
                            page--;
                        } else {
                            ll_nodata.setVisibility(View.VISIBLE);
                        }
                        // Both are finished because either a refresh or a load-more may have
                        // started this request.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Both animations stop whatever the server answered.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        loadingUtils.dissDialog();
                        OrderBean bean = JSON.parseObject(response, OrderBean.class);
                        if (bean != null && bean.getCode() == 0) {
                            // Page 1 replaces the rows and later pages append, e.g. two full pages
                            // give 40 rows.
                            if (page == 1) {
                                mList.clear();
                            }
                            if (bean.getData() != null) {
                                mList.addAll(bean.getData());
                            }
                            // A later page that comes back empty or missing only shows a toast;
                            // the rows already loaded stay.
                            if (page > 1 && (bean.getData() == null || bean.getData().size() == 0)) {
                                ToastUtil.show(getString(R.string.nodatamore));
                            }
                            // The empty view shows only when no rows are left after the merge.
                            ll_nodata.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                            orderAdapter.setNewInstance(mList);
                            orderAdapter.notifyDataSetChanged();
                        } else {
                            // A rejected first page shows the empty view; on a later page the
                            // loaded rows stay visible.
                            if (page == 1) {
                                ll_nodata.setVisibility(View.VISIBLE);
                            }
                            // A response that does not parse gives a null bean, which gets the
                            // generic error text instead of a server message.
                            ToastUtil.show(bean == null ? getString(R.string.erro) : bean.getMessage());
                        }
                    }
                });
    }

    /** An order changed (paid, cancelled, confirmed, deleted, commented): the list is read again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderBean bean) {
        // ThreadMode.MAIN delivers this on the UI thread, so changing page and starting a load
        // that touches views is allowed here.
        page = 1;
        getOrder();
    }

    /** The tab of this list was chosen: it is read again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderTypeBean bean) {
        // Every tab receives this event; only the tab whose type matches reloads.
        if (bean.getType() == type) {
            page = 1;
            getOrder();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, EventBus would keep calling the handlers of a fragment whose views are
        // gone.
        EventBus.getDefault().unregister(this);
    }
}
