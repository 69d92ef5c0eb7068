/*
 * Wires the RegisterActivity layout to the activity's view fields and its onViewClicked handler.
 * The constructor looks up each view by id and fails if a required one is absent. It assigns the
 * view to the matching target field. For the seven clickable views it also keeps a reference and
 * routes clicks through a debouncing listener. unbind reverses all of this and may run only once.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.CheckBox;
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null in unbind, which is how a second unbind call is
   * detected.
   */
  public RegisterActivity target;

  /**
   * The clickable views are kept here so unbind can still detach their listeners after it has
   * cleared the target's fields.
   */
  public View view7f090198;
  public View view7f090448;
  public View view7f09046e;
  public View view7f090454;
  public View view7f09019d;
  public View view7f090456;
  public View view7f090362;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Binds against the activity's decor view, so every id is looked up across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and the method; it appears in the error raised when the view
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_phone_place, "field 'tvPhonePlace' and method 'onViewClicked'");
    target.tvPhonePlace = Utils.castView(view, R.id.tv_phone_place, "field 'tvPhonePlace'", TextView.class);
    view7f090448 = view;
    // A debouncing listener drops clicks that arrive in quick succession, so one tap cannot run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choose_phone, "field 'ivChoosePhone' and method 'onViewClicked'");
    target.ivChoosePhone = Utils.castView(view, R.id.iv_choose_phone, "field 'ivChoosePhone'", ImageView.class);
    view7f090198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The edit texts and the topbar have no click binding, so they are only looked up and cast to
    // their field types.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVer = Utils.findRequiredViewAsType(source, R.id.et_ver, "field 'etVer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sendver, "field 'tvSendver' and method 'onViewClicked'");
    target.tvSendver = Utils.castView(view, R.id.tv_sendver, "field 'tvSendver'", TextView.class);
    view7f09046e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPassWord = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassWord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_registpaper, "field 'tvRegistPaper' and method 'onViewClicked'");
    target.tvRegistPaper = Utils.castView(view, R.id.tv_registpaper, "field 'tvRegistPaper'", TextView.class);
    view7f090456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkbox also forwards clicks to onViewClicked, separately from the checked-change
    // listener set in the activity.
    view = Utils.findRequiredView(source, R.id.sw_choose, "field 'swChoose' and method 'onViewClicked'");
    target.swChoose = Utils.castView(view, R.id.sw_choose, "field 'swChoose'", CheckBox.class);
    view7f090362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regieter, "field 'tvRegieter' and method 'onViewClicked'");
    target.tvRegieter = Utils.castView(view, R.id.tv_regieter, "field 'tvRegieter'", TextView.class);
    view7f090454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_country, "field 'ivCountry' and method 'onViewClicked'");
    target.ivCountry = Utils.castView(view, R.id.iv_country, "field 'ivCountry'", ImageView.class);
    view7f09019d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
  }

  /**
   * Must be called once, on the UI thread, when the activity no longer needs its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Throws on a second call instead of silently doing nothing.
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

    // Listeners are removed through the stored views, because the target fields were nulled just
    // above.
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
