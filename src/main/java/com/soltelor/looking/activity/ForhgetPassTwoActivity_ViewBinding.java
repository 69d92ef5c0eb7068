/*
 * Attaches the password-step activity's code field, top bar and tv_newpass click to the activity,
 * and later detaches them. The constructor fills et_ver and topbar from the given root view and
 * routes tv_newpass clicks to target.click. unbind may run only once, and it leaves those fields
 * null with the listener removed.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForhgetPassTwoActivity_ViewBinding implements Unbinder {
    public ForhgetPassTwoActivity target;

    public View tvNewpassView;

    @UiThread
    public ForhgetPassTwoActivity_ViewBinding(ForhgetPassTwoActivity target) {
        // With no root given, lookups run against the window's decor view, so the activity's
        // layout must already be set when this is constructed.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForhgetPassTwoActivity_ViewBinding(final ForhgetPassTwoActivity target, View source) {
        this.target = target;

        View view;
        target.et_ver = Utils.findRequiredViewAsType(source, R.id.et_ver, "field 'et_ver'", EditText.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        view = Utils.findRequiredView(source, R.id.tv_newpass, "method 'click'");
        tvNewpassView = view;
        // The debouncing listener ignores further clicks until the main thread has run its next
        // queued task, so a quick double tap reaches click only once.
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
        ForhgetPassTwoActivity target = this.target;
        // The first unbind nulls target, so any second call fails here instead of touching cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_ver = null;
        target.topbar = null;

        tvNewpassView.setOnClickListener(null);
        tvNewpassView = null;
    }
}
