/*
 * Binds the topbar and area list of a ZhiBoCountrySettingActivity layout into its fields and nulls
 * them on unbind; it binds the same ids as the city setting binding.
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

public class ZhiBoCountrySettingActivity_ViewBinding implements Unbinder {
  public ZhiBoCountrySettingActivity target;

  @UiThread
  public ZhiBoCountrySettingActivity_ViewBinding(ZhiBoCountrySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiBoCountrySettingActivity_ViewBinding(ZhiBoCountrySettingActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ZhiBoCountrySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call hits the null check and throws
    // IllegalStateException instead of running twice.
    this.target = null;

    target.topbar = null;
    target.rvArea = null;
  }
}
