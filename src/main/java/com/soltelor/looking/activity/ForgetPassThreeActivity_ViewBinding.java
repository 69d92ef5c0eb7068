/*
 * Attaches ForgetPassThreeActivity to its layout. The two password fields and the top bar are
 * stored in the activity, and the confirm button forwards debounced clicks to its click method.
 * The confirm view is kept here only so unbind can remove that listener. unbind nulls every field
 * and throws if repeated.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgetPassThreeActivity_ViewBinding implements Unbinder {
  public ForgetPassThreeActivity target;

  public View tvConfirmView;

  @UiThread
  public ForgetPassThreeActivity_ViewBinding(ForgetPassThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassThreeActivity_ViewBinding(final ForgetPassThreeActivity target, View source) {
    this.target = target;

    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.etPassTwo = Utils.findRequiredViewAsType(source, R.id.et_passtwo, "field 'etPassTwo'", EditText.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    // Found without a type check, since only its click listener is used.
    View view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
    tvConfirmView = view;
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
    ForgetPassThreeActivity target = this.target;
    // target doubles as the bound flag, so a repeat unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPass = null;
    target.etPassTwo = null;
    target.topbar = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
