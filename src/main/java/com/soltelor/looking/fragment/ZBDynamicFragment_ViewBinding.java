/*
 * Wires ZBDynamicFragment's header, text, image, list, live-entry and refresh fields to views
 * under a root view, and routes taps on the live-entry layout to the fragment's click method.
 * unbind reverses this: it nulls every bound field, removes the tap listener and drops its own
 * references. It throws if called a second time.
 */
package com.soltelor.looking.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.soltelor.looking.R;
import com.soltelor.looking.view.ImageViewPlus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZBDynamicFragment_ViewBinding implements Unbinder {
  public ZBDynamicFragment target;

  /**
   * Kept so unbind can detach the click listener from the live-entry view after the fragment's own
   * field has been cleared.
   */
  public View llZhiboView;

  @UiThread
  public ZBDynamicFragment_ViewBinding(final ZBDynamicFragment target, View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageViewPlus.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    // Looked up once as a plain View, so the same instance serves both as the llZhibo field and as
    // the click target.
    View view = Utils.findRequiredView(source, R.id.ll_zhibo, "field 'llZhibo' and method 'click'");
    target.llZhibo = Utils.castView(view, R.id.ll_zhibo, "field 'llZhibo'", LinearLayout.class);
    llZhiboView = view;
    // The debouncing listener drops a tap that arrives too soon after the previous one before
    // forwarding it to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.llBackLook = Utils.findRequiredViewAsType(source, R.id.ll_back_look, "field 'llBackLook'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZBDynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the exception above instead of
    // clearing everything twice.
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.ivVideo = null;
    target.rvVideo = null;
    target.llZhibo = null;
    target.llBackLook = null;
    target.refresh = null;

    llZhiboView.setOnClickListener(null);
    llZhiboView = null;
  }
}
