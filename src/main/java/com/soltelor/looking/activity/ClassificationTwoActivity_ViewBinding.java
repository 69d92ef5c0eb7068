/*
 * Binds the second-level category screen's top bar and list from a view tree into the activity's
 * public fields, and clears them later. The one-argument constructor searches the window's decor
 * view, and the other searches a given root. unbind nulls its stored activity before the fields,
 * so calling it twice throws IllegalStateException.
 */
package com.soltelor.looking.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

public class ClassificationTwoActivity_ViewBinding implements Unbinder {
  public ClassificationTwoActivity target;

  @UiThread
  public ClassificationTwoActivity_ViewBinding(ClassificationTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassificationTwoActivity_ViewBinding(ClassificationTwoActivity target, View source) {
    this.target = target;

    // Fails with the quoted field name in the message if the id is missing from the tree or is not
    // of the requested type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.rvClassification = Utils.findRequiredViewAsType(source, R.id.rv_classification, "field 'rvClassification'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvClassification = null;
  }
}
