/*
 * Binds the single top bar of the question screen into the activity's topbar field, and clears it
 * again on unbind().
 */
package com.soltelor.looking.activity;

import android.view.View;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

import butterknife.internal.Utils;

public class NormalQActivity_ViewBinding implements Unbinder {
  public NormalQActivity target;

  @UiThread
  public NormalQActivity_ViewBinding(NormalQActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set. A
    // missing common_topbar id throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NormalQActivity_ViewBinding(NormalQActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalQActivity target = this.target;
    // A second unbind() call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
  }
}
