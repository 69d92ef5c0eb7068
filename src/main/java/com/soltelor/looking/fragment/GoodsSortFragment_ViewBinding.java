/*
 * Stores the rv_sort RecyclerView found under a root view in the fragment's rvClassification
 * field, and clears both that field and the held fragment on unbind.
 */
package com.soltelor.looking.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;

import butterknife.internal.Utils;

public class GoodsSortFragment_ViewBinding implements Unbinder {
  public GoodsSortFragment target;

  @UiThread
  public GoodsSortFragment_ViewBinding(GoodsSortFragment target, View source) {
    this.target = target;

    // The view id rv_sort differs from the field name; the lookup fails if that view is missing or
    // is not a RecyclerView.
    target.rvClassification = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rvClassification'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSortFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled here, a second unbind call throws.
    this.target = null;

    target.rvClassification = null;
  }
}
