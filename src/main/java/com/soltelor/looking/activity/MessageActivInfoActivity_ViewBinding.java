/*
 * Holds the ButterKnife view binding for MessageActivInfoActivity. The constructors look up four
 * views and assign them to the target's fields, and unbind clears those fields again.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

/**
 * Binds MessageActivInfoActivity's four fields, as its annotations name them.
 */
public class MessageActivInfoActivity_ViewBinding implements Unbinder {
  public MessageActivInfoActivity target;

  @UiThread
  public MessageActivInfoActivity_ViewBinding(MessageActivInfoActivity target) {
    // With no source view given, the lookup runs over the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivInfoActivity_ViewBinding(MessageActivInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivInfoActivity target = this.target;
    // A second unbind call throws, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvTitle = null;
    target.ivPic = null;
    target.tvContent = null;
  }
}
