/*
 * Binds ZhiboAreaActivity's topbar and rvArea fields and sends taps on tv_zhibo to its click
 * method. unbind clears both fields, removes that listener and may run only once per binding.
 */
package com.soltelor.looking.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZhiboAreaActivity_ViewBinding implements Unbinder {
  public ZhiboAreaActivity target;

  /**
   * The tv_zhibo view, kept so unbind can drop its click listener.
   */
  public View view7f0904de;

  @UiThread
  public ZhiboAreaActivity_ViewBinding(ZhiboAreaActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be in the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiboAreaActivity_ViewBinding(final ZhiboAreaActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    // Throws if rv_area is absent or is not a RecyclerView.
    target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_zhibo, "method 'click'");
    view7f0904de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiboAreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvArea = null;

    view7f0904de.setOnClickListener(null);
    view7f0904de = null;
  }
}
