/*
 * Connects FreeBuyCountryActivity's three annotated view fields to the views in its layout, and
 * clears them again on unbind. The constructor looks up each id under a root view and assigns the
 * result to the activity's public fields. unbind nulls those fields and may run only once per
 * binding.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

import butterknife.internal.Utils;

public class FreeBuyCountryActivity_ViewBinding implements Unbinder {
  public FreeBuyCountryActivity target;

  @UiThread
  public FreeBuyCountryActivity_ViewBinding(FreeBuyCountryActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeBuyCountryActivity_ViewBinding(FreeBuyCountryActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is absent or the view is not a Topbar.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.rvCountry = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rvCountry'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeBuyCountryActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means a failure partway through still marks these bindings as
    // cleared.
    this.target = null;

    target.topbar = null;
    target.rvCountry = null;
    target.etSearch = null;
  }
}
