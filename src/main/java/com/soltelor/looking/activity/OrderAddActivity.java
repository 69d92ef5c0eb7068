/*
 * Order confirmation screen that turns a single product or a set of cart entries into a paid
 * order. doBusiness reads the goods, the type and an optional address from the launching Intent,
 * then getOrderMain posts them and initAddress fills the address, goods list and totals from the
 * reply. The user picks a payment row in click, which sets payWay; confirming runs addOrder, which
 * creates the order, joins the returned ids into oid and hands them to initAliPay or initWxPay,
 * both of which post orderPay. The Alipay outcome comes back through mHandler, and the WeChat
 * outcome arrives as a BaseResp on EventBus; each opens SuccessActivity and finishes this screen.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.OrderGoodsAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.base.GoodsDetail;
import com.soltelor.looking.bean.AddressBean;
import com.soltelor.looking.bean.CarBean;
import com.soltelor.looking.bean.OrderMainBean;
import com.soltelor.looking.pushbean.OrderDataVo;
import com.soltelor.looking.pushbean.OrderMainVo;
import com.soltelor.looking.pushbean.PayVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.LogUtils;
import com.soltelor.looking.utils.PayResult;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.view.Topbar;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.soltelor.looking.utils.ToastUtil;

/**
 * The fields language and showToast used below are not declared here and so are inherited.
 * Registration with EventBus happens in doBusiness and is undone in onDestroy, so
 * onEventMainThread only fires between those two points.
 */
