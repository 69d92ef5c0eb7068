/*
 * Shows a paged list of the user's return and exchange records and lets the user open, delete,
 * revoke or buy again for each one. doBusiness sets up the RecyclerView adapter, the item and
 * child click handlers, and the refresh/load-more listener, then loads page 1 through getOrderLis.
 * The page field is shared state: refresh, bus events, deletes and revokes reset it to 1,
 * load-more increments it, and a failed load-more rolls it back. Delete and revoke each post a
 * signed request and, on code 0, reload from page 1. Registering on EventBus in doBusiness is
 * paired with unregistering in onDestroy.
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
import com.soltelor.looking.adapter.ReturnOrderAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.bean.ReturnOrderBean;
import com.soltelor.looking.pushbean.OrderListVo;
import com.soltelor.looking.pushbean.PayVo;
import com.soltelor.looking.pushbean.ReturnDetailVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.view.DialogUtils;
import com.soltelor.looking.view.Topbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.google.gson.Gson;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class ReturnOrderActivity extends BaseActivity {
  @BindView(R.id.common_topbar)
  public Topbar topbar;
  @BindView(R.id.rv_order)
  public RecyclerView rvOrder;
  @BindView(R.id.ll_nodata)
  public LinearLayout ll_nodata;
  @BindView(R.id.refresh)
  public SmartRefreshLayout refresh;
  public DialogUtils dialogUtils;
  /**
   * Backing list handed to the adapter; getOrderLis clears it on page 1 and appends later pages,
   * and every click handler indexes into it by adapter position, so it must stay in step with what
   * the adapter shows.
   */
  public List<ReturnOrderBean.ReturnOrder> mList=new ArrayList<>();
  public ReturnOrderAdapter orderAdapter;
  /**
   * One-based page number sent with each list request, with pageSize 20 sent as the page size.
   */
  public int page=1;
  public int pageSize=20;
  public int status,oId;
  public LoadingUtils loadingUtils;

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Undoes the registration made in doBusiness, so the bus stops delivering ReturnOrderBean
    // events to this activity after it is destroyed.
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void initParms(Bundle parms) {

  }

  @Override
  public int bindLayout() {
    return R.layout.activity_return_order;
  }

  @Override
  public void doBusiness(Context mContext) {
    // Without this registration onEventMainThread would never receive posted ReturnOrderBean
    // events.
    EventBus.getDefault().register(this);
    loadingUtils= new LoadingUtils(this);
    LinearLayoutManager managers = new LinearLayoutManager(this);
    managers.setSmoothScrollbarEnabled(true);
    managers.setAutoMeasureEnabled(true);
    rvOrder.setLayoutManager(managers);
    rvOrder.setHasFixedSize(true);
    rvOrder.setNestedScrollingEnabled(false);
    // The adapter is built over the same mList instance, so mutating mList and calling
    // notifyDataSetChanged is enough to update the rows.
    orderAdapter=new ReturnOrderAdapter(R.layout.item_returnorder,mList,this);
    rvOrder.setAdapter(orderAdapter);
    orderAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                              int position) {
        // Item status 1 reads the nested status from the refund object; any other value reads it
        // from the exchange object.
        int status=mList.get(position).getStatus();
        int statuss;
        if (status==1){
          statuss=mList.get(position).getOrder_refund().getStatus();
        }else {
          statuss=mList.get(position).getOrder_exchange().getStatus();
        }
        Intent intent=new Intent();
        intent.putExtra("orderStatus",status);
        intent.putExtra("status",statuss);
        if (status==1){
          // The id sent matches the object that supplied statuss: the refund id for status 1, the
          // exchange id otherwise.
          intent.putExtra("eid",mList.get(position).getRefundid());
        }else {
          intent.putExtra("eid",mList.get(position).getExchangeid());
        }
        // The screen depends on both values, e.g. item status 2 with nested 3 opens
        // ReturnDetailActivity, item status 1 with nested 3 opens ReturnOrderDetailActivity, and
        // nested 1 opens ExchangeOrderAddNextActivity whatever the item status.
        if (statuss==0||statuss==2||(statuss==3&&status==2)){
          intent.setClass(ReturnOrderActivity.this,ReturnDetailActivity.class);
        }else if (statuss==4||statuss==-1||(statuss==3&&status==1)){
          intent.setClass(ReturnOrderActivity.this,ReturnOrderDetailActivity.class);
        }else if (statuss==1){
          intent.setClass(ReturnOrderActivity.this,ExchangeOrderAddNextActivity.class);
        }

        startActivity(intent);
      }
    });
    // Only views registered here reach onItemChildClick; a child view not listed never hits the
    // switch below.
    orderAdapter.addChildClickViewIds(R.id.tv_detele,R.id.tv_buyagain,R.id.tv_chexiao);
    orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view,
                                   int position) {
        Intent intent=new Intent();
        switch (view.getId()){
          case R.id.tv_detele:
            // Captured as final before the dialog opens, so the confirm callback acts on the
            // tapped record even if a reload clears and refills mList meanwhile.
            final ReturnOrderBean.ReturnOrder order = mList.get(position);
            // Both dialogs share the dialogUtils field; the close callbacks act on whichever
            // instance the field holds when they run.
            dialogUtils=null;
            dialogUtils = new DialogUtils(ReturnOrderActivity.this, getString(R.string.deleteorder), 2,
                    getString(R.string.sure), getString(R.string.cancel));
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
                // Same id choice as the item click: the refund id for status 1, otherwise the
                // exchange id.
                if (order.getStatus()==1){
                  deleteOrder(order.getRefundid());
                }else {
                  deleteOrder(order.getExchangeid());
                }

              }
            });
            dialogUtils.createDialog();
            dialogUtils.showDialog();
            break;
          case R.id.tv_buyagain:
            // The goods id is passed as a string extra under "cId".
            intent.putExtra("cId",""+mList.get(position).getGoodsid());
            intent.setClass(ReturnOrderActivity.this,GoodsInfoActivity.class);
            startActivity(intent);
            break;
          case R.id.tv_chexiao:
            // The record's own status is handed to cancelOrder, which uses it to choose the
            // endpoint and the id field.
            final ReturnOrderBean.ReturnOrder revoked = mList.get(position);
            dialogUtils=null;
            dialogUtils = new DialogUtils(ReturnOrderActivity.this, getString(R.string.chexiaosure), 2,
                    getString(R.string.sure), getString(R.string.cancel));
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
                if (revoked.getStatus()==1){
                  cancelOrder(revoked.getRefundid(),revoked.getStatus());
                }else {
                  cancelOrder(revoked.getExchangeid(),revoked.getStatus());
                }

              }
            });
            dialogUtils.createDialog();
            dialogUtils.showDialog();
            break;
        }
      }
    });
    refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        // Load-more advances page before fetching; if the request fails, onError decrements it
        // again, so the next load-more asks for the same page.
        page++;
        getOrderLis();
      }

      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to 1 makes onResponse clear mList before adding the fresh results.
        page =1;
       getOrderLis();
      }
    });
    getOrderLis();
  }
  /**
   * Any ReturnOrderBean posted on the bus triggers a full reload from page 1, delivered on the
   * main thread so views can be touched.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(ReturnOrderBean orderBean) {
    page=1;
    getOrderLis();
  }
  private void getOrderLis(){
    loadingUtils.showProgress();
    // The signature covers the language and the current millisecond time, and the same time value
    // is also sent in the body.
    long time= System.currentTimeMillis();
    String sign="";
    sign= SignUtil.getSignaData(language+"&time="+time);
    OrderListVo orderListVo=new OrderListVo();
    orderListVo.setLType(""+language);
    orderListVo.setSign(sign);
    orderListVo.setTime(""+time);
    orderListVo.setUserId(FinalDate.TOKEN);
    orderListVo.setPage(""+page);
    orderListVo.setPagesize(""+pageSize);
    OkHttpUtils.postString().url("https://api.shop.example/app/order/returnGoodsList").mediaType(MediaType.parse("application/json; charset=utf-8"))
            .content(new Gson().toJson(orderListVo)).tag(this).build().execute(new StringCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {
        // Only an exact ConnectException gets the no-network message; any other exception,
        // subclasses included, gets the timeout message.
        if (e.getClass().equals(ConnectException.class)) {
          ToastUtil.show(getResources().getString(R.string.noWify));
        } else {
          ToastUtil.show(getResources().getString(R.string.timeout));
        }
        loadingUtils.dissDialog();
        // A failed later page rolls page back, e.g. from 3 to 2, so the next load-more requests 3
        // again; a failed first page instead shows the no-data view.
        if (page>1){
          page--;
        }else {
          ll_nodata.setVisibility(View.VISIBLE);
        }
        refresh.finishRefresh();
        refresh.finishLoadMore();
      }

      @Override
      public void onResponse(String response, int id) {
        // Both finish calls run whichever gesture started the request, so the header or footer
        // animation stops either way.
        refresh.finishRefresh();
        refresh.finishLoadMore();
        loadingUtils.dissDialog();
        ReturnOrderBean orderBean= JSON.parseObject(response,ReturnOrderBean.class);
        if (orderBean!=null){
          if (orderBean.getCode()==0){
            // On page 1 the old rows are dropped and the empty view hidden first; if the page then
            // brings no data the view is shown again below.
            if (page==1){
              mList.clear();
              orderAdapter.notifyDataSetChanged();
              ll_nodata.setVisibility(View.GONE);
            }
            // Later pages are appended, e.g. a second page of 20 rows grows mList from 20 to 40;
            // an empty later page keeps the existing rows and only shows the no-more-data toast.
            if (orderBean.getData()!=null&&orderBean.getData().size()>0){
              mList.addAll(orderBean.getData());
              orderAdapter.setNewInstance(mList);
              orderAdapter.notifyDataSetChanged();
            }else {
              if (page==1){
                ll_nodata.setVisibility(View.VISIBLE);
              }else {
                ToastUtil.show(getString(R.string.nodatamore));
              }
            }
          }else {
            // A nonzero code shows the server message, and on page 1 also the empty view since the
            // list was never filled.
            if (page==1){
              ll_nodata.setVisibility(View.VISIBLE);
            }
            ToastUtil.show(orderBean.getMessage());
          }
        }else {
          // A response that parses to null is treated like a failure: empty view on page 1 plus a
          // generic error toast.
          if (page==1){
            ll_nodata.setVisibility(View.VISIBLE);
          }
          ToastUtil.showRes(R.string.erro);
        }
      }
    });
  }
  /**
   * Posts the given id as oid to the delete endpoint; on code 0 it toasts and reloads from page 1
   * so the removed record disappears, while onError only dismisses the loading dialog.
   */
  private void deleteOrder(int eid) {
    loadingUtils.showProgress();
    long time = System.currentTimeMillis();
    String sign = "";
    sign = SignUtil.getSignaData(language + "&time=" + time);
    PayVo payVo = new PayVo();
    payVo.setLType("" + language);
    payVo.setSign(sign);
    payVo.setTime("" + time);
    payVo.setUserId(FinalDate.TOKEN);
    payVo.setOid(""+eid);
    OkHttpUtils.postString().url("https://api.shop.example/app/Order/delOrder").mediaType(MediaType.parse("application/json; charset=utf-8"))
            .content(new Gson().toJson(payVo)).build().execute(new StringCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {
        loadingUtils.dissDialog();
      }

      @Override
      public void onResponse(String response, int id) {
        loadingUtils.dissDialog();
        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
        if (baseBean.getCode() == 0) {
          ToastUtil.show(getString(R.string.delordersuccess));
          page=1;
          getOrderLis();
        } else {
          ToastUtil.show(baseBean.getMessage());
        }
      }
    });
  }
  /**
   * 取消订单
   * orderId 订单ID
   */
  private void cancelOrder(int orderId, int status) {
    loadingUtils.showProgress();
    long time = System.currentTimeMillis();
    String sign = "";
    sign = SignUtil.getSignaData(language + "&time=" + time);
    ReturnDetailVo returnDetailVo=new ReturnDetailVo();
    returnDetailVo.setLType("" + language);
    returnDetailVo.setSign(sign);
    returnDetailVo.setTime("" + time);
    String url="";
    // Status 1 sends the id as rid to the return-revoke endpoint; any other status sends it as eid
    // to the exchange-revoke endpoint, e.g. cancelOrder(42, 2) posts eid "42" to
    // revokeExchangeGoods.
    if (status==1){
      returnDetailVo.setRid(""+orderId);
      url="https://api.shop.example/app/order/revokeReturnGoods";
    }else {
      returnDetailVo.setEid(""+orderId);
      url="https://api.shop.example/app/order/revokeExchangeGoods";
    }
    OkHttpUtils.postString().url(url).mediaType(MediaType.parse("application/json; charset=utf-8"))
            .content(new Gson().toJson(returnDetailVo)).tag(this).build().execute(new StringCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {
        // Same error split as the list request: no-network for an exact ConnectException, timeout
        // for anything else.
        if (e.getClass().equals(ConnectException.class)) {
          ToastUtil.show(getResources().getString(R.string.noWify));
        } else {
          ToastUtil.show(getResources().getString(R.string.timeout));
        }
        loadingUtils.dissDialog();
      }

      @Override
      public void onResponse(String response, int id) {
        loadingUtils.dissDialog();
        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
        // On code 0 the list reloads from page 1 so the revoked record shows its new state.
        if (baseBean.getCode() == 0) {
          showToast(getString(R.string.chexiaosuccess));
          page=1;
          getOrderLis();
        } else {
          showToast(baseBean.getMessage());
        }
      }

    });
  }
  @Override
  public void setListener() {
    // The top bar gets its title here, using the return-or-exchange string resource.
    ActivityMethod.setTopbar(this, topbar, getString(R.string.orderreturnorchange));
  }

  @Override
  public void onClick(View v) {

  }

  @Override
  public View bindView() {
    return null;
  }
}
