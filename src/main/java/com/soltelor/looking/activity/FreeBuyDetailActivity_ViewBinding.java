/*
 * Binds the views of FreeBuyDetailActivity's layout into the activity's fields and wires the
 * tv_pay view's clicks to the activity's click method. The constructor looks up each view by
 * resource id under a root view and casts it to the field's type; the description string names the
 * field in the error if the id is missing. unbind reverses this by nulling every field and
 * detaching the click listener. The two calls must run in that order, and unbind runs only once.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

/**
 * Keeps the bound activity and the tv_pay view so that unbind can undo exactly what the
 * constructor set up.
 */
public class FreeBuyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind treats a null value as "already cleared"
   * and throws.
   */
  public FreeBuyDetailActivity target;

  /**
   * Kept apart from target.tvPay because unbind nulls that field before it detaches the listener,
   * so this reference is the only way back to the view.
   */
  public View tvPayView;

  @UiThread
  public FreeBuyDetailActivity_ViewBinding(FreeBuyDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeBuyDetailActivity_ViewBinding(FreeBuyDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call searches under source for the id and casts the match to the
    // given class; a missing id or a wrong type stops binding with an exception naming the quoted
    // field.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target
        .ivReceive = Utils
        .findRequiredViewAsType(source, R.id.iv_receive, "field 'ivReceive'", ImageView.class);
    target
        .tvReceive = Utils
        .findRequiredViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    // view1 to view5 are bound as plain View with no cast, so any view type under these ids is
    // accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.llFind = Utils.findRequiredViewAsType(source, R.id.ll_find, "field 'llFind'", LinearLayout.class);
    target.ivFind = Utils.findRequiredViewAsType(source, R.id.iv_find, "field 'ivFind'", ImageView.class);
    target.tvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'tvFind'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.ivPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'ivPay'", ImageView.class);
    target.tvPayed = Utils.findRequiredViewAsType(source, R.id.tv_payed, "field 'tvPayed'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    target.ivSend = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'ivSend'", ImageView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target
        .llFinished = Utils
        .findRequiredViewAsType(source, R.id.ll_finished, "field 'llFinished'", LinearLayout.class);
    target
        .ivFinished = Utils
        .findRequiredViewAsType(source, R.id.iv_finished, "field 'ivFinished'", ImageView.class);
    target
        .tvFinished = Utils
        .findRequiredViewAsType(source, R.id.tv_finished, "field 'tvFinished'", TextView.class);
    // tv_pay is looked up once and then cast, so the same view both fills tvPay and receives the
    // click listener; the description names both uses.
    View view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'click'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    // The debouncing listener drops a second tap that arrives while an earlier one is still being
    // handled, so click runs once per burst of quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view on, so click can switch on its id exactly as it does for its
        // other views.
        target.click(v);
      }
    });
    target.tvCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_creattime, "field 'tvCreatTime'", TextView.class);
    target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receivetime, "field 'tvReceiveTime'", TextView.class);
    target.tvFindTime = Utils.findRequiredViewAsType(source, R.id.tv_findtime, "field 'tvFindTime'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_sendtime, "field 'tvSendTime'", TextView.class);
    target.tvFinishedTime = Utils.findRequiredViewAsType(source, R.id.tv_finishedtime, "field 'tvFinishedTime'", TextView.class);
    target.tvpayTime = Utils.findRequiredViewAsType(source, R.id.tv_paytime, "field 'tvpayTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvSzie = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSzie'", TextView.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
  }

  /**
   * Callable once per binding; subclasses that override it must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    FreeBuyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any second call hit the guard above instead of touching
    // the fields again.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so stale views are not used
    // after unbinding.
    target.topbar = null;
    target.ivReceive = null;
    target.tvReceive = null;
    target.view1 = null;
    target.llFind = null;
    target.ivFind = null;
    target.tvFind = null;
    target.view2 = null;
    target.view5 = null;
    target.llPay = null;
    target.ivPay = null;
    target.tvPayed = null;
    target.view3 = null;
    target.llSend = null;
    target.ivSend = null;
    target.tvSend = null;
    target.view4 = null;
    target.llFinished = null;
    target.ivFinished = null;
    target.tvFinished = null;
    target.tvPay = null;
    target.tvCreatTime = null;
    target.tvReceiveTime = null;
    target.tvFindTime = null;
    target.tvSendTime = null;
    target.tvFinishedTime = null;
    target.tvpayTime = null;
    target.tvName = null;
    target.tvBrand = null;
    target.tvNum = null;
    target.tvCountry = null;
    target.tvSzie = null;
    target.llPic = null;
    target.rvPic = null;
    target.tvSort = null;

    // The listener is removed last, through the saved view, because target.tvPay is already null
    // by this point.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
