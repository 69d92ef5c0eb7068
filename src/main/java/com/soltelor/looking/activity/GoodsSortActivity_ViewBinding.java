/*
 * Looks up the two RecyclerViews of GoodsSortActivity in a root view and stores them in its
 * fields. It also puts debounced click listeners on the back and search icons, and both listeners
 * call click. The icon views are kept so unbind can remove their listeners, and unbind clears
 * every reference this class set. A second unbind throws IllegalStateException because target is
 * already null.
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

public class GoodsSortActivity_ViewBinding implements Unbinder {
  public GoodsSortActivity target;

  public View viewIvBack;

  public View viewIvSearch;

  @UiThread
  public GoodsSortActivity_ViewBinding(GoodsSortActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSortActivity_ViewBinding(final GoodsSortActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.rvClassification = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rvClassification'", RecyclerView.class);
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'click'");
    viewIvSearch = view;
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
    GoodsSortActivity target = this.target;
    // Nulling target first is what makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClassification = null;
    target.rvBrand = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
