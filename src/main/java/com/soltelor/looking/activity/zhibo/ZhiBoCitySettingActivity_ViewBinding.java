/*
 * Binds the topbar and area list of a ZhiBoCitySettingActivity layout into its fields and nulls
 * them on unbind. Views are found in the constructor, under a given root or the window's decor
 * view.
 */
package com.soltelor.looking.activity.zhibo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

import butterknife.internal.Utils;

public class ZhiBoCitySettingActivity_ViewBinding implements Unbinder {
  public ZhiBoCitySettingActivity target;

  @UiThread
  public ZhiBoCitySettingActivity_ViewBinding(ZhiBoCitySettingActivity target) {
    // The decor view is the window's top view, so any id in the activity's content can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiBoCitySettingActivity_ViewBinding(ZhiBoCitySettingActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ZhiBoCitySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvArea = null;
  }
}
