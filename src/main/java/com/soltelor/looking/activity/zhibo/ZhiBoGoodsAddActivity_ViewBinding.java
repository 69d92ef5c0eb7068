/*
 * Connects the goods-add screen to its layout: the constructor looks up four required views by id
 * and stores them in the activity's fields. It also attaches a debounced click listener to the add
 * button that forwards to the activity's click method. unbind clears those fields and the
 * listener, and it may be called only once.
 */
package com.soltelor.looking.activity.zhibo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.soltelor.looking.R;
import com.soltelor.looking.view.Topbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZhiBoGoodsAddActivity_ViewBinding implements Unbinder {
    public ZhiBoGoodsAddActivity target;
    public View tvAddView;

    @UiThread
    public ZhiBoGoodsAddActivity_ViewBinding(ZhiBoGoodsAddActivity target) {
        // Uses the window's decor view as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhiBoGoodsAddActivity_ViewBinding(final ZhiBoGoodsAddActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'topbar'", Topbar.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'click'");
        // Keeps a reference to the add button so unbind can detach its listener.
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhiBoGoodsAddActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.topbar = null;
        target.rvGoods = null;
        target.refresh = null;
        target.ll_nodata = null;

        tvAddView.setOnClickListener(null);
        tvAddView = null;
    }
}
