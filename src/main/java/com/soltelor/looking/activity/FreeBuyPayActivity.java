/*
 * Shows the payment screen for one free-buy order and starts the payment. On setup it reads the
 * "oid" extra and posts a signed order-info request, then fills the address, goods and price views
 * from the reply. payWay starts at 2; tv_sure posts a signed orderpay request and pays through
 * Alipay when payWay is 2 or WeChat when it is 1. The Alipay result returns to the main thread
 * through mHandler, and the WeChat result arrives as a BaseResp event on EventBus. Both paths open
 * SuccessActivity with type 1 for success or 2 for failure and from 2, then close this screen.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.FreeBuyDetailBean;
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
 * Setup runs in doBusiness; the remaining lifecycle hooks here return defaults or do nothing.
 */
public class FreeBuyPayActivity extends BaseActivity {
  @BindView(R.id.common_topbar)
  public Topbar topbar;
  @BindView(R.id.tv_u_name)
  public TextView tvUName;
  @BindView(R.id.tv_u_phone)
  public TextView tvUPhone;
  @BindView(R.id.tv_u_address)
  public TextView tvUAddress;
  @BindView(R.id.tv_address_now)
  public TextView tvAddressNow;
  @BindView(R.id.tv_name)
  public TextView tvName;
  @BindView(R.id.tv_sort)
  public TextView tvSort;
  @BindView(R.id.tv_brand)
  public TextView tvBrand;
  @BindView(R.id.tv_size)
  public TextView tvSize;
  @BindView(R.id.tv_country)
  public TextView tvCountry;
  @BindView(R.id.tv_num)
  public TextView tvNum;
  @BindView(R.id.tv_goods_price)
  public TextView tvGoodsPrice;
  @BindView(R.id.tv_goods_tariff)
  public TextView tvGoodsTraiff;
  @BindView(R.id.tv_all_price)
  public TextView tvAllPrice;
  @BindView(R.id.tv_goods_traking)
  public TextView tvGoodsTraking;
  @BindView(R.id.ll_wx)
  public LinearLayout rlWx;
  @BindView(R.id.ll_alipy)
  public LinearLayout rlAliy;
  @BindView(R.id.iv_aliy)
  public ImageView ivAliy;
  @BindView(R.id.iv_wx)
  public ImageView ivWx;
  /**
   * tv_sure pays with Alipay unless the WeChat case has set this to 1; any other value makes
   * tv_sure do nothing.
   */
  public int payWay=2;//1微信 2支付宝
  /**
   * Created in doBusiness, so getDetail and both pay methods must not run before it exists.
   */
  public LoadingUtils loadingUtils;
  /**
   * Recreated on every initWxPay call and read later by the runnable that sends the pay request.
   */
  public IWXAPI api;
  /**
   * Built when the activity object is constructed, so it posts to that thread's looper; the WeChat
   * request runs there.
   */
  public Handler wHandler = new Handler();
  /**
   * These seven fields carry the WeChat pay parameters from the orderpay reply to the posted
   * runnable; each successful reply overwrites all of them.
   */
  public String appId;
  public String partnerId;
  public String prepayId;
  public String packageValue;
  public String nonceStr;
  public String timeStamp;
  public String paySign;

  /**
   * Filled from the "oid" intent extra in doBusiness and sent unchanged in the detail request; it
   * is null if the extra is absent.
   */
  public String oid;


