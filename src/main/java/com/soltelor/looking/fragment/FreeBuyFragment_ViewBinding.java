/*
 * Fills the free-buy fragment's list, empty-state and refresh-layout fields from the views with
 * matching ids under a root view, and clears them on unbind.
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

public class FreeBuyFragment_ViewBinding implements Unbinder {
  public FreeBuyFragment target;

  @UiThread
  public FreeBuyFragment_ViewBinding(FreeBuyFragment target, View source) {
    this.target = target;

    // The quoted field text only appears in the error raised when the view is missing or has
    // another type.
    target.rvFreeBuy = Utils.findRequiredViewAsType(source, R.id.rv_freebuy, "field 'rvFreeBuy'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeBuyFragment target = this.target;
    // Unbinding works once; a later call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.rvFreeBuy = null;
    target.ll_nodata = null;
    target.refresh = null;
  }
}
