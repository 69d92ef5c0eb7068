/*
 * Connects SearchGoodsListActivity's view fields and its click handler to the views of its layout,
 * and later reverses that. The constructor finds each view by id under the source view and casts
 * it into the matching activity field. Fourteen views get a DebouncingOnClickListener that
 * forwards to the activity's single click(View) method, so click must tell the views apart by id.
 * Those fourteen views are also kept in this object's own fields so unbind can remove their
 * listeners, after it clears every activity field and the target.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchGoodsListActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound; unbind sets it to null, which later marks the bindings as already
     * cleared.
     */
    public SearchGoodsListActivity target;

    /**
     * One field per clickable view, kept only so unbind can remove its listener; each is assigned
     * beside its lookup below.
     */
    public View view7f090233;
    public View view7f090231;
    public View view7f0903ca;
    public View view7f0903aa;
    public View view7f0902da;
    public View view7f0902f3;
    public View view7f0902f1;
    public View view7f0901dc;
    public View view7f090190;
    public View view7f090207;
    public View view7f090237;
    public View view7f09022d;
    public View view7f09018f;
    public View view7f0903d1;

    @UiThread
    public SearchGoodsListActivity_ViewBinding(SearchGoodsListActivity target) {
        // Single-argument form searches the activity's window decor view, so the content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchGoodsListActivity_ViewBinding(final SearchGoodsListActivity target, View source) {
        // Required lookups throw with the quoted field description when an id is missing or its
        // view cannot be cast to the requested type.
        this.target = target;

        View view;
        // et_search is bound as a TextView here, so the activity field needs only that type.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
        // Views that are both fields and click sources are found once, cast into the field, then
        // given the listener.
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'click'");
        target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        view7f090233 = view;
        // Each debouncing listener ignores quick repeat taps and passes the tapped view to click,
        // so one method serves every clickable view here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        // root_view is taken as a plain View, with no cast.
        target.root_view = Utils.findRequiredView(source, R.id.root_view, "field 'root_view'");
        target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'ivCategory'", ImageView.class);
        target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
        target.ivRegion = Utils.findRequiredViewAsType(source, R.id.iv_region, "field 'ivRegion'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_screen, "field 'llScreen' and method 'click'");
        target.llScreen = Utils.castView(view, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
        view7f090231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.ivScreen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
        // The drawer layout is bound like the other fields; nothing here opens or closes it.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerLayout'", DrawerLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'click'");
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        view7f0903ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'click'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        view7f0903aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // rl_brand and rl_size are cast to LinearLayout while rl_price is cast to RelativeLayout,
        // so the layout must use those container types.
        view = Utils.findRequiredView(source, R.id.rl_brand, "field 'rlBrand' and method 'click'");
        target.rlBrand = Utils.castView(view, R.id.rl_brand, "field 'rlBrand'", LinearLayout.class);
        view7f0902da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_size, "field 'rlSize' and method 'click'");
        target.rlSize = Utils.castView(view, R.id.rl_size, "field 'rlSize'", LinearLayout.class);
        view7f0902f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_price, "field 'rlPrice' and method 'click'");
        target.rlPrice = Utils.castView(view, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
        view7f0902f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // iv_search1 is both a field and a click source, unlike the tv_sort, tv_sort1 and tv_city
        // labels bound next.
        view = Utils.findRequiredView(source, R.id.iv_search1, "field 'ivSearch1' and method 'click'");
        target.ivSearch1 = Utils.castView(view, R.id.iv_search1, "field 'ivSearch1'", ImageView.class);
        view7f0901dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
        target.tvSort1 = Utils.findRequiredViewAsType(source, R.id.tv_sort1, "field 'tvSort1'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        // From here the views have no activity field; only their listeners are set, so each is
        // kept solely in this object's field.
        view = Utils.findRequiredView(source, R.id.iv_back1, "method 'click'");
        view7f090190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_category, "method 'click'");
        view7f090207 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sort, "method 'click'");
        view7f090237 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_region, "method 'click'");
        view7f09022d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // iv_back and iv_back1 are separate ids routed to the same click method.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        view7f09018f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // tv_confirm is the last listener set, and unbind detaches it last.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
        view7f0903d1 = view;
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
        SearchGoodsListActivity target = this.target;
        // A second unbind throws because target has already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity fields lets the old views be released once the activity no longer
        // needs them.
        target.etSearch = null;
        target.llSearch = null;
        target.rvGoods = null;
        target.refresh = null;
        target.root_view = null;
        target.ivCategory = null;
        target.ivSort = null;
        target.ivRegion = null;
        target.llScreen = null;
        target.ivScreen = null;
        target.ll_nodata = null;
        target.drawerLayout = null;
        target.tvClear = null;
        target.tvAll = null;
        target.rlBrand = null;
        target.rlSize = null;
        target.rlPrice = null;
        target.tvBrand = null;
        target.tvSize = null;
        target.tvPrice = null;
        target.tvTitle = null;
        target.ivSearch1 = null;
        target.tvSort = null;
        target.tvSort1 = null;
        target.tvCity = null;

        // Each listener is removed before its field is nulled, so no view keeps a reference back
        // to the activity.
        view7f090233.setOnClickListener(null);
        view7f090233 = null;
        view7f090231.setOnClickListener(null);
        view7f090231 = null;
        view7f0903ca.setOnClickListener(null);
        view7f0903ca = null;
        view7f0903aa.setOnClickListener(null);
        view7f0903aa = null;
        view7f0902da.setOnClickListener(null);
        view7f0902da = null;
        view7f0902f3.setOnClickListener(null);
        view7f0902f3 = null;
        view7f0902f1.setOnClickListener(null);
        view7f0902f1 = null;
        view7f0901dc.setOnClickListener(null);
        view7f0901dc = null;
        view7f090190.setOnClickListener(null);
        view7f090190 = null;
        view7f090207.setOnClickListener(null);
        view7f090207 = null;
        view7f090237.setOnClickListener(null);
        view7f090237 = null;
        view7f09022d.setOnClickListener(null);
        view7f09022d = null;
        view7f09018f.setOnClickListener(null);
        view7f09018f = null;
        view7f0903d1.setOnClickListener(null);
        view7f0903d1 = null;
    }
}
