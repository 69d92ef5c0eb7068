/*
 * Connects MerchantInActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view in the given root, stores it in the target's field, and attaches debouncing
 * click listeners to the upload area and the submit button, both of which call target.click.
 * unbind undoes this by clearing the fields and removing both listeners, and it may run only once.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MerchantInActivity_ViewBinding implements Unbinder {
  public MerchantInActivity target;

  public View rlUploadView;

  public View submitView;

  @UiThread
  public MerchantInActivity_ViewBinding(MerchantInActivity target) {
    // Uses the window's decor view as the root, so all ids are looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantInActivity_ViewBinding(final MerchantInActivity target, View source) {
    this.target = target;

    // The required lookup fails with an error naming the quoted field when the id is missing or
    // has the wrong type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_upload, "field 'rlUpload' and method 'click'");
    target.rlUpload = Utils.castView(view, R.id.rl_upload, "field 'rlUpload'", RelativeLayout.class);
    // The view is kept so that unbind can remove its listener after the target's field is cleared.
    rlUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    // The submit button has no field on the target, so submitView is the only reference unbind can
    // use to detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'click'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantInActivity target = this.target;
    // target is cleared on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etPhone = null;
    target.rlUpload = null;
    target.ivPic = null;
    target.llPic = null;

    rlUploadView.setOnClickListener(null);
    rlUploadView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
