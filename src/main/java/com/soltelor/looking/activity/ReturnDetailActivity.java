/*
 * Shows one return or exchange request and lets the user revoke it. doBusiness reads the eid,
 * status and orderStatus extras, sets labels and section visibility from them, then calls
 * getDetial. getDetial posts a signed JSON request, and on success initInputData fills the views
 * from the response. When orderStatus is 1 the return endpoints are used and eid is sent as rid;
 * any other value uses the exchange endpoints and sends eid as eid. The revoke button opens a
 * confirmation dialog, and only its yes action calls cancelOrder, which posts a ReturnOrderBean
 * event and closes the screen on success.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.bean.AddressBean;
import com.soltelor.looking.bean.ReturnDetaiBean;
import com.soltelor.looking.bean.ReturnOrderBean;
import com.soltelor.looking.pushbean.ReturnDetailVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.utils.TimeUtils;
import com.soltelor.looking.view.DialogUtils;
import com.soltelor.looking.view.Topbar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

import com.soltelor.looking.utils.ToastUtil;

public class ReturnDetailActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_status_step)
    public TextView tvStatusStep;
    @BindView(R.id.ll_address)
    public LinearLayout llAddress;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_return_send)
    public TextView tvReturnSend;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_return_name)
    public TextView tvReturnName;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_sendcomp)
    public TextView tvSendCom;
    @BindView(R.id.return_reson)
    public TextView tvReturnReson;
    @BindView(R.id.return_money)
    public TextView tvReturnMoney;
    @BindView(R.id.return_num)
    public TextView tvReturnNum;
    @BindView(R.id.return_submittime)
    public TextView tvReturnSubmitTime;
    @BindView(R.id.return_code)
    public TextView tvReturnCode;
    @BindView(R.id.ll_chexiao)
    public LinearLayout llChexiao;
    @BindView(R.id.iv_pic)
    public ImageView ivPic;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.tv_goods_brand)
    public TextView tvGoodsBrand;
    @BindView(R.id.tv_goods_size)
    public TextView tvGoodsSize;
    @BindView(R.id.tv_goods_num)
    public TextView tvGoodsNum;
    @BindView(R.id.tv_goods_price)
    public TextView tvGoodsPrice;
    @BindView(R.id.rl_address)
    public RelativeLayout rlAddress;
    @BindView(R.id.tv_u_name)
    public TextView tvUName;
    @BindView(R.id.tv_u_phone)
    public TextView tvUPhone;
    @BindView(R.id.tv_u_address)
    public TextView tvUAddress;
    @BindView(R.id.ll_returnmoney)
    public LinearLayout llReturnMoney;
    @BindView(R.id.tv_reason)
    public TextView tvReason;
    @BindView(R.id.tv_code)
    public TextView tvCode;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.ll_send)
    public LinearLayout ll_send;
    /**
     * Request status from the Intent; only 0, 2 and 3 change the layout, and any other value keeps
     * the visibility set in the layout file.
     */
    public int status;
    /**
     * Id of the request, sent as rid or eid depending on orderStatus; it is 0 when the extra is
     * missing.
     */
    public int eid;
    /**
     * Only 1 counts as a return. Any other value, including the default 0, gets the exchange
     * labels and endpoints, but the customer address is filled only when the value is exactly 2.
     */
    public int orderStatus;//判断是退货订单还是换货订单  1-退货  2-换货
    public LoadingUtils loadingUtils;
    /**
     * Replaced by a new dialog each time the revoke button is pressed.
     */
    public DialogUtils dialogUtils;

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(this, topbar, getString(R.string.orderdetail));
        // Must be created before getDetial, because that method calls showProgress on it straight
        // away.
        loadingUtils = new LoadingUtils(this);
        // A missing extra gives 0, which means the pending-review layout for status and the
        // exchange layout for orderStatus.
        eid = getIntent().getIntExtra("eid", 0);
        status = getIntent().getIntExtra("status", 0);
        orderStatus = getIntent().getIntExtra("orderStatus", 0);
        if (orderStatus == 1) {//退货订单
            rlAddress.setVisibility(View.GONE);
            llReturnMoney.setVisibility(View.VISIBLE);
            tvReason.setText(getString(R.string.returnreson));
            tvCode.setText(getString(R.string.returncode));
            tvMessage.setText(getString(R.string.returnmessage));
        } else {
            rlAddress.setVisibility(View.VISIBLE);
            llReturnMoney.setVisibility(View.GONE);
            tvReason.setText(getString(R.string.exchangereason));
            tvCode.setText(getString(R.string.exchangecode));
            tvMessage.setText(getString(R.string.exchangemessage));
        }
        // For status 0 the shipping and return-address sections are hidden and revoke is offered.
        // Status 2 shows the return address and hides revoke. Status 3 does the same as 2 and also
        // shows the shipping section.
        switch (status) {
            case 0://待审核
                ll_send.setVisibility(View.GONE);
                if (orderStatus == 1) {
                    tvTitle.setText(getString(R.string.returnuncheck));
                } else {
                    tvTitle.setText(getString(R.string.returnuncheck1));
                }
                tvStatusStep.setText(getString(R.string.returnchecking));
                llAddress.setVisibility(View.GONE);
                llChexiao.setVisibility(View.VISIBLE);
                break;
            case 2:
                ll_send.setVisibility(View.GONE);
                if (orderStatus == 1) {
                    tvTitle.setText(getString(R.string.returningcontent));
                } else {
                    tvTitle.setText(getString(R.string.returningcontent1));
                }
                tvStatusStep.setText(getString(R.string.cling));
                llAddress.setVisibility(View.VISIBLE);
                llChexiao.setVisibility(View.GONE);
                break;
            case 3:
                ll_send.setVisibility(View.VISIBLE);

                if (orderStatus == 1) {
                    tvTitle.setText(getString(R.string.returningcontent));
                } else {
                    tvTitle.setText(getString(R.string.returningcontent1));
                }
                tvStatusStep.setText(getString(R.string.cling));
                llAddress.setVisibility(View.VISIBLE);
                llChexiao.setVisibility(View.GONE);
                break;
        }
        // Called last so that the visibility changes made in initInputData, such as hiding
        // llAddress, override the ones set above.
        getDetial();
    }

    /**
     * 获取退换货详情
     */
    private void getDetial() {
        loadingUtils.showProgress();
        // The sign covers language and this timestamp, and the same timestamp is sent as time, so
        // both must come from this single value.
        long time = System.currentTimeMillis();
        String plaintext = language + "&time=" + time;
        String sign = SignUtil.getSignaData(plaintext);
        ReturnDetailVo vo = new ReturnDetailVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        String url;
        if (orderStatus == 1) {//退货
            vo.setRid(eid + "");
            url = "https://api.shop.example/app/order/returnGoodsInfo";
        } else {
            vo.setEid(eid + "");
            url = "https://api.shop.example/app/order/exchangeGoodsInfo";
        }
        OkHttpUtils
                .postString()
                .url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The class is compared exactly, so only a plain ConnectException shows
                        // the no-network message; subclasses and every other error show the
                        // timeout message.
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                        // The progress dialog is closed on the error path as well as on the
                        // success path.
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        // Code 0 means success; otherwise the server's message is shown and the
                        // views keep their initial text.
                        ReturnDetaiBean bean = JSON.parseObject(response, ReturnDetaiBean.class);
                        if (bean.getCode() == 0) {
                            initInputData(bean.getData());//刷新界面内容
                        } else {
                            showToast(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * 刷新界面数据
     */
    private void initInputData(ReturnDetaiBean.ReturnDetail data) {
        //设置退货或者换货的商品图片
        if (!TextUtil.isNull(data.getGoods().getThumb())) {
            // Only the first comma-separated entry of the thumbnail value is loaded; for
            // "a.jpg,b.jpg" it loads "a.jpg".
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop();
            Glide.with(ReturnDetailActivity.this).load("" + data.getGoods().getThumb().split(",")[0]).apply(requestOptions).into(ivPic);
        }

        tvGoodsName.setText(data.getGoods().getBrandname());
        tvGoodsBrand.setText(data.getGoods().getTitle());
        // For a return, the price view shows the product price with a currency sign: "1" gives ¥
        // and any other value gives €. For example, currency "2" and price 12.5 shows "€" followed
        // by priceFormat(12.5).
        if (orderStatus == 1) {//退货
            tvGoodsSize.setText(getString(R.string.car_size) + data.getGoods().getSizename());
            if (data.getCurrency().equals("1")) {
                // The price is turned into a string and parsed as a double, so a value that is not
                // numeric throws NumberFormatException.
                tvGoodsPrice.setText("¥" + ActivityMethod.priceFormat(Double.parseDouble(data.getGoods().getProductprice() + "")));
            } else {
                tvGoodsPrice.setText("€" + ActivityMethod.priceFormat(Double.parseDouble(data.getGoods().getProductprice() + "")));
            }
            tvGoodsPrice.setTextColor(getResources().getColor(R.color.text_4c4c4c));
        } else {//换货
            // For an exchange, the size view shows the old size and the price view is reused to
            // show the new size in red.
            tvGoodsSize.setText(getString(R.string.oldsize) + data.getGoods().getSizename());
            tvGoodsPrice.setText(getString(R.string.changesize) + data.getNewsizename());
            tvGoodsPrice.setTextColor(getResources().getColor(R.color.red));
        }

        //设置退货地址或者用户的收货地址
        switch (status) {
            case 2:
            case 3:
                //退货的寄回地址
                tvReturnName.setText(data.getStoreinfo() + "   " + data.getStoremobile());
                tvAddress.setText(data.getStoreaddress());
                break;
        }
        // Runs after the status switch, so an empty store address hides the section even for
        // status 2 or 3.
        if (TextUtil.isNull(data.getStoreaddress())) {//地址为空时，地址隐藏
            llAddress.setVisibility(View.GONE);
        }
        tvGoodsNum.setText(getString(R.string.car_num) + data.getGoods().getTotal());
        tvReturnReson.setText(data.getReason());
        // The refund amount uses the same currency rule as the product price, and is set only for
        // returns, because llReturnMoney is hidden otherwise.
        if (orderStatus == 1) {//退货显示退货价格
            if (data.getCurrency().equals("1")) {
                tvReturnMoney.setText("¥" + ActivityMethod.priceFormat(Double.parseDouble(data.getRefundprice())));
            } else {
                tvReturnMoney.setText("€" + ActivityMethod.priceFormat(Double.parseDouble(data.getRefundprice())));
            }
        }
        tvReturnNum.setText("" + data.getTotal());
        tvReturnCode.setText(data.getRefundno());
        // createtime is in seconds; multiplying by 1000L keeps the product a long, since any value
        // above 2,147,483 seconds would overflow an int.
        tvReturnSubmitTime.setText(TimeUtils.millis2String(data.getCreatetime() * 1000L));
        if (orderStatus == 2) {
            //获取用户的收获地址
            AddressBean.Address address = data.getAddress();
            // Family name and first name are joined with no separator.
            tvUName.setText(address.getFamilyName() + address.getFirstName());
            tvUPhone.setText(address.getMobile());
            StringBuilder addr = new StringBuilder();
            addr.append(address.getCountryname() + "  ");
            // Province, city, area and street are added only for area code "86". When the area
            // name is empty, only province and city are added. Other codes show just the country
            // followed by the address lines.
            if (address.getAreaCode().equals("86")) {
                if (TextUtil.isNull(address.getAreaname())) {
                    addr.append(address.getProvincename() + address.getCityname());
                } else {

                    addr.append(address.getProvincename() + address.getCityname() + address.getAreaname() + address.getStreetname());
                }
            }
            // Address lines are appended one after another with no separator.
            for (int i = 0; i < address.getAddress().length; i++) {
                addr.append(address.getAddress()[i]);
            }
            tvUAddress.setText(addr.toString());
        }
    }

    /**
     * 撤销申请
     */
    private void cancelOrder() {
        // Uses the same signing and the same return-or-exchange choice of id and endpoint as
        // getDetial, but calls the revoke endpoints.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String plaintext = language + "&time=" + time;
        String sign = SignUtil.getSignaData(plaintext);
        ReturnDetailVo vo = new ReturnDetailVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        String url;
        if (orderStatus == 1) {//退货
            vo.setRid(eid + "");
            url = "https://api.shop.example/app/order/revokeReturnGoods";
        } else {
            vo.setEid(eid + "");
            url = "https://api.shop.example/app/order/revokeExchangeGoods";
        }
        OkHttpUtils
                .postString()
                .url(url)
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
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        // Only code and message are needed here, so the response is parsed into
                        // BaseBean.
                        BaseBean bean = JSON.parseObject(response, BaseBean.class);
                        if (bean.getCode() == 0) {
                            showToast(getString(R.string.chexiaosuccess));
                            // The event is posted before finish(), so subscribers to
                            // ReturnOrderBean are told about the revoked request while this screen
                            // closes.
                            EventBus.getDefault().post(new ReturnOrderBean());
                            finish();
                        } else {
                            showToast(bean.getMessage());
                        }
                    }
                });
    }

    @Override
    public void initParms(Bundle parms) {
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_return_detail;
    }

    /**
     * Left empty: clicks reach click(View) through the ButterKnife binding instead.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Bound only to the revoke button, so tv_chexiao is the only case the switch handles.
     */
    @OnClick(R.id.tv_chexiao)
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_chexiao:
                //弹出提示对话框
                if (dialogUtils != null) {
                    dialogUtils = null;
                }
                // Each press builds a new confirmation dialog with the revoke question and sure
                // and cancel labels.
                dialogUtils = new DialogUtils(this, getString(R.string.chexiaosure), 2
                        , getString(R.string.sure), getString(R.string.cancel));
                dialogUtils.setClickNo(new DialogUtils.OnNoClickLitener() {
                    @Override
                    public void clickNo() {
                        dialogUtils.closeDialog();
                    }
                });
                dialogUtils.setClickYes(new DialogUtils.OnYesClickLitener() {
                    @Override
                    public void clickYes() {
                        // The dialog is closed before the request starts; the request runs only
                        // when the user confirms.
                        dialogUtils.closeDialog();
                        cancelOrder();
                    }
                });
                dialogUtils.createDialog();
                dialogUtils.showDialog();
                break;
        }
    }
}
