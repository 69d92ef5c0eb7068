/*
 * Looks each view up in source by id, stores the typed ones in the target's fields, and keeps the
 * five clickable views in its own fields so unbind can detach them. The one-argument constructor
 * uses the activity window's decor view as source, so the content view must be set first. Each
 * lookup fails with the quoted field or method name if the id is missing or of another type.
 * unbind may run only once: it nulls target first, so a second call throws.
 */
package com.soltelor.looking.activity.zhibo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.ImageViewPlus;
import com.soltelor.looking.view.LittleVideoView;
import com.soltelor.looking.view.MySeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the replay screen's views (its @BindView fields) and sends the clicks of its @OnClick ids
 * to click(View).
 */
public class ZbLookBackActivity_ViewBinding implements Unbinder {
  public ZbLookBackActivity target;

  public View viewClose;

  public View viewHeader;

  public View viewCollect;

  public View viewName;

  public View viewCar;

  @UiThread
  public ZbLookBackActivity_ViewBinding(ZbLookBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZbLookBackActivity_ViewBinding(final ZbLookBackActivity target, View source) {
    this.target = target;

    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", LittleVideoView.class);
    target.ivPause = Utils.findRequiredViewAsType(source, R.id.iv_pause, "field 'ivPause'", ImageView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_progress, "field 'mSeekBar'", MySeekBar.class);
    target.viewClick = Utils.findRequiredView(source, R.id.view_click, "field 'viewClick'");
    // Views that are only clicked, not read, are stored here and not in the target.
    viewClose = Utils.findRequiredView(source, R.id.iv_close, "method 'click'");
    // A view that is both a field and a click target is fetched once, cast to the field's type,
    // then kept for the listener loop.
    View view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'click'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageViewPlus.class);
    viewHeader = view;
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'click'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    viewCollect = view;
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'click'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewName = view;
    viewCar = Utils.findRequiredView(source, R.id.iv_car, "method 'click'");
    // Each of the five gets a debouncing listener, so a click right after another is dropped, and
    // all of them go to the same target.click.
    for (View clickable : new View[]{viewClose, viewHeader, viewCollect, viewName, viewCar}) {
      clickable.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ZbLookBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.ivPause = null;
    target.mSeekBar = null;
    target.viewClick = null;
    target.ivHeader = null;
    target.ivCollect = null;
    target.tvName = null;

    for (View clickable : new View[]{viewClose, viewHeader, viewCollect, viewName, viewCar}) {
      // The listeners are cleared before the fields are nulled, since this loop reads those
      // fields.
      clickable.setOnClickListener(null);
    }
    viewClose = null;
    viewHeader = null;
    viewCollect = null;
    viewName = null;
    viewCar = null;
  }
}
