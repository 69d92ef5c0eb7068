/*
 * Finds this screen's language list and top bar by view id and assigns them to the activity's
 * fields, then clears them again on unbind.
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

public class ChooseLanguageActivity_ViewBinding implements Unbinder {
  public ChooseLanguageActivity target;

  @UiThread
  public ChooseLanguageActivity_ViewBinding(ChooseLanguageActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the layout
    // must already be set or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseLanguageActivity_ViewBinding(ChooseLanguageActivity target, View source) {
    this.target = target;

    target.rvLanguage = Utils.findRequiredViewAsType(source, R.id.rv_language, "field 'rvLanguage'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseLanguageActivity target = this.target;
    // A second unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLanguage = null;
    target.topbar = null;
  }
}
