/*
 * Looks up the remark text view and three buttons in the activity's view tree, and routes every
 * button's click to the activity's clcik(View). Each button view is kept in its own field so
 * unbind() can detach its listener. unbind() must run once, after construction.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NoRegistActivity_ViewBinding implements Unbinder {
  public NoRegistActivity target;

  /**
   * Holds the tv_regist button; the next two fields hold tv_change and tv_nologin. unbind() uses
   * them to reach the listeners, because none of these buttons is a field on the activity.
   */
  public View view7f090455;

  public View view7f0903c2;

  public View view7f090425;

  @UiThread
  public NoRegistActivity_ViewBinding(NoRegistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any required id is missing, this constructor throws, and the views bound earlier keep their
   * listeners.
   */
  @UiThread
  public NoRegistActivity_ViewBinding(final NoRegistActivity target, View source) {
    this.target = target;

    View view;
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // The method name is spelled as it is on the activity. The quoted string is used only in the
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_regist, "method 'clcik'");
    view7f090455 = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // finished its main-thread cycle. This stops a double tap from starting RegisterActivity
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clcik(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'clcik'");
    view7f0903c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clcik(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nologin, "method 'clcik'");
    view7f090425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clcik(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoRegistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemark = null;

    // The listeners capture target. Clearing them lets the destroyed activity be released.
    view7f090455.setOnClickListener(null);
    view7f090455 = null;
    view7f0903c2.setOnClickListener(null);
    view7f0903c2 = null;
    view7f090425.setOnClickListener(null);
    view7f090425 = null;
  }
}
