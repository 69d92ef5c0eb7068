/*
 * Finds the video host screen's top bar by id in a view tree, the window's decor view by default,
 * and stores it in the activity. unbind clears the activity reference and then the field, and a
 * second unbind throws IllegalStateException.
 */
package com.soltelor.looking.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

public class CollectVideoInfoActivity_ViewBinding implements Unbinder {
  public CollectVideoInfoActivity target;

  @UiThread
  public CollectVideoInfoActivity_ViewBinding(CollectVideoInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectVideoInfoActivity_ViewBinding(CollectVideoInfoActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectVideoInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
  }
}
