/*
 * Shows one free-buy order, loaded from the server by the order id passed in the intent, as a
 * timeline of steps plus the goods fields and the real-photo grid. doBusiness reads the intent
 * extras, then getDetail posts a signed request. The response overwrites the shared status field,
 * initStatus shows and restyles the step rows for that status, and the goods fields and photos are
 * filled. The tv_pay button reads that same status. For status 3 it opens FreeBuyPayActivity;
 * otherwise it asks for confirmation, then sureOrder posts to the confirm endpoint, reloads the
 * detail and posts a FreeBuyBean event.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.CommentPictureAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.FreeBuyBean;
import com.soltelor.looking.bean.FreeBuyDetailBean;
import com.soltelor.looking.pushbean.OrderMainVo;
import com.soltelor.looking.pushbean.PayVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.utils.TimeUtils;
import com.soltelor.looking.view.DialogUtils;
import com.soltelor.looking.view.Topbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import okhttp3.MediaType;
import okhttp3.Call;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import com.google.gson.Gson;

public class FreeBuyDetailActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.ll_pic)
    public LinearLayout llPic;
    @BindView(R.id.ll_find)
    public LinearLayout llFind;
    @BindView(R.id.iv_find)
    public ImageView ivFind;
    @BindView(R.id.tv_find)
    public TextView tvFind;
    @BindView(R.id.tv_findtime)
    public TextView tvFindTime;
    @BindView(R.id.tv_creattime)
    public TextView tvCreatTime;
    @BindView(R.id.ll_pay)
    public LinearLayout llPay;
    @BindView(R.id.iv_pay)
    public ImageView ivPay;
    @BindView(R.id.tv_payed)
    public TextView tvPayed;
    @BindView(R.id.tv_paytime)
    public TextView tvpayTime;
    @BindView(R.id.ll_send)
    public LinearLayout llSend;
    @BindView(R.id.iv_send)
    public ImageView ivSend;
    @BindView(R.id.tv_send)
    public TextView tvSend;
    @BindView(R.id.tv_sendtime)
    public TextView tvSendTime;
    @BindView(R.id.ll_finished)
    public LinearLayout llFinished;
    @BindView(R.id.iv_finished)
    public ImageView ivFinished;
    @BindView(R.id.tv_finished)
    public TextView tvFinished;
    @BindView(R.id.tv_finishedtime)
    public TextView tvFinishedTime;
    @BindView(R.id.iv_receive)
    public ImageView ivReceive;
    @BindView(R.id.tv_receive)
    public TextView tvReceive;
    @BindView(R.id.tv_receivetime)
    public TextView tvReceiveTime;
    @BindView(R.id.tv_pay)
    public TextView tvPay;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_sort)
    public TextView tvSort;
    @BindView(R.id.tv_brand)
    public TextView tvBrand;
    @BindView(R.id.rv_pic)
    public RecyclerView rvPic;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_country)
    public TextView tvCountry;
    @BindView(R.id.tv_size)
    public TextView tvSzie;
    @BindView(R.id.view1)
    public View view1;
    @BindView(R.id.view2)
    public View view2;
    @BindView(R.id.view3)
    public View view3;
    @BindView(R.id.view4)
    public View view4;
    @BindView(R.id.view5)
    public View view5;

    /**
     * Starts as the "status" intent extra (default 0), but getDetail replaces it with the server's
     * order status. click() therefore acts on the last loaded state, not on what the caller
     * passed.
     */
    public int status;
    /**
     * Held in a field so the anonymous yes/no listeners created in click() can close the same
     * dialog instance.
     */
    public DialogUtils dialogUtils;
    public LoadingUtils loadingUtils;
    /**
     * Order id from the intent. It is sent in both requests and forwarded to FreeBuyPayActivity.
     */
    public String oid;
    /**
     * Intent extra, defaulting to 0. When it equals 2, the action button for statuses 3 and 5
     * appears only if the address member id equals FinalDate.TOKEN.
     */
    public int from;

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public View bindView() {
        // No view is built in code here; this screen supplies its layout through the resource id
        // returned by bindLayout.
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_free_buy_detail;
    }

    @Override
    public void doBusiness(Context mContext) {
        // Must be created before getDetail runs, because getDetail calls showProgress on it
        // straight away.
        loadingUtils = new LoadingUtils(this);
        ActivityMethod.setTopbar(FreeBuyDetailActivity.this, topbar, getString(R.string.orderdetail));
        // Only a placeholder until the detail response arrives and initStatus is driven by the
        // server value.
        status = getIntent().getIntExtra("status", 0);
        oid = getIntent().getStringExtra("oid");
        from = getIntent().getIntExtra("from", 0);
        getDetail();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    private void getDetail() {
        loadingUtils.showProgress();
        long currentTime = System.currentTimeMillis();
        // The signature covers the language value, "&time=" and the current millis. The same
        // currentTime is then sent as the time field, so the signed string and the request body
        // always carry the same timestamp.
        String params = SignUtil.getSignaData(language+"&time="+currentTime);
        OrderMainVo orderMainVo = new OrderMainVo();
        orderMainVo.setLType(language+"");
        orderMainVo.setSign(params);
        orderMainVo.setTime(currentTime+"");
        orderMainVo.setUserId(FinalDate.TOKEN);
        orderMainVo.setOid(oid);
        // The JSON body is serialised with Gson, but the reply is parsed with fastjson. The
        // request is tagged with this activity, so OkHttpUtils can cancel it by that tag.
        OkHttpUtils.postString().url("https://api.shop.example/app/orderfree/orderInfo").mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(orderMainVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The check is exact class equality, so only a plain ConnectException gets the
                // no-network message. Every other failure, subclasses included, shows the timeout
                // message.
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String strResult, int id) {
                // The spinner is dismissed before parsing, so it is closed whether the code is 0
                // or not.
                loadingUtils.dissDialog();
                FreeBuyDetailBean freeBuyDetailBean = JSON.parseObject(strResult, FreeBuyDetailBean.class);
                // A code of 0 means success. Any other code shows the server's message and leaves
                // the screen as it was.
                if (freeBuyDetailBean.getCode() == 0) {
                    // The field is overwritten so that click() uses the server's status.
                    // initStatus receives the same value explicitly.
                    status = freeBuyDetailBean.getData().getOrderInfo().getStatus();
                    final FreeBuyDetailBean.FreeBuy.OrderInfoDTO item = freeBuyDetailBean.getData().getOrderInfo();
                    FreeBuyDetailBean.FreeBuy.AddressDTO address = freeBuyDetailBean.getData().getAddress();
                    // Step rows are configured before the goods fields. Both read the same
                    // OrderInfoDTO item.
                    initStatus(status, item,address);
                    tvName.setText(getString(R.string.goodsname) + "：" + item.getTitle());
                    // When TextUtil.isNull reports the type name empty, the label is still shown
                    // with an empty value. Country and number below follow the same pattern, while
                    // brand and size are appended as returned.
                    if (TextUtil.isNull(item.getTypename())) {
                        tvSort.setText(getString(R.string.bottom_sort) + "：" + "");
                    } else {
                        tvSort.setText(getString(R.string.bottom_sort) + "：" + item.getTypename());
                    }

                    if (TextUtil.isNull(item.getCountry())) {
                        tvCountry.setText(getString(R.string.fbcountry) + "：" + "");
                    } else {
                        tvCountry.setText(getString(R.string.fbcountry) + "：" + item.getCountry());
                    }
                    tvBrand.setText(getString(R.string.brand) + "：" + item.getBrandname());
                    if (TextUtil.isNull(item.getNum())) {
                        tvNum.setText(getString(R.string.number) + "：" + "");
                    } else {
                        tvNum.setText(getString(R.string.number) + "：" + item.getNum());
                    }
                    tvSzie.setText(getString(R.string.fboption) + "：" + item.getSize());
                    // The grid is shown only for a non-null, non-empty realimage list. view5 is
                    // then removed with GONE; without photos it becomes INVISIBLE and keeps its
                    // space.
                    if (item.getRealimage() != null && item.getRealimage().size() > 0) {
                        rvPic.setVisibility(View.VISIBLE);
                        view5.setVisibility(View.GONE);
                        // Three columns: for example, 5 photos lay out as a row of 3 and a row of
                        // 2.
                        GridLayoutManager manager = new GridLayoutManager(FreeBuyDetailActivity.this, 3);
                        manager.setSmoothScrollbarEnabled(true);
                        manager.setAutoMeasureEnabled(true);
                        rvPic.setLayoutManager(manager);
                        rvPic.setHasFixedSize(true);
                        // Nested scrolling is off, so the grid does not scroll on its own inside
                        // the page.
                        rvPic.setNestedScrollingEnabled(false);
                        List<String> picList = item.getRealimage();
                        BaseQuickAdapter<String, BaseHolder> adapter3 = new CommentPictureAdapter(R.layout.item_fb_picture2, picList, FreeBuyDetailActivity.this,2);
                        rvPic.setAdapter(adapter3);
                        adapter3.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                // Passes the tapped index as "position" together with a fresh
                                // ArrayList copy of every image URL. The URLs are re-read from
                                // item at tap time, and the ArrayList satisfies putExtra's
                                // Serializable overload.
                                Intent intent = new Intent();
                                intent.setClass(FreeBuyDetailActivity.this, PhotoInfoActivity.class);
                                intent.putExtra("position", position);
                                ArrayList<String> list = new ArrayList<>();
                                for (int i = 0; i < item.getRealimage().size(); i++) {
                                    list.add("" + item.getRealimage().get(i));
                                }
                                intent.putExtra("list", list);
                                startActivity(intent);
                            }
                        });
                    } else {
                        rvPic.setVisibility(View.GONE);
                        view5.setVisibility(View.INVISIBLE);
                    }
                } else {
                    ToastUtil.show(freeBuyDetailBean.getMessage());
                }
            }
        });
    }

    /**
     * Only shows or restyles views and sets texts. Views turned visible by an earlier call stay
     * visible, so each case must explicitly hide or reset anything a previous status may have
     * changed. The status parameter shadows the field of the same name.
     */
    private void initStatus(int status, FreeBuyDetailBean.FreeBuy.OrderInfoDTO item,FreeBuyDetailBean.FreeBuy.AddressDTO addressDTO) {
        // Server times are seconds; multiplying by 1000L forces long arithmetic. For example,
        // 1,700,000,000 s becomes 1,700,000,000,000 ms, which is beyond the int range.
        tvCreatTime.setText(TimeUtils.millis2String(item.getCreatetime()*1000L));
        tvReceiveTime.setText(TimeUtils.millis2String(item.getCreatetime()*1000L));
        // A status matching no case, such as the default 0, leaves only the creation and receive
        // rows as the layout defines them.
        switch (status) {
            // Shows the find row and the failure row with fbfail1 text and no finish time.
            case -2:
                llFind.setVisibility(View.VISIBLE);
                llPic.setVisibility(View.VISIBLE);
                tvFindTime.setText(TimeUtils.millis2String(item.getFindgoodstime()*1000L));
                tvFind.setText("已找到商品，请在"+item.getTimehours()+"小时内支付，如超时，则订单自动失效");
                view1.setVisibility(View.VISIBLE);
                llFinished.setVisibility(View.VISIBLE);
                ivFinished.setImageResource(R.mipmap.fb_fail);
                tvFinished.setText(getText(R.string.fbfail1));
                tvFinishedTime.setVisibility(View.GONE);
                break;
            // Shows only the failure row, using fbfail text and the finish time.
            case -1://失败
                view1.setVisibility(View.VISIBLE);
                llFinished.setVisibility(View.VISIBLE);
                ivFinished.setImageResource(R.mipmap.fb_fail);
                tvFinished.setText(getText(R.string.fbfail));
                tvFinishedTime.setText(TimeUtils.millis2String(item.getFinishtime()*1000L));
                break;
            // Statuses 1 and 2 are treated alike: only the receive step is highlighted with its
            // active icon and black text.
            case 1://待处理
            case 2:
                ivReceive.setImageResource(R.mipmap.fb_receiveed);
                tvReceive.setTextColor(getResources().getColor(R.color.black));
                tvReceiveTime.setTextColor(getResources().getColor(R.color.black));
                break;
            case 3://已查找
                view1.setVisibility(View.VISIBLE);
                llFind.setVisibility(View.VISIBLE);
                llPic.setVisibility(View.VISIBLE);
                // view2 is hidden here, and no other case touches it.
                view2.setVisibility(View.GONE);
                ivFind.setImageResource(R.mipmap.fb_finded);
                tvFind.setTextColor(getResources().getColor(R.color.black));
                tvFindTime.setTextColor(getResources().getColor(R.color.black));
                // The action button appears when the screen was not opened with from == 2, or when
                // the address member id matches FinalDate.TOKEN. Status 3 leaves its layout text
                // unchanged, which click() treats as the pay action.
                if(from != 2 || addressDTO.getMemberid().equals(FinalDate.TOKEN)){
                    tvPay.setVisibility(View.VISIBLE);
                }
                tvFindTime.setText(TimeUtils.millis2String(item.getFindgoodstime()*1000L));
                tvFind.setText("已找到商品，请在"+item.getTimehours()+"小时内支付，如超时，则订单自动失效");
                break;
            // Status 4 shows the find and pay steps as done but offers no action button.
            case 4://已支付
                view1.setVisibility(View.VISIBLE);
                llPic.setVisibility(View.VISIBLE);
                llFind.setVisibility(View.VISIBLE);
                llPay.setVisibility(View.VISIBLE);
                ivPay.setImageResource(R.mipmap.fb_payed);
                tvPayed.setTextColor(getResources().getColor(R.color.black));
                tvpayTime.setTextColor(getResources().getColor(R.color.black));
                tvFindTime.setText(TimeUtils.millis2String(item.getFindgoodstime()*1000L));
                tvpayTime.setText(TimeUtils.millis2String(item.getPaytime()*1000L));
                tvFind.setText("已找到商品，请在"+item.getTimehours()+"小时内支付，如超时，则订单自动失效");
                break;
            case 5://已发货
                view1.setVisibility(View.VISIBLE);
                llPic.setVisibility(View.VISIBLE);
                view3.setVisibility(View.VISIBLE);
                llFind.setVisibility(View.VISIBLE);
                llPay.setVisibility(View.VISIBLE);
                llSend.setVisibility(View.VISIBLE);
                ivSend.setImageResource(R.mipmap.fb_sended);
                tvSend.setTextColor(getResources().getColor(R.color.black));
                tvSendTime.setTextColor(getResources().getColor(R.color.black));
                // Same visibility rule as status 3, but the button is relabelled with the
                // hard-coded receipt-confirmation text. click() routes it to the confirmation
                // dialog.
                if(from != 2 || addressDTO.getMemberid().equals(FinalDate.TOKEN)){
                    tvPay.setVisibility(View.VISIBLE);
                    tvPay.setText("确认收货");
                }
                tvFindTime.setText(TimeUtils.millis2String(item.getFindgoodstime()*1000L));
                tvpayTime.setText(TimeUtils.millis2String(item.getPaytime()*1000L));
                tvSendTime.setText(TimeUtils.millis2String(item.getDelivertime()*1000L));
                tvFind.setText("已找到商品，请在"+item.getTimehours()+"小时内支付，如超时，则订单自动失效");
                break;
            // After confirming from status 5, the reload arrives here on the same views. This case
            // hides tvPay and resets the send step to the fb_send icon and text_99 colour that
            // status 5 had changed.
            case 6://已完成
                view1.setVisibility(View.VISIBLE);
                llPic.setVisibility(View.VISIBLE);
                view3.setVisibility(View.VISIBLE);
                view4.setVisibility(View.VISIBLE);
                llFind.setVisibility(View.VISIBLE);
                llPay.setVisibility(View.VISIBLE);
                llSend.setVisibility(View.VISIBLE);
                llFinished.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.GONE);
                ivSend.setImageResource(R.mipmap.fb_send);
                tvSend.setTextColor(getResources().getColor(R.color.text_99));
                tvSendTime.setTextColor(getResources().getColor(R.color.text_99));
                tvFindTime.setText(TimeUtils.millis2String(item.getFindgoodstime()*1000L));
                tvpayTime.setText(TimeUtils.millis2String(item.getPaytime()*1000L));
                tvSendTime.setText(TimeUtils.millis2String(item.getDelivertime()*1000L));
                tvFinishedTime.setText(TimeUtils.millis2String(item.getFinishtime()*1000L));
                // All four timestamps and the find message are refreshed, so each completed step
                // shows its own time.
                tvFind.setText("已找到商品，请在"+item.getTimehours()+"小时内支付，如超时，则订单自动失效");
                break;
        }
    }

    /**
     * Status 3 opens FreeBuyPayActivity with the oid. Any other status, in practice 5 since only 3
     * and 5 reveal the button, asks for confirmation first.
     */
    @OnClick({R.id.tv_pay})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_pay:
                if (status == 3) {
                    Intent intent = new Intent();
                    intent.putExtra("oid", oid);
                    intent.setClass(FreeBuyDetailActivity.this, FreeBuyPayActivity.class);
                    startActivity(intent);
                    // finish() removes this screen from the back stack, so it is not returned to
                    // after paying.
                    finish();
                } else {
                    // A new dialog is built on every tap. The field is replaced so the listeners
                    // below close this instance.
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
                            // The dialog is closed before sureOrder starts its own progress
                            // spinner.
                            dialogUtils.closeDialog();
                            sureOrder();
                        }
                    });
                    dialogUtils.createDialog();
                    dialogUtils.showDialog();
                }

                break;
        }
    }

    /**
     * Uses the same signing scheme as getDetail: the language plus a millisecond time, with that
     * time also sent in the body.
     */
    private void sureOrder() {
        loadingUtils.showProgress();
        long currentTime = System.currentTimeMillis();
        String params = SignUtil.getSignaData(language+"&time="+currentTime);
        PayVo payVo = new PayVo();
        payVo.setLType(language+"");
        payVo.setSign(params);
        payVo.setTime(currentTime+"");
        payVo.setUserId(FinalDate.TOKEN);
        payVo.setOid(oid+"");
        // Unlike getDetail, this request carries no tag, and failure only dismisses the spinner
        // without any toast.
        OkHttpUtils.postString().url("https://api.shop.example/app/orderfree/confirm").mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(payVo)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String strResult, int id) {
                loadingUtils.dissDialog();
                BaseBean baseBean = JSON.parseObject(strResult, BaseBean.class);
                if(baseBean.getCode() == 0){
                    // On success, the detail is reloaded so the timeline moves to the new status.
                    // A FreeBuyBean is posted on the default EventBus so any subscribers can
                    // refresh.
                    getDetail();
                    EventBus.getDefault().post(new FreeBuyBean());
                }else {
                    ToastUtil.show(baseBean.getMessage());
                }
            }
        });
    }
}
