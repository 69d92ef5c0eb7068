/*
 * Connects an ExchangeOrderAddNextActivity to its layout. The constructor looks up each required
 * view by id and stores it in the activity's fields. Clicks on three views go to the activity's
 * click method through debouncing listeners. Those three views are also kept in this binder's own
 * fields, because unbind needs them to remove the listeners after clearing the activity's
 * references. unbind clears the bindings, and a second call throws.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExchangeOrderAddNextActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  public ExchangeOrderAddNextActivity target;

  /**
   * Held only so unbind can remove the click listener from the add-code row, since the activity
   * has no field for this view.
   */
  public View rlAddCodeView;

  public View tvCancelView;

  public View tvConfirmView;

  /**
   * Binds against the window's decor view. The activity's content must already be set when this
   * runs, or the required lookups throw.
   */
  @UiThread
  public ExchangeOrderAddNextActivity_ViewBinding(ExchangeOrderAddNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeOrderAddNextActivity_ViewBinding(final ExchangeOrderAddNextActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id
    // is missing from the layout or the view is of another type. A layout change that drops any of
    // these ids therefore fails here, at bind time, not later as a NullPointerException.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.tvLostTime = Utils.findRequiredViewAsType(source, R.id.tv_losttime, "field 'tvLostTime'", TextView.class);
    target.tvUName = Utils.findRequiredViewAsType(source, R.id.tv_u_name, "field 'tvUName'", TextView.class);
    target.tvUPhone = Utils.findRequiredViewAsType(source, R.id.tv_u_phone, "field 'tvUPhone'", TextView.class);
    target.tvUAddress = Utils.findRequiredViewAsType(source, R.id.tv_u_address, "field 'tvUAddress'", TextView.class);
    target.tvCName = Utils.findRequiredViewAsType(source, R.id.tv_c_name, "field 'tvCName'", TextView.class);
    target.tvCPhone = Utils.findRequiredViewAsType(source, R.id.tv_c_phone, "field 'tvCPhone'", TextView.class);
    target.tvCAddress = Utils.findRequiredViewAsType(source, R.id.tv_c_address, "field 'tvCAddress'", TextView.class);
    target.tvSendCode = Utils.findRequiredViewAsType(source, R.id.tv_sendcode, "field 'tvSendCode'", TextView.class);
    target.tvReturnReson = Utils.findRequiredViewAsType(source, R.id.return_reson, "field 'tvReturnReson'", TextView.class);
    target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.return_money, "field 'tvReturnMoney'", TextView.class);
    target.tvReturnNum = Utils.findRequiredViewAsType(source, R.id.return_num, "field 'tvReturnNum'", TextView.class);
    target.tvReturnSubmitTime = Utils.findRequiredViewAsType(source, R.id.return_submittime, "field 'tvReturnSubmitTime'", TextView.class);
    target.tvReturnCode = Utils.findRequiredViewAsType(source, R.id.return_code, "field 'tvReturnCode'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsBrand = Utils.findRequiredViewAsType(source, R.id.tv_goods_brand, "field 'tvGoodsBrand'", TextView.class);
    target.tvGoodsSize = Utils.findRequiredViewAsType(source, R.id.tv_goods_size, "field 'tvGoodsSize'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.llReturnMoney = Utils.findRequiredViewAsType(source, R.id.ll_returnmoney, "field 'llReturnMoney'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_custormagree, "field 'tvAgree'", TextView.class);
    // The three click targets are looked up without a type check because only their listener is
    // needed. All three call the same click method, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_addcode, "method 'click'");
    rlAddCodeView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // re-enables them after the current click. A quick double tap therefore reaches click only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  /**
   * Clears the activity's view fields first, then detaches the listeners. The anonymous listeners
   * hold the activity, so removing them also drops that reference from the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExchangeOrderAddNextActivity target = this.target;
    // target doubles as the bound flag: the first call nulls it, so a repeat call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvLostTime = null;
    target.tvUName = null;
    target.tvUPhone = null;
    target.tvUAddress = null;
    target.tvCName = null;
    target.tvCPhone = null;
    target.tvCAddress = null;
    target.tvSendCode = null;
    target.tvReturnReson = null;
    target.tvReturnMoney = null;
    target.tvReturnNum = null;
    target.tvReturnSubmitTime = null;
    target.tvReturnCode = null;
    target.ivPic = null;
    target.tvGoodsName = null;
    target.tvGoodsBrand = null;
    target.tvGoodsSize = null;
    target.tvGoodsNum = null;
    target.tvGoodsPrice = null;
    target.rlAddress = null;
    target.llReturnMoney = null;
    target.tvReason = null;
    target.tvCode = null;
    target.tvMessage = null;
    target.tvTitle = null;
    target.tvAgree = null;

    rlAddCodeView.setOnClickListener(null);
    rlAddCodeView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
