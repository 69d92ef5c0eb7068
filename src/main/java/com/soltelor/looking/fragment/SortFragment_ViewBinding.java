/*
 * Connects SortFragment to its inflated layout. The constructor looks up the search layout and the
 * category RecyclerView into the fragment's fields and routes clicks on the ll_search view to
 * click, and unbind reverses all of it.
 */
package com.soltelor.looking.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltelor.looking.R;

public class SortFragment_ViewBinding implements Unbinder {
  public SortFragment target;

  /**
   * Kept so that unbind can remove the click listener from the ll_search view.
   */
  public View view7f090233;

  @UiThread
  public SortFragment_ViewBinding(final SortFragment target, View source) {
    this.target = target;

    View view;
    // The field comes from ll_search1 while the listener goes on ll_search, so these are two
    // separate views.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search1, "field 'llSearch'", LinearLayout.class);
    target.rvClassification = Utils.findRequiredViewAsType(source, R.id.rv_classification, "field 'rvClassification'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'click'");
    view7f090233 = view;
    // The debouncing listener drops clicks that follow too closely on one already handled.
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
    SortFragment target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.llSearch = null;
    target.rvClassification = null;

    view7f090233.setOnClickListener(null);
    view7f090233 = null;
  }
}
