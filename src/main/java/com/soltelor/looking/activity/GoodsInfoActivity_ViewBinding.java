/*
 * Binds the product-detail layout to a GoodsInfoActivity. The constructor looks up each required
 * view in a source hierarchy, writes it into a field of the activity, and gives sixteen views a
 * debouncing click listener that forwards to the activity's click(View). Five of those clickable
 * views are also stored on the activity, and each of them uses a single lookup for both jobs. The
 * other eleven are kept only in this class's fields. unbind() clears the activity's fields,
 * removes every listener and drops the held views, and it throws if called again.
 */
package com.soltelor.looking.activity;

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

public class GoodsInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity that the views are written into. It is null after unbind(), which is how a
   * repeated unbind() is detected.
   */
  public GoodsInfoActivity target;

  /**
   * Holds one field per view that got a click listener, whether or not the activity also stores
   * that view, so that unbind() can detach each listener.
   */
  public View ivCollectView;
  public View llOtherShopView;
  public View llOtherCommentView;
  public View rlChooseSizeView;
  public View tvAddCarView;
  public View rlBackView;
  public View ivPriceView;
  public View ivShareView;
  public View tvReserveView;
  public View tvBuynowView;
  public View tvTryView;
  public View tvSizeexView;
  public View tvMoreGoodsView;
  public View llCarView;
  public View llCustormView;
  public View tvMapView;

  /**
   * Uses the activity's decor view as the search root, so the whole window is searched.
   * setContentView must have run already, or the first missing id throws.
   */
  @UiThread
  public GoodsInfoActivity_ViewBinding(GoodsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsInfoActivity_ViewBinding(final GoodsInfoActivity target, View source) {
    this.target = target;

    // The Banner goes into the activity field named viewPager. Like every typed lookup here, a
    // missing id or a view of another class throws IllegalStateException naming the field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", Banner.class);
    // Reused for each clickable view. It carries the raw View from its lookup to the stored
    // reference and the listener setup.
    View view;
    // A view that is both a field and a click target is found once here. castView then checks its
    // class, so the activity field, the reference kept here and the listener all share one
    // instance.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'click'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    // Ignores further clicks until a reset posted to the main thread has run, so a quick double
    // tap reaches click(View) once. Every listener in this class forwards to that one method,
    // which must tell its sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This uses the constructor's final parameter, not this.target. Nulling the field in
        // unbind() therefore does not stop the listener; only removing it does.
        target.click(v);
      }
    });
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_name_show = Utils.findRequiredViewAsType(source, R.id.tv_name_show, "field 'tv_name_show'", TextView.class);
    target.tv_price_show = Utils.findRequiredViewAsType(source, R.id.tv_price_show, "field 'tv_price_show'", TextView.class);
    target.tvGwPrice = Utils.findRequiredViewAsType(source, R.id.tv_gwprice, "field 'tvGwPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
    // Follows the same single-lookup pattern as ivCollect, and the view is kept both on the
    // activity and in llOtherShopView.
    view = Utils.findRequiredView(source, R.id.ll_othershop, "field 'llOtherShop' and method 'click'");
    target.llOtherShop = Utils.castView(view, R.id.ll_othershop, "field 'llOtherShop'", LinearLayout.class);
    llOtherShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_othercomment, "field 'llOtherComment' and method 'click'");
    target.llOtherComment = Utils.castView(view, R.id.ll_othercomment, "field 'llOtherComment'", LinearLayout.class);
    llOtherCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // These views get no listener. Nothing about them is held here, and unbind() only nulls their
    // activity fields.
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", IdeaScrollView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radio_view = Utils.findRequiredViewAsType(source, R.id.radio_view, "field 'radio_view'", LinearLayout.class);
    // layer is taken as a plain View with no class check, unlike the typed lookups around it.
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
    // rl_choosesize is clickable, while the TextView tv_choosesize bound just above is not. Both
    // are stored on the activity.
    view = Utils.findRequiredView(source, R.id.rl_choosesize, "field 'rlChooseSize' and method 'click'");
    target.rlChooseSize = Utils.castView(view, R.id.rl_choosesize, "field 'rlChooseSize'", RelativeLayout.class);
    rlChooseSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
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
    // indicator is bound separately from the Banner, and this class only stores it without
    // connecting the two.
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
    // tvAddCar is the last view bound both as a field and as a click target. The clickable views
    // after it are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_addcar, "field 'tvAddCar' and method 'click'");
    target.tvAddCar = Utils.castView(view, R.id.tv_addcar, "field 'tvAddCar'", TextView.class);
    tvAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // rl_back and the views after it reach the activity only through click(View). Their references
    // live solely in this class so that the listeners can be removed.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_price, "method 'click'");
    ivPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'click'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reserve, "method 'click'");
    tvReserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buynow, "method 'click'");
    tvBuynowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_try, "method 'click'");
    tvTryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sizeex, "method 'click'");
    tvSizeexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_goods, "method 'click'");
    tvMoreGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car, "method 'click'");
    llCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_custorm, "method 'click'");
    llCustormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // If any lookup throws, the constructor stops at that point. Fields and listeners set before
    // the failure stay in place, and no binding object is returned on which unbind() could be
    // called.
    view = Utils.findRequiredView(source, R.id.tv_map, "method 'click'");
    tvMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Overrides must call this version. The activity is copied to a local so the check and the
   * clearing use the same reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsInfoActivity target = this.target;
    // The next line nulls the field, so any later call to unbind() fails at this check instead of
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set on the activity, including the five that are also
    // click targets. The activity keeps running; only its references to these views are dropped.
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

    // Each anonymous listener captured the activity, so detaching it removes the path from the
    // view back to the activity. The field is nulled next so this object holds no view. These
    // fields are non-null here because only a fully constructed binding can be unbound.
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    llOtherShopView.setOnClickListener(null);
    llOtherShopView = null;
    llOtherCommentView.setOnClickListener(null);
    llOtherCommentView = null;
    rlChooseSizeView.setOnClickListener(null);
    rlChooseSizeView = null;
    tvAddCarView.setOnClickListener(null);
    tvAddCarView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivPriceView.setOnClickListener(null);
    ivPriceView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvReserveView.setOnClickListener(null);
    tvReserveView = null;
    tvBuynowView.setOnClickListener(null);
    tvBuynowView = null;
    tvTryView.setOnClickListener(null);
    tvTryView = null;
    tvSizeexView.setOnClickListener(null);
    tvSizeexView = null;
    tvMoreGoodsView.setOnClickListener(null);
    tvMoreGoodsView = null;
    llCarView.setOnClickListener(null);
    llCarView = null;
    llCustormView.setOnClickListener(null);
    llCustormView = null;
    tvMapView.setOnClickListener(null);
    tvMapView = null;
  }
}
