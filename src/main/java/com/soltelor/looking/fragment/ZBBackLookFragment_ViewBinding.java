/*
 * Attaches the fragment's list, empty-state layout and refresh layout to views found under a given
 * root, and detaches them again in unbind. The constructor must run before the fragment touches
 * those fields, and unbind may run only once.
 */
package com.soltelor.looking.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.soltelor.looking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class ZBBackLookFragment_ViewBinding implements Unbinder {
  public ZBBackLookFragment target;

  @UiThread
  public ZBBackLookFragment_ViewBinding(ZBBackLookFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source holds no view with that id. Note that
    // rvVideo takes the view whose id is rv_order.
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvVideo'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZBBackLookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVideo = null;
    target.ll_nodata = null;
    target.refresh = null;
  }
}
