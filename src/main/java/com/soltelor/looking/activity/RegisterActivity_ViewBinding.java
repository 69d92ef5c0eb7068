package com.soltelor.looking.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.i_2;
import c.w0_2;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

import u2.c_2;
import u2.g_2;

public class RegisterActivity_ViewBinding implements Unbinder {
  public RegisterActivity target;

  public View view7f090198;
  public View view7f090448;
  public View view7f09046e;
  public View view7f090454;
  public View view7f09019d;
  public View view7f090456;
  public View view7f090362;

  @w0_2
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @w0_2
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    view = g_2.a(source, R.id.tv_phone_place, "field 'tvPhonePlace' and method 'onViewClicked'");
    target.tvPhonePlace = g_2.a(view, R.id.tv_phone_place, "field 'tvPhonePlace'", TextView.class);
    view7f090448 = view;
    view.setOnClickListener(new c_2() {
        @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = g_2.a(source, R.id.iv_choose_phone, "field 'ivChoosePhone' and method 'onViewClicked'");
    target.ivChoosePhone = g_2.a(view, R.id.iv_choose_phone, "field 'ivChoosePhone'", ImageView.class);
    view7f090198 = view;
    view.setOnClickListener(new c_2() {
        @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPhone = g_2.c(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVer = g_2.c(source, R.id.et_ver, "field 'etVer'", EditText.class);
    view = g_2.a(source, R.id.tv_sendver, "field 'tvSendver' and method 'onViewClicked'");
    target.tvSendver = g_2.a(view, R.id.tv_sendver, "field 'tvSendver'", TextView.class);
    view7f09046e = view;
    view.setOnClickListener(new c_2() {
        @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etName = g_2.c(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPassWord = g_2.c(source, R.id.et_password, "field 'etPassWord'", EditText.class);
    view = g_2.a(source, R.id.tv_registpaper, "field 'tvRegistPaper' and method 'onViewClicked'");
    target.tvRegistPaper = g_2.a(view, R.id.tv_registpaper, "field 'tvRegistPaper'", TextView.class);
    view7f090456 = view;
    view.setOnClickListener(new c_2() {
        @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = g_2.a(source, R.id.sw_choose, "field 'swChoose' and method 'onViewClicked'");
    target.swChoose = g_2.a(view, R.id.sw_choose, "field 'swChoose'", CheckBox.class);
    view7f090362 = view;
    view.setOnClickListener(new c_2() {
        @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = g_2.a(source, R.id.tv_regieter, "field 'tvRegieter' and method 'onViewClicked'");
    target.tvRegieter = g_2.a(view, R.id.tv_regieter, "field 'tvRegieter'", TextView.class);
    view7f090454 = view;
    view.setOnClickListener(new c_2() {
        @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = g_2.a(source, R.id.iv_country, "field 'ivCountry' and method 'onViewClicked'");
    target.ivCountry = g_2.a(view, R.id.iv_country, "field 'ivCountry'", ImageView.class);
    view7f09019d = view;
    view.setOnClickListener(new c_2() {
        @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topbar = g_2.c(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
  }

  @Override
  @i_2
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhonePlace = null;
    target.ivChoosePhone = null;
    target.etPhone = null;
    target.etVer = null;
    target.tvSendver = null;
    target.etName = null;
    target.etPassWord = null;
    target.tvRegistPaper = null;
    target.swChoose = null;
    target.tvRegieter = null;
    target.ivCountry = null;
    target.topbar = null;

    view7f090448.setOnClickListener(null);
    view7f090448 = null;
    view7f090198.setOnClickListener(null);
    view7f090198 = null;
    view7f09046e.setOnClickListener(null);
    view7f09046e = null;
    view7f090456.setOnClickListener(null);
    view7f090456 = null;
    view7f090362.setOnClickListener(null);
    view7f090362 = null;
    view7f090454.setOnClickListener(null);
    view7f090454 = null;
    view7f09019d.setOnClickListener(null);
    view7f09019d = null;
  }
}
