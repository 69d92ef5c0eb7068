/*
 * Connects VideoFragment1 to its inflated layout. It fills the video RecyclerView, the horizontal
 * refresh layout and two RelativeLayouts, and makes the rl_guid view both a field and the source
 * of clicks sent to target.click. unbind clears those fields, detaches the click listener and
 * throws if called a second time.
 */
package com.soltelor.looking.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltelor.looking.R;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

public class VideoFragment1_ViewBinding implements Unbinder {
  public VideoFragment1 target;

  public View view7f0902e5;

  @UiThread
  public VideoFragment1_ViewBinding(final VideoFragment1 target, View source) {
    this.target = target;

    View view;
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.refresh1 = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh1'", SmartRefreshHorizontal.class);
    // rl_guid is looked up once and reused for both the field and the listener, and castView
    // checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_guid, "field 'rlGuid' and method 'click'");
    target.rlGuid = Utils.castView(view, R.id.rl_guid, "field 'rlGuid'", RelativeLayout.class);
    view7f0902e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Each required lookup throws if the id is missing from the inflated layout.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment1 target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind call fail at the null check.
    this.target = null;

    target.rvVideo = null;
    target.refresh1 = null;
    target.rlGuid = null;
    target.rlContent = null;

    view7f0902e5.setOnClickListener(null);
    view7f0902e5 = null;
  }
}
