/*
 * Binds MyZhiBoActivity's top bar, content container, tab indicators and profile views to its
 * fields. Clicks on four views go to its click method. Only tv_add among the click views is also
 * kept as a field; the other three are held here just so unbind can remove their listeners. The
 * constructor must run after the layout is inflated, and unbind may run only once.
 */
package com.soltelor.looking.activity.zhibo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.ImageViewPlus;
import com.soltelor.looking.view.Topbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyZhiBoActivity_ViewBinding implements Unbinder {
  public MyZhiBoActivity target;

  /**
   * Each view7f… field keeps one clickable view until unbind detaches its listener.
   */
  public View view7f0903c4;

  public View view7f090261;

  public View view7f090230;

  public View view7f0904de;

  @UiThread
  public MyZhiBoActivity_ViewBinding(MyZhiBoActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZhiBoActivity_ViewBinding(final MyZhiBoActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'frameLayout'", FrameLayout.class);
    // The tab indicators are plain Views, so no cast is needed; only their visibility is changed.
    target.vZhiBo = Utils.findRequiredView(source, R.id.v_zhibo, "field 'vZhiBo'");
    target.vGoods = Utils.findRequiredView(source, R.id.v_goods, "field 'vGoods'");
    target.tvFav = Utils.findRequiredViewAsType(source, R.id.tv_fav, "field 'tvFav'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageViewPlus.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_goods_setting = Utils.findRequiredViewAsType(source, R.id.tv_goods_setting, "field 'tv_goods_setting'", TextView.class);
    target.rlBegin = Utils.findRequiredViewAsType(source, R.id.rl_begin, "field 'rlBegin'", RelativeLayout.class);
    View view;
    // tv_add is looked up once and used both for the tvAdd field and for its listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'click'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f0903c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The tab rows have no field; they exist here only to call click, which switches tabs by id.
    view = Utils.findRequiredView(source, R.id.ll_zhibo, "method 'click'");
    view7f090261 = view;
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
    view = Utils.findRequiredView(source, R.id.tv_zhibo, "method 'click'");
    view7f0904de = view;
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
    MyZhiBoActivity target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.frameLayout = null;
    target.vZhiBo = null;
    target.vGoods = null;
    target.tvFav = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tv_goods_setting = null;
    target.rlBegin = null;
    target.tvAdd = null;

    // Detaching the listeners ends the anonymous classes' references to the activity.
    view7f0903c4.setOnClickListener(null);
    view7f0903c4 = null;
    view7f090261.setOnClickListener(null);
    view7f090261 = null;
    view7f090230.setOnClickListener(null);
    view7f090230 = null;
    view7f0904de.setOnClickListener(null);
    view7f0904de = null;
  }
}
