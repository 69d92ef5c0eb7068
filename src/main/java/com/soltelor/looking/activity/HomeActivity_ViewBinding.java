/*
 * Binds a HomeActivity's four bottom tab TextViews and its content FrameLayout from a view
 * hierarchy, routes each tab's clicks to the activity's click method, and later releases them. The
 * constructor looks up each view, stores it on the target, and keeps its own reference so unbind
 * can still detach the listeners after the target's fields are cleared. unbind is meant to run
 * once after construction; a second call throws.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {
  public HomeActivity target;

  public View bottomVideoView;
  public View bottomSortView;
  public View bottomFavoritView;
  public View bottomMineView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.bottom_video, "field 'bottomVideo' and method 'click'");
    target.bottomVideo = Utils.castView(view, R.id.bottom_video, "field 'bottomVideo'", TextView.class);
    bottomVideoView = view;
    // ButterKnife's debouncing listener ignores further clicks until a reset posted to the main
    // thread runs, so a fast double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_sort, "field 'bottomSort' and method 'click'");
    target.bottomSort = Utils.castView(view, R.id.bottom_sort, "field 'bottomSort'", TextView.class);
    bottomSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_favorit, "field 'bottomFavorit' and method 'click'");
    target.bottomFavorit = Utils.castView(view, R.id.bottom_favorit, "field 'bottomFavorit'", TextView.class);
    bottomFavoritView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_mine, "field 'bottomMine' and method 'click'");
    target.bottomMine = Utils.castView(view, R.id.bottom_mine, "field 'bottomMine'", TextView.class);
    bottomMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // No listener is attached here, so no extra view field is kept for it.
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind hit the IllegalStateException above.
    this.target = null;

    target.bottomVideo = null;
    target.bottomSort = null;
    target.bottomFavorit = null;
    target.bottomMine = null;
    target.content_layout = null;

    // The kept view fields are used because the target's fields were already nulled.
    bottomVideoView.setOnClickListener(null);
    bottomVideoView = null;
    bottomSortView.setOnClickListener(null);
    bottomSortView = null;
    bottomFavoritView.setOnClickListener(null);
    bottomFavoritView = null;
    bottomMineView.setOnClickListener(null);
    bottomMineView = null;
  }
}
