/*
 * Connects ZhiBoGoodsSettingActivity's fields to views under a root view, which defaults to the
 * window's decor view. The constructor fills topbar, rvBrand and refreshLayout and routes taps on
 * tv_add to target.click through a debouncing listener. unbind clears those fields and the
 * listener; a second call throws IllegalStateException.
 */
package com.soltelor.looking.activity.zhibo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZhiBoGoodsSettingActivity_ViewBinding implements Unbinder {
  public ZhiBoGoodsSettingActivity target;

  /**
   * Keeps the tv_add view so unbind can detach its click listener.
   */
  public View view7f0903c4;

  @UiThread
  public ZhiBoGoodsSettingActivity_ViewBinding(ZhiBoGoodsSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiBoGoodsSettingActivity_ViewBinding(final ZhiBoGoodsSettingActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if a view is missing or has the wrong type, so the layout must
    // contain all three ids.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'click'");
    view7f0903c4 = view;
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
    ZhiBoGoodsSettingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is how a repeated unbind is detected by the check above.
    this.target = null;

    target.topbar = null;
    target.rvBrand = null;
    target.refreshLayout = null;

    // Detaching the listener drops its reference to the activity held through target.
    this.view7f0903c4.setOnClickListener(null);
    this.view7f0903c4 = null;
  }
}
