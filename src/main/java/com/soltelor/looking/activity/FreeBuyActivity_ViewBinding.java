/*
 * Connects FreeBuyActivity's top bar and three tab labels to its fields. Clicks on those labels
 * and on the add image are all sent to target.click. Each clickable view is kept in its own field
 * so that unbind can remove its listener. unbind may run only once, and it leaves the activity's
 * bound fields null.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FreeBuyActivity_ViewBinding implements Unbinder {
    public FreeBuyActivity target;

    public View myFbView;
    public View fbView;
    public View freeBuyNoticeView;
    public View addFreebuyView;

    @UiThread
    public FreeBuyActivity_ViewBinding(FreeBuyActivity target) {
        // With no root given, lookups use the window's decor view, so the activity's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FreeBuyActivity_ViewBinding(final FreeBuyActivity target, View source) {
        this.target = target;

        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        // One lookup serves both the field and the click; castView fails if the found view is not
        // a TextView.
        view = Utils.findRequiredView(source, R.id.tv_myfreebuy, "field 'tvMyFb' and method 'click'");
        target.tvMyFb = Utils.castView(view, R.id.tv_myfreebuy, "field 'tvMyFb'", TextView.class);
        myFbView = view;
        // The debouncing listener ignores further clicks until the main thread runs its next
        // queued task, so a double tap switches tabs only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_freebuy, "field 'tvFb' and method 'click'");
        target.tvFb = Utils.castView(view, R.id.tv_freebuy, "field 'tvFb'", TextView.class);
        fbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_freebuynotice, "field 'tvFreeBuyNotice' and method 'click'");
        target.tvFreeBuyNotice = Utils.castView(view, R.id.tv_freebuynotice, "field 'tvFreeBuyNotice'", TextView.class);
        freeBuyNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // The add image is only a click target and gets no field in the activity.
        view = Utils.findRequiredView(source, R.id.iv_addfreebuy, "method 'click'");
        addFreebuyView = view;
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
        FreeBuyActivity target = this.target;
        // The first call nulls target, so a repeated unbind stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.tvMyFb = null;
        target.tvFb = null;
        target.tvFreeBuyNotice = null;

        // Removing each listener drops the view's reference to the activity through target.click.
        myFbView.setOnClickListener(null);
        myFbView = null;
        fbView.setOnClickListener(null);
        fbView = null;
        freeBuyNoticeView.setOnClickListener(null);
        freeBuyNoticeView = null;
        addFreebuyView.setOnClickListener(null);
        addFreebuyView = null;
    }
}
