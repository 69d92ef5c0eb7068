/*
 * Binds ReturnOrderDetailActivity's view fields and its delete-button handler to the inflated
 * layout, in the form ButterKnife uses. The constructor looks up every required id under a root
 * view, the decor view by default, casts it to the field's type and stores it in the activity,
 * then routes clicks on tv_detele to the activity's click method. unbind reverses this: it clears
 * the fields and the listener and marks the binding as used, so it must be called at most once.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReturnOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public ReturnOrderDetailActivity target;

  /**
   * Kept so unbind can remove the listener from the delete view.
   */
  public View deleteView;

  @UiThread
  public ReturnOrderDetailActivity_ViewBinding(ReturnOrderDetailActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnOrderDetailActivity_ViewBinding(final ReturnOrderDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type,
    // so the layout must contain all of these ids.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.tvReturnPrice = Utils.findRequiredViewAsType(source, R.id.tv_return_price, "field 'tvReturnPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReturnWay = Utils.findRequiredViewAsType(source, R.id.tv_returnway, "field 'tvReturnWay'", TextView.class);
    target.tvReturnReson = Utils.findRequiredViewAsType(source, R.id.return_reson, "field 'tvReturnReson'", TextView.class);
    target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.return_money, "field 'tvReturnMoney'", TextView.class);
    target.tvReturnNum = Utils.findRequiredViewAsType(source, R.id.return_num, "field 'tvReturnNum'", TextView.class);
    target.tvReturnSubmitTime = Utils.findRequiredViewAsType(source, R.id.return_submittime, "field 'tvReturnSubmitTime'", TextView.class);
    target.tvReturnCode = Utils.findRequiredViewAsType(source, R.id.return_code, "field 'tvReturnCode'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.ivStatus1 = Utils.findRequiredViewAsType(source, R.id.iv_status1, "field 'ivStatus1'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsBrand = Utils.findRequiredViewAsType(source, R.id.tv_goods_brand, "field 'tvGoodsBrand'", TextView.class);
    target.tvGoodsSize = Utils.findRequiredViewAsType(source, R.id.tv_goods_size, "field 'tvGoodsSize'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.tvUName = Utils.findRequiredViewAsType(source, R.id.tv_u_name, "field 'tvUName'", TextView.class);
    target.tvUPhone = Utils.findRequiredViewAsType(source, R.id.tv_u_phone, "field 'tvUPhone'", TextView.class);
    target.tvUAddress = Utils.findRequiredViewAsType(source, R.id.tv_u_address, "field 'tvUAddress'", TextView.class);
    target.llReturnMoney = Utils.findRequiredViewAsType(source, R.id.ll_returnmoney, "field 'llReturnMoney'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // viewCut is typed as a plain View, so it is fetched without a cast.
    target.viewCut = Utils.findRequiredView(source, R.id.view_cut, "field 'viewCut'");
    View view;
    // The description names the target method for the error raised when tv_detele is missing.
    view = Utils.findRequiredView(source, R.id.tv_detele, "method 'click'");
    deleteView = view;
    // The debouncing listener filters out rapid repeat taps before forwarding to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnOrderDetailActivity target = this.target;
    // Checking and then nulling target makes a second call throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views.
    target.topbar = null;
    target.tvReturnPrice = null;
    target.tvTime = null;
    target.tvReturnWay = null;
    target.tvReturnReson = null;
    target.tvReturnMoney = null;
    target.tvReturnNum = null;
    target.tvReturnSubmitTime = null;
    target.tvReturnCode = null;
    target.ivStatus = null;
    target.ivStatus1 = null;
    target.tvStatus = null;
    target.ivPic = null;
    target.tvGoodsName = null;
    target.tvGoodsBrand = null;
    target.tvGoodsSize = null;
    target.tvGoodsNum = null;
    target.tvGoodsPrice = null;
    target.rlAddress = null;
    target.tvUName = null;
    target.tvUPhone = null;
    target.tvUAddress = null;
    target.llReturnMoney = null;
    target.tvReason = null;
    target.tvCode = null;
    target.viewCut = null;

    // Removing the listener releases the click path, which holds the activity through the captured
    // target.
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
