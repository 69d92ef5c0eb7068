/*
 * Binds the views of SearchGoodsResultActivity's layout into the activity's fields and attaches
 * click handlers, then undoes both in unbind. The constructor looks up each required view by id
 * under source and casts it to the field's type. Each clickable view is also kept in a view field
 * of this class so unbind can detach its listener. Every listener forwards to one of the
 * activity's onViewClicked overloads. unbind works once per instance; a second call throws
 * IllegalStateException.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchGoodsResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null and uses that null to detect a
   * repeated unbind.
   */
  public SearchGoodsResultActivity target;

  /**
   * Each viewNNN field holds a view that received a click listener so unbind can set that listener
   * to null later; iv_back and tv_confirm are reachable only through these fields, since the
   * activity has no field for them.
   */
  public View view2131297063;

  public View view2131297226;

  public View view2131297194;

  public View view2131296986;

  public View view2131297011;

  public View view2131297009;

  public View view2131296655;

  public View view2131297233;

  @UiThread
  public SearchGoodsResultActivity_ViewBinding(SearchGoodsResultActivity target) {
    // Searches the whole window's decor view, so this must run after the activity's content view
    // is set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGoodsResultActivity_ViewBinding(final SearchGoodsResultActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // The description names both the field and the method, so the error raised for a missing
    // required view says which binding needed it.
    view = Utils.findRequiredView(source, R.id.screen, "field 'screen' and method 'onViewClicked'");
    target.screen = Utils.castView(view, R.id.screen, "field 'screen'", TextView.class);
    view2131297063 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the reset it posts after
    // a previous click has run, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Only screen is routed to the no-argument onViewClicked; every other listener passes the
        // clicked view, so the activity must declare both overloads.
        target.onViewClicked();
      }
    });
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view2131297226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view2131297194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_brand, "field 'rlBrand' and method 'onViewClicked'");
    target.rlBrand = Utils.castView(view, R.id.rl_brand, "field 'rlBrand'", LinearLayout.class);
    view2131296986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_size, "field 'rlSize' and method 'onViewClicked'");
    target.rlSize = Utils.castView(view, R.id.rl_size, "field 'rlSize'", LinearLayout.class);
    view2131297011 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price, "field 'rlPrice' and method 'onViewClicked'");
    target.rlPrice = Utils.castView(view, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    view2131297009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    // Views bound only for clicks: the lookup still requires them to exist, but no activity field
    // is assigned.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131297233 = view;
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
    // The field is copied to a local and nulled before anything else, so the fields below can
    // still be cleared while a second unbind hits the null check and throws.
    SearchGoodsResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read null, so code that runs after unbind must not
    // dereference them.
    target.topbar = null;
    target.tvNum = null;
    target.screen = null;
    target.rvGoods = null;
    target.refresh = null;
    target.drawerLayout = null;
    target.tvClear = null;
    target.tvAll = null;
    target.rlBrand = null;
    target.rlSize = null;
    target.rlPrice = null;
    target.tvBrand = null;
    target.tvSize = null;
    target.tvPrice = null;
    target.ll_nodata = null;

    // Each anonymous listener captures target, so removing the listeners drops the views'
    // references back to the activity.
    view2131297063.setOnClickListener(null);
    view2131297063 = null;
    view2131297226.setOnClickListener(null);
    view2131297226 = null;
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
    view2131297011.setOnClickListener(null);
    view2131297011 = null;
    view2131297009.setOnClickListener(null);
    view2131297009 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131297233.setOnClickListener(null);
    view2131297233 = null;
  }
}
