/*
 * Fills the favorites fragment's tab strip and pager fields from the views with matching ids under
 * a root view, and sets those fields back to null on unbind.
 */
package com.soltelor.looking.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.flyco.tablayout.SlidingTabLayout;

import butterknife.internal.Utils;

public class FavoritFragment_ViewBinding implements Unbinder {
  public FavoritFragment target;

  @UiThread
  public FavoritFragment_ViewBinding(FavoritFragment target, View source) {
    this.target = target;

    // The quoted field text only appears in the error raised when the id is missing or the view
    // has another type.
    target.collectTab = Utils.findRequiredViewAsType(source, R.id.collect_tab, "field 'collectTab'", SlidingTabLayout.class);
    target.collectPager = Utils.findRequiredViewAsType(source, R.id.collect_pager, "field 'collectPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritFragment target = this.target;
    // Unbinding works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collectTab = null;
    target.collectPager = null;
  }
}
