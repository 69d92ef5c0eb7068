package com.soltelor.looking.activity.zhibo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.i_2;
import c.w0_2;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

import x2.g_2;

public class ZhiBoCountrySettingActivity_ViewBinding implements Unbinder {
  public ZhiBoCountrySettingActivity target;

  @w0_2
  public ZhiBoCountrySettingActivity_ViewBinding(ZhiBoCountrySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @w0_2
  public ZhiBoCountrySettingActivity_ViewBinding(ZhiBoCountrySettingActivity target, View source) {
    this.target = target;

    target.topbar = g_2.c(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.rvArea = g_2.c(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
  }

  @i_2
  @Override
  public void unbind() {
    ZhiBoCountrySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvArea = null;
  }
}
