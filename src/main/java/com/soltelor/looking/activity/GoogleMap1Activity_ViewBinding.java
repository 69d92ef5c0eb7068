/*
 * Binds GoogleMap1Activity's Baidu and Google map containers from a root view. It also puts a
 * debounced listener on the back icon that calls click. unbind nulls both containers, detaches
 * that listener and drops the target. Calling unbind twice throws IllegalStateException.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltelor.looking.R;

public class GoogleMap1Activity_ViewBinding implements Unbinder {
  public GoogleMap1Activity target;

  public View viewBigmapReback;

  @UiThread
  public GoogleMap1Activity_ViewBinding(GoogleMap1Activity target) {
    // Searches the window's decor view, which holds the content once the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoogleMap1Activity_ViewBinding(final GoogleMap1Activity target, View source) {
    this.target = target;

    View view;
    target.rlAmap = Utils.findRequiredViewAsType(source, R.id.rl_amap_map, "field 'rlAmap'", RelativeLayout.class);
    target.rlGoogleMap = Utils.findRequiredViewAsType(source, R.id.rl_google_map, "field 'rlGoogleMap'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bigmap_reback, "method 'click'");
    // Kept so unbind can remove the listener attached here.
    viewBigmapReback = view;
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
    GoogleMap1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAmap = null;
    target.rlGoogleMap = null;

    viewBigmapReback.setOnClickListener(null);
    viewBigmapReback = null;
  }
}
