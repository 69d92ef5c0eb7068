/*
 * Connects ShopInfoActivity's layout views to its fields and sends clicks on four of those views
 * to its click method, then undoes this in unbind. The constructor looks up each view by id under
 * a source view and casts it to the field's type, and a missing view makes the lookup fail. It
 * keeps each clickable view in a field so that unbind can remove its listener later.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShopInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already gone.
   */
  public ShopInfoActivity target;

  public View view7f09019c;

  public View view7f09018f;

  public View view7f090408;

  public View view7f09040b;

  @UiThread
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    // When no source is given, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
    this.target = target;

    View view;
    // iv_collect is both a field and a click target; the other three click-only views get no field
    // in the activity.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'click'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    view7f09019c = view;
    // The debouncing listener drops a click that comes in before the previous one has been
    // handled, so collect is not sent twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivShopPic = Utils.findRequiredViewAsType(source, R.id.iv_shop_pic, "field 'ivShopPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    target.rlAmap = Utils.findRequiredViewAsType(source, R.id.rl_amap_map, "field 'rlAmap'", RelativeLayout.class);
    target.rlGoogleMap = Utils.findRequiredViewAsType(source, R.id.rl_google_map, "field 'rlGoogleMap'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    view7f09018f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look, "method 'click'");
    view7f090408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_map, "method 'click'");
    view7f09040b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInfoActivity target = this.target;
    // unbind may run only once; the second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCollect = null;
    target.tvShopName = null;
    target.ivShopPic = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvCountry = null;
    target.tvPhone = null;
    target.rvTime = null;
    target.rlAmap = null;
    target.rlGoogleMap = null;

    // Removing the listeners stops the views from keeping a reference to the activity through
    // their listeners.
    view7f09019c.setOnClickListener(null);
    view7f09019c = null;
    view7f09018f.setOnClickListener(null);
    view7f09018f = null;
    view7f090408.setOnClickListener(null);
    view7f090408 = null;
    view7f09040b.setOnClickListener(null);
    view7f09040b = null;
  }
}
