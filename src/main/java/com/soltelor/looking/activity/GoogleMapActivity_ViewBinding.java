/*
 * Binds GoogleMapActivity's Baidu and Google map containers from a root view into its fields, with
 * no click listeners attached. unbind nulls both fields and the target. A second call throws
 * IllegalStateException because target is already null.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.looking.R;

public class GoogleMapActivity_ViewBinding implements Unbinder {
  public GoogleMapActivity target;

  @UiThread
  public GoogleMapActivity_ViewBinding(GoogleMapActivity target) {
    // Uses the decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoogleMapActivity_ViewBinding(GoogleMapActivity target, View source) {
    this.target = target;

    target.rlAmap = Utils.findRequiredViewAsType(source, R.id.rl_amap_map, "field 'rlAmap'", RelativeLayout.class);
    target.rlGoogleMap = Utils.findRequiredViewAsType(source, R.id.rl_google_map, "field 'rlGoogleMap'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoogleMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAmap = null;
    target.rlGoogleMap = null;
  }
}
