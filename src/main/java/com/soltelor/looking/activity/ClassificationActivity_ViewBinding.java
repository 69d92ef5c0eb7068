/*
 * Binds the classification list to the activity and sends taps on the back icon and on the search
 * bar to the activity's click method. It keeps references to both tapped views so that unbind can
 * detach their listeners. Both listeners call the same method, so that method has to tell the taps
 * apart by the view passed in.
 */
package com.soltelor.looking.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltelor.looking.R;

public class ClassificationActivity_ViewBinding implements Unbinder {
  public ClassificationActivity target;

  public View ivBackView;

  public View llSearchView;

  @UiThread
  public ClassificationActivity_ViewBinding(ClassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassificationActivity_ViewBinding(final ClassificationActivity target, View source) {
    this.target = target;

    target.rvClassification = Utils.findRequiredViewAsType(source, R.id.rv_classification, "field 'rvClassification'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    ivBackView = view;
    // The debouncing listener drops repeat taps that come in quick succession, so a fast double
    // tap on back calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'click'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClassification = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
