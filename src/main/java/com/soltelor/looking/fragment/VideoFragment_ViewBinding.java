/*
 * Connects VideoFragment to its inflated layout. It assigns the video list, the
 * SmartRefreshLayout, a Lottie animation view and several containers to the fragment's fields.
 * Clicks on the iv_search and ll_mine views go to the same target.click method, which receives the
 * clicked view. unbind nulls every field, removes both listeners and rejects a second call.
 */
package com.soltelor.looking.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.soltelor.looking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoFragment_ViewBinding implements Unbinder {
  public VideoFragment target;

  /**
   * Holds the iv_search view so that unbind can remove its listener.
   */
  public View view7f0901db;

  /**
   * Holds the ll_mine view for the same reason.
   */
  public View view7f09021a;

  @UiThread
  public VideoFragment_ViewBinding(final VideoFragment target, View source) {
    this.target = target;

    View view;
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.refresh1 = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh1'", SmartRefreshLayout.class);
    // Looked up once, cast to ImageView for the field, and reused as the click source.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'click'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view7f0901db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The local view variable is reassigned here, so the iv_search reference survives only through
    // view7f0901db.
    view = Utils.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'click'");
    target.llMine = Utils.castView(view, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    view7f09021a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    // Bound as a LinearLayout despite the field name; the lookup throws if the view has a
    // different type.
    target.ivGuid = Utils.findRequiredViewAsType(source, R.id.iv_guid, "field 'ivGuid'", LinearLayout.class);
    target.ivG = Utils.findRequiredViewAsType(source, R.id.iv_g, "field 'ivG'", LottieAnimationView.class);
    target.rlGuid = Utils.findRequiredViewAsType(source, R.id.rl_guid, "field 'rlGuid'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvVideo = null;
    target.refresh1 = null;
    target.ivSearch = null;
    target.llMine = null;
    target.rlContent = null;
    target.ivGuid = null;
    target.ivG = null;
    target.rlGuid = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the unbound fragment.
    view7f0901db.setOnClickListener(null);
    view7f0901db = null;
    view7f09021a.setOnClickListener(null);
    view7f09021a = null;
  }
}
