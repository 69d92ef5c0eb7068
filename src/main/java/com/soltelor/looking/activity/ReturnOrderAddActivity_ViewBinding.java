/*
 * Connects the activity's view fields and click handler to its layout. The constructor looks up
 * each required view in the given root, stores it in the matching field of the target, and
 * attaches debouncing listeners to the add-picture icon, the reason row and the confirm button,
 * all calling target.click. unbind clears those fields and listeners, and a second call throws.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.EditTextWithScrollView;
import com.soltelor.looking.view.Topbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReturnOrderAddActivity_ViewBinding implements Unbinder {
  public ReturnOrderAddActivity target;

  public View ivAddPicView;

  public View rlChooseResonView;

  public View tvConfirmView;

  @UiThread
  public ReturnOrderAddActivity_ViewBinding(ReturnOrderAddActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnOrderAddActivity_ViewBinding(final ReturnOrderAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvResonal = Utils.findRequiredViewAsType(source, R.id.tv_resonal, "field 'tvResonal'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_monety, "field 'tvMoney'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditTextWithScrollView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rvImgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rvImgs'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_addpic, "field 'ivAddPic' and method 'click'");
    target.ivAddPic = Utils.castView(view, R.id.iv_addpic, "field 'ivAddPic'", ImageView.class);
    ivAddPicView = view;
    // The debouncing listener ignores a click that arrives right after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ll_imgsremark = Utils.findRequiredViewAsType(source, R.id.ll_imgsremark, "field 'll_imgsremark'", LinearLayout.class);
    // The reason row has no activity field; the view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_choosereson, "method 'click'");
    rlChooseResonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ReturnOrderAddActivity target = this.target;
    // The null check on target is what makes a repeated unbind fail rather than silently succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rvGoods = null;
    target.tvResonal = null;
    target.tvMoney = null;
    target.etContent = null;
    target.tvNum = null;
    target.rvImgs = null;
    target.ivAddPic = null;
    target.ll_imgsremark = null;

    // Listeners are removed so the views no longer reference the activity through target.click.
    ivAddPicView.setOnClickListener(null);
    ivAddPicView = null;
    rlChooseResonView.setOnClickListener(null);
    rlChooseResonView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
