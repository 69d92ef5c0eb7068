/*
 * Connects MineFragment to its inflated layout. The constructor looks up 13 views into the
 * fragment's fields and attaches a click listener to 22 views, each of which forwards to
 * target.click. unbind reverses both steps: it clears the fragment's view fields, detaches each
 * listener and drops the stored views. The constructor must run before the fragment uses those
 * fields, and unbind may run only once per binding.
 */
package com.soltelor.looking.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment from construction until unbind; a null value means the bindings have
   * been cleared, and unbind checks for that.
   */
  public MineFragment target;

  /**
   * Kept so unbind can remove the listener from the login_out view, since the fragment's own
   * tvLoginOut field is nulled in the same call.
   */
  public View viewLoginOut;

  /**
   * Each of this and the following view fields keeps one clickable view for unbind to detach. Most
   * of these views have no field on the fragment, so this binding holds the only reference to
   * them.
   */
  public View viewRlMessage;

  public View viewRlCollect;

  public View viewTvMineCustormservice;

  public View viewRlMarkin;

  public View viewLlPersonal;

  public View viewRlLanguage;

  public View viewLlYh;

  public View viewLlCar;

  public View viewTvOrderAll;

  public View viewLlOrderNopay;

  public View viewLlOrderNosend;

  public View viewLlOrderNoreceive;

  public View viewLlOrderNocomment;

  public View viewLlOrderReturn;

  public View viewTvMineCard;

  public View viewTvMineMy;

  public View viewTvMineAddress;

  public View viewTvMineMessage;

  public View viewTvMineClear;

  public View viewTvMineCallus;

  public View viewTvMineAbout;

  /**
   * source is the root view of the fragment's layout. Every lookup here is required: a missing id,
   * or a view of a different type, throws an exception, so the layout and the fragment's fields
   * must change together.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view, so that the same instance is both stored
    // and given its listener.
    View view;
    // The quoted text names the field so that a failed lookup reports which binding broke.
    target.ivMessageIcon = Utils.findRequiredViewAsType(source, R.id.iv_message_icon, "field 'ivMessageIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvNoPayNum = Utils.findRequiredViewAsType(source, R.id.tv_order_nopay_num, "field 'tvNoPayNum'", TextView.class);
    target.tvNoSendNum = Utils.findRequiredViewAsType(source, R.id.tv_order_nosend_num, "field 'tvNoSendNum'", TextView.class);
    target.tvNoReceiveNum = Utils.findRequiredViewAsType(source, R.id.tv_order_noreceive_num, "field 'tvNoReceiveNum'", TextView.class);
    target.tvNoCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_order_nocomment_num, "field 'tvNoCommentNum'", TextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_order_return_num, "field 'tvReturn'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    // login_out is fetched once as a plain View and then cast to TextView. This lets one instance
    // fill tvLoginOut and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.login_out, "field 'tvLoginOut' and method 'click'");
    target.tvLoginOut = Utils.castView(view, R.id.login_out, "field 'tvLoginOut'", TextView.class);
    viewLoginOut = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same target.click(v), so the fragment must
        // tell the sources apart by v's id.
        target.click(v);
      }
    });
    // The scroll view is bound as a field only and gets no listener.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // rl_message is bound only for its click; the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'click'");
    viewRlMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collect, "method 'click'");
    viewRlCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_custormservice, "method 'click'");
    viewTvMineCustormservice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_markin, "method 'click'");
    viewRlMarkin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal, "method 'click'");
    viewLlPersonal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_language, "method 'click'");
    viewRlLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yh, "method 'click'");
    viewLlYh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car, "method 'click'");
    viewLlCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_all, "method 'click'");
    viewTvOrderAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_nopay, "method 'click'");
    viewLlOrderNopay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_nosend, "method 'click'");
    viewLlOrderNosend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_noreceive, "method 'click'");
    viewLlOrderNoreceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_nocomment, "method 'click'");
    viewLlOrderNocomment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_return, "method 'click'");
    viewLlOrderReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_card, "method 'click'");
    viewTvMineCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_my, "method 'click'");
    viewTvMineMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_address, "method 'click'");
    viewTvMineAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_message, "method 'click'");
    viewTvMineMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_clear, "method 'click'");
    viewTvMineClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_callus, "method 'click'");
    viewTvMineCallus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_about, "method 'click'");
    viewTvMineAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Must be called at most once. A second call finds target null and throws IllegalStateException
   * instead of touching views that have already been cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first, because the field is nulled before the fragment's fields are
    // cleared.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later call to unbind fails right away.
    this.target = null;

    // Clearing these fields stops the fragment from holding on to views of a layout that is no
    // longer shown.
    target.ivMessageIcon = null;
    target.tvName = null;
    target.tvCarNum = null;
    target.tvNoPayNum = null;
    target.tvNoSendNum = null;
    target.tvNoReceiveNum = null;
    target.tvNoCommentNum = null;
    target.tvReturn = null;
    target.ivHeader = null;
    target.ivBack = null;
    target.tvLanguage = null;
    target.tvLoginOut = null;
    target.scrollView = null;

    // Each listener refers to target. Removing it from the view, and then dropping the view
    // itself, breaks the link in both directions.
    viewLoginOut.setOnClickListener(null);
    viewLoginOut = null;
    viewRlMessage.setOnClickListener(null);
    viewRlMessage = null;
    viewRlCollect.setOnClickListener(null);
    viewRlCollect = null;
    viewTvMineCustormservice.setOnClickListener(null);
    viewTvMineCustormservice = null;
    viewRlMarkin.setOnClickListener(null);
    viewRlMarkin = null;
    viewLlPersonal.setOnClickListener(null);
    viewLlPersonal = null;
    viewRlLanguage.setOnClickListener(null);
    viewRlLanguage = null;
    viewLlYh.setOnClickListener(null);
    viewLlYh = null;
    viewLlCar.setOnClickListener(null);
    viewLlCar = null;
    viewTvOrderAll.setOnClickListener(null);
    viewTvOrderAll = null;
    viewLlOrderNopay.setOnClickListener(null);
    viewLlOrderNopay = null;
    viewLlOrderNosend.setOnClickListener(null);
    viewLlOrderNosend = null;
    viewLlOrderNoreceive.setOnClickListener(null);
    viewLlOrderNoreceive = null;
    viewLlOrderNocomment.setOnClickListener(null);
    viewLlOrderNocomment = null;
    viewLlOrderReturn.setOnClickListener(null);
    viewLlOrderReturn = null;
    viewTvMineCard.setOnClickListener(null);
    viewTvMineCard = null;
    viewTvMineMy.setOnClickListener(null);
    viewTvMineMy = null;
    viewTvMineAddress.setOnClickListener(null);
    viewTvMineAddress = null;
    viewTvMineMessage.setOnClickListener(null);
    viewTvMineMessage = null;
    viewTvMineClear.setOnClickListener(null);
    viewTvMineClear = null;
    viewTvMineCallus.setOnClickListener(null);
    viewTvMineCallus = null;
    viewTvMineAbout.setOnClickListener(null);
    viewTvMineAbout = null;
  }
}
