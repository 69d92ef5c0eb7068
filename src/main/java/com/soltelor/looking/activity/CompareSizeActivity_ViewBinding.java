/*
 * Binds CompareSizeActivity's @BindView fields to the views in its layout and routes clicks on the
 * size row to the activity's click method. The constructor finds each view by id and assigns it
 * into the activity. unbind clears those fields and detaches the click listener. Binding runs once
 * before unbind, and unbind may run only once.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CompareSizeActivity_ViewBinding implements Unbinder {
  public CompareSizeActivity target;

  /**
   * Kept so unbind can still remove the click listener after the activity's field has been
   * cleared.
   */
  public View rlSizeView;

  @UiThread
  public CompareSizeActivity_ViewBinding(CompareSizeActivity target) {
    // The one-argument form searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompareSizeActivity_ViewBinding(final CompareSizeActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the field name in its message if the id is missing or the
    // type does not match.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'ivGoodsPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.rvSize = Utils.findRequiredViewAsType(source, R.id.rv_size, "field 'rvSize'", RecyclerView.class);
    target.tvSizeTitle = Utils.findRequiredViewAsType(source, R.id.tv_size_title, "field 'tvSizeTitle'", TextView.class);
    View view;
    // The size row is fetched untyped first because it serves both the field and the click
    // binding; the message names both if the lookup fails.
    view = Utils.findRequiredView(source, R.id.rl_size, "field 'rlSize' and method 'click'");
    target.rlSize = Utils.castView(view, R.id.rl_size, "field 'rlSize'", RelativeLayout.class);
    rlSizeView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvIt = Utils.findRequiredViewAsType(source, R.id.tv_it, "field 'tvIt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompareSizeActivity target = this.target;
    // A second unbind is rejected; the target is cleared first so the activity is no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.ivGoodsPic = null;
    target.tvName = null;
    target.tvBrand = null;
    target.rvSize = null;
    target.tvSizeTitle = null;
    target.rlSize = null;
    target.tvIt = null;

    // The anonymous listener captures the activity, so removing it stops the view from keeping the
    // activity alive.
    rlSizeView.setOnClickListener(null);
    rlSizeView = null;
  }
}
