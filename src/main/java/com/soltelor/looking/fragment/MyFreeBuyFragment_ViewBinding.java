/*
 * Fills MyFreeBuyFragment's list, empty-view and refresh fields from its inflated layout, and
 * clears them again in unbind. Each lookup is required, so a missing id or a view of the wrong
 * type throws an exception.
 */
package com.soltelor.looking.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class MyFreeBuyFragment_ViewBinding implements Unbinder {
  public MyFreeBuyFragment target;

  @UiThread
  public MyFreeBuyFragment_ViewBinding(MyFreeBuyFragment target, View source) {
    this.target = target;

    target.rvFreeBuy = Utils.findRequiredViewAsType(source, R.id.rv_freebuy, "field 'rvFreeBuy'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  /**
   * Can run only once: nulling target makes a second call throw IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFreeBuyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment no longer refers to views of the destroyed layout.
    target.rvFreeBuy = null;
    target.ll_nodata = null;
    target.refresh = null;
  }
}
