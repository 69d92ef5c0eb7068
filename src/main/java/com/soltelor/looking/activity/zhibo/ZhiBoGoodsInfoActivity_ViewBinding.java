/*
 * Binds the views of a goods-detail screen's inflated layout to fields on ZhiBoGoodsInfoActivity,
 * and routes taps on sixteen of those views to that activity's single click(View) method. The
 * constructor looks up each view by resource id, casts it to its declared field type, and for
 * clickable views installs a debouncing listener while keeping the view in one of this binder's
 * own fields. unbind() reverses this: it clears the activity's view fields, detaches every
 * listener it installed and drops its own references. Construction must happen after the layout is
 * in place, and unbind() may run only once per binder.
 */
package com.soltelor.looking.activity.zhibo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.soltelor.looking.R;
import com.soltelor.looking.view.IdeaScrollView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZhiBoGoodsInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; it stays set from construction until unbind(), and null
     * here is how unbind() detects a second call.
     */
    public ZhiBoGoodsInfoActivity target;

    /**
     * Each of these sixteen fields holds one view that got a click listener. They exist so
     * unbind() can detach exactly those listeners later. For views bound only for clicks (no
     * activity field), such as the ones looked up from the back row onward, this is the binder's
     * only reference to the view.
     */
    public View view7f0901ac;
    public View view7f090242;
    public View view7f090241;
    public View view7f090302;
    public View view7f0903c6;
    public View view7f0903e0;
    public View view7f090220;
    public View view7f0902f9;
    public View view7f0901d6;
    public View view7f0901f1;
    public View view7f09049b;
    public View view7f0904cd;
    public View view7f0904bb;
    public View view7f090455;
    public View view7f09022b;
    public View view7f090443;


    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set; otherwise the required-view lookups below fail for the first missing id.
     */
    @UiThread
    public ZhiBoGoodsInfoActivity_ViewBinding(ZhiBoGoodsInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhiBoGoodsInfoActivity_ViewBinding(final ZhiBoGoodsInfoActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call does the lookup and the cast in one step. The quoted
        // description only feeds the error message when the id is absent or the view has the wrong
        // type, so it has no effect on a successful bind.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", Banner.class);
        // Views that need both a field and a click handler are found once as a plain View. The
        // same instance is then cast into the field, stored in a binder field and given a
        // listener, so all three refer to one object.
        View view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'click'");
        target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        view7f0901ac = view;
        // The debouncing listener lets through one click per frame across all such listeners. A
        // rapid double tap, or two buttons tapped together, reaches click() only once until the
        // main thread re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor forwards to the same target.click, so that
                // method has to tell the sources apart itself, for example by p0's id.
                target.click(p0);
            }
        });
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tv_name_show = Utils.findRequiredViewAsType(source, R.id.tv_name_show, "field 'tv_name_show'", TextView.class);
        target.tv_price_show = Utils.findRequiredViewAsType(source, R.id.tv_price_show, "field 'tv_price_show'", TextView.class);
        target.tvGwPrice = Utils.findRequiredViewAsType(source, R.id.tv_gwprice, "field 'tvGwPrice'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
        // The local view variable is reused for each clickable view. The previous view must
        // already be stored in its binder field, as done just above, before this reassignment, or
        // unbind() could not reach it.
        view = Utils.findRequiredView(source, R.id.ll_othershop, "field 'llOtherShop' and method 'click'");
        target.llOtherShop = Utils.castView(view, R.id.ll_othershop, "field 'llOtherShop'", LinearLayout.class);
        view7f090242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_othercomment, "field 'llOtherComment' and method 'click'");
        target.llOtherComment = Utils.castView(view, R.id.ll_othercomment, "field 'llOtherComment'", LinearLayout.class);
        view7f090241 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", IdeaScrollView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.radio_view = Utils.findRequiredViewAsType(source, R.id.radio_view, "field 'radio_view'", LinearLayout.class);
        // layer is the only binding here kept as a plain View with no cast, so any view type at
        // that id is accepted.
        target.layer = Utils.findRequiredView(source, R.id.layer, "field 'layer'");
        target.llDetail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'llDetail'", LinearLayout.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.llBrand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'llBrand'", LinearLayout.class);
        target.llShop = Utils.findRequiredViewAsType(source, R.id.shop, "field 'llShop'", LinearLayout.class);
        target.llComment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'llComment'", LinearLayout.class);
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'llRemark'", LinearLayout.class);
        target.headerParent = Utils.findRequiredViewAsType(source, R.id.headerparent, "field 'headerParent'", LinearLayout.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
        target.tvChooseSize = Utils.findRequiredViewAsType(source, R.id.tv_choosesize, "field 'tvChooseSize'", TextView.class);
        // Same find, cast, store and listen sequence as the collect icon; tapping the size-choice
        // row reaches click() with this RelativeLayout as p0.
        view = Utils.findRequiredView(source, R.id.rl_choosesize, "field 'rlChooseSize' and method 'click'");
        target.rlChooseSize = Utils.castView(view, R.id.rl_choosesize, "field 'rlChooseSize'", RelativeLayout.class);
        view7f090302 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.foot = Utils.findRequiredViewAsType(source, R.id.foot, "field 'foot'", LinearLayout.class);
        target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand_goods, "field 'rvBrand'", RecyclerView.class);
        target.goodsdetailnns = Utils.findRequiredViewAsType(source, R.id.goodsdetailnns, "field 'goodsdetailnns'", TextView.class);
        target.goodsdetailbrand = Utils.findRequiredViewAsType(source, R.id.goodsdetailbrand, "field 'goodsdetailbrand'", TextView.class);
        target.goodsdetailbrand1 = Utils.findRequiredViewAsType(source, R.id.goodsdetailbrand1, "field 'goodsdetailbrand1'", TextView.class);
        target.goodsdetailname = Utils.findRequiredViewAsType(source, R.id.goodsdetailname, "field 'goodsdetailname'", TextView.class);
        target.iv_modul = Utils.findRequiredViewAsType(source, R.id.iv_modul, "field 'iv_modul'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvMo1 = Utils.findRequiredViewAsType(source, R.id.tv_mo1, "field 'tvMo1'", TextView.class);
        target.tvBrandContent = Utils.findRequiredViewAsType(source, R.id.tv_brandcontent, "field 'tvBrandContent'", TextView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
        target.tvModul = Utils.findRequiredViewAsType(source, R.id.tv_modul, "field 'tvModul'", TextView.class);
        target.llModul = Utils.findRequiredViewAsType(source, R.id.ll_modul, "field 'llModul'", LinearLayout.class);
        // Types can come from outside the app, such as the banner library's indicator; the cast
        // fails if the layout declares a different class at this id.
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", RectangleIndicator.class);
        target.llNoComment = Utils.findRequiredViewAsType(source, R.id.ll_nocomment, "field 'llNoComment'", LinearLayout.class);
        target.goodsdetailys = Utils.findRequiredViewAsType(source, R.id.goodsdetailys, "field 'goodsdetailys'", TextView.class);
        target.goodsdetailxj = Utils.findRequiredViewAsType(source, R.id.goodsdetailxj, "field 'goodsdetailxj'", TextView.class);
        target.goodsdetailcf = Utils.findRequiredViewAsType(source, R.id.goodsdetailcf, "field 'goodsdetailcf'", TextView.class);
        target.goodsdetailxd = Utils.findRequiredViewAsType(source, R.id.goodsdetailxd, "field 'goodsdetailxd'", TextView.class);
        target.llYs = Utils.findRequiredViewAsType(source, R.id.ll_ys, "field 'llYs'", LinearLayout.class);
        target.llXj = Utils.findRequiredViewAsType(source, R.id.ll_xj, "field 'llXj'", LinearLayout.class);
        target.llCf = Utils.findRequiredViewAsType(source, R.id.ll_cf, "field 'llCf'", LinearLayout.class);
        target.llXd = Utils.findRequiredViewAsType(source, R.id.ll_xd, "field 'llXd'", LinearLayout.class);
        target.ivCountry = Utils.findRequiredViewAsType(source, R.id.iv_country, "field 'ivCountry'", ImageView.class);
        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
        target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
        target.ivNoStock = Utils.findRequiredViewAsType(source, R.id.iv_nostock, "field 'ivNoStock'", ImageView.class);
        // The add-to-cart, buy-now and cart views below are both fields on the activity and click
        // sources, so the activity can change their text or state while taps still go through
        // click().
        view = Utils.findRequiredView(source, R.id.tv_addcar, "field 'tvAddCar' and method 'click'");
        target.tvAddCar = Utils.castView(view, R.id.tv_addcar, "field 'tvAddCar'", TextView.class);
        view7f0903c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'root'", RelativeLayout.class);
        target.tvDzTime = Utils.findRequiredViewAsType(source, R.id.tv_dztime, "field 'tvDzTime'", TextView.class);
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_buynow, "field 'tv_buynow' and method 'click'");
        target.tv_buynow = Utils.castView(view, R.id.tv_buynow, "field 'tv_buynow'", TextView.class);
        view7f0903e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_car, "field 'll_car' and method 'click'");
        target.ll_car = Utils.castView(view, R.id.ll_car, "field 'll_car'", LinearLayout.class);
        view7f090220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // From here to the end of the constructor, views are bound only for clicks: the activity
        // has no field for them, and the description names only the method. If one of these ids
        // leaves the layout, construction fails instead of the tap silently doing nothing.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
        view7f0902f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_price, "method 'click'");
        view7f0901d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'click'");
        view7f0901f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reserve, "method 'click'");
        view7f09049b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_try, "method 'click'");
        view7f0904cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sizeex, "method 'click'");
        view7f0904bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_goods, "method 'click'");
        view7f090455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // These last two click-only bindings follow the same pattern; their binder fields are the
        // last ones that unbind() clears.
        view = Utils.findRequiredView(source, R.id.ll_custorm, "method 'click'");
        view7f09022b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_map, "method 'click'");
        view7f090443 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Subclasses that override unbind() must call this implementation, as the CallSuper annotation
     * requires, or the activity keeps its view references and listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is copied into a local variable and the field is nulled before the views are
        // released. A second call therefore sees null and throws instead of clearing fields again.
        ZhiBoGoodsInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each view field lets the activity release the view tree. After this, any
        // activity code that reads these fields gets null, so such code must not run once the
        // bindings are cleared.
        target.viewPager = null;
        target.ivCollect = null;
        target.tvBrand = null;
        target.tvName = null;
        target.tv_name_show = null;
        target.tv_price_show = null;
        target.tvGwPrice = null;
        target.tvPrice = null;
        target.rvShop = null;
        target.llOtherShop = null;
        target.llOtherComment = null;
        target.rvComment = null;
        target.tvComment = null;
        target.scrollView = null;
        target.radioGroup = null;
        target.radio_view = null;
        target.layer = null;
        target.llDetail = null;
        target.llInfo = null;
        target.llBrand = null;
        target.llShop = null;
        target.llComment = null;
        target.llRemark = null;
        target.headerParent = null;
        target.header = null;
        target.tvChooseSize = null;
        target.rlChooseSize = null;
        target.foot = null;
        target.rvBrand = null;
        target.goodsdetailnns = null;
        target.goodsdetailbrand = null;
        target.goodsdetailbrand1 = null;
        target.goodsdetailname = null;
        target.iv_modul = null;
        target.tvContent = null;
        target.tvMo1 = null;
        target.tvBrandContent = null;
        target.tvCarNum = null;
        target.tvModul = null;
        target.llModul = null;
        target.indicator = null;
        target.llNoComment = null;
        target.goodsdetailys = null;
        target.goodsdetailxj = null;
        target.goodsdetailcf = null;
        target.goodsdetailxd = null;
        target.llYs = null;
        target.llXj = null;
        target.llCf = null;
        target.llXd = null;
        target.ivCountry = null;
        target.tvCountry = null;
        target.llBanner = null;
        target.ivNoStock = null;
        target.tvAddCar = null;
        target.root = null;
        target.tvDzTime = null;
        target.tvReturn = null;
        target.tvDz = null;
        target.tv_buynow = null;
        target.ll_car = null;

        // Each listener holds the activity through its final target capture, so detaching all
        // sixteen breaks the view-to-activity link. Every one of these fields was assigned in the
        // constructor, so none is null here on the first and only valid call.
        view7f0901ac.setOnClickListener(null);
        view7f0901ac = null;
        view7f090242.setOnClickListener(null);
        view7f090242 = null;
        view7f090241.setOnClickListener(null);
        view7f090241 = null;
        view7f090302.setOnClickListener(null);
        view7f090302 = null;
        view7f0903c6.setOnClickListener(null);
        view7f0903c6 = null;
        view7f0903e0.setOnClickListener(null);
        view7f0903e0 = null;
        view7f090220.setOnClickListener(null);
        view7f090220 = null;
        view7f0902f9.setOnClickListener(null);
        view7f0902f9 = null;
        view7f0901d6.setOnClickListener(null);
        view7f0901d6 = null;
        view7f0901f1.setOnClickListener(null);
        view7f0901f1 = null;
        view7f09049b.setOnClickListener(null);
        view7f09049b = null;
        view7f0904cd.setOnClickListener(null);
        view7f0904cd = null;
        view7f0904bb.setOnClickListener(null);
        view7f0904bb = null;
        view7f090455.setOnClickListener(null);
        // The order of detaching does not matter. Each view's listener is removed before its field
        // is nulled, because afterwards the binder has no way left to reach that view.
        view7f090455 = null;
        view7f09022b.setOnClickListener(null);
        view7f09022b = null;
        view7f090443.setOnClickListener(null);
        view7f090443 = null;
    }
}
