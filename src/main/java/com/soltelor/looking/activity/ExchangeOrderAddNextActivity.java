/*
 * Shows an existing return or exchange request for one order, and lets the user add a shipping
 * tracking number or revoke the request. doBusiness reads eid and orderStatus from the launching
 * intent, sets labels for a return (orderStatus 1) or an exchange (any other value), then calls
 * getDetial, whose response fills the views through initInputData. Tapping the add-code row opens
 * TrackingAddActivity; onActivityResult stores its code, company, phone and image paths, and
 * submitTracking later uploads them as a multipart form. On success, submitTracking and
 * cancelOrder each post a ReturnOrderBean on EventBus and close the screen.
 */
package com.soltelor.looking.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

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
import com.soltelor.looking.utils.FinalDate;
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
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

import com.soltelor.looking.utils.ToastUtil;

public class ExchangeOrderAddNextActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar           topbar;
    @BindView(R.id.tv_sendcode)
    public TextView         tvSendCode;
    @BindView(R.id.rl_address)
    public RelativeLayout   rlAddress;
    @BindView(R.id.tv_c_name)
    public TextView         tvCName;
    @BindView(R.id.tv_c_phone)
    public TextView         tvCPhone;
    @BindView(R.id.tv_c_address)
    public TextView         tvCAddress;
    @BindView(R.id.iv_pic)
    public ImageView        ivPic;
    @BindView(R.id.tv_goods_name)
    public TextView         tvGoodsName;
    @BindView(R.id.tv_goods_brand)
    public TextView         tvGoodsBrand;
    @BindView(R.id.tv_goods_size)
    public TextView         tvGoodsSize;
    @BindView(R.id.tv_goods_price)
    public TextView         tvGoodsPrice;
    @BindView(R.id.tv_goods_num)
    public TextView         tvGoodsNum;
    @BindView(R.id.tv_reason)
    public TextView         tvReason;
    @BindView(R.id.return_reson)
    public TextView         tvReturnReson;
    @BindView(R.id.ll_returnmoney)
    public LinearLayout     llReturnMoney;
    @BindView(R.id.return_money)
    public TextView         tvReturnMoney;
    @BindView(R.id.return_num)
    public TextView         tvReturnNum;
    @BindView(R.id.tv_code)
    public TextView         tvCode;
    @BindView(R.id.return_code)
    public TextView         tvReturnCode;
    @BindView(R.id.return_submittime)
    public TextView         tvReturnSubmitTime;
    @BindView(R.id.tv_u_name)
    public TextView         tvUName;
    @BindView(R.id.tv_u_phone)
    public TextView         tvUPhone;
    @BindView(R.id.tv_u_address)
    public TextView         tvUAddress;
    @BindView(R.id.tv_losttime)
    public TextView         tvLostTime;
    @BindView(R.id.tv_message)
    public TextView         tvMessage;
    @BindView(R.id.tv_title)
    public TextView         tvTitle;
    @BindView(R.id.tv_custormagree)
    public TextView         tvAgree;

    /**
     * Holds the current confirmation dialog so its yes and no callbacks can close it; it is
     * replaced on each cancel tap.
     */
    public DialogUtils dialogUtils;
    /**
     * The company, code and phone fields are set only from the TrackingAddActivity result and stay
     * null until then; an empty code blocks submission in click.
     */
    public String company;    //物流公司
    public String code;       //单号
    public String phone;       //手机号
    /**
     * Sent as rid for returns and as eid for exchanges; it is 0 when the intent lacks the extra.
     */
    public int    eid;     //退货/换货id
    public int    status;
    /**
     * A value of 1 selects the return endpoints and labels; every other value takes the exchange
     * path, but the address block in initInputData runs only for exactly 2.
     */
    public int orderStatus; //订单类型 1退货/2换货
    public LoadingUtils loadingUtils;
    /**
     * Local file paths of the images to upload; the list from the tracking result replaces it
     * whole.
     */
    public ArrayList<String> imgs  = new ArrayList<>();
    /**
     * Rebuilt from imgs on each submission; its keys become the uploaded file names.
     */
    public HashMap<String, File> imageFileHashMap = new HashMap<>();

    /**
     * Request code for TrackingAddActivity, matched in onActivityResult.
     */
    public static final int TRACKING = 0x1;

    @Override
    public int bindLayout() {
        return R.layout.activity_exchange_order_add_next;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {
    }

    @Override
    public void doBusiness(Context myContext) {
        loadingUtils = new LoadingUtils(this);
        // Missing extras default to 0, and an orderStatus of 0 falls into the exchange branch
        // below.
        eid = getIntent().getIntExtra("eid", 0);
        status = getIntent().getIntExtra("status", 0);
        orderStatus = getIntent().getIntExtra("orderStatus", 0);
        // Return mode hides the exchange address row and shows the refund row; exchange mode does
        // the reverse, so later code may fill either row for the matching mode.
        if (orderStatus == 1) {
            rlAddress.setVisibility(View.GONE);
            llReturnMoney.setVisibility(View.VISIBLE);
            tvReason.setText(getString(R.string.returnreson));
            tvCode.setText(getString(R.string.returncode));
            tvMessage.setText(getString(R.string.returnmessage));
            tvTitle.setText(getString(R.string.returningcontent));
            tvAgree.setText(getString(R.string.agreereturn));
            ActivityMethod.setTopbar(this, topbar, getString(R.string.sqreturn));
        } else {
            rlAddress.setVisibility(View.VISIBLE);
            llReturnMoney.setVisibility(View.GONE);
            tvReason.setText(getString(R.string.exchangereason));
            tvCode.setText(getString(R.string.exchangecode));
            tvMessage.setText(getString(R.string.exchangemessage));
            tvTitle.setText(getString(R.string.exchangeingcontent));
            tvAgree.setText(getString(R.string.agreeexchange));
            ActivityMethod.setTopbar(this, topbar, getString(R.string.sqexchange));
        }
        // The detail request starts only after the labels are set, so its response only has to
        // fill in values.
        getDetial();
    }

    @Override
    public void setListener() {
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 查单 请求参数
     */
    private void getDetial() {
        // Every callback path below dismisses this progress view again.
        loadingUtils.showProgress();
        long currentTimeMillis = System.currentTimeMillis();
        // The signed text is the language, then "&time=", then the timestamp, so language 2 and
        // time 12345 give "2&time=12345"; the same timestamp is sent in the time field.
        String signa = SignUtil.getSignaData(language + "&time=" + currentTimeMillis);
        ReturnDetailVo pushVo = new ReturnDetailVo();
        pushVo.setLType(language + "");
        pushVo.setSign(signa);
        pushVo.setTime(currentTimeMillis + "");
        String url;
        // Returns are looked up by rid and exchanges by eid; only one of the two ids is set on the
        // request body.
        if (orderStatus == 1) {
            pushVo.setRid(eid + "");
            url = "https://api.shop.example/app/order/returnGoodsInfo";
        } else {
            pushVo.setEid(eid + "");
            url = "https://api.shop.example/app/order/exchangeGoodsInfo";
        }
        // Posts the Gson JSON of the request object as a JSON string body, tagged with this
        // activity.
        OkHttpUtils
                .postString()
                .url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(pushVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call requestCall, Exception e, int i) {
                        // Only an exact ConnectException shows the no-network message; any other
                        // failure, subclasses included, shows the timeout message.
                        Class c = e.getClass();
                        if (c.equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // Dismissed before parsing, so the spinner is already gone even if parsing
                        // throws.
                        loadingUtils.dissDialog();
                        ReturnDetaiBean getDetailResult  = JSON.parseObject(s, ReturnDetaiBean.class);
                        // Code 0 means success; otherwise the server's message is shown and the
                        // views keep their layout defaults.
                        if (getDetailResult.getCode() == 0) {
                            initInputData(getDetailResult.getData());
                        } else {
                            showToast(getDetailResult.getMessage());
                        }
                    }
                });
    }


    /**
     * 查单 数据初始化
     */
    private void initInputData(ReturnDetaiBean.ReturnDetail detailBean) {
        // Goods data is optional; without it the product rows keep their defaults, while the
        // store, reason, code and time rows below are still filled.
        if (detailBean.getGoods() != null) {
            if (!TextUtil.isNull(detailBean.getGoods().getThumb())) {
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.pic_loading).error(R.mipmap.pic_loading).centerCrop();
                // The thumb may hold several comma-separated URLs and only the first is loaded;
                // for example, "a.jpg,b.jpg" loads "a.jpg".
                Glide.with(this).load(detailBean.getGoods().getThumb().split(",")[0] + "").apply(options).into(ivPic);
            }
            tvGoodsName.setText(detailBean.getGoods().getBrandname());
            tvGoodsBrand.setText(detailBean.getGoods().getTitle());
            if(orderStatus == 1){ //退货展示价格，换货展示新尺码
                tvGoodsSize.setText(getString(R.string.car_size) + detailBean.getGoods().getSizename());
                // Currency "1" selects the yuan sign and any other value the euro sign; the price
                // is turned into text and parsed back to a double before formatting.
                if (detailBean.getCurrency().equals("1")) {
                    tvGoodsPrice.setText("¥" + ActivityMethod.priceFormat(Double.parseDouble(detailBean.getGoods().getProductprice() + "")));
                } else {
                    tvGoodsPrice.setText("€" + ActivityMethod.priceFormat(Double.parseDouble(detailBean.getGoods().getProductprice() + "")));
                }
                tvGoodsPrice.setTextColor(getResources().getColor(R.color.text_4c4c4c));
            }else {
                tvGoodsSize.setText(getString(R.string.oldsize) + detailBean.getGoods().getSizename());

                // For exchanges the price view is reused to show the requested new size, in red.
                tvGoodsPrice.setText(getString(R.string.changesize) + detailBean.getNewsizename());
                tvGoodsPrice.setTextColor(getResources().getColor(R.color.red));

            }
            tvGoodsNum.setText(getString(R.string.car_num) + detailBean.getGoods().getTotal());
        }
        tvCName.setText(detailBean.getStoreinfo());
        tvCPhone.setText(detailBean.getStoremobile());
        tvCAddress.setText(detailBean.getStoreaddress());

        tvReturnReson.setText(detailBean.getReason());
        // The refund amount is filled only for returns, the only mode in which llReturnMoney is
        // visible.
        if (orderStatus == 1) {
            if (detailBean.getCurrency().equals("1")) {
                tvReturnMoney.setText("¥" + ActivityMethod.priceFormat(Double.parseDouble(detailBean.getRefundprice())));
            } else {
                tvReturnMoney.setText("€" + ActivityMethod.priceFormat(Double.parseDouble(detailBean.getRefundprice())));
            }
        }
        tvReturnNum.setText(detailBean.getTotal() + "");
        tvReturnCode.setText(detailBean.getRefundno());
        // createtime is in seconds; the long multiply by 1000 gives milliseconds, so 1500 becomes
        // 1500000.
        tvReturnSubmitTime.setText(TimeUtils.millis2String(detailBean.getCreatetime() * 1000l));

        // The customer's address is filled only for exchanges, where rlAddress is shown.
        if (orderStatus == 2) {
            AddressBean.Address address = detailBean.getAddress();
            // Family name comes first, with no separator between the two names.
            tvUName.setText(address.getFamilyName() + address.getFirstName());
            tvUPhone.setText(address.getMobile());
            StringBuilder builder = new StringBuilder();
            builder.append(address.getCountryname() + "  ");
            // Province and city are added only when the area code is "86"; otherwise the line is
            // the country, two spaces, then the address parts.
            if (address.getAreaCode().equals("86")) {
                builder.append(address.getProvincename() + address.getCityname());
            }
            // Address parts are joined with no separator.
            for (int i = 0; i < address.getAddress().length; i++) {
                builder.append(address.getAddress()[i]);
            }
            tvUAddress.setText(builder.toString());
        }

    }

    /**
     * Builds the same signed request as getDetial but calls the revoke endpoint; click reaches it
     * only after the user confirms the dialog.
     */
    private void cancelOrder() {
        loadingUtils.showProgress();
        long currentTimeMillis = System.currentTimeMillis();
        String signa = SignUtil.getSignaData(language + "&time=" + currentTimeMillis);
        ReturnDetailVo pushVo = new ReturnDetailVo();
        pushVo.setLType(language + "");
        pushVo.setSign(signa);
        pushVo.setTime(currentTimeMillis + "");
        String url;
        if (orderStatus == 1) {
            pushVo.setRid(eid + "");
            url = "https://api.shop.example/app/order/revokeReturnGoods";
        } else {
            pushVo.setEid(eid + "");
            url = "https://api.shop.example/app/order/revokeExchangeGoods";
        }
        OkHttpUtils
                .postString()
                .url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(pushVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call requestCall, Exception e, int i) {
                        Class c = e.getClass();
                        if (c.equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        loadingUtils.dissDialog();
                        BaseBean cancelResult  = JSON.parseObject(s, BaseBean.class);
                        if (cancelResult.getCode() == 0) {
                            showToast(getString(R.string.chexiaosuccess));
                            // The empty ReturnOrderBean event is posted so any subscriber can
                            // react before this screen closes.
                            EventBus.getDefault().post(new ReturnOrderBean());
                            finish();
                        } else {
                            showToast(cancelResult.getMessage());
                        }
                    }
                });
    }

    /**
     * 提交物流单号请求
     */
    private void submitTracking() {
        loadingUtils.showProgress();
        // Cleared first so that files from an earlier failed submission are not sent again.
        imageFileHashMap.clear();
        for (int i = 0; i < imgs.size(); i++) {
            // Each file is keyed by the current time plus its index, and the key becomes the
            // upload name; for example, index 2 at time 5000 gives "5002.jpg".
            imageFileHashMap.put((System.currentTimeMillis() + i) + ".jpg", new File(imgs.get(i)));
        }
        long currentTimeMillis = System.currentTimeMillis();
        String signaData = SignUtil.getSignaData(language + "&time=" + currentTimeMillis);
        String url;
        // Unlike the other two requests, this one is a form post, so the signature fields are
        // plain form params beside userId and the tracking data.
        HashMap<String, String> contentHashMap = new HashMap<>();
        contentHashMap.put("time", "" + currentTimeMillis);
        contentHashMap.put("LType", "" + language);
        contentHashMap.put("sign", "" + signaData);
        contentHashMap.put("userId", FinalDate.TOKEN);
        contentHashMap.put("express", company);
        contentHashMap.put("expresssn", code);
        contentHashMap.put("phone", phone);
        if (orderStatus == 1) {
            contentHashMap.put("rid", eid + "");
            url = "https://api.shop.example/app/order/returnGoodsNo";
        } else {
            contentHashMap.put("eid", eid + "");
            url = "https://api.shop.example/app/order/exchangeGoodsNo";
        }
        PostFormBuilder mTrackingGo2 = OkHttpUtils.post().url(url);
        // All images go under the single form field name img[].
        mTrackingGo2.files("img[]", imageFileHashMap);
        mTrackingGo2.params(contentHashMap).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Class classT = e.getClass();
                if (classT.equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                BaseBean resultBean = JSON.parseObject(response, BaseBean.class);
                if (resultBean.getCode() == 0) {
                    showToast(getString(R.string.confirmsuccess));
                    EventBus.getDefault().post(new ReturnOrderBean());
                    finish();
                } else {
                    showToast(resultBean.getMessage());
                }
            }
        });
    }

    @OnClick({R.id.rl_addcode, R.id.tv_confirm,R.id.tv_cancel})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_addcode:
                Intent intent = new Intent();
                intent.setClass(this, TrackingAddActivity.class);
                // The result comes back in onActivityResult under TRACKING.
                startActivityForResult(intent, TRACKING);
                break;
            case R.id.tv_cancel:
                // A new dialog is built on each tap; its yes callback closes the dialog before
                // starting the revoke request.
                dialogUtils = null;
                dialogUtils = new DialogUtils(this, getString(R.string.chexiaosure), 2, getString(R.string.sure), getString(R.string.cancel));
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
                        cancelOrder();
                    }
                });
                dialogUtils.createDialog();
                dialogUtils.showDialog();
                break;
            case R.id.tv_confirm:
                // Only the tracking number is checked; company, phone and images are sent as they
                // are.
                if (TextUtil.isNull(code)) {
                    showToast(getString(R.string.inputcode1));
                    return;
                }
                submitTracking();
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancelled result returns here and leaves earlier tracking data in place.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case TRACKING:
                code = data.getStringExtra("code");
                company = data.getStringExtra("company");
                phone = data.getStringExtra("phone");
                // Replaces the whole image list, so images from an earlier result are dropped.
                imgs = data.getStringArrayListExtra("imgs");
                // Only the code is displayed; the other values wait in fields until submitTracking
                // sends them.
                tvSendCode.setText(code);
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

}
