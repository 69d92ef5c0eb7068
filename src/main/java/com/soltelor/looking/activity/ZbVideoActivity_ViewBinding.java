/*
 * Connects ZbVideoActivity's annotated fields and its click method to views in the layout, and
 * undoes that in unbind. The constructor looks up each view under the given root, stores the four
 * field views on the activity and keeps the two clickable rows so their listeners can be cleared
 * later.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZbVideoActivity_ViewBinding implements Unbinder {
  public ZbVideoActivity target;

  /**
   * The ll_zhibo row, kept only so unbind can remove its click listener.
   */
  public View view7f090261;

  /**
   * The ll_goods row, kept for the same reason.
   */
  public View view7f090230;

  @UiThread
  public ZbVideoActivity_ViewBinding(ZbVideoActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the layout
    // must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZbVideoActivity_ViewBinding(final ZbVideoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or the view has a different type, so a layout
    // change shows up here instead of as a later null.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.vZhiBo = Utils.findRequiredView(source, R.id.v_zhibo, "field 'vZhiBo'");
    target.vGoods = Utils.findRequiredView(source, R.id.v_goods, "field 'vGoods'");
    view = Utils.findRequiredView(source, R.id.ll_zhibo, "method 'click'");
    view7f090261 = view;
    // Clicks go through doClick, so the library filters repeated rapid taps before click
    // is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods, "method 'click'");
    view7f090230 = view;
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
    ZbVideoActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.ivTop = null;
    target.vZhiBo = null;
    target.vGoods = null;

    view7f090261.setOnClickListener(null);
    view7f090261 = null;
    view7f090230.setOnClickListener(null);
    view7f090230 = null;
  }
}
