/*
 * Binds the activity's top bar and grid fields to their views and routes tv_zhibo clicks to click,
 * then undoes all of that on unbind. One of the constructors must run before the activity reads
 * those fields.
 */
package com.soltelor.looking.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZhiboCountryActivity_ViewBinding implements Unbinder {
  public ZhiboCountryActivity target;

  public View tvZhiboView;

  @UiThread
  public ZhiboCountryActivity_ViewBinding(ZhiboCountryActivity target) {
    // Without an explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiboCountryActivity_ViewBinding(final ZhiboCountryActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_zhibo, "method 'click'");
    tvZhiboView = view;
    // The debouncing listener drops rapid repeat clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiboCountryActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvArea = null;

    // Removing the listener stops the view from holding the activity after unbind.
    tvZhiboView.setOnClickListener(null);
    tvZhiboView = null;
  }
}
