/*
 * Binds the topbar, brand list and sidebar views of a ZhiBoBrandActivity layout into its fields
 * and clears them on unbind. Lookups run in the constructor, from a given root or the window's
 * decor view; unbind works once per binding, then throws.
 */
package com.soltelor.looking.activity.zhibo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.SideBarLayout;
import com.soltelor.looking.view.Topbar;

import butterknife.internal.Utils;

public class ZhiBoBrandActivity_ViewBinding implements Unbinder {
  public ZhiBoBrandActivity target;

  @UiThread
  public ZhiBoBrandActivity_ViewBinding(ZhiBoBrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiBoBrandActivity_ViewBinding(ZhiBoBrandActivity target, View source) {
    this.target = target;

    // Throws if the id is missing under source or its view has another type; the quoted text names
    // the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
    target.sideBarSortView = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sideBarSortView'", SideBarLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ZhiBoBrandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvBrand = null;
    target.sideBarSortView = null;
  }
}
