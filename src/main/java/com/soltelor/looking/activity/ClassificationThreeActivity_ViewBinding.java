/*
 * Wires the third-level category screen's top bar and category list into its activity's public
 * fields, and clears them again later. The one-argument constructor searches the window's decor
 * view, and the two-argument one searches any root view, so the layout must already be inflated.
 * unbind drops the stored activity before nulling the fields, so a second call throws instead of
 * running twice.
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

public class ClassificationThreeActivity_ViewBinding implements Unbinder {
  public ClassificationThreeActivity target;

  @UiThread
  public ClassificationThreeActivity_ViewBinding(ClassificationThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassificationThreeActivity_ViewBinding(ClassificationThreeActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.rvClassification = Utils.findRequiredViewAsType(source, R.id.rv_classification, "field 'rvClassification'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationThreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvClassification = null;
  }
}
