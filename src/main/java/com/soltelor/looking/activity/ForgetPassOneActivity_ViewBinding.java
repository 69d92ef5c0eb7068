/*
 * Attaches ForgetPassOneActivity to its layout. The country prefix text, the phone field, the flag
 * image and the top bar are looked up and stored in the activity. Four views forward debounced
 * clicks to the activity's click method: the prefix, the flag, the get-code button and the
 * choose-phone icon. The prefix and flag are both stored fields and click targets, so one lookup
 * serves both. unbind clears the fields and listeners, and throws if called again.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgetPassOneActivity_ViewBinding implements Unbinder {
  public ForgetPassOneActivity target;

  public View tvPhonePlaceView;

  public View ivCountryView;

  public View tvGetCodeView;

  public View ivChoosePhoneView;

  @UiThread
  public ForgetPassOneActivity_ViewBinding(ForgetPassOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassOneActivity_ViewBinding(final ForgetPassOneActivity target, View source) {
    this.target = target;

    View view;
    // castView checks the type of the view already found, so the prefix text is looked up once for
    // both its field and its listener. A missing id or a wrong type throws IllegalStateException
    // naming the field.
    view = Utils.findRequiredView(source, R.id.tv_phone_place, "field 'tvPhonePlace' and method 'click'");
    target.tvPhonePlace = Utils.castView(view, R.id.tv_phone_place, "field 'tvPhonePlace'", TextView.class);
    tvPhonePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_country, "field 'ivCountry' and method 'click'");
    target.ivCountry = Utils.castView(view, R.id.iv_country, "field 'ivCountry'", ImageView.class);
    ivCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    // The get-code button and choose-phone icon have no field in the activity, so only this binder
    // holds them, for unbind to detach.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'click'");
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choose_phone, "method 'click'");
    ivChoosePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPassOneActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhonePlace = null;
    target.etPhone = null;
    target.ivCountry = null;
    target.topbar = null;

    tvPhonePlaceView.setOnClickListener(null);
    tvPhonePlaceView = null;
    ivCountryView.setOnClickListener(null);
    ivCountryView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivChoosePhoneView.setOnClickListener(null);
    ivChoosePhoneView = null;
  }
}
