/*
 * Connects three view fields of a ZBOnLineFragment to views found in its inflated layout, and
 * later detaches them. The constructor must run before the fragment touches those fields, and
 * unbind can succeed only once.
 */
package com.soltelor.looking.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.looking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZBOnLineFragment_ViewBinding implements Unbinder {
  public ZBOnLineFragment target;

  @UiThread
  public ZBOnLineFragment_ViewBinding(ZBOnLineFragment target, View source) {
    this.target = target;

    // The layout id rv_order fills the rvVideo field. A missing view or a view of another type
    // throws here, so the layout and the fields must stay in step.
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvVideo'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZBOnLineFragment target = this.target;
    // Reading target before clearing it makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVideo = null;
    target.ll_nodata = null;
    target.refresh = null;
  }
}
