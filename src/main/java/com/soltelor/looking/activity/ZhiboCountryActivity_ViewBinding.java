package com.soltelor.looking.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.i_2;
import c.w0_2;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

import x2.c_2;
import x2.g_2;

public class ZhiboCountryActivity_ViewBinding implements Unbinder {
  public ZhiboCountryActivity target;

  public View tvZhiboView;

  @w0_2
  public ZhiboCountryActivity_ViewBinding(ZhiboCountryActivity target) {
    // Binds against the window's decor view, so every id must exist in the activity's content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @w0_2
  public ZhiboCountryActivity_ViewBinding(final ZhiboCountryActivity target, View source) {
    this.target = target;

    target.topbar = g_2.c(source, R.id_2.common_topbar, "field 'topbar'", Topbar.class);
    target.rvArea = g_2.c(source, R.id_2.rv_area, "field 'rvArea'", RecyclerView.class);
    View view;
    // This lookup is required, so the tv_zhibo view must be in the layout.
    view = g_2.a(source, R.id_2.tv_zhibo, "method 'click'");
    tvZhiboView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @i_2
  public void unbind() {
    ZhiboCountryActivity target = this.target;
    // A second unbind is rejected so that fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvArea = null;

    // The listener is removed so the view no longer holds a reference to the activity.
    tvZhiboView.setOnClickListener(null);
    tvZhiboView = null;
  }
}
