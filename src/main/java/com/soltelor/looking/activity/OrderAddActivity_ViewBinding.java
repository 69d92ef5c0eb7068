/*
 * Connects OrderAddActivity to its layout. The constructor looks up 17 views by resource id and
 * stores them on the activity's fields. It also attaches a debounced click listener to six more
 * views, each forwarding to the activity's one click(View) method. unbind() undoes both steps: it
 * clears those 17 fields and detaches the six listeners. It works once per instance, and a second
 * call throws.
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

public class OrderAddActivity_ViewBinding implements Unbinder {
  public OrderAddActivity target;

  /**
   * The clickable views are held here only so unbind() can remove their listeners; the activity
   * has no field for them.
   */
  public View rlAddressView;

  public View rlWxView;

  public View rlAliyView;

  public View rlCardView;

  public View rlPaypalView;

  public View tvConfirmView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * every required lookup below fails.
   */
  @UiThread
  public OrderAddActivity_ViewBinding(OrderAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAddActivity_ViewBinding(final OrderAddActivity target, View source) {
    // Stored so unbind() can reach the activity and detect a repeated call.
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, if the id is
    // missing under source or the view is not of the given class. A layout change that drops or
    // retypes one of these views therefore fails here at bind time, not later as a null
    // dereference.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.tvUName = Utils.findRequiredViewAsType(source, R.id.tv_u_name, "field 'tvUName'", TextView.class);
    target.tvUPhone = Utils.findRequiredViewAsType(source, R.id.tv_u_phone, "field 'tvUPhone'", TextView.class);
    target.tvUAddress = Utils.findRequiredViewAsType(source, R.id.tv_u_address, "field 'tvUAddress'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    target.ivAliy = Utils.findRequiredViewAsType(source, R.id.iv_aliy, "field 'ivAliy'", ImageView.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    target.ivPaypal = Utils.findRequiredViewAsType(source, R.id.iv_paypal, "field 'ivPaypal'", ImageView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsTraking = Utils.findRequiredViewAsType(source, R.id.tv_goods_traking, "field 'tvGoodsTraking'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvGoodsTraiff = Utils.findRequiredViewAsType(source, R.id.tv_goods_tariff, "field 'tvGoodsTraiff'", TextView.class);
    target.rlWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'rlWx'", LinearLayout.class);
    target.rlAliy = Utils.findRequiredViewAsType(source, R.id.ll_alipy, "field 'rlAliy'", LinearLayout.class);
    target.rlPayPal = Utils.findRequiredViewAsType(source, R.id.ll_paypal, "field 'rlPayPal'", LinearLayout.class);
    target.tvAddressNow = Utils.findRequiredViewAsType(source, R.id.tv_address_now, "field 'tvAddressNow'", TextView.class);
    // Every clickable view forwards to the same target.click(v), so the activity must tell them
    // apart by the clicked view's id. The debouncing listener drops a click that arrives before
    // the main thread has run the re-enable step posted by the previously accepted click.
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'click'");
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The clickable rows are looked up by their own ids, separately from the rlWx, rlAliy and
    // rlPayPal fields bound above from the ll_ ids.
    view = Utils.findRequiredView(source, R.id.rl_wx, "method 'click'");
    rlWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aliy, "method 'click'");
    rlAliyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_card, "method 'click'");
    rlCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_paypal, "method 'click'");
    rlPaypalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target and then nulls the field, so a second unbind() sees null and throws instead of
    // touching the views again.
    OrderAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so the view hierarchy is not kept reachable
    // through the activity.
    target.topbar = null;
    target.tvUName = null;
    target.tvUPhone = null;
    target.tvUAddress = null;
    target.rvGoods = null;
    target.ivWx = null;
    target.ivAliy = null;
    target.ivCard = null;
    target.ivPaypal = null;
    target.tvGoodsPrice = null;
    target.tvGoodsTraking = null;
    target.tvAllPrice = null;
    target.tvGoodsTraiff = null;
    target.rlWx = null;
    target.rlAliy = null;
    target.rlPayPal = null;
    target.tvAddressNow = null;

    // Each anonymous listener holds the activity. Left attached, a view would keep the activity
    // reachable after unbind(), so the listener is removed before the reference is dropped.
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    rlWxView.setOnClickListener(null);
    rlWxView = null;
    rlAliyView.setOnClickListener(null);
    rlAliyView = null;
    rlCardView.setOnClickListener(null);
    rlCardView = null;
    rlPaypalView.setOnClickListener(null);
    rlPaypalView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
