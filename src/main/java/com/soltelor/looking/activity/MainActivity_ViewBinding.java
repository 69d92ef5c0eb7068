/*
 * Binds MainActivity's tvLanguage field and attaches a debouncing click listener to six views, so
 * repeated taps in quick succession are suppressed. Every listener forwards the clicked view to
 * target.onViewClicked, so the activity tells the six apart by the view it receives. The binder
 * keeps each clicked view in its own field only so unbind can detach the listeners later. Unbind
 * clears the target first and then detaches the listeners.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  public MainActivity target;

  /**
   * These view fields belong to the binder, not the activity, and exist so unbind can reach the
   * same views again.
   */
  public View rlLanguageView;

  public View rlMineView;

  public View ivSearchView;

  public View ivCityView;

  public View ivPhotoView;

  public View ivVideoView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    View view;
    // The "method 'onViewClicked'" text only names the method in the exception thrown when
    // rl_language is missing.
    view = Utils.findRequiredView(source, R.id.rl_language, "method 'onViewClicked'");
    rlLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six views end up here, so adding a clickable view requires a matching case keyed on
        // v in onViewClicked.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine, "method 'onViewClicked'");
    rlMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_city, "method 'onViewClicked'");
    ivCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo, "method 'onViewClicked'");
    ivPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video, "method 'onViewClicked'");
    ivVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws rather than dereferencing the null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLanguage = null;

    // Removing each listener drops the anonymous class holding the activity, so the views no
    // longer keep it reachable after unbind.
    rlLanguageView.setOnClickListener(null);
    rlLanguageView = null;
    rlMineView.setOnClickListener(null);
    rlMineView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivCityView.setOnClickListener(null);
    ivCityView = null;
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    ivVideoView.setOnClickListener(null);
    ivVideoView = null;
  }
}
