/*
 * Binds the single-video screen's eight views into its activity and routes clicks on the collect,
 * share and goods views to the activity's click method. It keeps those three clickable views in
 * its own fields so unbind can detach their listeners. unbind clears the activity reference first,
 * then the activity's fields, then the listeners and views, and throws if the binding was already
 * cleared.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltelor.looking.R;

public class CollectVideoInfo1Activity_ViewBinding implements Unbinder {
  public CollectVideoInfo1Activity target;

  /**
   * Kept only so unbind can remove the listener set on each of these three views.
   */
  public View llCollectView;
  public View llShareView;
  public View ivGoodsView;

  @UiThread
  public CollectVideoInfo1Activity_ViewBinding(CollectVideoInfo1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectVideoInfo1Activity_ViewBinding(final CollectVideoInfo1Activity target, View source) {
    this.target = target;

    target.iv_placeholder = Utils.findRequiredViewAsType(source, R.id.iv_placeholder, "field 'iv_placeholder'", ImageView.class);
    target.fl_content_item = Utils.findRequiredViewAsType(source, R.id.fl_content_item, "field 'fl_content_item'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    // Only presence is required, not a type, since the view just needs a click listener; the
    // description names the bound method for the error message.
    llCollectView = Utils.findRequiredView(source, R.id.ll_collect, "method 'click'");
    // The debouncing listener lets one tap through and ignores taps that follow within the same
    // frame, so rapid repeated taps reach click only once.
    llCollectView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    llShareView = Utils.findRequiredView(source, R.id.ll_share, "method 'click'");
    llShareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    ivGoodsView = Utils.findRequiredView(source, R.id.iv_goods, "method 'click'");
    ivGoodsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectVideoInfo1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_placeholder = null;
    target.fl_content_item = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvCollect = null;
    target.ivCollect = null;
    target.ivShare = null;
    target.tvShare = null;

    // Detaching the listeners removes the last references from these views back to the activity.
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    ivGoodsView.setOnClickListener(null);
    ivGoodsView = null;
  }
}