  /**
   * 获取订单信息
   */
  private void getDetail(){
    // The dialog shown here is dismissed in both callbacks, so each path through the request
    // closes it.
    loadingUtils.showProgress();
    long time=System.currentTimeMillis();
    // The signature covers only the language and the time, so with time 12345 the signed text is
    // the language followed by "&time=12345"; the same time value is then sent so the server can
    // rebuild it.
    String sign= SignUtil.getSignaData(language+"&time="+time);
    OrderMainVo orderMainVo=new OrderMainVo();
    orderMainVo.setLType(language+"");
    orderMainVo.setSign(sign);
    orderMainVo.setTime(time+"");
    // The user id field carries the stored token rather than a separate user id.
    orderMainVo.setUserId(FinalDate.TOKEN);
    orderMainVo.setOid(oid);
    // Tagged with the activity, unlike the Alipay orderpay request, which is sent without a tag.
    OkHttpUtils.postString()
        .url("https://api.shop.example/app/orderfree/orderInfo")
        .mediaType(MediaType.parse("application/json; charset=utf-8"))
        .content(new Gson().toJson(orderMainVo))
        .tag(this)
        .build()
        .execute(new StringCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {
        // Compares the exact class, so only a plain ConnectException shows the no-network text;
        // every other failure, including its subclasses, shows the timeout text.
        if (e.getClass().equals(ConnectException.class)) {
          ToastUtil.show(getResources().getString(R.string.noWify));
        }else {
          ToastUtil.show(getResources().getString(R.string.timeout));
        }
        loadingUtils.dissDialog();
      }

      @Override
      public void onResponse(String response, int id) {
        loadingUtils.dissDialog();
        FreeBuyDetailBean bean=JSON.parseObject(response, FreeBuyDetailBean.class);
        // Code 0 is the only success value; any other code shows the server's message and leaves
        // the views empty.
        if (bean.getCode() == 0) {
          FreeBuyDetailBean.FreeBuy freeBuy = bean.getData();
          FreeBuyDetailBean.FreeBuy.AddressDTO addressDTO = freeBuy.getAddress();
          tvUName.setText(addressDTO.getFamilyName() + "  " + addressDTO.getFirstName());
          tvUPhone.setText(addressDTO.getMobile());
          // A country value of "1" builds the address from names: "country  province,city", plus
          // area and street appended with no separator when the area is present. Any other country
          // writes the raw country value, then "  state,town".
          if (addressDTO.getCountry().equals("1")) {
            if (TextUtil.isNull(addressDTO.getAreaname())) {
              StringBuilder s = new StringBuilder();
              s.append(addressDTO.getCountryname());
              s.append("  ");
              s.append(addressDTO.getProvincename());
              s.append(",");
              s.append(addressDTO.getCityname());
              tvUAddress.setText(s.toString());
            } else {
              StringBuilder s = new StringBuilder();
              s.append(addressDTO.getCountryname());
              s.append("  ");
              s.append(addressDTO.getProvincename());
              s.append(",");
              s.append(addressDTO.getCityname());
              s.append(addressDTO.getAreaname());
              s.append(addressDTO.getStreetname());
              tvUAddress.setText(s.toString());
            }
          } else {
            StringBuilder s = new StringBuilder();
            s.append(addressDTO.getCountry());
            s.append("  ");
            s.append(addressDTO.getStatename());
            s.append(",");
            s.append(addressDTO.getTownname());
            tvUAddress.setText(s.toString());
          }
          StringBuilder address = new StringBuilder();
          // The address parts are joined with no separator, so ["Room 1", "Main St"] shows as
          // "Room 1Main St"; an empty array shows an empty line.
          for (int i = 0; i < addressDTO.getAddress().length; i++) {
            address.append(addressDTO.getAddress()[i]);
          }
          tvAddressNow.setText(address.toString());
          FreeBuyDetailBean.FreeBuy.OrderInfoDTO orderInfoDTO = freeBuy.getOrderInfo();
          tvName.setText(getString(R.string.goodsname) + "：" + orderInfoDTO.getTitle());
          // When an optional field tests null, the label still shows with nothing after the colon,
          // so the row keeps its place.
          if (TextUtil.isNull(orderInfoDTO.getTypename())) {
            tvSort.setText(getString(R.string.bottom_sort) + "：");
          } else {
            tvSort.setText(getString(R.string.bottom_sort) + "：" + orderInfoDTO.getTypename());
          }
          tvBrand.setText(getString(R.string.brand) + "：" + orderInfoDTO.getBrandname());
          tvSize.setText(getString(R.string.fboption) + "：" + orderInfoDTO.getSize());
          if (TextUtil.isNull(orderInfoDTO.getCountry())) {
            tvCountry.setText(getString(R.string.fbcountry) + "：");
          } else {
            tvCountry.setText(getString(R.string.fbcountry) + "：" + orderInfoDTO.getCountry());
          }
          if (TextUtil.isNull(orderInfoDTO.getNum())) {
            tvNum.setText(getString(R.string.number) + "：");
          }else{
            tvNum.setText(getString(R.string.number) + "：" + orderInfoDTO.getNum());
          }
          // Prices are shown as returned, with the ￥ sign in front and no rounding or formatting.
          tvGoodsPrice.setText("￥"+ orderInfoDTO.getGoodsprice());
          // A missing tariff or shipping fee shows as ￥0 instead of a blank.
          if (TextUtil.isNull(orderInfoDTO.getTariff())){
            tvGoodsTraiff.setText("￥0");
          }else{
            tvGoodsTraiff.setText("￥"+orderInfoDTO.getTariff());
          }
          // The total comes from the server's orderprice and is not added up from price, tariff
          // and shipping here.
          tvAllPrice.setText("￥"+ orderInfoDTO.getOrderprice());
          if (TextUtil.isNull(orderInfoDTO.getDispatchprice())){
            tvGoodsTraking.setText("￥0");
          }else{
            tvGoodsTraking.setText("￥"+ orderInfoDTO.getDispatchprice());
          }
        } else {
          ToastUtil.show(bean.getMessage());
        }



      }
    });

  }

  /**
   * 支付宝支付订单信息
   */
  public String alipayInfo = null;
  /**
   * 调用支付宝必要的Handler
   */
  public static final int SDK_PAY_FLAG = 1;
  /**
   * Created with the no-argument Handler constructor when the activity is built, so it handles
   * messages on that thread's looper; only SDK_PAY_FLAG is acted on.
   */
  public Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case SDK_PAY_FLAG: {
          @SuppressWarnings("unchecked")
          PayResult payResult = new PayResult((Map<String, String>) msg.obj);
          String resultInfo = payResult.getResult();
          String resultStatus = payResult.getResultStatus();
          // 判断resultStatus 为9000则代表支付成功
          if (TextUtils.equals(resultStatus, "9000")) {
            ToastUtil.show(getString(R.string.paysuccess));
            // type 1 marks success and from 2 marks this screen as the source; the failure branch
            // differs only by type 2.
            startActivity(new Intent(FreeBuyPayActivity.this, SuccessActivity.class).putExtra("type", 1).putExtra("from",2));
            finish();
          } else {
            // 判断resultStatus 为非“9000”则代表可能支付失败
            ToastUtil.show(getString(R.string.payfail));
            startActivity(new Intent(FreeBuyPayActivity.this, SuccessActivity.class).putExtra("type", 2).putExtra("from",2));
            finish();
          }
          break;
        }
      }
    };
  };



  /**
   * Asks the server for an Alipay order string for the given order id, then hands it to the Alipay
   * SDK. payWay is sent as the pay type, so it is 2 on this path.
   */
  private void initAliPay(String oid) {
    loadingUtils.showProgress();
    long time = System.currentTimeMillis();
    String sign = SignUtil.getSignaData(language + "&time=" + time);
    PayVo orderMainVo = new PayVo();
    orderMainVo.setLType(language + "");
    orderMainVo.setSign(sign);
    orderMainVo.setTime(time + "");
    orderMainVo.setUserId(FinalDate.TOKEN);
    orderMainVo.setPaytype(payWay+"");
    orderMainVo.setOid(oid);
    OkHttpUtils.postString()
            .url("https://api.shop.example/app/orderfree/orderpay")
            .mediaType(MediaType.parse("application/json; charset=utf-8"))
            .content(new Gson().toJson(orderMainVo))
            .build()
            .execute(new StringCallback() {
              @Override
              public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
              }

              @Override
              public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                JSONObject jsonObject = null;
                try {
                  jsonObject = new JSONObject(response);
                  // optInt yields 0 when "code" is missing, so a reply without it takes the
                  // success branch and relies on the empty-data check below.
                  int code = jsonObject.optInt("code");
                  String msg = jsonObject.optString("message");
                  if (code == 0) {
                    alipayInfo = jsonObject.optString("data");
                    // An empty data string shows the failure text and stops here, without opening
                    // SuccessActivity.
                    if (TextUtils.isEmpty(alipayInfo) || alipayInfo.equals("")) {
                      ToastUtil.show(getString(R.string.payfail));
                      return;
                    }
                    Runnable payRunnable = new Runnable() {

                      @Override
                      public void run() {
                        PayTask alipay = new PayTask(FreeBuyPayActivity.this);
                        // payV2 blocks until the user finishes in Alipay, which is why this runs
                        // on a new thread; true asks the SDK to show its own loading view.
                        Map<String, String> result = alipay.payV2(alipayInfo, true);

                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        // Hands the result map back to mHandler so the toast and screen change run
                        // on its looper rather than on the worker thread.
                        mHandler.sendMessage(msg);
                      }
                    };
                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                  } else {
                    ToastUtil.show(msg);
                  }

                } catch (JSONException e) {
                  // Malformed JSON only prints the stack trace; the dialog is already closed and
                  // the user sees no message.
                  e.printStackTrace();
                }
              }
            });
  }

  /**
   * 请求微信支付
   */
  private void initWxPay(String oid){
    // The WeChat API object and app registration are redone on each payment attempt.
    api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
    api.registerApp("YOUR_WX_APP_ID");
    if (api != null) {
      // The request is sent only when WeChat is installed; otherwise the method shows a toast and
      // sends nothing.
      if (api.isWXAppInstalled()) {
        Log.e("RechargeActivitu", "微信注册成功");
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        PayVo orderMainVo = new PayVo();
        orderMainVo.setLType(language + "");
        orderMainVo.setSign(sign);
        orderMainVo.setTime(time + "");
        orderMainVo.setUserId(FinalDate.TOKEN);
        orderMainVo.setPaytype(payWay+"");
        orderMainVo.setOid(oid);
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/orderfree/orderpay")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(orderMainVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                  @Override
                  public void onError(Call call, Exception e, int id) {
                    LogUtils.d("微信支付-----" + e.getMessage());
                    loadingUtils.dissDialog();
                  }

                  @Override
                  public void onResponse(String response, int id) {
                    LogUtils.d("微信支付-----" + response);
                    loadingUtils.dissDialog();
                    JSONObject jsonObject = null;
                    try {
                      jsonObject = new JSONObject(response);
                      // getInt and getString throw when a key is missing, unlike optInt on the
                      // Alipay path, so any absent field lands in the catch and no payment starts.
                      if (jsonObject.getInt("code") == 0) {
                        JSONObject jso = jsonObject.getJSONObject("data");
                        timeStamp = jso.getString("timestamp");
                        packageValue = jso.getString("package");
                        paySign = jso.getString("sign");
                        appId = jso.getString("appid");
                        nonceStr = jso.getString("noncestr");
                        partnerId = jso.getString("partnerid");
                        prepayId = jso.getString("prepayid");
                        // Posted to wHandler so sendReq runs on that handler's looper, after the
                        // seven fields above are all set.
                        wHandler.post(new Runnable() {
                          @Override
                          public void run() {
                            PayReq request = new PayReq();
                            request.appId = appId;
                            request.partnerId = partnerId;
                            request.prepayId = prepayId;
                            request.nonceStr = nonceStr;
                            request.timeStamp = timeStamp;
                            request.packageValue = packageValue;
                            request.sign = paySign;
                            // The outcome is not returned here; this screen learns it only if a
                            // BaseResp is later posted on EventBus to onEventMainThread.
                            api.sendReq(request);
                            Log.e("++++", "调用微信支付");
                          }
                        });
                      } else {
                        ToastUtil.show(jsonObject.getString("msg"));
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

  /**
   * Handles taps by view id; the rl_aliy and rl_wx cases switch the visible tick and set payWay to
   * 2 or 1.
   */
  @OnClick({R.id.ll_alipy,R.id.ll_wx,R.id.tv_sure})
  public void click(View view){
    switch (view.getId()){
      case R.id.rl_aliy:
        ivWx.setVisibility(View.GONE);
        ivAliy.setVisibility(View.VISIBLE);
        payWay=2;
        break;
      case R.id.rl_wx:
        ivWx.setVisibility(View.VISIBLE);
        ivAliy.setVisibility(View.GONE);
        payWay=1;
        break;
      // Pays for the order held in oid by the method that matches the current payWay.
      case R.id.tv_sure:
        if (payWay==2){
          initAliPay(oid);
        }else if (payWay==1){
          initWxPay(oid);
        }
        break;
    }
  }


  @Override
  public int bindLayout() {
    return R.layout.activity_free_buy_pay;
  }

  @Override
  public View bindView() {
    // Returning null leaves the layout to come from bindLayout.
    return null;
  }

  @Override
  public void setListener() {

  }

  @Override
  public void initParms(Bundle parms) {

  }

  @Override
  public void doBusiness(Context mContext) {
    // Registered here and unregistered in onDestroy, so WeChat results reach this screen only
    // while it exists.
    EventBus.getDefault().register(this);
    ActivityMethod.setTopbar(this,topbar,getString(R.string.addorder));
    loadingUtils=new LoadingUtils(this);
    // The Alipay tick is shown at start to match payWay's starting value of 2.
    ivAliy.setVisibility(View.VISIBLE);
    // Read before getDetail because that request sends oid.
    oid=getIntent().getStringExtra("oid");
    getDetail();
  }

  @Override
  public void onClick(View v) {

  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
  /**
   * errCode 0 opens the success screen; any other code, including a cancelled payment, opens the
   * failure screen. Every BaseResp posted while this screen is registered is handled here, not
   * only pay results.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
  public void onEventMainThread(BaseResp result) {
    if (result.errCode == 0) {
      //支付成功
      startActivity(new Intent(this, SuccessActivity.class).putExtra("type", 1).putExtra("from",2));
      finish();
    }else{
      startActivity(new Intent(this, SuccessActivity.class).putExtra("type", 2).putExtra("from",2));
      finish();
    }
  }


}
