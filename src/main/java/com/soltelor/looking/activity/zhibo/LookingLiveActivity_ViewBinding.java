/*
 * Binds the live-viewing screen's views into fields of the target activity. It also sends clicks
 * from six of those views to the activity's single click method. The constructor does every lookup
 * and listener setup once, and unbind later reverses it. Between those two calls the target's
 * fields are valid, and unbind may run only once. The view7f… fields keep the clickable views so
 * their listeners can still be removed after the target's own fields have been set to null.
 */
package com.soltelor.looking.activity.zhibo;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public class LookingLiveActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null means the bindings are already released, so
   * a second unbind call throws.
   */
  public LookingLiveActivity target;

  /**
   * Holds the iv_car view so unbind can detach its listener. The view7f0901ab field is the only
   * reference kept to iv_close, because that view has no field on the target.
   */
  public View view7f0901a3;

  public View view7f0901ac;

  public View view7f0901be;

  public View view7f09045c;

  public View view7f0904aa;

  public View view7f0901ab;

  @UiThread
  public LookingLiveActivity_ViewBinding(LookingLiveActivity target) {
    // Searches from the window's decor view, so the activity's content must already be inflated
    // before this runs. Any required id that is missing makes the lookup throw instead of leaving
    // a null field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookingLiveActivity_ViewBinding(final LookingLiveActivity target, View source) {
    this.target = target;

    target.mView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mView'", TXCloudVideoView.class);
    target.etSpeak = Utils.findRequiredViewAsType(source, R.id.et_speak, "field 'etSpeak'", EditText.class);
    View view;
    // A view that is both a field and a click source is looked up once, then cast for the field.
    // The description string names both uses so a failed lookup reports them.
    view = Utils.findRequiredView(source, R.id.iv_car, "field 'ivCar' and method 'click'");
    target.ivCar = Utils.castView(view, R.id.iv_car, "field 'ivCar'", ImageView.class);
    view7f0901a3 = view;
    // ButterKnife's debouncing listener ignores repeat clicks that come in quick succession, so a
    // fast double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same click method, so that method has to tell its source
        // apart from the view it receives.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'click'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    view7f0901ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'click'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageViewPlus.class);
    view7f0901be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'click'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view7f09045c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'click'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view7f0904aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.flowLikeView = Utils.findRequiredViewAsType(source, R.id.flowlikeview, "field 'flowLikeView'", FlowLikeView.class);
    // iv_close is bound only for its click, with no field on the target.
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
    LookingLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so any later unbind call fails at the
    // check above.
    this.target = null;

    target.mView = null;
    target.etSpeak = null;
    target.ivCar = null;
    target.ivCollect = null;
    target.rvMsg = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvNum = null;
    target.root = null;
    target.tvSend = null;
    target.flowLikeView = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
    view7f0901ac.setOnClickListener(null);
    view7f0901ac = null;
    view7f0901be.setOnClickListener(null);
    view7f0901be = null;
    view7f09045c.setOnClickListener(null);
    view7f09045c = null;
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f0901ab.setOnClickListener(null);
    view7f0901ab = null;
  }
}
