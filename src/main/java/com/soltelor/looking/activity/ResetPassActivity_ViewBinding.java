/*
 * Connects a ResetPassActivity to the views of its layout and clears that link again. The
 * constructor looks up the topbar and three password EditTexts by id and writes them into the
 * activity's fields. It then finds four clickable views and sends each of their clicks to the
 * activity's single click(View) method through a debouncing listener. unbind() nulls the activity
 * fields, removes the listeners and drops every stored reference.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

public class ResetPassActivity_ViewBinding implements Unbinder {
  public ResetPassActivity target;

  /**
   * Kept only so that unbind() can remove this view's listener, and likewise for the three view
   * fields below.
   */
  public View view7f0901b2;

  public View view7f0901b3;

  public View view7f0901b4;

  public View view7f0903d1;

  @UiThread
  public ResetPassActivity_ViewBinding(ResetPassActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPassActivity_ViewBinding(final ResetPassActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is absent or has another type, instead of leaving
    // a null field.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.etPassNew = Utils.findRequiredViewAsType(source, R.id.et_pass_new, "field 'etPassNew'", EditText.class);
    target.etPassNew1 = Utils.findRequiredViewAsType(source, R.id.et_pass_new1, "field 'etPassNew1'", EditText.class);
    // All four views call the same click method, so ResetPassActivity.click must tell them apart
    // by the view's id.
    view = Utils.findRequiredView(source, R.id.iv_lookpass, "method 'click'");
    view7f0901b2 = view;
    // The debouncing listener ignores a click that follows another too quickly, so one tap cannot
    // start the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lookpass_new, "method 'click'");
    view7f0901b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lookpass_new1, "method 'click'");
    view7f0901b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
    view7f0903d1 = view;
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
    ResetPassActivity target = this.target;
    // A second unbind() call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etPass = null;
    target.etPassNew = null;
    target.etPassNew1 = null;

    // Listeners are removed before the references are dropped, so these views can no longer call
    // back into the detached activity.
    view7f0901b2.setOnClickListener(null);
    view7f0901b2 = null;
    view7f0901b3.setOnClickListener(null);
    view7f0901b3 = null;
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
    view7f0903d1.setOnClickListener(null);
    view7f0903d1 = null;
  }
}
