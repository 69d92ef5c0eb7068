/*
 * Binds NoticeActivity's annotated fields to views in its layout and sends clicks on its two
 * clickable views to click. The constructor finds each required view under source, casts it and
 * stores it in the target. unbind nulls those fields and detaches the listeners. A second unbind
 * throws.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltelor.looking.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  public NoticeActivity target;

  /**
   * Kept so unbind can remove the listener, which would otherwise keep a reference to the
   * activity.
   */
  public View noticeTgTvView;

  public View noticeNotshowLlView;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the hierarchy; the description names the field and method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.notice_tg_tv, "field 'notice_tg_tv' and method 'click'");
    target.notice_tg_tv = Utils.castView(view, R.id.notice_tg_tv, "field 'notice_tg_tv'", TextView.class);
    noticeTgTvView = view;
    // The debouncing listener suppresses repeated rapid clicks before calling click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.notice_title_tv = Utils.findRequiredViewAsType(source, R.id.notice_title_tv, "field 'notice_title_tv'", TextView.class);
    target.notice_content_tv = Utils.findRequiredViewAsType(source, R.id.notice_content_tv, "field 'notice_content_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.notice_notshow_ll, "field 'notice_notshow_ll' and method 'click'");
    target.notice_notshow_ll = Utils.castView(view, R.id.notice_notshow_ll, "field 'notice_notshow_ll'", LinearLayout.class);
    noticeNotshowLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.notice_notshow_img = Utils.findRequiredViewAsType(source, R.id.notice_notshow_img, "field 'notice_notshow_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // Nulling target first makes any later call fail here, before the fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notice_tg_tv = null;
    target.notice_title_tv = null;
    target.notice_content_tv = null;
    target.notice_notshow_ll = null;
    target.notice_notshow_img = null;

    noticeTgTvView.setOnClickListener(null);
    noticeTgTvView = null;
    noticeNotshowLlView.setOnClickListener(null);
    noticeNotshowLlView = null;
  }
}
