/*
 * Links BrandGoodsActivity's view fields to views found under a source view and routes clicks from
 * eighteen views to the activity's single click method. Each lookup requires the view to exist,
 * and typed lookups also require the expected class; when either check fails, the error quotes the
 * field or method text. A view that is both a field and a click source is found once and reused
 * for both, while click-only views are kept just in this class's View fields. unbind nulls every
 * activity field, then removes each stored listener and drops the stored views.
 */
package com.soltelor.looking.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltelor.looking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect a repeat call.
     */
    public BrandGoodsActivity target;

    /**
     * Each of these holds a view that received a click listener and is kept only so unbind can
     * remove that listener. All are set in the constructor and null after unbind.
     */
    public View llScreenView;
    public View llScreen1View;
    public View tvClearView;
    public View tvAllView;
    public View rlBrandView;
    public View rlSizeView;
    public View rlPriceView;
    public View ivOpenView;
    /**
     * This field and the ones after it belong to views bound only for clicks; the ones above also
     * back an activity field.
     */
    public View ivBack1View;
    public View ivBackView;
    public View llCategoryView;
    public View llCategory1View;
    public View llSortView;
    public View llSort1View;
    public View llRegionView;
    public View llRegion1View;
    public View ivBack2View;
    public View tvConfirmView;

    @UiThread
    public BrandGoodsActivity_ViewBinding(BrandGoodsActivity target) {
        // Defaults the source to the window's decor view, so this form needs the activity's layout
        // already in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BrandGoodsActivity_ViewBinding(final BrandGoodsActivity target, View source) {
        this.target = target;

        // Reused for each click source. The listeners capture target, not this variable, so
        // reassigning it leaves earlier listeners unchanged.
        View view;
        // Plain field bindings come first. A missing id or a view of the wrong class throws
        // IllegalStateException naming the field.
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        // root_view is taken as a plain View with no class check.
        target.root_view = Utils.findRequiredView(source, R.id.root_view, "field 'root_view'");
        target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'ivCategory'", ImageView.class);
        target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
        target.ivRegion = Utils.findRequiredViewAsType(source, R.id.iv_region, "field 'ivRegion'", ImageView.class);
        // Found once, then cast for the field and stored for listener removal, so the field and
        // the click source are the same view object.
        view = Utils.findRequiredView(source, R.id.ll_screen, "field 'llScreen' and method 'click'");
        target.llScreen = Utils.castView(view, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
        llScreenView = view;
        // Every listener forwards to the same click method, passing the tapped view so the
        // activity can tell the sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // iv_screen is only a field, while the ll_screen container beside it carries the click.
        target.ivScreen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
        target.ivCategory1 = Utils.findRequiredViewAsType(source, R.id.iv_category1, "field 'ivCategory1'", ImageView.class);
        target.ivSort1 = Utils.findRequiredViewAsType(source, R.id.iv_sort1, "field 'ivSort1'", ImageView.class);
        target.ivRegion1 = Utils.findRequiredViewAsType(source, R.id.iv_region1, "field 'ivRegion1'", ImageView.class);
        // Counterpart of ll_screen with the same handler; click receives this view, not ll_screen.
        view = Utils.findRequiredView(source, R.id.ll_screen1, "field 'llScreen1' and method 'click'");
        target.llScreen1 = Utils.castView(view, R.id.ll_screen1, "field 'llScreen1'", LinearLayout.class);
        llScreen1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.ivScreen1 = Utils.findRequiredViewAsType(source, R.id.iv_screen1, "field 'ivScreen1'", ImageView.class);
        // ll_nodata and drawerLayout are checked against LinearLayout and DrawerLayout; a layout
        // holding other classes fails here.
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerLayout'", DrawerLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'click'");
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        tvClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // tv_all, like tv_clear above, is both a TextView field and a click source.
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'click'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        tvAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_brand, "field 'rlBrand' and method 'click'");
        // rl_brand, and rl_size after it, must be LinearLayout in the layout whatever their prefix
        // suggests; castView rejects any other class.
        target.rlBrand = Utils.castView(view, R.id.rl_brand, "field 'rlBrand'", LinearLayout.class);
        rlBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_size, "field 'rlSize' and method 'click'");
        target.rlSize = Utils.castView(view, R.id.rl_size, "field 'rlSize'", LinearLayout.class);
        rlSizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_price, "field 'rlPrice' and method 'click'");
        // rl_price is the one in this group checked against RelativeLayout.
        target.rlPrice = Utils.castView(view, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
        rlPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Display-only views follow until iv_open; they get fields but no listener.
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
        target.tvBrandContent = Utils.findRequiredViewAsType(source, R.id.tv_brand_content, "field 'tvBrandContent'", TextView.class);
        target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        // iv_open is the last view bound both as a field and as a click source.
        view = Utils.findRequiredView(source, R.id.iv_open, "field 'ivOpen' and method 'click'");
        target.ivOpen = Utils.castView(view, R.id.iv_open, "field 'ivOpen'", ImageView.class);
        ivOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Fields only again. rv_sort1 must be an ExpandableListView and scrollView a
        // NestedScrollView.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // rootView1 and tvTitle1 are typed lookups, unlike the untyped root_view above.
        target.rootView1 = Utils.findRequiredViewAsType(source, R.id.root_view1, "field 'rootView1'", LinearLayout.class);
        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
        target.flTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'flTop'", FrameLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.rvSort1 = Utils.findRequiredViewAsType(source, R.id.rv_sort1, "field 'rvSort1'", ExpandableListView.class);
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
        target.tvSort1 = Utils.findRequiredViewAsType(source, R.id.tv_sort1, "field 'tvSort1'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        // Click-only views start here: the description names only the method, and the view is kept
        // solely in its View field.
        view = Utils.findRequiredView(source, R.id.iv_back1, "method 'click'");
        ivBack1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // iv_back has no activity field; only its listener and the View kept for unbind tie it to
        // this class.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // The category, sort and region entries each come in a plain and a 1-suffixed form, and
        // all six go to click.
        view = Utils.findRequiredView(source, R.id.ll_category, "method 'click'");
        llCategoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_category1, "method 'click'");
        llCategory1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sort, "method 'click'");
        llSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sort1, "method 'click'");
        llSort1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_region, "method 'click'");
        llRegionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_region1, "method 'click'");
        llRegion1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // iv_back2 joins iv_back and iv_back1 as a third click-only source handled by click.
        view = Utils.findRequiredView(source, R.id.iv_back2, "method 'click'");
        ivBack2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // tv_confirm is bound for clicks only; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
        tvConfirmView = view;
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
        BrandGoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest means a repeat call stops at the check above.
        this.target = null;

        // Nulls every field the constructor assigned, including those whose views also carry
        // listeners.
        target.rvGoods = null;
        target.refresh = null;
        target.root_view = null;
        target.ivCategory = null;
        target.ivSort = null;
        target.ivRegion = null;
        target.llScreen = null;
        target.ivScreen = null;
        target.ivCategory1 = null;
        target.ivSort1 = null;
        target.ivRegion1 = null;
        target.llScreen1 = null;
        target.ivScreen1 = null;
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
        target.ivThumb = null;
        target.tvBrandContent = null;
        target.tvBrandName = null;
        target.ivLogo = null;
        target.ivOpen = null;
        target.rlTitle = null;
        target.rootView1 = null;
        target.tvTitle1 = null;
        target.flTop = null;
        target.scrollView = null;
        target.rvSort1 = null;
        target.tvSort = null;
        target.tvSort1 = null;
        target.tvCity = null;

        // Each stored click source loses its listener before its reference is dropped, so the
        // views no longer reach the activity through the captured target.
        llScreenView.setOnClickListener(null);
        llScreenView = null;
        llScreen1View.setOnClickListener(null);
        llScreen1View = null;
        tvClearView.setOnClickListener(null);
        tvClearView = null;
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        rlBrandView.setOnClickListener(null);
        rlBrandView = null;
        rlSizeView.setOnClickListener(null);
        rlSizeView = null;
        rlPriceView.setOnClickListener(null);
        rlPriceView = null;
        ivOpenView.setOnClickListener(null);
        ivOpenView = null;
        ivBack1View.setOnClickListener(null);
        ivBack1View = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llCategoryView.setOnClickListener(null);
        llCategoryView = null;
        llCategory1View.setOnClickListener(null);
        llCategory1View = null;
        llSortView.setOnClickListener(null);
        llSortView = null;
        llSort1View.setOnClickListener(null);
        llSort1View = null;
        llRegionView.setOnClickListener(null);
        llRegionView = null;
        llRegion1View.setOnClickListener(null);
        llRegion1View = null;
        ivBack2View.setOnClickListener(null);
        ivBack2View = null;
        // tv_confirm is the last listener removed; after this every View field in this class is
        // null.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
