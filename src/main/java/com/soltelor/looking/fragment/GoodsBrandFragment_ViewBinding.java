/*
 * Fills the brand fragment's list and side-bar fields from the views with matching ids under a
 * root view, and clears them on unbind.
 */
package com.soltelor.looking.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.SideBarLayout;

import butterknife.internal.Utils;

public class GoodsBrandFragment_ViewBinding implements Unbinder {
  public GoodsBrandFragment target;

  @UiThread
  public GoodsBrandFragment_ViewBinding(GoodsBrandFragment target, View source) {
    this.target = target;

    // The quoted field text only appears in the error raised when the id is absent or the view has
    // another type.
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
    target.sideBarSortView = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sideBarSortView'", SideBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsBrandFragment target = this.target;
    // Unbinding works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBrand = null;
    target.sideBarSortView = null;
  }
}
