/*
 * Looks up LogisticsNewActivity's top bar and the FrameLayout with id web_view under a root view,
 * assigns them to the activity's fields, and nulls both again in unbind().
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

public class LogisticsNewActivity_ViewBinding implements Unbinder {
    public LogisticsNewActivity target;

    @UiThread
    public LogisticsNewActivity_ViewBinding(LogisticsNewActivity activity) {
        // Uses the window's decor view as the root, so the content view must be set first.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public LogisticsNewActivity_ViewBinding(LogisticsNewActivity target, View source) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        // Typed as FrameLayout, so castView accepts any FrameLayout found at web_view.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", FrameLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        LogisticsNewActivity target = this.target;
        // The first unbind() nulls target, so a second one throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.topbar = null;
        target.webView = null;
    }
}
