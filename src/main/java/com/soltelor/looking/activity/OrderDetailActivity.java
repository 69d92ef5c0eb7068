/*
 * Shows one order's detail screen. It takes an order id and status from the launching intent and
 * fetches the order from the server. getOrderDetail stores the reply in order and status and calls
 * initData, which fills prices, address and goods, calls initStatus to pick the buttons, and then
 * starts the payment countdown (getTimer) or the shipment lookup (getTracking) for some statuses.
 * Bottom buttons either confirm and post a cancel, confirm-receipt or delete request through
 * cancelOrder, or open a payment chooser for WeChat or Alipay. EventBus links the flows: an
 * OrderBean event reloads the detail, and a WeChat BaseResp with errCode 0 opens the success
 * screen.
 */
package com.soltelor.looking.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.OrderListGoodsAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.bean.AddressBean;
import com.soltelor.looking.bean.DataStringBean;
import com.soltelor.looking.bean.OrderBean;
import com.soltelor.looking.bean.OrderDetailBean;
import com.soltelor.looking.bean.TrackingBean;
import com.soltelor.looking.pushbean.ChangeAddressVo;
import com.soltelor.looking.pushbean.PayVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.LogUtils;
import com.soltelor.looking.utils.PayResult;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.utils.TimeUtils;
import com.soltelor.looking.view.DialogUtils;
import com.soltelor.looking.view.PayPop;
import com.soltelor.looking.view.Topbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.soltelor.looking.utils.ToastUtil;

/**
 * Every handler that reads order (buttons, item clicks, payment) runs correctly only after
 * getOrderDetail has succeeded once, because order stays null until then.
 */
