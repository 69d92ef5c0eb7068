/*
 * Looks up the favorites screen's top bar, tab strip and pager by id and stores them in the
 * activity's fields; the single-argument constructor searches the window's decor view. unbind
 * clears the activity reference, then all three fields, and throws if it is called again after the
 * reference is gone.
 */
package com.soltelor.looking.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;
import com.flyco.tablayout.SlidingTabLayout;

public class CollectActivity_ViewBinding implements Unbinder {
  public CollectActivity target;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.collectTab = Utils.findRequiredViewAsType(source, R.id.collect_tab, "field 'collectTab'", SlidingTabLayout.class);
    // The found view must be a ViewPager, or the lookup fails and names the collectPager field in
    // its message.
    target.collectPager = Utils.findRequiredViewAsType(source, R.id.collect_pager, "field 'collectPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.collectTab = null;
    target.collectPager = null;
  }
}
