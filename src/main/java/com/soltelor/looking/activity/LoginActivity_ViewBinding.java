/*
 * Wires LoginActivity's views to its fields and click handler, then undoes that wiring. The
 * constructor looks up each view by resource id under a root view and assigns typed references
 * onto the activity. For ten of those views it attaches a listener that forwards the click to the
 * single onViewClicked(View) method, which must tell them apart by the view it receives. Those ten
 * views are also kept in this object's own fields so that unbind() can detach their listeners.
 * unbind() then nulls the activity's view fields, and it can succeed only once per binding.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind(), which nulls it and uses that null to reject a
     * second call.
     */
    public LoginActivity target;
    /**
     * Views that carry a listener, kept here so unbind() can remove it; for tv_forget_pass,
     * tv_loginbywx and iv_wx no activity field is assigned, so these fields hold the only
     * reference to those views.
     */
    public View phonePlaceView;
    public View choosePhoneView;
    public View getCodeView;
    public View loginView;
    public View loginByAccountView;
    public View lookPassView;
    public View countryView;
    public View forgetPassView;
    public View loginByWxView;
    public View wxView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;
        // findRequiredView throws IllegalStateException, quoting the description string, if no
        // view with this id exists under source; castView throws if the view is not a TextView. A
        // failure stops binding partway through, leaving earlier fields already assigned.
        View view = Utils.findRequiredView(source, R.id.tv_phone_place, "field 'tvPhonePlace' and method 'onViewClicked'");
        target.tvPhonePlace = Utils.castView(view, R.id.tv_phone_place, "field 'tvPhonePlace'", TextView.class);
        this.phonePlaceView = view;
        // Every listener forwards to the same activity method; the debouncing base class filters a
        // click that follows another too closely before doClick is reached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.iv_choose_phone, "field 'ivChoosePhone' and method 'onViewClicked'");
        target.ivChoosePhone = Utils.castView(view2, R.id.iv_choose_phone, "field 'ivChoosePhone'", ImageView.class);
        this.choosePhoneView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Input fields get no listener, so there is no field for them in this class and unbind()
        // only has to null them on the activity.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", EditText.class);
        View view3 = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view3, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        this.getCodeView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view4, R.id.tv_login, "field 'tvLogin'", TextView.class);
        this.loginView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.tv_loginbyaccount, "field 'tvLoginByAccount' and method 'onViewClicked'");
        target.tvLoginByAccount = Utils.castView(view5, R.id.tv_loginbyaccount, "field 'tvLoginByAccount'", TextView.class);
        this.loginByAccountView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The description names field 'ivLook' while the id is iv_lookpass; the string only shows
        // up in error messages and does not affect which view is bound.
        View view6 = Utils.findRequiredView(source, R.id.iv_lookpass, "field 'ivLook' and method 'onViewClicked'");
        target.ivLook = Utils.castView(view6, R.id.iv_lookpass, "field 'ivLook'", ImageView.class);
        this.lookPassView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.iv_country, "field 'ivCountry' and method 'onViewClicked'");
        target.ivCountry = Utils.castView(view7, R.id.iv_country, "field 'ivCountry'", ImageView.class);
        this.countryView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views: typed lookups with no listener and nothing stored in this object.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        // Click-only binding: the description mentions no field and no activity field is assigned,
        // so the reference stored on the next line is what lets unbind() remove the listener.
        View view8 = Utils.findRequiredView(source, R.id.tv_forget_pass, "method 'onViewClicked'");
        this.forgetPassView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.tv_loginbywx, "method 'onViewClicked'");
        this.loginByWxView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.iv_wx, "method 'onViewClicked'");
        this.wxView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Copied to a local so this.target can be cleared before the activity's fields are nulled
        // through the copy.
        LoginActivity target = this.target;
        // A repeated unbind() finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvPhonePlace = null;
        target.ivChoosePhone = null;
        target.etPhone = null;
        target.etPhoneCode = null;
        target.tvGetCode = null;
        target.tvLogin = null;
        target.tvLoginByAccount = null;
        target.ivLook = null;
        target.ivCountry = null;
        target.tvTitle = null;
        target.topbar = null;
        // Removing each listener drops the anonymous class that captured target, so the views stop
        // holding the activity; nulling the field then releases the view from this object.
        this.phonePlaceView.setOnClickListener(null);
        this.phonePlaceView = null;
        this.choosePhoneView.setOnClickListener(null);
        this.choosePhoneView = null;
        this.getCodeView.setOnClickListener(null);
        this.getCodeView = null;
        this.loginView.setOnClickListener(null);
        this.loginView = null;
        this.loginByAccountView.setOnClickListener(null);
        this.loginByAccountView = null;
        this.lookPassView.setOnClickListener(null);
        this.lookPassView = null;
        this.countryView.setOnClickListener(null);
        this.countryView = null;
        this.forgetPassView.setOnClickListener(null);
        this.forgetPassView = null;
        this.loginByWxView.setOnClickListener(null);
        this.loginByWxView = null;
        this.wxView.setOnClickListener(null);
        this.wxView = null;
    }
}