public class OrderAddActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;

    /**
     * Starts as the Intent's goods, then is replaced by the server's goods in initAddress, so
     * later requests build gid or carids from the server list. Item 0 is read whenever type is 1.
     */
    public ArrayList<GoodsDetail> goodsList=new ArrayList<>();

    /**
     * Created with an empty list in doBusiness and only filled once the orderMain reply arrives.
     */
    public OrderGoodsAdapter goodsAdapter;
    @BindView(R.id.rv_goods)
    public RecyclerView rvGoods;
    @BindView(R.id.iv_paypal)
    public ImageView  ivPaypal;
    @BindView(R.id.iv_wx)
    public ImageView ivWx;
    @BindView(R.id.iv_card)
    public ImageView ivCard;
    @BindView(R.id.tv_address_now)
    public TextView tvAddressNow;
    @BindView(R.id.tv_goods_price)
    public TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_traking)
    public TextView tvGoodsTraking;
    @BindView(R.id.tv_goods_tariff)
    public TextView tvGoodsTraiff;
    @BindView(R.id.tv_all_price)
    public TextView tvAllPrice;
    /**
     * Payment codes set by click: 1 WeChat, 2 Alipay, 3 PayPal, 4 card. doBusiness resets it to 2,
     * and it is sent as the paytype string.
     */
    public int payWay=1;
    /**
     * 1 means a single product, sent as total, gid and optionid; any other value sends carids
     * built from every item in goodsList.
     */
    public int type;
    /**
     * Quantity and option of the first goods item, copied once in doBusiness and sent only when
     * type is 1.
     */
    public int num;
    public String optionId;
    public LoadingUtils loadingUtils;
    @BindView(R.id.ll_paypal)
    public LinearLayout rlPayPal;
    @BindView(R.id.ll_wx)
    public LinearLayout rlWx;
    @BindView(R.id.ll_alipy)
    public LinearLayout rlAliy;
    @BindView(R.id.iv_aliy)
    public ImageView ivAliy;
    @BindView(R.id.tv_u_name)
    public TextView tvUName;
    @BindView(R.id.tv_u_address)
    public TextView tvUAddress;
    @BindView(R.id.tv_u_phone)
    public TextView tvUPhone;

    /**
     * Server-computed amounts kept for display; nothing here recomputes them.
     */
    public double allPrice=0.00;
    public double sendPrice=0.00;
    public double traiffPrice=0.00;
    /**
     * Comes from the Intent, then from the orderMain reply, then from AddressActivity. An isnull
     * value of "1" is handled as if there were no address.
     */
    public AddressBean.Address  sendAddress;
    /**
     * Stays empty until an address with an id is known, and is sent to both orderMain and
     * orderCreate.
     */
    public String addressId="";
    /**
     * Copied from the orderMain reply and echoed unchanged in the orderCreate request.
     */
    public String dispatchprice_linshi;
    //返回码
    public static final int CHOOSEADDRESS = 1;
    /**
     * Shares the value 1 with CHOOSEADDRESS, but one is a Handler message code and the other a
     * request code, so they never meet.
     */
    public  static final int SDK_PAY_FLAG = 1;
    /**
     * Comma-joined order ids from orderCreate, passed to orderPay.
     */
    public  String oid="";

    public IWXAPI api;
    /**
     * Written by the orderPay reply in initWxPay and read later inside the wHandler runnable that
     * builds the PayReq.
     */
    public String appId,partnerId,prepayId,packageValue,nonceStr, timeStamp,paySign;

    /**
     * Created during construction, so it uses the main thread's Looper and its posted runnables
     * run there.
     */
    public Handler wHandler = new Handler();

    @OnClick({R.id.rl_address, R.id.rl_wx, R.id.rl_aliy, R.id.rl_card, R.id.rl_paypal, R.id.tv_confirm})
    public void click(View view){
        // Each payment row shows its own check mark, hides the other three and stores its code in
        // payWay.
        switch (view.getId()){
            case R.id.rl_address:
                //选择收货地址
                Intent intent=new Intent();
                intent.setClass(this, AddressActivity.class);
                intent.putExtra("from", 2);
                // The chosen address comes back in onActivityResult under request code
                // CHOOSEADDRESS.
                startActivityForResult(intent,CHOOSEADDRESS);
                break;
            case R.id.rl_card:
                ivWx.setVisibility(View.GONE);
                ivAliy.setVisibility(View.GONE);
                ivCard.setVisibility(View.VISIBLE);
                ivPaypal.setVisibility(View.GONE);
                payWay=4;
                break;
            case R.id.rl_aliy:
                ivWx.setVisibility(View.GONE);
                ivAliy.setVisibility(View.VISIBLE);
                ivCard.setVisibility(View.GONE);
                ivPaypal.setVisibility(View.GONE);
                payWay=2;
                break;
            case R.id.rl_wx:
                //用微信支付
                ivWx.setVisibility(View.VISIBLE);
                ivAliy.setVisibility(View.GONE);
                ivCard.setVisibility(View.GONE);
                ivPaypal.setVisibility(View.GONE);
                payWay=1;
                break;
            case R.id.rl_paypal:
                //用paypal支付
                ivWx.setVisibility(View.GONE);
                ivAliy.setVisibility(View.GONE);
                ivCard.setVisibility(View.GONE);
                ivPaypal.setVisibility(View.VISIBLE);
                payWay=3;
                break;
            case R.id.tv_confirm:
                //提交订单
                if(sendAddress!=null) {
                    if(sendAddress.getIsnull()==null || !sendAddress.getIsnull().equals("1")) {
                        addOrder();
                    }else {
                        ToastUtil.show(getString(R.string.chooseaddress));
                    }
                }else {
                    ToastUtil.show(getString(R.string.chooseaddress));
                }
                break;
        }
    }

    //提交订单
    private void addOrder() {
        // Builds the same signed body as getOrderMain and adds paytype and dispatchprice_linshi.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The sign covers language and the current time, and the same time value is sent in the
        // time field so the pair match.
        String data = SignUtil.getSignaData(language + "&time=" + time);
        OrderMainVo vo = new OrderMainVo();
        vo.setLType(language + "");
        vo.setSign(data);
        vo.setTime(time + "");
        vo.setUserId(FinalDate.TOKEN);
        vo.setAddressid(addressId);
        vo.setPaytype(payWay+"");
        vo.setDispatchprice_linshi(dispatchprice_linshi);
        if (type == 1) {
            vo.setTotal(num + "");
            vo.setGid(goodsList.get(0).getGoodsid() + "");
            vo.setOptionid(optionId);
        } else {
            // Cart ids are comma-joined without a trailing comma, for example ids 12, 15 and 20
            // give "12,15,20".
            StringBuilder idString = new StringBuilder();
            for (int i = 0; i < goodsList.size(); i++) {
                if (i == 0) {
                    idString.append(goodsList.get(i).getId());
                } else {
                    idString.append("," + goodsList.get(i).getId());
                }
            }
            vo.setCarids(idString.toString());
        }
        Log.d("======", vo.toString());
        OkHttpUtils
                .postString()
                .url("https://api.store.example/app/order/orderCreate")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Compares the exact class, so only a plain ConnectException shows the
                        // no-network text and every other failure shows the timeout text.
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
                        // A null parse result falls through to the generic error toast; a non-zero
                        // code shows the server message.
                        OrderDataVo data = JSON.parseObject(response, OrderDataVo.class);
                        if (data != null) {
                            if (data.getCode() == 0) {
                                //和选择支付方式有关的支付的逻辑
                                StringBuilder builder=new StringBuilder();
                                // The returned ids are joined the same way, for example [101, 102]
                                // becomes "101,102".
                                for (int i=0;i<data.getData().size();i++) {
                                    if(i==0){
                                        builder.append(data.getData().get(i));
                                    }else {
                                        builder.append(",");
                                        builder.append(data.getData().get(i));
                                    }
                                }
                                oid=builder.toString();
                                // Only codes 2 and 1 start a payment request; the CarBean event is
                                // posted after either branch, before any payment result is known.
                                if(payWay==2){
                                    //支付宝支付
                                    initAliPay(oid);
                                }else if(payWay==1){
                                    initWxPay(oid);
                                }
                                EventBus.getDefault().post(new CarBean());
                            } else {
                                ToastUtil.show(data.getMessage());
                            }
                        } else {
                            ToastUtil.showRes(R.string.erro);
                        }
                    }
                });
    }

    /**
     * Any BaseResp on the default EventBus is handled here: errCode 0 opens SuccessActivity with
     * type 1, any other code with type 2, and both close this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseResp event) {
        if (event.errCode == 0) {
            //成功
            startActivity(new Intent(OrderAddActivity.this,SuccessActivity.class).putExtra("type",1));
            finish();
        } else {
            startActivity(new Intent(OrderAddActivity.this,SuccessActivity.class).putExtra("type",2));
            finish();
        }
    }

    //获取订单初始化数据
    private void getOrderMain() {
        // Loads the preview for the current goods and address. On a network error, a null parse or
        // a non-zero code the screen closes, since it has nothing to show.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String data = SignUtil.getSignaData(language + "&time=" + time);
        OrderMainVo vo = new OrderMainVo();
        vo.setLType(language + "");
        vo.setSign(data);
        vo.setTime(time + "");
        vo.setUserId(FinalDate.TOKEN);
        vo.setAddressid(addressId);
        // Same single-product versus cart split as in addOrder, so both requests describe the same
        // goods.
        if (type == 1) {
            vo.setTotal(num + "");
            vo.setGid(goodsList.get(0).getGoodsid() + "");
            vo.setOptionid(optionId);
        } else {
            StringBuilder idString = new StringBuilder();
            for (int i = 0; i < goodsList.size(); i++) {
                if (i == 0) {
                    idString.append(goodsList.get(i).getId());
                } else {
                    idString.append("," + goodsList.get(i).getId());
                }
            }
            vo.setCarids(idString.toString());
        }
        Log.d("======", vo.toString());
        OkHttpUtils
                .postString()
                .url("https://api.store.example/app/order/orderMain")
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
                        // The dialog is dismissed first, then the isDestroyed check stops finish
                        // from running on a screen already gone.
                        loadingUtils.dissDialog();
                        if (isDestroyed()) {
                            return;
                        }
                        finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        // Returns before parsing so no views are updated after the activity is
                        // destroyed.
                        if (isDestroyed()) {
                            return;
                        }
                        OrderMainBean orderBean = JSON.parseObject(response, OrderMainBean.class);
                        if (orderBean != null) {
                            if (orderBean.getCode() == 0) {
                                // A code of 0 means success; the reply's data drives address,
                                // goods and totals.
                                initAddress(orderBean);
                            } else {
                                ToastUtil.show(orderBean.getMessage());
                                finish();
                            }
                        } else {
                            ToastUtil.showRes(R.string.erro);
                            finish();
                        }
                    }
                });
    }

    private void initAddress(OrderMainBean orderBean) {
        // Kept so addOrder can send back the same value the preview produced.
        dispatchprice_linshi=orderBean.getData().getDispatchprice_linshi();
        sendAddress=orderBean.getData().getAddress();
        // addressId is updated even when isnull is "1", while the labels below still show the
        // choose-address prompt.
        if(sendAddress!=null){
            addressId=sendAddress.getId();
        }
        if(sendAddress!=null && (sendAddress.getIsnull()==null || !sendAddress.getIsnull().equals("1"))){
            //地址不为空
            tvUName.setText(sendAddress.getFamilyName()+"  "+sendAddress.getFirstName());
            tvUPhone.setText(sendAddress.getMobile());
            // Area code "86" uses province and city fields, and anything else uses state and town.
            // For example, with an empty area name the text is "Country  Province,City"; otherwise
            // area and street are appended with no separator.
            if(sendAddress.getAreaCode().equals("86")){
                //中国地址
                if(TextUtil.isNull(this.sendAddress.getAreaname())){
                    tvUAddress.setText(sendAddress.getCountryname()+"  "+sendAddress.getProvincename()+","+sendAddress.getCityname() );
                }else {
                    tvUAddress.setText(sendAddress.getCountryname()+"  "+sendAddress.getProvincename()+","+sendAddress.getCityname()+
                            sendAddress.getAreaname()+sendAddress.getStreetname());
                }
            }else {
                //国外地址
                tvUAddress.setText(sendAddress.getCountryname()+"  "+sendAddress.getStatename()+","+sendAddress.getTownname());
            }
            StringBuilder builder=new StringBuilder();
            // The address lines are concatenated with no separator, so ["Room 1", "Bldg 2"] shows
            // as "Room 1Bldg 2".
            for(int i=0;i<sendAddress.getAddress().length;i++) {
                builder.append(sendAddress.getAddress()[i]);
            }
            tvAddressNow.setText(builder.toString());
        }else {
            tvUAddress.setText(getString(R.string.chooseaddress));
        }
        // Totals come straight from the server; the goods subtotal is only shown and not stored.
        this.allPrice=orderBean.getData().getRealprice();
        this.sendPrice=orderBean.getData().getDispatchprice();
        this.traiffPrice=orderBean.getData().getTariff();
        double goodsPrice=orderBean.getData().getGoodsprice();

        // Each server item is given the order's currency before being handed to the adapter, so
        // every row carries the same currency value.
        goodsList=orderBean.getData().getGoods();
        for (int i=0;i<goodsList.size();i++) {
            goodsList.get(i).setCurrency(orderBean.getData().getCurrency());
        }
        goodsAdapter.setNewInstance(goodsList);
        goodsAdapter.notifyDataSetChanged();
        //设置总订单
        if(orderBean.getData().getCurrency()!=null && orderBean.getData().getCurrency().equals("1")) {
            tvAllPrice.setText("¥" + ActivityMethod.priceFormat(allPrice));
            tvGoodsPrice.setText("¥" + ActivityMethod.priceFormat(goodsPrice));
            tvGoodsTraking.setText("¥" + ActivityMethod.priceFormat(sendPrice));
            tvGoodsTraiff.setText("¥" + ActivityMethod.priceFormat(traiffPrice));
        }else {
            tvAllPrice.setText("€" + ActivityMethod.priceFormat(allPrice));
            tvGoodsPrice.setText("€" + ActivityMethod.priceFormat(goodsPrice));
            tvGoodsTraking.setText("€" + ActivityMethod.priceFormat(sendPrice));
            tvGoodsTraiff.setText("€" + ActivityMethod.priceFormat(traiffPrice));
        }
    }

    /**
     * 支付宝充值2
     * */
    private void initAliPay(String oid) {
        // Posts orderPay with the order ids. On success data holds the string handed to the Alipay
        // SDK; on a network error only the dialog is dismissed.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String data = SignUtil.getSignaData(language + "&time=" + time);
        PayVo vo = new PayVo();
        vo.setLType(language + "");
        vo.setSign(data);
        vo.setTime(time + "");
        vo.setUserId(FinalDate.TOKEN);
        vo.setPaytype(payWay+"");
        vo.setOid(oid);
        OkHttpUtils.postString()
                .url("https://api.store.example/app/Order/orderPay")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        try {
                            JSONObject jsona=new JSONObject(response);
                            int code=jsona.optInt("code");
                            String msg=jsona.optString("message");
                            if(code==0){
                                alipayInfo=jsona.optString("data");
                                // TextUtils.isEmpty already covers both null and "", so an empty
                                // data field shows the pay-failed toast and stops here.
                                if (TextUtils.isEmpty(alipayInfo) || alipayInfo.equals("")) {
                                    ToastUtil.show(getString(R.string.payfail));
                                    return;
                                }
                                // The SDK result map is wrapped in a Message with code
                                // SDK_PAY_FLAG so that all UI work happens in mHandler on the main
                                // thread.
                                Runnable payRunnable = new Runnable() {

                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(OrderAddActivity.this);
                                        Map<String, String> result = alipay.payV2(alipayInfo, true);

                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    }
                                };

                                // 必须异步调用
                                new Thread(payRunnable).start();
                            }else {
                                ToastUtil.show(msg);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    //支付宝充值回调
    public Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult reads the status and result out of the map returned by payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.show(getString(R.string.paysuccess));
                        // Success opens SuccessActivity with type 1; the else branch uses type 2.
                        // Both then finish this screen.
                        startActivity(new Intent(OrderAddActivity.this,SuccessActivity.class).putExtra("type",1));
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                         ToastUtil.show(getString(R.string.payfail));
                        startActivity(new Intent(OrderAddActivity.this,SuccessActivity.class).putExtra("type",2));
                        finish();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Written in the orderPay reply and read by the worker thread that calls payV2.
     */
    public String alipayInfo=null;
    //*********************************支付宝***end*************************************************

    //*********************************微信***start*************************************************
    /**
     * 微信充值
     */
    private void initWxPay(String orderId) {
        // The API object is created and registered on every call. A network request is sent only
        // when WeChat is installed; otherwise the failure toast is shown.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        if (null != api) {
            if (api.isWXAppInstalled()) {
                Log.e("RechargeActivitu", "微信注册成功" );
                loadingUtils.showProgress();
                long time = System.currentTimeMillis();
                String data = SignUtil.getSignaData(language + "&time=" + time);
                PayVo vo = new PayVo();
                vo.setLType(language + "");
                vo.setSign(data);
                vo.setTime(time + "");
                vo.setUserId(FinalDate.TOKEN);
                // Same body shape as the Alipay request, with paytype 1 and the joined order ids.
                vo.setPaytype(payWay+"");
                vo.setOid(orderId);

                OkHttpUtils.postString()
                        .url("https://api.store.example/app/Order/orderPay")
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(vo))
                        .tag(this)
                        .build()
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
                                try {
                                    JSONObject json = new JSONObject(response);
                                    // getInt and getString throw JSONException when a key is
                                    // missing, which the catch below swallows. An error reply is
                                    // read from the msg key, while the Alipay path reads message.
                                    int code=json.getInt("code");
                                    if(code==0){
                                        JSONObject jsonChild=json.getJSONObject("data");
                                    // The seven values are stored in fields because the posted
                                    // runnable reads them later.
                                    timeStamp = jsonChild.getString("timestamp");       //时间戳
                                    packageValue = jsonChild.getString("package");      //扩展字段
                                    paySign = jsonChild.getString("sign");              //签名
                                    appId = jsonChild.getString("appid");               //应用ID
                                    nonceStr = jsonChild.getString("noncestr");         //随机串
                                    partnerId = jsonChild.getString("partnerid");       //商户id
                                    prepayId = jsonChild.getString("prepayid");         //预支付单号
                                  // Builds and sends the PayReq on the main thread via wHandler.
                                  // The outcome is not read here; onEventMainThread reacts to the
                                  // BaseResp that arrives on EventBus.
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
                                    }else {
                                        ToastUtil.show(json.getString("msg"));
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

            } else {
                loadingUtils.dissDialog();
                showToast("调用微信失败");
            }
        } else {
            loadingUtils.dissDialog();
            showToast("调用微信失败");
        }
    }

    @Override
    public int bindLayout() {
        // Layout inflated for this screen.
        return R.layout.activity_order_add;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(final Context mContext) {
        EventBus.getDefault().register(this);
        loadingUtils=new LoadingUtils(this);
        // Both branches show WeChat and Alipay and hide PayPal, so the region check does not
        // change which rows appear.
        if (ActivityMethod.isCN(this)) {
            //如果是中国地区
            rlWx.setVisibility(View.VISIBLE);
            rlAliy.setVisibility(View.VISIBLE);
            rlPayPal.setVisibility(View.GONE);
        } else {
            //如果是其他国家地区
            rlPayPal.setVisibility(View.GONE);
            rlWx.setVisibility(View.VISIBLE);
            rlAliy.setVisibility(View.VISIBLE);
        }
        // Alipay starts selected: its check mark is shown and payWay is 2, although the other
        // marks are not reset here.
        ivAliy.setVisibility(View.VISIBLE);
        payWay=2;
        type = getIntent().getIntExtra("type",1);
        // At least one goods item is required, because item 0 is read for num and optionId right
        // away.
        goodsList=getIntent().getParcelableArrayListExtra("goods");
        num=goodsList.get(0).getTotal();
        optionId=goodsList.get(0).getOptionid();
        // An address passed in is used for the first orderMain request and may be replaced by the
        // one in the reply.
        sendAddress=getIntent().getParcelableExtra("address");
        if(sendAddress!=null){
            addressId=sendAddress.getId();
        }
        ActivityMethod.setTopbar(this, topbar, getString(R.string.addorder));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvGoods.setLayoutManager(manager);
        // Nested scrolling is turned off so the list moves with its scrolling parent.
        rvGoods.setHasFixedSize(true);
        rvGoods.setNestedScrollingEnabled(false);
        // The adapter starts empty and is filled by initAddress.
        ArrayList<GoodsDetail> orderGoodsList=new ArrayList<>();
        goodsAdapter=new OrderGoodsAdapter(R.layout.item_order_goods,orderGoodsList,this,language,type);
        rvGoods.setAdapter(goodsAdapter);
        getOrderMain();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled or failed results are ignored, and the current address stays.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CHOOSEADDRESS:
                //地址选择
                AddressBean.Address addressDetail = data.getParcelableExtra("address");
                sendAddress=addressDetail;
                addressId=sendAddress.getId();
                getOrderMain();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in doBusiness.
        EventBus.getDefault().unregister(this);
    }
}
