/*
 * Binds a SettingActivity's views: the constructor finds the top bar, version text and about icon
 * and stores them in the activity's fields, then wires four clickable views to the activity's one
 * click method. Those four views are kept in fields so unbind can remove their listeners later.
 * unbind may run only once after the constructor; a second call throws.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  public View view7f090470;

  public View view7f0902f7;

  public View view7f09046f;

  public View view7f09040d;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so any view in the activity's whole layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.ivAboutIcon = Utils.findRequiredViewAsType(source, R.id.iv_about_icon, "field 'ivAboutIcon'", ImageView.class);
    // All four listeners call the same click(v), so the activity must tell them apart by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'click'");
    view7f090470 = view;
    // The debouncing listener filters rapid repeat taps before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update12, "method 'click'");
    view7f0902f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_serct, "method 'click'");
    view7f09046f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_about, "method 'click'");
    view7f09040d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvVersion = null;
    target.ivAboutIcon = null;

    // Removing each listener drops the reference its anonymous class holds to the activity.
    view7f090470.setOnClickListener(null);
    view7f090470 = null;
    view7f0902f7.setOnClickListener(null);
    view7f0902f7 = null;
    view7f09046f.setOnClickListener(null);
    view7f09046f = null;
    view7f09040d.setOnClickListener(null);
    view7f09040d = null;
  }
}
