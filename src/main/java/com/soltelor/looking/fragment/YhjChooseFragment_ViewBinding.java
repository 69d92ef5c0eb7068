/*
 * Finds the fragment's refresh layout, list, choose button and empty-state panel in the given root
 * view and stores them in the fragment's fields, then forwards taps on the choose button to the
 * fragment's click method. The constructor runs once on the UI thread; unbind later clears every
 * field and the listener and may be called only once.
 */
package com.soltelor.looking.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.soltelor.looking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class YhjChooseFragment_ViewBinding implements Unbinder {
  public YhjChooseFragment target;

  /**
   * Keeps the choose button so unbind can still detach its listener after the fragment's own field
   * is cleared.
   */
  public View view7f0903f0;

  @UiThread
  public YhjChooseFragment_ViewBinding(final YhjChooseFragment target, View source) {
    this.target = target;

    View view;
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rvYhj = Utils.findRequiredViewAsType(source, R.id.rv_yhj, "field 'rvYhj'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'click'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    view7f0903f0 = view;
    // The debouncing listener drops rapid repeat taps before calling target.click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YhjChooseFragment target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rvYhj = null;
    target.tvChoose = null;
    target.ll_nodata = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment.
    view7f0903f0.setOnClickListener(null);
    view7f0903f0 = null;
  }
}
