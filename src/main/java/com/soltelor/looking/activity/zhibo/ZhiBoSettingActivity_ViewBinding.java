/*
 * Wires a ZhiBoSettingActivity to its layout. The constructor looks up each required view under a
 * root view, stores most of them in the activity's fields, and attaches debounced click listeners
 * that all forward to the activity's click method. The four clickable views are also kept here so
 * unbind can detach their listeners and drop every reference. Unbind must run after binding, and
 * only once, because a second call throws.
 */
package com.soltelor.looking.activity.zhibo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZhiBoSettingActivity_ViewBinding implements Unbinder {
  public ZhiBoSettingActivity target;

  public View view7f09019b;
  public View view7f09022a;
  public View view7f090230;
  public View view7f0903d7;

  @UiThread
  public ZhiBoSettingActivity_ViewBinding(ZhiBoSettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiBoSettingActivity_ViewBinding(final ZhiBoSettingActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    // One lookup serves both the ivPic field and a listener. findRequiredView throws if the id is
    // absent, and the description text appears in that error.
    view = Utils.findRequiredView(source, R.id.iv_addpic, "field 'ivPic' and method 'click'");
    target.ivPic = Utils.castView(view, R.id.iv_addpic, "field 'ivPic'", ImageView.class);
    view7f09019b = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
    // handled, so rapid taps reach click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_counry, "field 'tvCountry'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // ll_country, ll_goods and tv_begin are bound only for clicks and get no activity field, so
    // click must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_country, "method 'click'");
    view7f09022a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods, "method 'click'");
    view7f090230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_begin, "method 'click'");
    view7f0903d7 = view;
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
    ZhiBoSettingActivity target = this.target;
    // A null target marks bindings already cleared, so a repeated unbind fails here instead of
    // touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.ivPic = null;
    target.etTitle = null;
    target.tvCountry = null;
    target.tvGoods = null;
    target.llContent = null;

    // Each listener is cleared before its reference is dropped, so the view no longer holds a
    // callback into the activity.
    view7f09019b.setOnClickListener(null);
    view7f09019b = null;
    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
    view7f090230.setOnClickListener(null);
    view7f090230 = null;
    view7f0903d7.setOnClickListener(null);
    view7f0903d7 = null;
  }
}
