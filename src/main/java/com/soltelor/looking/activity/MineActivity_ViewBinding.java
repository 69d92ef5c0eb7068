/*
 * Wires the views of the MineActivity screen into that activity for the ButterKnife library and
 * later undoes the wiring. The constructor looks up each view by resource id inside a root view,
 * stores sixteen of them in the activity's own fields, and gives twenty-four views click listeners
 * that all call the activity's single click(View) method. The binding keeps those twenty-four
 * clickable views in its own fields so that unbind() can later detach their listeners. The binding
 * can be constructed once and unbound once; a second unbind() call throws.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltelor.looking.R;

public class MineActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(). A null value here marks the binding as already
   * released, and unbind() checks it to reject a repeat call.
   */
  public MineActivity target;

  /**
   * Each of these fields holds a view that received a click listener, so unbind() can detach that
   * listener. ivBackView and loginOutView are the same objects as target.ivBack and
   * target.tvLoginOut. The rest have no field on the activity and are reachable only through this
   * binding.
   */
  public View ivBackView;
  public View loginOutView;
  public View rlMessageView;
  public View rlCollectView;
  public View tvMineCustormserviceView;
  public View rlMarkinView;
  public View llPersonalView;
  public View rlLanguageView;
  public View llYhView;
  public View llCarView;
  public View tvOrderAllView;
  public View llOrderNopayView;
  public View llOrderNosendView;
  public View llOrderNoreceiveView;
  public View llOrderNocommentView;
  public View llOrderReturnView;
  public View tvMineCardView;
  public View tvMineMyView;
  public View tvMineAddressView;
  public View tvMineMessageView;
  public View tvMineClearView;
  public View tvMineCallusView;
  public View tvMineAboutView;
  public View llFreebuyView;

  @UiThread
  public MineActivity_ViewBinding(MineActivity target) {
    // The window's decor view is used as the search root, so the lookups cover the whole activity
    // window. The activity's layout must already be set, or the first required lookup fails and
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    // The target is stored before any lookup so that the listener classes and unbind() can use it.
    // If a later lookup throws, construction stops partway and no binding object is returned.
    this.target = target;

    // One local is reused for every view that needs both a field and a listener, or only a
    // listener. After each use, its value is copied into the matching binding field.
    View view;
    // Each findRequiredViewAsType call throws IllegalStateException if the id is missing from the
    // root or the view has a different class. The quoted description string names the field in
    // that error message. For this reason, every listed id must exist in the layout.
    target.ivMessageIcon = Utils.findRequiredViewAsType(source, R.id.iv_message_icon, "field 'ivMessageIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvNoPayNum = Utils.findRequiredViewAsType(source, R.id.tv_order_nopay_num, "field 'tvNoPayNum'", TextView.class);
    target.tvNoSendNum = Utils.findRequiredViewAsType(source, R.id.tv_order_nosend_num, "field 'tvNoSendNum'", TextView.class);
    target.tvNoReceiveNum = Utils.findRequiredViewAsType(source, R.id.tv_order_noreceive_num, "field 'tvNoReceiveNum'", TextView.class);
    target.tvNoCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_order_nocomment_num, "field 'tvNoCommentNum'", TextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_order_return_num, "field 'tvReturn'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    // A view that is both a field and a click target is first found untyped and then cast
    // separately. This keeps the plain View reference for the listener and for ivBackView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending on the main thread. This limit applies across all of these listeners, so two
    // quick taps on different rows run click() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same target.click(View) with the tapped view. The activity must
        // therefore branch on v.getId(), and a newly added clickable id needs a matching case
        // there.
        target.click(v);
      }
    });
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_out, "field 'tvLoginOut' and method 'click'");
    target.tvLoginOut = Utils.castView(view, R.id.login_out, "field 'tvLoginOut'", TextView.class);
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.ivAboutIcon = Utils.findRequiredViewAsType(source, R.id.iv_about_icon, "field 'ivAboutIcon'", ImageView.class);
    // Views whose description reads only "method 'click'" get no field on the activity. The only
    // lasting reference to them is the binding field assigned on the next line.
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'click'");
    rlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collect, "method 'click'");
    rlCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_custormservice, "method 'click'");
    tvMineCustormserviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_markin, "method 'click'");
    rlMarkinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal, "method 'click'");
    llPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_language, "method 'click'");
    rlLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yh, "method 'click'");
    llYhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car, "method 'click'");
    llCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_all, "method 'click'");
    tvOrderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_nopay, "method 'click'");
    llOrderNopayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_nosend, "method 'click'");
    llOrderNosendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_noreceive, "method 'click'");
    llOrderNoreceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_nocomment, "method 'click'");
    llOrderNocommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_return, "method 'click'");
    llOrderReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_card, "method 'click'");
    tvMineCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_my, "method 'click'");
    tvMineMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_address, "method 'click'");
    tvMineAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_message, "method 'click'");
    tvMineMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_clear, "method 'click'");
    tvMineClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_callus, "method 'click'");
    tvMineCallusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_about, "method 'click'");
    tvMineAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // This is the final listener. The constructor's order of lookups has no effect on behaviour
    // beyond which missing id is reported first when several are absent.
    view = Utils.findRequiredView(source, R.id.ll_freebuy, "method 'click'");
    llFreebuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * unbind() is annotated CallSuper, so an override must still call it, or the activity fields and
   * listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineActivity target = this.target;
    // A second call, or a call after target was cleared, fails here instead of silently doing
    // nothing. This check also protects the listener fields below, which would be null by then and
    // would throw NullPointerException on setOnClickListener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the other work, so even if a later step throws, the binding
    // counts as released and cannot be unbound again.
    this.target = null;

    // Nulling the activity's view fields releases its references to the view tree. Activity code
    // that reads any of these sixteen fields after unbind() gets null. For example, a delayed task
    // that sets tvName's text would throw NullPointerException.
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
    target.tvSize = null;
    target.tvCollectNum = null;
    target.ivAboutIcon = null;

    // Each listener is an inner object that captures the activity through the final target
    // parameter. Detaching it stops a view that outlives this binding from keeping the activity
    // reachable or calling click() on it. The binding's own reference is then cleared as well.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
    rlCollectView.setOnClickListener(null);
    rlCollectView = null;
    tvMineCustormserviceView.setOnClickListener(null);
    tvMineCustormserviceView = null;
    rlMarkinView.setOnClickListener(null);
    rlMarkinView = null;
    llPersonalView.setOnClickListener(null);
    llPersonalView = null;
    rlLanguageView.setOnClickListener(null);
    rlLanguageView = null;
    llYhView.setOnClickListener(null);
    llYhView = null;
    llCarView.setOnClickListener(null);
    llCarView = null;
    tvOrderAllView.setOnClickListener(null);
    tvOrderAllView = null;
    llOrderNopayView.setOnClickListener(null);
    llOrderNopayView = null;
    llOrderNosendView.setOnClickListener(null);
    llOrderNosendView = null;
    llOrderNoreceiveView.setOnClickListener(null);
    llOrderNoreceiveView = null;
    llOrderNocommentView.setOnClickListener(null);
    llOrderNocommentView = null;
    llOrderReturnView.setOnClickListener(null);
    llOrderReturnView = null;
    tvMineCardView.setOnClickListener(null);
    tvMineCardView = null;
    tvMineMyView.setOnClickListener(null);
    tvMineMyView = null;
    tvMineAddressView.setOnClickListener(null);
    tvMineAddressView = null;
    tvMineMessageView.setOnClickListener(null);
    tvMineMessageView = null;
    tvMineClearView.setOnClickListener(null);
    tvMineClearView = null;
    tvMineCallusView.setOnClickListener(null);
    tvMineCallusView = null;
    tvMineAboutView.setOnClickListener(null);
    tvMineAboutView = null;
    // This is the last of the twenty-four listener views. Every view that gets a listener in the
    // constructor must also be detached here, so a new clickable view needs entries in the field
    // list, the constructor and this method.
    llFreebuyView.setOnClickListener(null);
    llFreebuyView = null;
  }
}
