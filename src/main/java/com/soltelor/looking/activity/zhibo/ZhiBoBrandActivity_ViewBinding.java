package com.soltelor.looking.activity.zhibo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.i_2;
import c.w0_2;

import com.soltelor.looking.R;
import com.soltelor.looking.view.SideBarLayout;
import com.soltelor.looking.view.Topbar;

import x2.g_2;

public class ZhiBoBrandActivity_ViewBinding implements Unbinder {
  public ZhiBoBrandActivity target;

  @w0_2
  public ZhiBoBrandActivity_ViewBinding(ZhiBoBrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @w0_2
  public ZhiBoBrandActivity_ViewBinding(ZhiBoBrandActivity target, View source) {
    this.target = target;

    target.topbar = g_2.c(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.rvBrand = g_2.c(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
    target.sideBarSortView = g_2.c(source, R.id.sidebar, "field 'sideBarSortView'", SideBarLayout.class);
  }

  @i_2
  @Override
  public void unbind() {
    ZhiBoBrandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvBrand = null;
    target.sideBarSortView = null;
  }
}
