/*
 * Links BrandActivity's four view fields to views found under a source view and routes clicks on
 * the confirm view to BrandActivity.click; unbind clears the fields and that listener.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltelor.looking.R;
import com.soltelor.looking.view.SideBarLayout;
import com.soltelor.looking.view.Topbar;

public class BrandActivity_ViewBinding implements Unbinder {
    public BrandActivity target;

    public View tvConfirmView;

    @UiThread
    public BrandActivity_ViewBinding(BrandActivity target) {
        // Uses the window's decor view as the source, so the layout must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BrandActivity_ViewBinding(final BrandActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
        // A single lookup fills the tvConfirm field and also supplies the view that gets the click
        // listener.
        View view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'click'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        // The debouncing listener drops repeated taps that arrive in quick succession before
        // calling click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.sideBarSortView = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sideBarSortView'", SideBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrandActivity target = this.target;
        // target is nulled just below, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.rvBrand = null;
        target.tvConfirm = null;
        target.sideBarSortView = null;

        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
