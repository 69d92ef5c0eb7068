/*
 * Finds the profile screen's views in the activity's view tree, stores them in the activity's
 * fields, and hooks 24 clickable views to the activity's single click(View) method. The
 * constructor does all the lookups and listener setup in one pass. Each clickable view is also
 * kept in one of this binding's own view fields, so unbind() can detach its listener later.
 * unbind() is meant to be called once, after construction: it clears the activity's fields and
 * listeners, and a second call throws.
 */
package com.soltelor.looking.activity;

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

public class MineNewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value is how unbind() detects that the
   * bindings were already released.
   */
  public MineNewActivity target;

  /**
   * Holds the view found under R.id.iv_back so unbind() can remove its listener. Each view field
   * below does the same for one other clickable id, and is assigned right after that id is looked
   * up in the constructor.
   */
  public View view7f09018f;

  public View view7f090249;

  public View view7f0902e9;

  public View view7f090229;

  public View view7f0902e1;

  public View view7f0902e8;

  public View view7f090412;

  public View view7f0902e6;

  public View view7f09023f;

  public View view7f090206;

  public View view7f09042e;

  public View view7f090221;

  public View view7f090223;

  public View view7f090222;

  public View view7f090220;

  public View view7f090224;

  public View view7f090410;

  public View view7f090414;

  public View view7f09040e;

  public View view7f090413;

  public View view7f090411;

  public View view7f09040f;

  public View view7f09040d;

  public View view7f090215;

  @UiThread
  public MineNewActivity_ViewBinding(MineNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineNewActivity_ViewBinding(final MineNewActivity target, View source) {
    this.target = target;

    // One reusable local that carries each clickable view from its lookup to its listener and its
    // stored field.
    View view;
    // findRequiredViewAsType looks up the id and casts the result to the given class. The quoted
    // text only names the field in the error message when the view is missing or has the wrong
    // type.
    target.ivMessageIcon = Utils.findRequiredViewAsType(source, R.id.iv_message_icon, "field 'ivMessageIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvNoPayNum = Utils.findRequiredViewAsType(source, R.id.tv_order_nopay_num, "field 'tvNoPayNum'", TextView.class);
    target.tvNoSendNum = Utils.findRequiredViewAsType(source, R.id.tv_order_nosend_num, "field 'tvNoSendNum'", TextView.class);
    target.tvNoReceiveNum = Utils.findRequiredViewAsType(source, R.id.tv_order_noreceive_num, "field 'tvNoReceiveNum'", TextView.class);
    target.tvNoCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_order_nocomment_num, "field 'tvNoCommentNum'", TextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_order_return_num, "field 'tvReturn'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    // The back view is looked up once and then used in three ways: cast into the activity's ivBack
    // field, stored for unbind(), and given a click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f09018f = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
    // debounced click has finished its main-thread cycle. This guards against double taps that
    // would open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same target.click(v). That method has to
        // tell the sources apart by v.getId().
        target.click(v);
      }
    });
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    // The logout view gets the same treatment as the back view: it becomes a field on the activity
    // and is also a click source.
    view = Utils.findRequiredView(source, R.id.login_out, "field 'tvLoginOut' and method 'click'");
    target.tvLoginOut = Utils.castView(view, R.id.login_out, "field 'tvLoginOut'", TextView.class);
    view7f090249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    // From here on, most clickable views bind only the click method and get no activity field. The
    // reference kept in this binding's own field is the only way unbind() can reach them.
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'click'");
    view7f0902e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collect, "method 'click'");
    view7f0902e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_custormservice, "method 'click'");
    view7f090412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_markin, "method 'click'");
    view7f0902e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal, "method 'click'");
    view7f090229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_language, "method 'click'");
    view7f0902e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yh, "method 'click'");
    view7f09023f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car, "method 'click'");
    view7f090206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The "all orders" view and the order-status rows below all forward to click(v) like the
    // others. Only their ids distinguish them inside the activity.
    view = Utils.findRequiredView(source, R.id.tv_order_all, "method 'click'");
    view7f09042e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_nopay, "method 'click'");
    view7f090221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_nosend, "method 'click'");
    view7f090223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_noreceive, "method 'click'");
    view7f090222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_nocomment, "method 'click'");
    view7f090220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_return, "method 'click'");
    view7f090224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_card, "method 'click'");
    view7f090410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_my, "method 'click'");
    view7f090414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_address, "method 'click'");
    view7f09040e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_message, "method 'click'");
    view7f090413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_clear, "method 'click'");
    view7f090411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_callus, "method 'click'");
    view7f09040f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_about, "method 'click'");
    view7f09040d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Last lookup. If any required id earlier in this constructor is missing, the constructor
    // throws at that point, and views bound before it keep their listeners.
    view = Utils.findRequiredView(source, R.id.ll_freebuy, "method 'click'");
    view7f090215 = view;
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
    MineNewActivity target = this.target;
    // A second unbind() call finds target already null and throws. Calls must therefore pair
    // one-to-one with constructions.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means the activity no longer points at views from a layout
    // that is being torn down.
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

    // Each listener is an anonymous class that captures target. Clearing the listener before
    // dropping the field stops the view from keeping the activity reachable.
    view7f09018f.setOnClickListener(null);
    view7f09018f = null;
    view7f090249.setOnClickListener(null);
    view7f090249 = null;
    view7f0902e9.setOnClickListener(null);
    view7f0902e9 = null;
    view7f0902e1.setOnClickListener(null);
    view7f0902e1 = null;
    view7f090412.setOnClickListener(null);
    view7f090412 = null;
    view7f0902e8.setOnClickListener(null);
    view7f0902e8 = null;
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
    view7f0902e6.setOnClickListener(null);
    view7f0902e6 = null;
    view7f09023f.setOnClickListener(null);
    view7f09023f = null;
    view7f090206.setOnClickListener(null);
    view7f090206 = null;
    view7f09042e.setOnClickListener(null);
    view7f09042e = null;
    view7f090221.setOnClickListener(null);
    view7f090221 = null;
    view7f090223.setOnClickListener(null);
    view7f090223 = null;
    view7f090222.setOnClickListener(null);
    view7f090222 = null;
    view7f090220.setOnClickListener(null);
    view7f090220 = null;
    view7f090224.setOnClickListener(null);
    view7f090224 = null;
    view7f090410.setOnClickListener(null);
    view7f090410 = null;
    view7f090414.setOnClickListener(null);
    view7f090414 = null;
    view7f09040e.setOnClickListener(null);
    view7f09040e = null;
    view7f090413.setOnClickListener(null);
    view7f090413 = null;
    view7f090411.setOnClickListener(null);
    view7f090411 = null;
    view7f09040f.setOnClickListener(null);
    view7f09040f = null;
    view7f09040d.setOnClickListener(null);
    view7f09040d = null;
    view7f090215.setOnClickListener(null);
    view7f090215 = null;
  }
}
