/*
 * Connects ZhiBoOnApplyActivity's fields to views under a root view, which defaults to the
 * window's decor view. The topbar, status image and status text are found as fields. tv_apply is
 * both a field and a click target, so it is found once, cast to TextView and given a debouncing
 * listener that calls target.click. unbind nulls all four fields and detaches that listener,
 * throwing IllegalStateException if called twice.
 */
package com.soltelor.looking.activity.zhibo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZhiBoOnApplyActivity_ViewBinding implements Unbinder {
  public ZhiBoOnApplyActivity target;

  /**
   * Keeps the tv_apply view so unbind can remove its click listener.
   */
  public View view7f0903d5;

  @UiThread
  public ZhiBoOnApplyActivity_ViewBinding(ZhiBoOnApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiBoOnApplyActivity_ViewBinding(final ZhiBoOnApplyActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // One lookup serves both the field and the click wiring; the description string names both for
    // the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'click'");
    // Casting checks that the found view is a TextView and throws otherwise.
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    view7f0903d5 = view;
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
    ZhiBoOnApplyActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first lets the check above catch a second unbind.
    this.target = null;

    target.topbar = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvApply = null;

    // Detaching the listener drops its reference to the activity held through target.
    this.view7f0903d5.setOnClickListener(null);
    this.view7f0903d5 = null;
  }
}
