/*
 * Binds the pusher screen's video view, message list, anchor info and like animation view to
 * fields of the target activity. Clicks on tv_copy, tv_close and iv_close go to its click method.
 * The constructor looks up every view once, and unbind clears the fields and listeners in one pass
 * that is allowed only once. Only tv_copy among the click views is also a field on the target.
 */
package com.soltelor.looking.activity.zhibo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.FlowLikeView;
import com.soltelor.looking.view.ImageViewPlus;
import com.tencent.rtmp.ui.TXCloudVideoView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TxLiveOnLineActivity_ViewBinding implements Unbinder {
  public TxLiveOnLineActivity target;

  /**
   * Kept so unbind can remove the listeners, even from the two close views that have no target
   * field.
   */
  public View view7f090404;

  public View view7f0903f8;

  public View view7f0901ab;

  @UiThread
  public TxLiveOnLineActivity_ViewBinding(TxLiveOnLineActivity target) {
    // The activity's content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxLiveOnLineActivity_ViewBinding(final TxLiveOnLineActivity target, View source) {
    this.target = target;

    target.mPusherView = Utils.findRequiredViewAsType(source, R.id.pusher_tx_cloud_view, "field 'mPusherView'", TXCloudVideoView.class);
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageViewPlus.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'click'");
    // The tv_copy id is cast to ImageView for the tvCopy field, and a view of another type fails
    // the cast check.
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", ImageView.class);
    view7f090404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.flowLikeView = Utils.findRequiredViewAsType(source, R.id.flowlikeview, "field 'flowLikeView'", FlowLikeView.class);
    // Both close views call the same click method, which has to tell them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'click'");
    view7f0903f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'click'");
    view7f0901ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TxLiveOnLineActivity target = this.target;
    // Rejects a repeated unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPusherView = null;
    target.rvMsg = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvCopy = null;
    target.flowLikeView = null;

    // Removing the listeners drops their references to the activity.
    view7f090404.setOnClickListener(null);
    view7f090404 = null;
    view7f0903f8.setOnClickListener(null);
    view7f0903f8 = null;
    view7f0901ab.setOnClickListener(null);
    view7f0901ab = null;
  }
}
