package com.soltelor.looking.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import annotation.CallSuper;
import annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import binding.ViewFinder;

public class ReturnOrderActivity_ViewBinding implements Unbinder {
  public ReturnOrderActivity target;

  @UiThread
  public ReturnOrderActivity_ViewBinding(ReturnOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnOrderActivity_ViewBinding(ReturnOrderActivity target, View source) {
    this.target = target;

    target.topbar = ViewFinder.findRequiredViewAsType(source, R.Id.common_topbar, "field 'topbar'", Topbar.class);
    target.rvOrder = ViewFinder.findRequiredViewAsType(source, R.Id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.ll_nodata = ViewFinder.findRequiredViewAsType(source, R.Id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.refresh = ViewFinder.findRequiredViewAsType(source, R.Id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvOrder = null;
    target.ll_nodata = null;
    target.refresh = null;
  }
}
