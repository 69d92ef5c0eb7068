/*
 * Connects FreeBuyAddActivity's view fields to views looked up by id in a layout tree, and sends
 * clicks on four of those views to the activity's click method. The constructor fills the fields
 * and keeps each clickable view in its own field so that unbind can later remove its listener.
 * unbind then nulls both the activity's fields and this binding's references. A binding is used
 * once: bind in the constructor, unbind afterwards, and a second unbind throws.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class FreeBuyAddActivity_ViewBinding implements Unbinder {
  public FreeBuyAddActivity target;

  /**
   * Raw view kept for the country field so that unbind can detach its click listener; the other
   * three view fields serve the same purpose.
   */
  public View viewEtCountry;

  public View viewIvAddPic;

  public View viewRlAddress;

  public View viewTvAdd;

  @UiThread
  public FreeBuyAddActivity_ViewBinding(FreeBuyAddActivity target) {
    // Without an explicit root, the whole decor view of the activity window is searched, so every
    // id must exist somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeBuyAddActivity_ViewBinding(final FreeBuyAddActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field when the id is absent or the view
    // has another type, so a layout change that drops a view stops the screen at bind time.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'etBrand'", EditText.class);
    // Looked up as a plain View first because the same object serves both as the typed field and
    // as the click target.
    view = Utils.findRequiredView(source, R.id.et_counry, "field 'etCountry' and method 'click'");
    target.etCountry = Utils.castView(view, R.id.et_counry, "field 'etCountry'", TextView.class);
    viewEtCountry = view;
    // The debouncing listener collapses a burst of taps into one click call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.etColor = Utils.findRequiredViewAsType(source, R.id.et_color, "field 'etColor'", EditText.class);
    target.etSize = Utils.findRequiredViewAsType(source, R.id.et_size, "field 'etSize'", EditText.class);
    target.rvImgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rvImgs'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_addpic, "field 'ivAddPic' and method 'click'");
    target.ivAddPic = Utils.castView(view, R.id.iv_addpic, "field 'ivAddPic'", ImageView.class);
    viewIvAddPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.remark_edt, "field 'etRemark'", EditTextWithScrollView.class);
    target.tvInputNum = Utils.findRequiredViewAsType(source, R.id.tv_inputnum, "field 'tvInputNum'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.tvUName = Utils.findRequiredViewAsType(source, R.id.tv_u_name, "field 'tvUName'", TextView.class);
    target.tvUPhone = Utils.findRequiredViewAsType(source, R.id.tv_u_phone, "field 'tvUPhone'", TextView.class);
    target.tvUAddress = Utils.findRequiredViewAsType(source, R.id.tv_u_address, "field 'tvUAddress'", TextView.class);
    target.tvAddressNow = Utils.findRequiredViewAsType(source, R.id.tv_address_now, "field 'tvAddressNow'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    // The address row and the add button only route clicks; the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'click'");
    viewRlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'click'");
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeBuyAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any later unbind hit the guard above.
    this.target = null;

    target.etName = null;
    target.etBrand = null;
    target.etCountry = null;
    target.etColor = null;
    target.etSize = null;
    target.rvImgs = null;
    target.ivAddPic = null;
    target.etRemark = null;
    target.tvInputNum = null;
    target.topbar = null;
    target.tvUName = null;
    target.tvUPhone = null;
    target.tvUAddress = null;
    target.tvAddressNow = null;
    target.etNum = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity.
    viewEtCountry.setOnClickListener(null);
    viewEtCountry = null;
    viewIvAddPic.setOnClickListener(null);
    viewIvAddPic = null;
    viewRlAddress.setOnClickListener(null);
    viewRlAddress = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