public class OrderDetailActivity extends BaseActivity {
    /**
     * Request code passed to startActivityForResult for the address picker; onActivityResult
     * matches on it before it reads the picked address.
     */
    public static final int CHOOSEADDRESS = 0x01;
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.tv_track_time)
    public TextView tvTrackTime;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.ll_type)
    public LinearLayout llType;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_losttime)
    public TextView tvLostTime;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_pay)
    public TextView tvPay;
    @BindView(R.id.tv_cofirm)
    public TextView tvCofirm;
    @BindView(R.id.tv_send)
    public TextView tvSend;
    @BindView(R.id.view_cut)
    public View viewCut;
    @BindView(R.id.tv_detele)
    public TextView tvDelete;
    @BindView(R.id.ll_bottom_btn)
    public LinearLayout llBottom;
    @BindView(R.id.tv_evaluate)
    public TextView tvEvaluate;
    @BindView(R.id.rv_goods)
    public RecyclerView rvGoods;
    /**
     * Built once in doBusiness over mList; initData later gives it the server's goods list through
     * setNewInstance.
     */
    public OrderListGoodsAdapter orderGoodsAdapter;
    @BindView(R.id.tv_order_no)
    public TextView tvOrderNo;
    @BindView(R.id.tv_order_time)
    public TextView tvOrderTime;
    @BindView(R.id.tv_order_goods_price)
    public TextView tvOrderGoodsPrice;
    @BindView(R.id.tv_order_goods_sendprice)
    public TextView tvOrderGoodsSendPrice;
    @BindView(R.id.tv_order_goods_traiffprice)
    public TextView tvOrderGoodsTraiffPrice;
    @BindView(R.id.tv_order_goods_pay)
    public TextView tvOrderGoodsPay;
    @BindView(R.id.tv_pay_money)
    public TextView tvPayMoney;

    /**
     * Holds the confirmation dialog now on screen. Each button press replaces it, and the yes and
     * no listeners close whatever instance the field holds when they run.
     */
    public DialogUtils dialogUtils;
    @BindView(R.id.tv_money_title)
    public TextView tvMonayTitle;

    /**
     * status starts as the intent's "status" extra (default 0) and is replaced by the server value
     * in getOrderDetail; initStatus and initData branch on it. orderid comes from the "orderid"
     * extra (default 1) and is sent as oid by the detail, countdown, tracking and change-address
     * requests, while cancelOrder and the payment requests use order.getId().
     */
    public int status, orderid;
    public int status1;
    public LoadingUtils loadingUtils;
    /**
     * Created by getTimer once the countdown request succeeds, and cancelled and cleared in
     * onDestroy.
     */
    public CountDownTimer countDownTimer;
    @BindView(R.id.tv_u_name)
    public TextView tvUName;
    @BindView(R.id.tv_u_phone)
    public TextView tvUPhone;
    @BindView(R.id.tv_u_address)
    public TextView tvUAddress;
    @BindView(R.id.tv_address_now)
    public TextView tvAddressNow;
    public OrderBean.Order order;
    /**
     * Starts empty for the adapter's first layout. initData swaps in the list from the server, and
     * the item click handlers read it by the clicked position.
     */
    public ArrayList<OrderBean.Order.OrdergoodsDTO> mList = new ArrayList<>();

    /**
     * Created fresh in initWxPay on each WeChat payment choice; the runnable posted to wHandler
     * later uses it to send the pay request.
     */
    public IWXAPI api;
    /**
     * Created with the activity on the main thread, so runnables posted to it run there.
     */
    public Handler wHandler = new Handler();
    /**
     * The WeChat payment fields below are filled from the orderPay response's data object and read
     * back when the runnable posted to wHandler builds the PayReq.
     */
    public String packageValue;
    public String timeStamp;
    public String paySign;
    public String appId;
    public String nonceStr;
    public String partnerId;
    public String prepayId;
    @BindView(R.id.ll_address)
    public LinearLayout llAddress;
    @BindView(R.id.tv_remark)
    public TextView tvRemark;

    @Override
    public void doBusiness(Context mContext) {
        // Registration lets the OrderBean and BaseResp subscribers below receive events; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        loadingUtils = new LoadingUtils(this);
        ActivityMethod.setTopbar(this, topbar, getString(R.string.orderdetail));
        status = getIntent().getIntExtra("status", 0);
        // A missing extra falls back to 1, and that value is still sent as the oid of the detail
        // request.
        orderid = getIntent().getIntExtra("orderid", 1);
        // The request is asynchronous, so its response handler runs after this method has finished
        // creating the adapter that initData needs.
        getOrderDetail();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvGoods.setLayoutManager(manager);
        rvGoods.setHasFixedSize(true);
        // Turns off nested scrolling for the goods list.
        rvGoods.setNestedScrollingEnabled(false);
        // The status handed to the adapter is the intent value read above; initData later changes
        // status but does not pass the new value to the adapter.
        orderGoodsAdapter = new OrderListGoodsAdapter(R.layout.item_order_goods, mList, this, status, 2);
        rvGoods.setAdapter(orderGoodsAdapter);
        orderGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The goods id is turned into a string and passed as "cId" to the goods info
                // screen.
                startActivity(new Intent(OrderDetailActivity.this, GoodsInfoActivity.class).putExtra("cId", "" + mList.get(position).getGoodsid()));
            }
        });
        // Only clicks on child views registered here reach the child click listener, so a new row
        // button needs its id added to this list.
        orderGoodsAdapter.addChildClickViewIds(R.id.tv_buyagain, R.id.tv_return, R.id.tv_evaluate);
        orderGoodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_buyagain:
                        startActivity(new Intent(OrderDetailActivity.this, GoodsInfoActivity.class).putExtra("cId", "" + mList.get(position).getGoodsid()));
                        break;
                    case R.id.tv_return:
                        // The return button opens after-sale only when the item's aftersale value
                        // is exactly "0"; any other value makes the tap do nothing.
                        if (mList.get(position).getAftersale().equals("0")) {
                            Intent intent = new Intent();
                            intent.putExtra("oid", "" + order.getId());
                            // The item is sent as a Parcelable, so this cast needs OrdergoodsDTO
                            // to implement Parcelable.
                            intent.putExtra("goods", (Parcelable) mList.get(position));
                            intent.putExtra("aftersale",mList.get(position).getAftersale());
                            intent.setClass(OrderDetailActivity.this, AfterSaleActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case R.id.tv_evaluate:
                        // The per-item evaluate button passes both the order id and the goods id,
                        // while the bottom evaluate button passes only the order id.
                        Intent intent = new Intent();
                        intent.putExtra("oid", "" + order.getId());
                        intent.putExtra("gid", "" + mList.get(position).getGoodsid());
                        intent.setClass(OrderDetailActivity.this, CommentAddActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
    }


    /**
     * Shared handler for three order actions chosen by type: 1 cancels, 2 confirms receipt, 3
     * deletes. The type picks both the endpoint and the success toast. On a reply with code 0 it
     * posts an OrderBean so subscribed screens reload, and then it closes this screen. Any other
     * code shows the server's message and the screen stays open.
     */
    private void cancelOrder(int type) {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The sign string is built from the language and the same time value that goes into the
        // time field, for example language 1 and time 12345 give "1&time=12345", so both must come
        // from this one variable.
        String data = SignUtil.getSignaData((language + "") + "&time=" + time);
        PayVo payVo = new PayVo();
        payVo.setLType(language + "");
        payVo.setSign(data);
        payVo.setTime(time + "");
        payVo.setUserId(FinalDate.TOKEN);
        payVo.setOid(order.getId() + "");
        // Any type other than 1, 2 or 3 leaves the url empty.
        String url = "";
        if (type == 1) {
            url = "https://api.shop.example/app/Order/cancelOrder";
        } else if (type == 2) {
            url = "https://api.shop.example/app/Order/confirmReceipt";
        } else if (type == 3) {
            url = "https://api.shop.example/app/Order/delOrder";
        }
        // Gson turns the PayVo into a JSON body, which is posted with an application/json content
        // type.
        OkHttpUtils.postString().url(url).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(payVo)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure only closes the progress dialog, with no toast, and the screen
                // stays open.
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                // fastjson reads the reply into a BaseBean, and only code 0 counts as success.
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                if (baseBean.getCode() == 0) {
                    if (type == 1) {
                        ToastUtil.showToast(getString(R.string.cancelsuccess));
                    } else if (type == 2) {
                        ToastUtil.showToast(getString(R.string.ordersurescuuess));
                    } else if (type == 3) {
                        ToastUtil.showToast(getString(R.string.delordersuccess));
                    }
                    // This activity is still registered at this point, so its own OrderBean
                    // subscriber also starts a detail reload just before finish.
                    EventBus.getDefault().post(new OrderBean());
                    finish();
                } else {
                    ToastUtil.showToast(baseBean.getMessage());
                }
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    public View bindView() {
        return null;
    }

    /**
     * Left empty: button taps go through the ButterKnife-bound click method below.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancelled or failed result returns here, so super.onActivityResult is also skipped in
        // that case.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CHOOSEADDRESS:
                // The picker returns an AddressBean.Address under the "address" extra, and only
                // its id is sent to changeAddress.
                AddressBean.Address addressBean = data.getParcelableExtra("address");
                changeAddress(addressBean.getId());
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * ButterKnife routes taps on the listed view ids to this method, which branches on the id of
     * the tapped view.
     */
    @OnClick({R.id.ll_type, R.id.tv_detele, R.id.tv_evaluate, R.id.tv_send, R.id.tv_cancel, R.id.tv_pay, R.id.tv_cofirm, R.id.tv_track_time})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_type:
            case R.id.tv_send:
                // The type row and the send button both open the logistics screen with the order
                // id and its order number ("nns").
                startActivity(new Intent(this, LogisticsNewActivity.class).putExtra("oid", order.getId()+"").putExtra("nns",order.getOrdersn()));
                break;
            case R.id.tv_cancel:
                dialogUtils = null;
                // A new dialog is built on each press, so the listeners below always belong to the
                // dialog just shown.
                dialogUtils = new DialogUtils(this, getString(R.string.cancelsure), 2, getString(R.string.sure), getString(R.string.cancel));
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
                        // The dialog is closed before cancelOrder shows its own progress dialog.
                        cancelOrder(1);
                    }
                });
                dialogUtils.createDialog();
                dialogUtils.showDialog();
                break;
            case R.id.tv_cofirm:
                dialogUtils = null;
                dialogUtils = new DialogUtils(this, getString(R.string.ordersure), 2, getString(R.string.sure), getString(R.string.cancel));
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
                        // Confirming receipt goes through the same request helper with type 2.
                        cancelOrder(2);
                    }
                });
                dialogUtils.createDialog();
                dialogUtils.showDialog();

                break;
            case R.id.tv_detele:
                dialogUtils = null;
                dialogUtils = new DialogUtils(this, getString(R.string.deleteorder), 2, getString(R.string.sure), getString(R.string.cancel));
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
                        // Deleting goes through the same request helper with type 3; on success
                        // the screen closes.
                        cancelOrder(3);
                    }
                });
                dialogUtils.createDialog();
                dialogUtils.showDialog();

                break;
            case R.id.tv_evaluate:
                // The bottom evaluate button passes only the order id, with no goods id.
                Intent intent = new Intent();
                intent.putExtra("oid", "" + order.getId());
                intent.setClass(this, CommentAddActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_address:
                // Opens the address picker with "from" set to 2, and its result comes back to
                // onActivityResult under CHOOSEADDRESS.
                startActivityForResult(new Intent(this, AddressActivity.class).putExtra("from", 2), CHOOSEADDRESS);
                break;
            case R.id.tv_pay:
                // The chooser reports 1 for WeChat and 2 for Alipay; any other value starts no
                // payment.
                PayPop payPop = new PayPop(this);
                payPop.setListener(new PayPop.onChooseListener() {
                    @Override
                    public void onChooseListener(int type) {
                        if (type == 1) {
                            //微信支付
                            initWxPay();
                        } else if (type == 2) {
                            //支付宝支付
                            initAliPay();
                        }
                    }
                });
                payPop.show();
                break;
        }
    }

    /**
     * Order string from the orderPay reply, stored in a field so the background payment thread can
     * read it.
     */
    public String alipayInfo = null;

    /**
     * Requests an Alipay order string with paytype "2". PayTask.payV2 blocks until the payment UI
     * returns, so it runs on a new thread. Its result map is passed as a message to mHandler,
     * which shows the outcome on the main thread.
     */
    private void initAliPay() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String data = SignUtil.getSignaData((language + "") + "&time=" + time);
        PayVo payVo = new PayVo();
        payVo.setLType(language + "");
        payVo.setSign(data);
        payVo.setTime("" + time);
        payVo.setUserId(FinalDate.TOKEN);
        payVo.setPaytype("2");
        payVo.setOid(order.getId() + "");
        OkHttpUtils.postString().url("https://api.shop.example/app/Order/orderPay").mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(payVo)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                    // optInt returns 0 when "code" is missing, and this branch treats that the
                    // same as a success code.
                    int code = json.optInt("code");
                    String message = json.optString("message");

                    if (code == 0) {
                        // optString returns an empty string for a missing key, so a missing data
                        // field falls into the payfail toast below.
                        alipayInfo = json.optString("data");
                        if (TextUtils.isEmpty(alipayInfo) || alipayInfo.equals("")) {
                            ToastUtil.showToast(getString(R.string.payfail));
                        } else {
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(OrderDetailActivity.this);
                                    Map<String, String> result = alipay.payV2(alipayInfo, true);

                                    // The message carries the raw result map, with SDK_PAY_FLAG as
                                    // its what value so mHandler knows how to read it.
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };

                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                    } else {
                        ToastUtil.showToast(message);
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON is only printed to the log; the progress
                    // dialog was already closed above.
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Sends the chosen address id with the intent's orderid. On success it reloads the detail so
     * the new address shows, and posts an OrderBean so other subscribed screens refresh too.
     */
    private void changeAddress(String aid) {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String data = SignUtil.getSignaData((language + "") + "&time=" + time);
        ChangeAddressVo changeAddressVo = new ChangeAddressVo();
        changeAddressVo.setLType("" + language);
        changeAddressVo.setSign(data);
        changeAddressVo.setTime(time + "");
        changeAddressVo.setUserId(FinalDate.TOKEN);
        changeAddressVo.setOid("" + orderid);
        changeAddressVo.setAddressid(aid);
        OkHttpUtils.postString().url("https://api.shop.example/app/order/changeAddress").mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(changeAddressVo)).tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The classes are compared exactly, so only a plain ConnectException shows
                        // the no-network toast; any other exception, subclasses included, shows
                        // the timeout toast.
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.showToast(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.showToast(getResources().getString(R.string.timeout));
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                        if (baseBean.getCode() == 0) {
                            ToastUtil.showToast(R.string.addresschangesuccess);
                            getOrderDetail();
                            EventBus.getDefault().post(new OrderBean());
                        } else {
                            // A non-zero code shows a generic error, and the address shown on
                            // screen stays as it was.
                            ToastUtil.showToast(R.string.erro);
                        }
                    }
                });
    }


    /**
     * 获取详情
     */
    private void getOrderDetail() {
        // Sends the same signed body as changeAddress, without an address id. A failed reply
        // leaves any order already on screen as it was.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String data = SignUtil.getSignaData((language + "") + "&time=" + time);
        ChangeAddressVo addressVo = new ChangeAddressVo();
        addressVo.setLType("" + language);
        addressVo.setSign(data);
        addressVo.setTime(time + "");
        addressVo.setUserId(FinalDate.TOKEN);
        addressVo.setOid("" + orderid);
        OkHttpUtils.postString().url("https://api.shop.example/app/order/orderInfo").mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(addressVo)).tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.showToast(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.showToast(getResources().getString(R.string.timeout));
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        OrderDetailBean baseBean = JSON.parseObject(response, OrderDetailBean.class);
                        if (baseBean.getCode() == 0) {
                            // status is updated before initData, so initStatus and the countdown
                            // and tracking choices use the server's value and not the intent's.
                            status = baseBean.getData().getStatus();
                            order = baseBean.getData();
                            initData();
                        } else {
                            ToastUtil.showToast(R.string.erro);
                        }
                    }
                });
    }


    /**
     * Asks the server how many seconds remain before the unpaid order is cancelled, then counts
     * that time down on screen once per second. When the countdown ends it notifies subscribed
     * screens and closes this one.
     */
    private void getTimer() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String data = SignUtil.getSignaData((language + "") + "&time=" + time);
        ChangeAddressVo addressVo = new ChangeAddressVo();
        addressVo.setLType("" + language);
        addressVo.setSign(data);
        addressVo.setTime(time + "");
        addressVo.setUserId(FinalDate.TOKEN);
        addressVo.setOid("" + orderid);
        OkHttpUtils.postString().url("https://api.shop.example/app/order/countdown").mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(addressVo)).tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.showToast(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.showToast(getResources().getString(R.string.timeout));
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        DataStringBean baseBean = JSON.parseObject(response, DataStringBean.class);
                        if (baseBean.getCode() == 0) {
                            String time = baseBean.getData();
                            // data holds whole seconds as a string, for example "3725", which
                            // becomes 3,725,000 ms with a tick every 1000 ms; a non-numeric string
                            // makes parseLong throw.
                            countDownTimer = new CountDownTimer(Long.parseLong(time) * 1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    long time = millisUntilFinished;
                                    // Splits the remaining milliseconds into parts. For 3,725,000
                                    // ms: day 0, hour 1 leaves 125,000, min 2 leaves 5,000, second
                                    // 5.
                                    long day = time / (24 * 60 * 60 * 1000);
                                    time = time - day * (24 * 60 * 60 * 1000);
                                    long hour = time / (60 * 60 * 1000);
                                    time = time - hour * (60 * 60 * 1000);
                                    long min = time / (60 * 1000);
                                    time = time - min * (60 * 1000);
                                    long second = time / 1000;
                                    // The text drops leading zero units: hours show only when
                                    // above 0, minutes only when hours are 0 but minutes are above
                                    // 0, and otherwise only seconds show.
                                    if (hour > 0) {
                                        tvLostTime.setText(getString(R.string.lost) + hour + getString(R.string.hour) + min
                                                + getString(R.string.minute) + second
                                                + getString(R.string.second) + getString(R.string.cancelbyself));
                                    } else if (min > 0) {
                                        tvLostTime.setText(getString(R.string.lost) + min
                                                + getString(R.string.minute) + second
                                                + getString(R.string.second) + getString(R.string.cancelbyself));
                                    } else {
                                        tvLostTime.setText(getString(R.string.lost)
                                                + second + getString(R.string.second) + getString(R.string.cancelbyself));
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    //订单倒计时结束
                                    ToastUtil.showToast(getString(R.string.cancelbyself));
                                    // Posting OrderBean lets list screens refresh before this
                                    // screen closes.
                                    EventBus.getDefault().post(new OrderBean());
                                    finish();
                                }
                            };
                            countDownTimer.start();
                        } else {
                            ToastUtil.showToast(R.string.erro);
                        }
                    }
                });
    }


    /**
     * Fetches shipment tracking and shows its first event. The service area goes to tvType, the
     * event description to tvContent, and its date and time to tvTrackTime. A reply with a
     * non-zero code changes nothing on screen.
     */
    private void getTracking() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String data = SignUtil.getSignaData((language + "") + "&time=" + time);
        ChangeAddressVo addressVo = new ChangeAddressVo();
        addressVo.setLType("" + language);
        addressVo.setSign(data);
        addressVo.setTime(time + "");
        addressVo.setUserId(FinalDate.TOKEN);
        addressVo.setOid("" + orderid);
        OkHttpUtils.postString().url("https://api.shop.example/app/order/tracking").mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(addressVo)).tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.showToast(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.showToast(getResources().getString(R.string.timeout));
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        TrackingBean baseBean = JSON.parseObject(response, TrackingBean.class);
                        if (baseBean.getCode() == 0) {
                            TrackingBean.PiecesDTO piecesDTO = baseBean.getData().getTrackShipmentRequestResponse().getTrackingResponse().getTrackingResponse().getAWBInfo().getArrayOfAWBInfoItem().getPieces();
                            // Nothing is shown unless pieces, the piece event and a non-empty
                            // event list are all present; only index 0 of the list is used.
                            if (piecesDTO != null) {
                                TrackingBean.PieceEventDTO pieceEventDTO = piecesDTO.getPieceInfo().getArrayOfPieceInfoItem().getPieceEvent();
                                if (pieceEventDTO != null) {
                                    List<TrackingBean.ArrayOfPieceEventItemDTO> dtoList = pieceEventDTO.getArrayOfPieceEventItem();
                                    if (dtoList != null && dtoList.size() > 0) {
                                        TrackingBean.ArrayOfPieceEventItemDTO tips = dtoList.get(0);
                                        tvType.setText(tips.getServiceArea().getDescription());
                                        tvContent.setText(tips.getServiceEvent().getDescription());
                                        tvTrackTime.setText(tips.getDate() + "  " + tips.getTime());
                                    }
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Fills every view from order, then picks the status layout and starts the status-specific
     * request. Amounts arrive as strings and go through Double.parseDouble, which throws on a null
     * or non-numeric value, before ActivityMethod.priceFormat formats them.
     */
    private void initData() {
        // Currency "1" labels every amount with ¥; any other value uses €.
        if (order.getCurrency().equals("1")) {
            tvPayMoney.setText(getString(R.string.ordermoney) + "¥" + ActivityMethod.priceFormat(Double.parseDouble(order.getSumprice())));
            tvOrderGoodsPrice.setText("¥" + ActivityMethod.priceFormat(Double.parseDouble(order.getPrice())));
            tvOrderGoodsSendPrice.setText("¥" + ActivityMethod.priceFormat(Double.parseDouble(order.getDispatchprice())));
            tvOrderGoodsPay.setText("¥" + ActivityMethod.priceFormat(Double.parseDouble(order.getSumprice())));
            tvOrderGoodsTraiffPrice.setText("¥" + ActivityMethod.priceFormat(Double.parseDouble(order.getTariff())));
        } else {
            tvPayMoney.setText(getString(R.string.ordermoney) + "€" + ActivityMethod.priceFormat(Double.parseDouble(order.getSumprice())));
            tvOrderGoodsPrice.setText("€" + ActivityMethod.priceFormat(Double.parseDouble(order.getPrice())));
            tvOrderGoodsSendPrice.setText("€" + ActivityMethod.priceFormat(Double.parseDouble(order.getDispatchprice())));
            tvOrderGoodsPay.setText("€" + ActivityMethod.priceFormat(Double.parseDouble(order.getSumprice())));
            tvOrderGoodsTraiffPrice.setText("€" + ActivityMethod.priceFormat(Double.parseDouble(order.getTariff())));
        }
        tvOrderNo.setText(getString(R.string.order_detaile_no) + order.getOrdersn());
        // createtime is in seconds; multiplying by 1000L makes the math long, so a large second
        // count cannot overflow int on its way to milliseconds.
        tvOrderTime.setText(getString(R.string.order_detaile_time) + TimeUtils.millis2String(order.getCreatetime() * 1000L));
        if (order.getAddress() != null) {
            // Name and phone are filled only when the order has an address.
            tvUName.setText(order.getAddress().getFamilyName() + "  " + order.getAddress().getFirstName());
            tvUPhone.setText(order.getAddress().getMobile());
        }
        // The address line is built only when both the address and its area code are present;
        // otherwise the whole address block is hidden.
        if (order.getAddress()!=null&&order.getAddress().getAreaCode()!=null) {
            StringBuilder stringBuilder = new StringBuilder();
            // The address line parts are joined with no separator between them.
            for (int i = 0; i < order.getAddress().getAddress().length; i++) {
                stringBuilder.append(order.getAddress().getAddress()[i]);
            }
            // Area code "86" uses the province, city and optional area and street fields; any
            // other code uses the state and town fields.
            if (order.getAddress().getAreaCode().equals("86")) {
                // When TextUtil.isNull reports the area name, area and street are left out of the
                // line.
                if (TextUtil.isNull(order.getAddress().getAreaname())) {
                    tvUAddress.setText(order.getAddress().getCountryname() + "  " + order.getAddress().getProvincename() + ","
                            + order.getAddress().getCityname() + "  " + stringBuilder.toString());
                } else {
                    tvUAddress.setText(order.getAddress().getCountryname() + "  " + order.getAddress().getProvincename() + ","
                            + order.getAddress().getCityname() + order.getAddress().getAreaname() + order.getAddress().getStreetname()
                            + "  " + stringBuilder.toString());
                }
            } else {
                tvUAddress.setText(order.getAddress().getCountryname() + "  " + order.getAddress().getStatename() + ","
                        + order.getAddress().getTownname() + "  " + stringBuilder.toString());
            }
        } else {
            llAddress.setVisibility(View.GONE);
        }
        // mList now points to the server list, so the item click handlers index the same list the
        // adapter shows.
        mList = order.getOrdergoods();
        for (int i=0;i<mList.size();i++){
            // Each goods item gets the order's currency so its row can pick the right symbol.
            mList.get(i).setCurrency(order.getCurrency());
        }
        orderGoodsAdapter.setNewInstance(mList);
        orderGoodsAdapter.notifyDataSetChanged();
        // initStatus runs after the price texts are set, so the status cases that write to
        // tvPayMoney replace the amount.
        initStatus();
        if (status == 1) {
            // Status 1 clears tvLostTime in initStatus first; the countdown then fills it on each
            // tick.
            getTimer();
        }
        if (status == 3) {
            getTracking();
        }
        // The remark is shown only for statuses 3 and 4.
        if (status == 3 || status == 4) {
            tvRemark.setVisibility(View.VISIBLE);
        } else {
            tvRemark.setVisibility(View.GONE);
        }
    }


    /**
     * 初始化状态
     */
    private void initStatus() {
        // Sets the status icon, status text and bottom buttons for each known status code. A code
        // not listed here leaves every view as the layout or an earlier call left it.
        switch (status) {
            case 1:
                //未支付
                ivStatus.setImageResource(R.mipmap.status_nopay);
                tvLostTime.setText("");
                tvLostTime.setVisibility(View.VISIBLE);
                llType.setVisibility(View.GONE);
                viewCut.setVisibility(View.GONE);
                tvStatus.setText(getString(R.string.ordernopay));
                tvDelete.setVisibility(View.GONE);
                tvSend.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                tvCofirm.setVisibility(View.GONE);
                tvPay.setVisibility(View.VISIBLE);
                tvEvaluate.setVisibility(View.GONE);
                break;
            case 2:
                //未发货
                ivStatus.setImageResource(R.mipmap.status_nosend);
                // For status 2 the amount line is replaced by a waiting message.
                tvPayMoney.setText(getString(R.string.plasewait));
                tvLostTime.setVisibility(View.VISIBLE);
                tvLostTime.setText(getString(R.string.sendforu));
                llType.setVisibility(View.GONE);
                viewCut.setVisibility(View.GONE);
                tvStatus.setText(getString(R.string.ordenosend));
                tvDelete.setVisibility(View.GONE);
                tvSend.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                tvCofirm.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvEvaluate.setVisibility(View.GONE);
                tvMonayTitle.setText(getString(R.string.ordermoney));
                break;
            case 3:
                //未收货
                ivStatus.setImageResource(R.mipmap.status_noreceive);
                tvPayMoney.setText(getString(R.string.orderonsend));
                tvLostTime.setText(getString(R.string.sendforu));
                // Status 3 shows the tracking row that getTracking fills in.
                llType.setVisibility(View.VISIBLE);
                viewCut.setVisibility(View.VISIBLE);
                tvStatus.setText(getString(R.string.ordernoreceive));
                tvDelete.setVisibility(View.GONE);
                tvSend.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvCofirm.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.GONE);
                tvEvaluate.setVisibility(View.GONE);
                tvMonayTitle.setText(getString(R.string.ordermoney));
                break;
            case 4:
                //已经完成
                ivStatus.setImageResource(R.mipmap.status_finish);
                // Status 4 hides the amount and the description and puts a fixed received text in
                // tvType; no tracking request runs for this status.
                tvPayMoney.setVisibility(View.GONE);
                tvLostTime.setVisibility(View.GONE);
                llType.setVisibility(View.VISIBLE);
                viewCut.setVisibility(View.VISIBLE);
                tvType.setText(getString(R.string.received));
                tvContent.setVisibility(View.GONE);
                tvStatus.setText(getString(R.string.orderevaluate));
                tvDelete.setVisibility(View.VISIBLE);
                tvSend.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvCofirm.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvEvaluate.setVisibility(View.GONE);
                tvMonayTitle.setText(getString(R.string.ordermoney));
                break;
            case 13:
                //已评价
                ivStatus.setImageResource(R.mipmap.status_finish);
                tvStatus.setText(getString(R.string.orderevaluate));
                tvPayMoney.setText(getString(R.string.orderevaluate));
                tvLostTime.setVisibility(View.GONE);
                llType.setVisibility(View.GONE);
                viewCut.setVisibility(View.GONE);
                // Only statuses 13 and 11 set the bottom bar's visibility; the other cases change
                // single buttons only.
                llBottom.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                tvSend.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvCofirm.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvEvaluate.setVisibility(View.GONE);
                break;
            case 11:
                //申请退款
                ivStatus.setImageResource(R.mipmap.status_nopay);
                tvStatus.setText(getString(R.string.returnmoneying));
                tvPayMoney.setText(getString(R.string.plasewait));
                tvLostTime.setVisibility(View.VISIBLE);
                tvLostTime.setText(getString(R.string.returnmoneying));
                llType.setVisibility(View.GONE);
                viewCut.setVisibility(View.GONE);
                // Status 11 hides the whole bottom bar, so the single-button visibilities are left
                // unchanged.
                llBottom.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 微信支付
     */
    private void initWxPay() {
        // The WeChat API object is created and registered each time this payment is chosen.
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true);
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        if (api != null) {
            // The payment request is sent only when WeChat is installed; otherwise a failure toast
            // is shown and no request is made.
            if (api.isWXAppInstalled()) {
                Log.e("RechargeActivitu", "微信注册成功");
                loadingUtils.showProgress();
                long time = System.currentTimeMillis();
                String data = SignUtil.getSignaData((language + "") + "&time=" + time);
                PayVo payVo = new PayVo();
                payVo.setLType(language + "");
                payVo.setSign(data);
                payVo.setTime(time + "");
                payVo.setUserId(FinalDate.TOKEN);
                // paytype "1" asks orderPay for WeChat parameters, where initAliPay sends "2".
                payVo.setPaytype("1");
                payVo.setOid(order.getId() + "");
                OkHttpUtils.postString().url("https://api.shop.example/app/Order/orderPay").mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(payVo)).tag(this).build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                LogUtils.d("微信支付-----"+e.getMessage());
                                loadingUtils.dissDialog();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                LogUtils.d("微信支付-----"+response);
                                loadingUtils.dissDialog();
                                JSONObject json = null;
                                try {
                                    json = new JSONObject(response);
                                    // getInt throws when "code" is missing, unlike optInt in
                                    // initAliPay; the catch below then only logs it.
                                    int code = json.getInt("code");
                                    if (code == 0) {
                                        // data must be an object with timestamp, package, sign,
                                        // appid, noncestr, partnerid and prepayid; a missing key
                                        // throws and no payment request is sent.
                                        JSONObject object = json.getJSONObject("data");
                                        //调用微信支付
                                        timeStamp = object.getString("timestamp");
                                        packageValue = object.getString("package");
                                        paySign = object.getString("sign");
                                        appId = object.getString("appid");
                                        nonceStr = object.getString("noncestr");
                                        partnerId = object.getString("partnerid");
                                        prepayId = object.getString("prepayid");
                                        // The values are copied into fields before posting, and
                                        // the runnable turns them into a PayReq on the main
                                        // thread. The payment outcome comes back through the
                                        // BaseResp subscriber, not here.
                                        wHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                PayReq req = new PayReq();
                                                req.appId = appId;
                                                req.partnerId = partnerId;
                                                req.prepayId = prepayId;
                                                req.nonceStr = nonceStr;
                                                req.timeStamp = timeStamp;
                                                req.packageValue = packageValue;
                                                req.sign = paySign;
                                                api.sendReq(req);
                                                Log.e("++++", "调用微信支付");
                                            }
                                        });
                                    } else {
                                        // This branch reads the error text from "msg", not
                                        // "message"; if that key is missing, getString throws and
                                        // the catch only logs it.
                                        ToastUtil.showToast(json.getString("msg"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            } else {
                loadingUtils.dissDialog();
                ToastUtil.showToast("调用微信失败");
            }
        } else {
            loadingUtils.dissDialog();
            ToastUtil.showToast("调用微信失败");
        }
    }

    /**
     * Reacts to a WeChat result event. Only errCode 0 opens the success screen, with type 1 and
     * from 1, and closes this one; any other code is ignored and the order stays on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseResp baseResp) {
        if (baseResp.errCode == 0) {
            //支付成功
            startActivity(new Intent(this, SuccessActivity.class).putExtra("type", 1).putExtra("from", 1));
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering events to this destroyed activity.
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            // Cancelling stops further ticks from updating tvLostTime and stops onFinish from
            // posting an event and calling finish after the activity is gone.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Any OrderBean event reloads the detail, including the ones this activity posts itself after
     * changing the address.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderBean orderBean) {
        getOrderDetail();
    }

    /**
     * Value of Message.what that marks an Alipay result for mHandler.
     */
    public static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The message object is the map returned by payV2, and PayResult reads the
                    // status from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showToast(getString(R.string.paysuccess));
                        //支付成功
                        startActivity(new Intent(OrderDetailActivity.this, SuccessActivity.class).putExtra("type", 1).putExtra("from", 1));
                        finish();
                    } else {
                        // Any other status shows the payfail toast and leaves the order screen
                        // open, so the user can try paying again.
                        ToastUtil.showToast(getString(R.string.payfail));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
