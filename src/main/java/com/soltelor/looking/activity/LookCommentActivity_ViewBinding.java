/*
 * Connects the fields of LookCommentActivity to views found by id under a root view, then later
 * clears them again. The constructor fills the fields, and unbind empties them. Each lookup uses
 * findRequiredViewAsType, which throws if the id is missing or the view has another type.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

import butterknife.internal.Utils;

public class LookCommentActivity_ViewBinding implements Unbinder {
  public LookCommentActivity target;

  @UiThread
  public LookCommentActivity_ViewBinding(LookCommentActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookCommentActivity_ViewBinding(LookCommentActivity target, View source) {
    this.target = target;

    // The quoted "field 'topbar'" text only names the field in the exception if this lookup fails.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsBrand = Utils.findRequiredViewAsType(source, R.id.tv_goods_brand, "field 'tvGoodsBrand'", TextView.class);
    target.tvGoodsSize = Utils.findRequiredViewAsType(source, R.id.tv_goods_size, "field 'tvGoodsSize'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookCommentActivity target = this.target;
    // A null target marks bindings as already cleared, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes this binder unusable even though the activity fields
    // are still being reset below.
    this.target = null;

    // Nulling each view field lets the activity drop its references to views after unbind.
    target.topbar = null;
    target.ivPic = null;
    target.tvGoodsName = null;
    target.tvGoodsBrand = null;
    target.tvGoodsSize = null;
    target.tvGoodsNum = null;
    target.tvGoodsPrice = null;
    target.rvComment = null;
  }
}
