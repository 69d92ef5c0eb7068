/*
 * Connects MerchantInFinishedActivity's top bar field to the layout, using the decor view as the
 * default root, and clears it on unbind; a second unbind throws because target is already null.
 */
package com.soltelor.looking.activity;

import android.view.View;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

import butterknife.internal.Utils;

public class MerchantInFinishedActivity_ViewBinding implements Unbinder {
  public MerchantInFinishedActivity target;

  @UiThread
  public MerchantInFinishedActivity_ViewBinding(MerchantInFinishedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantInFinishedActivity_ViewBinding(MerchantInFinishedActivity target, View source) {
    this.target = target;

    // The lookup fails with an error naming the field if the id is missing or is not a Topbar.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantInFinishedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
  }
}
