/*
 * Binds FreeBuyChooseBrandActivity's top bar, brand grid and refresh layout fields to views found
 * by id, searching the activity's decor view when no root is given. It attaches no listeners, so
 * unbind only nulls the three fields. Calling unbind twice throws, because target is cleared on
 * the first call.
 */
package com.soltelor.looking.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class FreeBuyChooseBrandActivity_ViewBinding implements Unbinder {
  public FreeBuyChooseBrandActivity target;

  @UiThread
  public FreeBuyChooseBrandActivity_ViewBinding(FreeBuyChooseBrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeBuyChooseBrandActivity_ViewBinding(FreeBuyChooseBrandActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, with the quoted field name in the error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeBuyChooseBrandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvBrand = null;
    target.refresh = null;
  }
}
