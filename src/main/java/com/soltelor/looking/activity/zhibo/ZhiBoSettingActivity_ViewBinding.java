package com.soltelor.looking.activity.zhibo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c.i_2;
import c.w0_2;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

import x2.c_2;
import x2.g_2;

public class ZhiBoSettingActivity_ViewBinding implements Unbinder {
  public ZhiBoSettingActivity target;

  public View view7f09019b;
  public View view7f09022a;
  public View view7f090230;
  public View view7f0903d7;

  @w0_2
  public ZhiBoSettingActivity_ViewBinding(ZhiBoSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @w0_2
  public ZhiBoSettingActivity_ViewBinding(final ZhiBoSettingActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = g_2.c(source, R.id_2.common_topbar, "field 'topbar'", Topbar.class);
    view = g_2.a(source, R.id_2.iv_addpic, "field 'ivPic' and method 'click'");
    target.ivPic = g_2.a(view, R.id_2.iv_addpic, "field 'ivPic'", ImageView.class);
    view7f09019b = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.etTitle = g_2.c(source, R.id_2.et_title, "field 'etTitle'", EditText.class);
    target.tvCountry = g_2.c(source, R.id_2.tv_counry, "field 'tvCountry'", TextView.class);
    target.tvGoods = g_2.c(source, R.id_2.tv_goods, "field 'tvGoods'", TextView.class);
    target.llContent = g_2.c(source, R.id_2.ll_content, "field 'llContent'", LinearLayout.class);
    view = g_2.a(source, R.id_2.ll_country, "method 'click'");
    view7f09022a = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = g_2.a(source, R.id_2.ll_goods, "method 'click'");
    view7f090230 = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = g_2.a(source, R.id_2.tv_begin, "method 'click'");
    view7f0903d7 = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @i_2
  public void unbind() {
    ZhiBoSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.ivPic = null;
    target.etTitle = null;
    target.tvCountry = null;
    target.tvGoods = null;
    target.llContent = null;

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
