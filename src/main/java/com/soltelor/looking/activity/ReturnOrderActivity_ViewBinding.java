/*
 * Assigns four required views from a ReturnOrderActivity layout (top bar, order list, empty-data
 * panel and refresh container) to the activity's fields, and nulls them again on unbind. Views are
 * looked up under the decor view unless another root is passed; a missing id or a view of another
 * type fails at binding time.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class ReturnOrderActivity_ViewBinding implements Unbinder {
  public ReturnOrderActivity target;

  @UiThread
  public ReturnOrderActivity_ViewBinding(ReturnOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnOrderActivity_ViewBinding(ReturnOrderActivity target, View source) {
    this.target = target;

    // Each lookup casts to the given class, and the quoted field name appears in the error if the
    // id is missing.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnOrderActivity target = this.target;
    // Unbind works once; the second call sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.topbar = null;
    target.rvOrder = null;
    target.ll_nodata = null;
    target.refresh = null;
  }
}
