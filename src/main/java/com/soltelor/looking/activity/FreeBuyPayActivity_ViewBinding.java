/*
 * Binds the payment screen's layout to a FreeBuyPayActivity. The constructor looks up each
 * required view in a source hierarchy and stores it in a field of the activity. It also attaches
 * click listeners to three other views, and each of those listeners calls the activity's
 * click(View). This class keeps references to the three clickable views so that unbind() can later
 * detach their listeners and clear every field. unbind() works only once, and a second call
 * throws.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 支付页面
 */
public class FreeBuyPayActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind() sets this to null, and that null is how a repeated unbind() is
   * detected.
   */
  public FreeBuyPayActivity target;

  /**
   * These views only received a click listener and are not stored on the activity. They are kept
   * here so unbind() can remove the listeners.
   */
  public View rlWxView;
  public View rlAliyView;
  public View tvSureView;

  /**
   * Searches from the decor view, so the whole window is searched. The content view must already
   * be set, or the first required lookup throws.
   */
  @UiThread
  public FreeBuyPayActivity_ViewBinding(FreeBuyPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeBuyPayActivity_ViewBinding(final FreeBuyPayActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, when the id is absent from
    // source or the view has another class. A mismatched layout therefore fails here rather than
    // leaving a null field.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.tvUName = Utils.findRequiredViewAsType(source, R.id.tv_u_name, "field 'tvUName'", TextView.class);
    target.tvUPhone = Utils.findRequiredViewAsType(source, R.id.tv_u_phone, "field 'tvUPhone'", TextView.class);
    target.tvUAddress = Utils.findRequiredViewAsType(source, R.id.tv_u_address, "field 'tvUAddress'", TextView.class);
    target.tvAddressNow = Utils.findRequiredViewAsType(source, R.id.tv_address_now, "field 'tvAddressNow'", TextView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    target.ivAliy = Utils.findRequiredViewAsType(source, R.id.iv_aliy, "field 'ivAliy'", ImageView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsTraking = Utils.findRequiredViewAsType(source, R.id.tv_goods_traking, "field 'tvGoodsTraking'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvGoodsTraiff = Utils.findRequiredViewAsType(source, R.id.tv_goods_tariff, "field 'tvGoodsTraiff'", TextView.class);
    // rlWx and rlAliy hold the ll_wx and ll_alipy views. The listeners below go on rl_wx and
    // rl_aliy, which are looked up separately.
    target.rlWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'rlWx'", LinearLayout.class);
    target.rlAliy = Utils.findRequiredViewAsType(source, R.id.ll_alipy, "field 'rlAliy'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_wx, "method 'click'");
    rlWxView = view;
    // Ignores further clicks until a reset posted to the main thread has run, so a quick double
    // tap reaches click(View) once. All three sources share that method, which must tell them
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener uses the constructor's final parameter, not this.target, so nulling the
        // field in unbind() does not stop it. Only removing the listener does.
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
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'click'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Overrides must call this version. The activity is read into a local so that the check and the
   * clearing use one reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    FreeBuyPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvUName = null;
    target.tvUPhone = null;
    target.tvUAddress = null;
    target.tvAddressNow = null;
    target.ivWx = null;
    target.ivAliy = null;
    target.tvGoodsPrice = null;
    target.tvGoodsTraking = null;
    target.tvAllPrice = null;
    target.tvGoodsTraiff = null;
    target.rlWx = null;
    target.rlAliy = null;
    target.tvName = null;
    target.tvBrand = null;
    target.tvCountry = null;
    target.tvNum = null;
    target.tvSize = null;
    target.tvSort = null;

    // Each anonymous listener captured the activity, so detaching it cuts the link from the view
    // back to the activity. Nulling the field afterwards leaves this object holding no view.
    rlWxView.setOnClickListener(null);
    rlWxView = null;
    rlAliyView.setOnClickListener(null);
    rlAliyView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
