/*
 * Binds et_search into SearchResultActivity and routes clicks on tv_cancel and iv_back to its
 * onViewClicked(View). Those two views are kept in fields here so unbind can remove their
 * listeners. unbind nulls target first, so calling it twice throws IllegalStateException.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchResultActivity_ViewBinding implements Unbinder {
  public SearchResultActivity target;

  public View view2131297209;

  public View view2131296655;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Searches under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // tv_cancel and iv_back have no activity fields; the only references to them are the viewNNN
    // fields of this class.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131297209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the field before clearing makes a repeated unbind fail at the null check.
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131297209.setOnClickListener(null);
    view2131297209 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
  }
}
