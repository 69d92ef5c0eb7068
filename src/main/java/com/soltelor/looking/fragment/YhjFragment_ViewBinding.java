/*
 * Finds the fragment's refresh layout, list and empty-state panel in the given root view and
 * assigns them to its fields, with no click handling. Unbind sets the same fields to null and
 * throws if called twice.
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

public class YhjFragment_ViewBinding implements Unbinder {
  public YhjFragment target;

  @UiThread
  public YhjFragment_ViewBinding(YhjFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch fails at bind time.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rvYhj = Utils.findRequiredViewAsType(source, R.id.rv_yhj, "field 'rvYhj'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YhjFragment target = this.target;
    // Nulling target first marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rvYhj = null;
    target.ll_nodata = null;
  }
}
