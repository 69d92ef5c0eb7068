/*
 * Connects AddressAddActivity to its layout. It looks up every view by id, stores each one in the
 * activity's field of the same name, and sends clicks on four views to the activity's viewClick.
 * Four of the views are kept in fields here so that unbind can later take their listeners off. The
 * binding must be created after the activity's content view is set, or the lookups fail. It must
 * be unbound at most once, because a second unbind throws.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

public class AddressAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  public AddressAddActivity target;

  /**
   * viewLlCountry, viewTvAddline, viewTvSure and viewLlProvince are kept only so that unbind can
   * clear their listeners.
   */
  public View viewLlCountry;

  public View viewTvAddline;

  public View viewTvSure;

  public View viewLlProvince;

  @UiThread
  public AddressAddActivity_ViewBinding(AddressAddActivity target) {
    // Searches the whole window, so this constructor works only after setContentView has added the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressAddActivity_ViewBinding(final AddressAddActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong class throws IllegalStateException, and the quoted
    // text names the field in that message. This makes a layout that does not match the activity
    // fail here rather than with a null later.
    target.ivCountry = Utils.findRequiredViewAsType(source, R.id.iv_country, "field 'ivCountry'", ImageView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    target.etNameFirst = Utils.findRequiredViewAsType(source, R.id.et_namefirst, "field 'etNameFirst'", EditText.class);
    target.tvNameFirst = Utils.findRequiredViewAsType(source, R.id.tv_namefirst, "field 'tvNameFirst'", TextView.class);
    target.ivRightName = Utils.findRequiredViewAsType(source, R.id.iv_right_name, "field 'ivRightName'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivRightName1 = Utils.findRequiredViewAsType(source, R.id.iv_right_name1, "field 'ivRightName1'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivRightPhone = Utils.findRequiredViewAsType(source, R.id.iv_right_phone, "field 'ivRightPhone'", ImageView.class);
    target.etCountry = Utils.findRequiredViewAsType(source, R.id.et_country, "field 'etCountry'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.etProvince = Utils.findRequiredViewAsType(source, R.id.et_province, "field 'etProvince'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.etStreet = Utils.findRequiredViewAsType(source, R.id.et_street, "field 'etStreet'", EditText.class);
    target.tvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tvStreet'", TextView.class);
    target.ivRightStreet = Utils.findRequiredViewAsType(source, R.id.iv_right_street, "field 'ivRightStreet'", ImageView.class);
    target.etYb = Utils.findRequiredViewAsType(source, R.id.et_yb, "field 'etYb'", EditText.class);
    target.tvYb = Utils.findRequiredViewAsType(source, R.id.tv_yb, "field 'tvYb'", TextView.class);
    target.ivRightYb = Utils.findRequiredViewAsType(source, R.id.iv_right_yb, "field 'ivRightYb'", ImageView.class);
    target.etAddressLineOne = Utils.findRequiredViewAsType(source, R.id.et_address_lineone, "field 'etAddressLineOne'", EditText.class);
    target.ivRightLineOne = Utils.findRequiredViewAsType(source, R.id.iv_right_lineone, "field 'ivRightLineOne'", ImageView.class);
    target.tvAddress1 = Utils.findRequiredViewAsType(source, R.id.tv_address1, "field 'tvAddress1'", TextView.class);
    target.tvAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'tvAddress2'", TextView.class);
    target.etAddressLineTwo = Utils.findRequiredViewAsType(source, R.id.et_address_linetwo, "field 'etAddressLineTwo'", EditText.class);
    target.ivRightLineTwo = Utils.findRequiredViewAsType(source, R.id.iv_right_linetwo, "field 'ivRightLineTwo'", ImageView.class);
    // tv_addline is the one view that is both stored in a field and given a click listener. The
    // cast below checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_addline, "field 'tvAddLine' and method 'viewClick'");
    target.tvAddLine = Utils.castView(view, R.id.tv_addline, "field 'tvAddLine'", TextView.class);
    viewTvAddline = view;
    // The debouncing listener drops a click that follows another before the next frame, so a fast
    // double tap reaches viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // viewClick gets the tapped view, and each of the four views sends its clicks to this same
        // method, which has to tell them apart by id.
        target.viewClick(p0);
      }
    });
    target.etAddressCity = Utils.findRequiredViewAsType(source, R.id.et_address_city, "field 'etAddressCity'", EditText.class);
    target.tvAddressCity = Utils.findRequiredViewAsType(source, R.id.tv_address_city, "field 'tvAddressCity'", TextView.class);
    target.ivRightCity = Utils.findRequiredViewAsType(source, R.id.iv_right_city, "field 'ivRightCity'", ImageView.class);
    target.etAddressLand = Utils.findRequiredViewAsType(source, R.id.et_address_land, "field 'etAddressLand'", EditText.class);
    target.tvAddressLand = Utils.findRequiredViewAsType(source, R.id.tv_address_land, "field 'tvAddressLand'", TextView.class);
    target.ivRightLand = Utils.findRequiredViewAsType(source, R.id.iv_right_land, "field 'ivRightLand'", ImageView.class);
    target.llLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", LinearLayout.class);
    target.deAddress = Utils.findRequiredViewAsType(source, R.id.de_address, "field 'deAddress'", LinearLayout.class);
    target.cbAddress = Utils.findRequiredViewAsType(source, R.id.cb_nowaddress, "field 'cbAddress'", CheckBox.class);
    target.cbCardAddress = Utils.findRequiredViewAsType(source, R.id.cb_cardaddress, "field 'cbCardAddress'", CheckBox.class);
    target.zhAddress = Utils.findRequiredViewAsType(source, R.id.zh_address, "field 'zhAddress'", LinearLayout.class);
    // ll_country, tv_sure and ll_province are looked up only to get click listeners and are not
    // stored in fields of the activity.
    view = Utils.findRequiredView(source, R.id.ll_country, "method 'viewClick'");
    viewLlCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'viewClick'");
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_province, "method 'viewClick'");
    viewLlProvince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAddActivity target = this.target;
    // Unbinding twice fails, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields means that a failure partway through still
    // counts as unbound.
    this.target = null;

    // Nulls every field this binding filled, so the activity keeps no reference to its destroyed
    // views.
    target.ivCountry = null;
    target.topbar = null;
    target.etNameFirst = null;
    target.tvNameFirst = null;
    target.ivRightName = null;
    target.etName = null;
    target.tvName = null;
    target.ivRightName1 = null;
    target.etPhone = null;
    target.tvPhone = null;
    target.ivRightPhone = null;
    target.etCountry = null;
    target.tvCountry = null;
    target.etProvince = null;
    target.tvProvince = null;
    target.etStreet = null;
    target.tvStreet = null;
    target.ivRightStreet = null;
    target.etYb = null;
    target.tvYb = null;
    target.ivRightYb = null;
    target.etAddressLineOne = null;
    target.ivRightLineOne = null;
    target.tvAddress1 = null;
    target.tvAddress2 = null;
    target.etAddressLineTwo = null;
    target.ivRightLineTwo = null;
    target.tvAddLine = null;
    target.etAddressCity = null;
    target.tvAddressCity = null;
    target.ivRightCity = null;
    target.etAddressLand = null;
    target.tvAddressLand = null;
    target.ivRightLand = null;
    target.llLine = null;
    target.deAddress = null;
    target.cbAddress = null;
    target.cbCardAddress = null;
    target.zhAddress = null;

    // Removes each listener before dropping the view. The listeners hold the activity through
    // target, so a view that outlives the activity would otherwise keep it alive.
    viewLlCountry.setOnClickListener(null);
    viewLlCountry = null;
    viewTvAddline.setOnClickListener(null);
    viewTvAddline = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewLlProvince.setOnClickListener(null);
    viewLlProvince = null;
  }
}
