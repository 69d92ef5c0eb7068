/*
 * Connects SearchActivity's annotated view fields and its onViewClicked handler to the views of
 * its layout, and later undoes that. The constructor finds each view by id under the source view,
 * casts it into the activity's field, and gives tv_cancel, iv_eliminate and iv_back a
 * DebouncingOnClickListener that forwards to onViewClicked. Those three clickable views are kept
 * in this object's own fields so unbind can detach their listeners. unbind may run once; a second
 * call throws.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.LineBreakLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind; a null value means the bindings were already
     * cleared.
     */
    public SearchActivity target;

    /**
     * Clickable views whose listeners unbind must remove: view7f0903b9 is tv_cancel, view7f0901a2
     * is iv_eliminate, view7f09018f is iv_back.
     */
    public View view7f0903b9;
    public View view7f0901a2;
    public View view7f09018f;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // With only the activity given, lookups search its window's decor view, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception naming the field when the id is absent or the
        // view has another type.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view7f0903b9 = view;
        // The debouncing listener drops rapid repeated clicks before calling onViewClicked, which
        // branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_eliminate, "field 'ivEliminate' and method 'onViewClicked'");
        target.ivEliminate = Utils.castView(view, R.id.iv_eliminate, "field 'ivEliminate'", ImageView.class);
        view7f0901a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvYoulikeSearch = Utils.findRequiredViewAsType(source, R.id.rv_youlike_search, "field 'rvYoulikeSearch'", RecyclerView.class);
        target.lineBreakLayout = Utils.findRequiredViewAsType(source, R.id.lineBreakLayout, "field 'lineBreakLayout'", LineBreakLayout.class);
        // iv_back has no activity field, only the click handler, so it is stored here alone.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f09018f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // Guards against a second unbind, since target is nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.tvCancel = null;
        target.ivEliminate = null;
        target.rvYoulikeSearch = null;
        target.lineBreakLayout = null;

        // Removing the listeners drops their references to the activity along with the view
        // references.
        view7f0903b9.setOnClickListener(null);
        view7f0903b9 = null;
        view7f0901a2.setOnClickListener(null);
        view7f0901a2 = null;
        view7f09018f.setOnClickListener(null);
        view7f09018f = null;
    }
}
