/*
 * Connects a ReturnDetailActivity to the views of its layout and clears that link again. The
 * constructor looks up every TextView, LinearLayout, RelativeLayout, ImageView and the topbar by
 * id and writes each into the matching public field of the activity. After that, doBusiness and
 * initInputData can use those fields directly. It also registers a debouncing click listener on
 * the revoke button that calls the activity's click(View). unbind() nulls every field it set,
 * removes that listener and drops its own references, and it may be called only once.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

/**
 * Holds the activity only between construction and unbind(); a null target marks the binding as
 * already cleared.
 */
public class ReturnDetailActivity_ViewBinding implements Unbinder {
  public ReturnDetailActivity target;

  /**
   * Kept only so that unbind() can remove the revoke button's listener.
   */
  public View view7f0903c3;

  @UiThread
  public ReturnDetailActivity_ViewBinding(ReturnDetailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnDetailActivity_ViewBinding(final ReturnDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is missing or the view has another class, so
    // the activity never sees a null field after binding.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatusStep = Utils.findRequiredViewAsType(source, R.id.tv_status_step, "field 'tvStatusStep'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvReturnSend = Utils.findRequiredViewAsType(source, R.id.tv_return_send, "field 'tvReturnSend'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReturnName = Utils.findRequiredViewAsType(source, R.id.tv_return_name, "field 'tvReturnName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvSendCom = Utils.findRequiredViewAsType(source, R.id.tv_sendcomp, "field 'tvSendCom'", TextView.class);
    target.tvReturnReson = Utils.findRequiredViewAsType(source, R.id.return_reson, "field 'tvReturnReson'", TextView.class);
    target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.return_money, "field 'tvReturnMoney'", TextView.class);
    target.tvReturnNum = Utils.findRequiredViewAsType(source, R.id.return_num, "field 'tvReturnNum'", TextView.class);
    target.tvReturnSubmitTime = Utils.findRequiredViewAsType(source, R.id.return_submittime, "field 'tvReturnSubmitTime'", TextView.class);
    target.tvReturnCode = Utils.findRequiredViewAsType(source, R.id.return_code, "field 'tvReturnCode'", TextView.class);
    target.llChexiao = Utils.findRequiredViewAsType(source, R.id.ll_chexiao, "field 'llChexiao'", LinearLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsBrand = Utils.findRequiredViewAsType(source, R.id.tv_goods_brand, "field 'tvGoodsBrand'", TextView.class);
    target.tvGoodsSize = Utils.findRequiredViewAsType(source, R.id.tv_goods_size, "field 'tvGoodsSize'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.tvUName = Utils.findRequiredViewAsType(source, R.id.tv_u_name, "field 'tvUName'", TextView.class);
    target.tvUPhone = Utils.findRequiredViewAsType(source, R.id.tv_u_phone, "field 'tvUPhone'", TextView.class);
    target.tvUAddress = Utils.findRequiredViewAsType(source, R.id.tv_u_address, "field 'tvUAddress'", TextView.class);
    // These sections and labels are switched by orderStatus in doBusiness, so each must be bound
    // before doBusiness runs.
    target.llReturnMoney = Utils.findRequiredViewAsType(source, R.id.ll_returnmoney, "field 'llReturnMoney'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // The field is named ll_send here too, because the binding writes to the activity's field by
    // that exact name.
    target.ll_send = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'll_send'", LinearLayout.class);
    // The revoke button itself is not stored in the activity; only this binding keeps it, so that
    // it can be unhooked later.
    view = Utils.findRequiredView(source, R.id.tv_chexiao, "method 'click'");
    view7f0903c3 = view;
    // The debouncing listener ignores a click that follows another too quickly, so one tap cannot
    // open two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, and the activity's click(View) switches on its id.
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnDetailActivity target = this.target;
    // A second unbind() call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, so the activity no longer holds views from a
    // layout that has been torn down.
    target.topbar = null;
    target.tvTitle = null;
    target.tvStatusStep = null;
    target.llAddress = null;
    target.tvStatus = null;
    target.tvReturnSend = null;
    target.tvTime = null;
    target.tvReturnName = null;
    target.tvAddress = null;
    target.tvSendCom = null;
    target.tvReturnReson = null;
    target.tvReturnMoney = null;
    target.tvReturnNum = null;
    target.tvReturnSubmitTime = null;
    target.tvReturnCode = null;
    target.llChexiao = null;
    target.ivPic = null;
    target.tvGoodsName = null;
    target.tvGoodsBrand = null;
    target.tvGoodsSize = null;
    target.tvGoodsNum = null;
    target.tvGoodsPrice = null;
    target.rlAddress = null;
    target.tvUName = null;
    target.tvUPhone = null;
    target.tvUAddress = null;
    target.llReturnMoney = null;
    target.tvReason = null;
    target.tvCode = null;
    target.tvMessage = null;
    target.ll_send = null;

    // The listener is removed before the reference is dropped, so the button can no longer call
    // back into the detached activity.
    view7f0903c3.setOnClickListener(null);
    view7f0903c3 = null;
  }
}
