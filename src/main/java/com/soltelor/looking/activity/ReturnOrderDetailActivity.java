/*
 * Shows the detail of one return or exchange request and lets the user delete the order.
 * doBusiness reads the eid, status and orderStatus extras, switches labels and sections between
 * the return layout and the exchange layout, sets the status icons, then calls getDetial.
 * getDetial posts a signed JSON request to the return or exchange info endpoint and, on a zero
 * code, passes the data to initInputData, which fills the goods, money, time and address views.
 * The delete button opens a confirm dialog whose yes action runs deleteOrder, which finishes the
 * activity on success.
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
import com.soltelor.looking.pushbean.PayVo;
import com.soltelor.looking.pushbean.ReturnDetailVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.utils.TimeUtils;
import com.soltelor.looking.view.DialogUtils;
import com.soltelor.looking.view.Topbar;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;

import com.bumptech.glide.request.RequestOptions;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import com.google.gson.Gson;

import com.zhy.http.okhttp.OkHttpUtils;
import com.bumptech.glide.Glide;

/**
 * 退换货详情
 */
public class ReturnOrderDetailActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.tv_return_price)
    public TextView tvReturnPrice;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_returnway)
    public TextView tvReturnWay;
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
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.iv_status1)
    public ImageView ivStatus1;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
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
    public RelativeLayout rlAddress;  //换货地址
    @BindView(R.id.tv_u_name)
    public TextView tvUName;
    @BindView(R.id.tv_u_phone)
    public TextView tvUPhone;
    @BindView(R.id.tv_u_address)
    public TextView tvUAddress;

    @BindView(R.id.ll_returnmoney)
    public LinearLayout llReturnMoney;  //退款金额

    @BindView(R.id.tv_reason)
    public TextView tvReason;
    @BindView(R.id.tv_code)
    public TextView tvCode;
    @BindView(R.id.view_cut)
    public View viewCut;
    public DialogUtils dialogUtils;
    public LoadingUtils loadingUtils;

    /**
     * Request id from the intent, defaulting to 0: sent as rid for a return, as eid for an
     * exchange, and as oid when deleting.
     */
    public int eid;
    /**
     * Status code from the intent; -1 marks a closed request, 3 and 4 get the finished icons, and
     * initInputData checks it again for 3 and -1.
     */
    public int status;
    public int orderStatus;//  1表示退货  2 表示换货

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(this, topbar, getString(R.string.orderdetail));
        loadingUtils = new LoadingUtils(this);
        // The extras must be read before getDetial, which picks its endpoint from orderStatus, and
        // before initInputData, which reads both status and orderStatus.
        eid = getIntent().getIntExtra("eid", 0);
        status = getIntent().getIntExtra("status", 0);
        orderStatus=getIntent().getIntExtra("orderStatus",0);
        if (orderStatus==1){   //退货
            rlAddress.setVisibility(View.GONE);
            llReturnMoney.setVisibility(View.VISIBLE);
            tvReason.setText(getString(R.string.returnreson));
            tvCode.setText(getString(R.string.returncode));
        }else {  //换货
            // Any orderStatus other than 1, including a missing extra that defaults to 0, takes
            // the exchange layout here, while initInputData fills the address only for exactly 2.
            rlAddress.setVisibility(View.VISIBLE);
            llReturnMoney.setVisibility(View.GONE);
            tvReason.setText(getString(R.string.exchangereason));
            tvCode.setText(getString(R.string.exchangecode));
            // Only the exchange layout hides the refund-way row for a closed request; a closed
            // return keeps it.
            if (status==-1){  //退换货关闭
                tvReturnWay.setVisibility(View.GONE);  //隐藏退款方式及分隔线
                viewCut.setVisibility(View.GONE);
            }
        }
        // Statuses other than -1, 3 and 4 leave the icons, status text and price colour as the
        // layout defines them.
        switch (status) {
            case -1:
                ivStatus.setImageResource(R.mipmap.return_close);
                ivStatus1.setImageResource(R.mipmap.return_close);
                tvStatus.setText(getText(R.string.returnclosed));
                // Closed text is set here; for an exchange initInputData leaves it in place
                // instead of the new-goods text.
                tvReturnPrice.setTextColor(getResources().getColor(R.color.text_22));
                tvReturnPrice.setText(getText(R.string.returnclose_content1));
                break;
            // 3 and 4 share the finished look; the price text itself is set later by
            // initInputData, and only for a return with status 3 or an exchange that is not
            // closed.
            case 3:
            case 4:
                ivStatus.setImageResource(R.mipmap.status_finish);
                ivStatus1.setImageResource(R.mipmap.status_finish);
                tvStatus.setText(getText(R.string.orderevaluate));
                tvReturnPrice.setTextColor(getResources().getColor(R.color.text_09BB07));
                break;
        }
        // Runs last so loadingUtils and the three extras are ready when the request starts.
        getDetial();
    }

    /**
     * 删除订单
     */
    private void deleteOrder() {
        // The signature covers only the language and the millisecond timestamp, e.g. language 1 at
        // time 5000 signs "1&time=5000"; the same time value is also sent in the body.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String params = language + "&time=" + time;
        String sign = SignUtil.getSignaData(params);//进行签名
        PayVo payVo = new PayVo();
        payVo.setLType("" + language);
        payVo.setSign(sign);
        payVo.setTime("" + time);
        payVo.setUserId(FinalDate.TOKEN);
        // eid is sent as the order id whichever of return or exchange this screen shows.
        payVo.setOid("" + eid);
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/Order/delOrder")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(payVo)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed delete only hides the progress dialog; no message is shown and the
                // screen stays open.
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                // Code 0 means success: a toast is shown and the activity closes; any other code
                // shows the server's message and keeps the screen.
                if (baseBean.getCode() == 0) {
                    ToastUtil.show(getString(R.string.delordersuccess));
                    finish();
                } else {
                    ToastUtil.show(baseBean.getMessage());
                }
            }
        });
    }
    /**
     *  获取退换货详情
     */
    private void getDetial() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // Signed the same way as in deleteOrder: language plus the millisecond time, with that
        // time also put in the body.
        String params = language + "&time=" + time;
        String sign = SignUtil.getSignaData(params);//进行签名
        ReturnDetailVo returnDetailVo = new ReturnDetailVo();
        returnDetailVo.setLType("" + language);
        returnDetailVo.setSign(sign);
        returnDetailVo.setTime("" + time);
        String url;
        // orderStatus 1 posts to the return endpoint with the id as rid; any other value posts to
        // the exchange endpoint with it as eid.
        if (orderStatus==1){   //退货
            url = "https://api.shop.example/app/order/returnGoodsInfo";
            returnDetailVo.setRid(""+eid);
        }else{  //换货
            url = "https://api.shop.example/app/order/exchangeGoodsInfo";
            returnDetailVo.setEid(""+eid);
        }
        OkHttpUtils.postString().url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(returnDetailVo))
                .tag(this)
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // The exact class is compared, so only a plain ConnectException gives the
                // no-network toast; its subclasses and every other error give the timeout toast.
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                // The progress dialog is hidden before parsing, so it closes whatever code comes
                // back.
                loadingUtils.dissDialog();
                ReturnDetaiBean returnDetaiBean = JSON.parseObject(response, ReturnDetaiBean.class);
                // Only code 0 fills the views; otherwise the server message is shown and the views
                // keep what doBusiness set.
                if (returnDetaiBean.getCode() == 0) {
                    initInputData(returnDetaiBean.getData());
                } else {
                    showToast(returnDetaiBean.getMessage());
                }
            }
        });
    }

    private void initInputData(ReturnDetaiBean.ReturnDetail data) {
        // Thumb holds comma-separated image URLs and only the first is loaded, e.g. "a.jpg,b.jpg"
        // loads "a.jpg"; a thumb that TextUtil.isNull rejects leaves ivPic unchanged.
        if (!TextUtil.isNull(data.getGoods().getThumb())) {
            RequestOptions requestOptions = new RequestOptions().centerCrop();
            Glide.with(this).load(data.getGoods().getThumb().split(",")[0] + "").apply(requestOptions).into(ivPic);
        }
        tvGoodsName.setText(data.getGoods().getBrandname());
        tvGoodsBrand.setText(data.getGoods().getTitle());
        if (orderStatus==1){   //退货
            tvGoodsSize.setText(getString(R.string.car_size) + data.getGoods().getSizename());
            // Currency "1" gets the ¥ prefix and any other value gets €; the price is turned into
            // a string, parsed as a double and passed to priceFormat.
            if (data.getCurrency().equals("1")){
                tvGoodsPrice.setText("¥" + ActivityMethod.priceFormat(Double.parseDouble(data.getGoods().getProductprice() + "")));
            }else{
                tvGoodsPrice.setText("€" + ActivityMethod.priceFormat(Double.parseDouble(data.getGoods().getProductprice() + "")));
            }
            tvGoodsPrice.setTextColor(getResources().getColor(R.color.text_4c4c4c));

            // Pay types "1" and "2" pick their own refund-way text; any other value gets the third
            // text.
            if (data.getPaytype().equals("1")){
                tvReturnWay.setText(getString(R.string.returnmoneyway1));
            }else if (data.getPaytype().equals("2")){
                tvReturnWay.setText(getString(R.string.returnmoneyway2));
            }else {
                tvReturnWay.setText(getString(R.string.returnmoneyway3));
            }

        }else{   //换货
            tvGoodsSize.setText(getString(R.string.oldsize) + data.getGoods().getSizename());
            // For an exchange the price row shows the new size in red instead of a price.
            tvGoodsPrice.setText(getString(R.string.changesize) + data.getNewsizename());
            tvGoodsPrice.setTextColor(getResources().getColor(R.color.red));
        }
        tvGoodsNum.setText(getString(R.string.car_num) +  data.getGoods().getTotal());

        tvReturnReson.setText(data.getReason());
        if (orderStatus==1) { //退货
            if (data.getCurrency().equals("1")) {
                // Only status 3 overwrites the status price line with the success text and amount,
                // e.g. refundprice "12.5" in currency "1" gives the success text, then ¥, then
                // 12.5 as priceFormat renders it; status 4 keeps the layout text.
                if (status == 3) {
                    tvReturnPrice.setText(getString(R.string.returnmoneysuccess) + "¥" + ActivityMethod.priceFormat(Double.parseDouble(data.getRefundprice())));
                }
                tvReturnMoney.setText("¥" + ActivityMethod.priceFormat(Double.parseDouble(data.getRefundprice())));
            } else {
                if (status == 3) {
                    tvReturnPrice.setText(getString(R.string.returnmoneysuccess) + "€" + ActivityMethod.priceFormat(Double.parseDouble(data.getRefundprice())));
                }
                tvReturnMoney.setText("€" + ActivityMethod.priceFormat(Double.parseDouble(data.getRefundprice())));
            }
            // Refund time arrives in seconds and is scaled to milliseconds; the long literal makes
            // the product long, so 1000000000 s becomes 1000000000000 ms without int overflow.
            tvTime.setText(TimeUtils.millis2String(data.getRefundtime() * 1000L));
        }else if (status != -1){
            tvReturnPrice.setText(getString(R.string.newgoodssuccess));
        }

        tvReturnNum.setText("" + data.getTotal());
        tvReturnCode.setText(data.getRefundno());
        // Creation time is also in seconds and is converted the same way.
        tvReturnSubmitTime.setText(TimeUtils.millis2String(data.getCreatetime() * 1000L));

        // Only exactly 2 fills the address, so an exchange screen opened with another non-1 value
        // shows the address row with its layout text.
        if (orderStatus ==2){ //换货 显示换货地址
            AddressBean.Address addresses=data.getAddress();
            // Family name and first name are joined with no separator.
            tvUName.setText(addresses.getFamilyName() + addresses.getFirstName());
            tvUPhone.setText(addresses.getMobile());
            StringBuilder builder = new StringBuilder();
            builder.append(addresses.getCountryname() + "  ");
            // Area code "86" adds province and city after the country; other codes go straight
            // from the country to the address lines.
            if (addresses.getAreaCode().equals("86")) {
                builder.append(addresses.getProvincename() + addresses.getCityname());
            }
            // Each address line is appended in order with no separator between lines.
            for (int i = 0; i < addresses.getAddress().length; i++) {
                builder.append(addresses.getAddress()[i]);
            }
            tvUAddress.setText(builder.toString());
        }

    }

    @OnClick({R.id.tv_detele})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_detele:
                // A new dialog is built on each tap, replacing the previous reference; both
                // listeners read this field when they run.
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
                        // The confirm dialog is closed before deleteOrder shows its progress
                        // dialog.
                        dialogUtils.closeDialog();
                        deleteOrder();
                    }
                });
                // Both listeners are attached before the dialog is created and shown.
                dialogUtils.createDialog();
                dialogUtils.showDialog();
                break;
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public int bindLayout() {
        // Layout whose ids the view binding class looks up.
        return R.layout.activity_return_order_detail;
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
}
