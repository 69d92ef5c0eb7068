/*
 * Stores the rv_city RecyclerView found under a root view in the fragment's rvCity field, and
 * clears both that field and the held fragment on unbind.
 */
package com.soltelor.looking.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;

import butterknife.internal.Utils;

public class GoodsCityFragment_ViewBinding implements Unbinder {
  public GoodsCityFragment target;

  @UiThread
  public GoodsCityFragment_ViewBinding(GoodsCityFragment target, View source) {
    this.target = target;

    // Fails if rv_city is missing under source or is not a RecyclerView.
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled here, a second unbind call throws.
    this.target = null;

    target.rvCity = null;
  }
}
