/*
 * Binds LogisticsActivity's name and time labels, logistics RecyclerView and top bar from a root
 * view into the activity's fields, and nulls them again in unbind(). No listeners are attached, so
 * unbinding only clears those four fields and this object's target. Construction throws
 * IllegalStateException if an id is missing or names a view of the wrong type, and a second
 * unbind() throws as well.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

public class LogisticsActivity_ViewBinding implements Unbinder {
    public LogisticsActivity target;

    @UiThread
    public LogisticsActivity_ViewBinding(LogisticsActivity activity) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public LogisticsActivity_ViewBinding(LogisticsActivity target, View source) {
        this.target = target;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rvLogistics = Utils.findRequiredViewAsType(source, R.id.rv_logistics, "field 'rvLogistics'", RecyclerView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        LogisticsActivity target = this.target;
        // target serves as the bound flag: it is null only after a previous unbind().
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvName = null;
        target.tvTime = null;
        target.rvLogistics = null;
        target.topbar = null;
    }
}
