/*
 * Connects the order-message screen to its layout by finding four views by id in a root view and
 * storing them in the activity's public fields. unbind later sets the same four fields to null. If
 * an id is missing or its view has the wrong class, the lookup fails and names the affected field.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageOrderActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; after that, null shows the binding has been released.
   */
  public MessageOrderActivity target;

  @UiThread
  public MessageOrderActivity_ViewBinding(MessageOrderActivity target) {
    // With no root given, the lookup searches the activity's decor view, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageOrderActivity_ViewBinding(MessageOrderActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageOrderActivity target = this.target;
    // A repeated unbind throws here rather than setting the fields to null a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.refresh = null;
    target.rvOrder = null;
    target.ll_nodata = null;
  }
}
