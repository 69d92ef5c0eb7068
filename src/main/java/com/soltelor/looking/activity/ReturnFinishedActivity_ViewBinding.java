/*
 * Wires two views in a ReturnFinishedActivity layout to the activity's click method through
 * debouncing listeners, searching the window's decor view unless another root is passed. The two
 * view fields keep those views so unbind can detach the listeners later; unbind works once, since
 * a second call finds the target already null and throws.
 */
package com.soltelor.looking.activity;

import android.view.View;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReturnFinishedActivity_ViewBinding implements Unbinder {
  public ReturnFinishedActivity target;

  public View view7f0903ac;

  public View view7f090409;

  @UiThread
  public ReturnFinishedActivity_ViewBinding(ReturnFinishedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnFinishedActivity_ViewBinding(final ReturnFinishedActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent under source, and the quoted text names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_look_order, "method 'click'");
    view7f090409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_main, "method 'click'");
    view7f0903ac = view;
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
    ReturnFinishedActivity target = this.target;
    // Clearing target before the views marks the binding as spent, so any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f090409.setOnClickListener(null);
    view7f090409 = null;
    view7f0903ac.setOnClickListener(null);
    view7f0903ac = null;
  }
}
