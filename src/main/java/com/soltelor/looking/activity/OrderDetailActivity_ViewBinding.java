/*
 * Connects OrderDetailActivity to its layout. The constructor finds 31 views by resource id and
 * stores them on the activity's fields. Eight of those views also get a debounced click listener,
 * and each listener forwards to the activity's one click(View) method. Fields and listeners are
 * set together in one constructor pass, so the activity can use any of them once construction
 * returns. unbind() reverses the work: it nulls all 31 fields, detaches the eight listeners, and
 * throws if called again. The clickable views are also held here, because unbind() needs them
 * after the activity's fields are cleared.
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

public class OrderDetailActivity_ViewBinding implements Unbinder {
  public OrderDetailActivity target;

  /**
   * Holds the same view object as target.tvDelete. The separate reference lets unbind() remove the
   * listener after the activity field has been nulled.
   */
  public View tvDeleteView;

  public View tvSendView;

  public View tvCancelView;

  public View tvCofirmView;

  public View tvEvaluateView;

  public View tvPayView;

  public View llTypeView;

  public View llAddressView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    // Kept for unbind(), which uses it both to reach the activity and to detect a second call.
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException with the quoted field name when the id is
    // absent under source or the view has the wrong class. Renaming or removing one of these views
    // in the layout therefore fails immediately at bind time.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvLostTime = Utils.findRequiredViewAsType(source, R.id.tv_losttime, "field 'tvLostTime'", TextView.class);
    target.tvUName = Utils.findRequiredViewAsType(source, R.id.tv_u_name, "field 'tvUName'", TextView.class);
    target.tvUPhone = Utils.findRequiredViewAsType(source, R.id.tv_u_phone, "field 'tvUPhone'", TextView.class);
    target.tvUAddress = Utils.findRequiredViewAsType(source, R.id.tv_u_address, "field 'tvUAddress'", TextView.class);
    target.tvAddressNow = Utils.findRequiredViewAsType(source, R.id.tv_address_now, "field 'tvAddressNow'", TextView.class);
    target.tvOrderGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_price, "field 'tvOrderGoodsPrice'", TextView.class);
    target.tvOrderGoodsSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_sendprice, "field 'tvOrderGoodsSendPrice'", TextView.class);
    target.tvOrderGoodsPay = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_pay, "field 'tvOrderGoodsPay'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderGoodsTraiffPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_traiffprice, "field 'tvOrderGoodsTraiffPrice'", TextView.class);
    // For views that are both stored and clickable, one lookup is shared. castView only checks and
    // converts its class for the field, so the field and the listener always refer to the same
    // view. The description string names both the field and the method, so the error states what
    // depended on the view.
    view = Utils.findRequiredView(source, R.id.tv_detele, "field 'tvDelete' and method 'click'");
    target.tvDelete = Utils.castView(view, R.id.tv_detele, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    // Every listener calls the same target.click(v), so the activity must branch on the view's id.
    // The debouncing listener ignores a click that arrives before the main thread has run the
    // re-enable step posted by the last accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'click'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'click'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cofirm, "field 'tvCofirm' and method 'click'");
    target.tvCofirm = Utils.castView(view, R.id.tv_cofirm, "field 'tvCofirm'", TextView.class);
    tvCofirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'click'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    tvEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'click'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // llType is a clickable container, while tvType and the track text views bound next sit under
    // the same id scheme but take no clicks.
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'click'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTrackTime = Utils.findRequiredViewAsType(source, R.id.tv_track_time, "field 'tvTrackTime'", TextView.class);
    // viewCut is bound as a plain View with no class check, so any view type with this id is
    // accepted.
    target.viewCut = Utils.findRequiredView(source, R.id.view_cut, "field 'viewCut'");
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'click'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // llBottom, tvMonayTitle and tvRemark are display-only and get no listener.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'llBottom'", LinearLayout.class);
    target.tvMonayTitle = Utils.findRequiredViewAsType(source, R.id.tv_money_title, "field 'tvMonayTitle'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies and then clears target before any other work, so a repeated unbind() throws before it
    // reaches the views.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulling covers exactly the 31 fields assigned in the constructor, including the eight
    // clickable ones. A field added to one list must be added to the other, or the activity keeps
    // a view reference after unbind.
    target.topbar = null;
    target.rvGoods = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvPayMoney = null;
    target.tvLostTime = null;
    target.tvUName = null;
    target.tvUPhone = null;
    target.tvUAddress = null;
    target.tvAddressNow = null;
    target.tvOrderGoodsPrice = null;
    target.tvOrderGoodsSendPrice = null;
    target.tvOrderGoodsPay = null;
    target.tvOrderNo = null;
    target.tvOrderTime = null;
    target.tvOrderGoodsTraiffPrice = null;
    target.tvDelete = null;
    target.tvSend = null;
    target.tvCancel = null;
    target.tvCofirm = null;
    target.tvEvaluate = null;
    target.tvPay = null;
    target.llType = null;
    target.tvType = null;
    target.tvContent = null;
    target.tvTrackTime = null;
    target.viewCut = null;
    target.llAddress = null;
    target.llBottom = null;
    target.tvMonayTitle = null;
    target.tvRemark = null;

    // Each listener captures the activity, so a view still holding its listener would keep the
    // activity reachable. The listener is cleared before this object's reference is dropped.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvCofirmView.setOnClickListener(null);
    tvCofirmView = null;
    tvEvaluateView.setOnClickListener(null);
    tvEvaluateView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
  }
}
