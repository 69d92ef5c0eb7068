/*
 * Connects an ExchangeOrderAddActivity to its layout. The constructor looks up each required view
 * under a source view, assigns it to the activity's fields, and attaches debounced click listeners
 * that all forward to the activity's click method. Five clickable views are also kept in this
 * object's own fields, so unbind can later detach their listeners. The binding must be built after
 * the layout exists, and unbind may run only once; after it, the activity's view fields and the
 * stored views are all null.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltelor.looking.R;
import com.soltelor.looking.view.EditTextWithScrollView;
import com.soltelor.looking.view.Topbar;

public class ExchangeOrderAddActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats null here as the sign that bindings
     * were already cleared.
     */
    public ExchangeOrderAddActivity target;

    /**
     * The views that carry click listeners, kept so unbind can reach them after the activity's
     * fields are nulled; the add-picture view is stored both here and in the activity.
     */
    public View view7f09018d;
    public View view7f0902de;
    public View view7f0902d5;
    public View view7f0903d1;
    public View view7f0902f3;

    @UiThread
    public ExchangeOrderAddActivity_ViewBinding(ExchangeOrderAddActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExchangeOrderAddActivity_ViewBinding(final ExchangeOrderAddActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the quoted field if the id is absent or
        // the view has another type, so a layout change that drops one of these views fails right
        // at binding.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.tvResonal = Utils.findRequiredViewAsType(source, R.id.tv_resonal, "field 'tvResonal'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditTextWithScrollView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.rvImgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rvImgs'", RecyclerView.class);
        // The add-picture view is both a field and a click target, so it is found once, cast for
        // the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.iv_addpic, "field 'ivAddPic' and method 'click'");
        target.ivAddPic = Utils.castView(view, R.id.iv_addpic, "field 'ivAddPic'", ImageView.class);
        view7f09018d = view;
        // The debouncing listener ignores rapid repeat taps; all five targets call the same
        // target.click, which must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.ll_imgsremark = Utils.findRequiredViewAsType(source, R.id.ll_imgsremark, "field 'll_imgsremark'", LinearLayout.class);
        target.tvUName = Utils.findRequiredViewAsType(source, R.id.tv_u_name, "field 'tvUName'", TextView.class);
        target.tvUPhone = Utils.findRequiredViewAsType(source, R.id.tv_u_phone, "field 'tvUPhone'", TextView.class);
        target.tvUAddress = Utils.findRequiredViewAsType(source, R.id.tv_u_address, "field 'tvUAddress'", TextView.class);
        // This view and the three after it are only click targets and get no field on the
        // activity.
        view = Utils.findRequiredView(source, R.id.rl_choosereson, "method 'click'");
        view7f0902de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
        view7f0903d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_address, "method 'click'");
        view7f0902d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_size, "method 'click'");
        view7f0902f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local first lets the method clear this.target before it nulls the
        // activity's fields.
        ExchangeOrderAddActivity target = this.target;
        if (target == null) {
            // A second unbind fails here instead of reaching the already-null stored views.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.topbar = null;
        target.rvGoods = null;
        target.tvResonal = null;
        target.tvSize = null;
        target.etContent = null;
        target.tvNum = null;
        target.rvImgs = null;
        target.ivAddPic = null;
        target.ll_imgsremark = null;
        target.tvUName = null;
        target.tvUPhone = null;
        target.tvUAddress = null;

        // Listeners are removed because each anonymous listener holds the activity, and the views
        // would otherwise keep it reachable.
        view7f09018d.setOnClickListener(null);
        view7f09018d = null;
        view7f0902de.setOnClickListener(null);
        view7f0902de = null;
        view7f0903d1.setOnClickListener(null);
        view7f0903d1 = null;
        view7f0902d5.setOnClickListener(null);
        view7f0902d5 = null;
        view7f0902f3.setOnClickListener(null);
        view7f0902f3 = null;
    }
}
