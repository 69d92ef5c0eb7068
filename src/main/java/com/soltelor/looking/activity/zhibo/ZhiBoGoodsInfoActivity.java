/*
 * Shows one product's details in a bottom sheet three quarters of the screen high. onCreate sizes
 * the window, then doBusiness sends signed JSON POSTs whose callbacks fill the banner, price,
 * description, brand, comment and spec views. The goods request starts a chain: on success it runs
 * updateViewValues and getBrand, getBrand always continues into getCommentList, and getCommentList
 * ends in initAlphaBar, which measures the filled sections to set the scroll anchors for the tab
 * bar. The loaded goods, the spec list and the cart count are shared state read later by the click
 * handler, the size chooser and the login return in onActivityResult. The EventBus registration
 * made in doBusiness is released in onDestroy.
 */
package com.soltelor.looking.activity.zhibo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.BrandGoodsActivity;
import com.soltelor.looking.activity.CommentMoreActivity;
import com.soltelor.looking.activity.CompareSizeActivity;
import com.soltelor.looking.activity.ContactUsActivity;
import com.soltelor.looking.activity.GoogleMap1Activity;
import com.soltelor.looking.activity.LoginActivity;
import com.soltelor.looking.activity.OrderAddActivity;
import com.soltelor.looking.activity.PhotoInfoActivity;
import com.soltelor.looking.activity.ShopInfoActivity;
import com.soltelor.looking.activity.ShoppingCarActivity;
import com.soltelor.looking.activity.TakeGoodsActivity;
import com.soltelor.looking.adapter.ChooseTimeAdapter;
import com.soltelor.looking.adapter.CommentAdapter;
import com.soltelor.looking.adapter.GoodsBrandAdapter;
import com.soltelor.looking.adapter.ImageAdapter;
import com.soltelor.looking.adapter.PicturePagerAdapter;
import com.soltelor.looking.adapter.ShopAdapter;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.base.GoodsDetail;
import com.soltelor.looking.bean.AddCarBean;
import com.soltelor.looking.bean.CarBean;
import com.soltelor.looking.bean.ChooseTimeBean;
import com.soltelor.looking.bean.CommentBean;
import com.soltelor.looking.bean.GoodsBean;
import com.soltelor.looking.bean.GoodsDetailBean;
import com.soltelor.looking.bean.GoodsNewBean;
import com.soltelor.looking.bean.OrderNumBean;
import com.soltelor.looking.bean.ShopBean;
import com.soltelor.looking.bean.ShopIsCollectBean;
import com.soltelor.looking.bean.SizeBean;
import com.soltelor.looking.bean.SizeChooseBean;
import com.soltelor.looking.bean.YhjGetBean;
import com.soltelor.looking.bean.ZBRoomBean;
import com.soltelor.looking.pushbean.AddCarVo;
import com.soltelor.looking.pushbean.GoodsCollectVo;
import com.soltelor.looking.pushbean.GoodsCommentVo;
import com.soltelor.looking.pushbean.GoodsInfoVo;
import com.soltelor.looking.pushbean.GoodsIsCollectVo;
import com.soltelor.looking.pushbean.GoodsListVo;
import com.soltelor.looking.pushbean.GoodsShopVo;
import com.soltelor.looking.pushbean.UserVo;
import com.soltelor.looking.pushbean.YhjGetVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LangUtils;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SPUtils;
import com.soltelor.looking.utils.ShareUtil;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.utils.WxShareUtils;
import com.soltelor.looking.view.ChooseSizePop;
import com.soltelor.looking.view.IdeaScrollView;
import com.soltelor.looking.view.PopWindow;
import com.soltelor.looking.view.YhjPop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.autolayout.AutoLayoutActivity;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Most response handlers return early when isDestroyed is true, so a late reply does not touch the
 * views of a closed screen. Every request is tagged with this activity and signed with the
 * language and the current time.
 */
public class ZhiBoGoodsInfoActivity extends AutoLayoutActivity {
    /**
     * Header bar over the banner; its background goes from transparent white to opaque white as
     * the page scrolls, and initAlphaBar subtracts its parent's measured height from each section
     * offset.
     */
    @BindView(R.id.header)
    public RelativeLayout header;
    /**
     * Image banner, filled by topPager from imagUrls; stopped in onStop and destroyed in
     * onDestroy.
     */
    @BindView(R.id.viewpager)
    public Banner viewPager;
    @BindView(R.id.indicator)
    public RectangleIndicator indicator;
    /**
     * Created in doBusiness. getGoodsDetail, getShop, collectGoods and addCar show its progress
     * dialog, and the request callbacks dismiss it on both success and error.
     */
    public LoadingUtils loadingUtils;

    @BindView(R.id.ll_xd)
    public LinearLayout llXd;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.iv_country)
    public ImageView ivCountry;
    @BindView(R.id.tv_country)
    public TextView tvCountry;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_choosesize)
    public TextView tvChooseSize;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_gwprice)
    public TextView tvGwPrice;
    /**
     * Comment section container; its measured height is part of the fourth tab offset computed in
     * initAlphaBar.
     */
    @BindView(R.id.comment)
    public LinearLayout llComment;
    @BindView(R.id.tv_comment)
    public TextView tvComment;
    @BindView(R.id.rv_comment)
    public RecyclerView rvComment;
    /**
     * Built in initCommentRv over mCommentList; getCommentList refills that list and hands it back
     * through setNewInstance.
     */
    public CommentAdapter mCommentAdapter;

    @BindView(R.id.shop)
    public LinearLayout llShop;
    @BindView(R.id.rv_shop)
    public RecyclerView rvShop;
    /**
     * Built in initShopRv over mShopList, which getShop clears on page 1 and appends to on later
     * pages.
     */
    public ShopAdapter mShopAdapter;
    /**
     * Passed whole to the map screen by the tv_map click, so it holds whatever shops have loaded
     * at that moment, possibly none.
     */
    public ArrayList<ShopBean.Shop> mShopList = new ArrayList<>();
    public ArrayList<ShopBean.Shop> mShopListMore = new ArrayList<>();

    /**
     * Holds at most the single page of three comments that getCommentList requests; cleared before
     * each refill.
     */
    public ArrayList<CommentBean.Comment> mCommentList = new ArrayList<>();

    @BindView(R.id.ll_nocomment)
    public LinearLayout llNoComment;

    @BindView(R.id.ll_othercomment)
    public LinearLayout llOtherComment;

    @BindView(R.id.tv_dz)
    public TextView tvDz;
    @BindView(R.id.tv_dztime)
    public TextView tvDzTime;

    @BindView(R.id.tv_addcar)
    public TextView tvAddCar;
    @BindView(R.id.tv_buynow)
    public TextView tv_buynow;

    @BindView(R.id.detail)
    public LinearLayout llDetail;

    @BindView(R.id.iv_modul)
    public ImageView iv_modul;

    /**
     * Breaks the loop between scrolling and tab checks. onSelectedChanged sets it false while it
     * checks the tab for the visible section, so radioGroupListener does not scroll back to that
     * tab's anchor.
     */
    public boolean isNeedScrollTo = true;

    /**
     * Banner wrapper whose natural height is the base of every tab offset in initAlphaBar.
     */
    @BindView(R.id.ll_banner)
    public LinearLayout llBanner;
    /**
     * Its measured height, less the status bar height, goes to the scroll view, and it is
     * subtracted from each section offset so a section's top lands just below the header.
     */
    @BindView(R.id.headerparent)
    public LinearLayout headerParent;
    /**
     * Section tabs; child i matches child i of radio_view (the underline) and offset i in the list
     * given to setArrayDistance.
     */
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;
    /**
     * Title label in the header, kept at alpha 0 until the header turns opaque.
     */
    @BindView(R.id.tv_name_show)
    public TextView tv_name_show;
    @BindView(R.id.tv_price_show)
    public TextView tv_price_show;
    /**
     * Underline views, one per tab and in the same order; only the checked tab's underline is
     * visible.
     */
    @BindView(R.id.radio_view)
    public LinearLayout radio_view;
    /**
     * Overlay shown by updateViewValues when the goods is off sale or out of stock.
     */
    @BindView(R.id.iv_nostock)
    public ImageView ivNoStock;
    /**
     * Cart badge, shown by getNum and addCar only when there is a count to display.
     */
    @BindView(R.id.tv_car_num)
    public TextView tvCarNum;

    /**
     * Last tab opacity applied by setRadioButtonTextColor, in practice 0 or 1. It starts at 0, so
     * a first call with 0 changes nothing.
     */
    public float currentPercentage = 0;
    /**
     * Cart count, set by getNum (only when positive) and by addCar, and passed to ChooseSizePop
     * whenever the size chooser opens.
     */
    public int cartcount = 0;
    @BindView(R.id.rl_root)
    public RelativeLayout root;

    /**
     * Adapter for the same-brand grid over mBrandList, created in initBrand.
     */
    public GoodsBrandAdapter brandAdapter;

    /**
     * Runs when a tab is checked. It forces the header, tab bar and header labels fully opaque,
     * shows only the checked tab's underline and scrolls to that section when isNeedScrollTo is
     * true. radio_view and radioGroup are indexed together, so both must have the same number of
     * children.
     */
    public RadioGroup.OnCheckedChangeListener radioGroupListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            // Opacity 1 gives opaque white (alpha 255), however far the page has scrolled, so
            // tapping a tab always reveals the header.
            int color = getAlphaColor(1);
            header.setBackgroundDrawable(new ColorDrawable(color));
            radioGroup.setBackgroundDrawable(new ColorDrawable(color));
            tv_name_show.setAlpha(1);
            tv_price_show.setAlpha(1);
            radioGroup.setAlpha(1);
            // This call stores 1 in currentPercentage when the stored value differs by at least
            // 0.1, so the loop below colours the text at full opacity.
            setRadioButtonTextColor(1);
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                RadioButton rb = (RadioButton) radioGroup.getChildAt(i);
                radio_view.getChildAt(i).setVisibility(rb.isChecked() ? View.VISIBLE :
                        View.INVISIBLE);
                rb.setTextColor(rb.isChecked() ? getRadioCheckedAlphaColor(currentPercentage) :
                        getRadioAlphaColor(currentPercentage));
                if (rb.isChecked() && isNeedScrollTo) {
                    // setPosition gets the tab index; the matching scroll offset comes from the
                    // list passed to setArrayDistance in initAlphaBar.
                    scrollView.setPosition(i);
                }
            }
        }
    };
    /**
     * Custom scroll view that reports a scroll percentage for the header fade and the index of the
     * section in view; all of this is set up in initAlphaBar.
     */
    @BindView(R.id.scrollView)
    public IdeaScrollView scrollView;

    /**
     * Banner URLs split from the comma-separated thumb field. The whole list is also sent to the
     * photo viewer when a banner image is tapped.
     */
    public ArrayList<String> imagUrls = new ArrayList<>();
    public PicturePagerAdapter picturePagerAdapter;
    /**
     * Goods id from the launching intent's cId extra; each request about this product sends it as
     * gid.
     */
    public String cId;
    public String sizeName = "";
    public boolean isShow = false;
    /**
     * Spec groups from getSize, each holding an item list. The first item of every group is
     * pre-marked as chosen before the list reaches ChooseSizePop.
     */
    public ArrayList<SizeBean.Size> sizeList = new ArrayList<>();

    @BindView(R.id.rl_choosesize)
    public RelativeLayout rlChooseSize;
    /**
     * Copied from the goods detail; the value "0" hides the size row.
     */
    public String hasoption = "";
    /**
     * Paging state for getShop: page 1 makes the reply replace the shop list instead of appending
     * to it, and pageSize asks for three shops per page.
     */
    public int page = 1;
    public int pageSize = 3;
    /**
     * Set only after a successful detail reply, so click cases that need it break out while it is
     * still null. The buy path writes total, option id and goods id into this same object before
     * sending it on.
     */
    public GoodsDetail goods;
    /**
     * Replaced by getBrand's reply only when that reply has at least one item; grid clicks read
     * the goods id from it.
     */
    public ArrayList<GoodsBean.Goods> mBrandList = new ArrayList<>();
    @BindView(R.id.rv_brand_goods)
    public RecyclerView rvBrand;
    @BindView(R.id.tv_brand)
    public TextView tvBrand;

    @BindView(R.id.layer)
    public View layer;

    @BindView(R.id.tv_brandcontent)
    public TextView tvBrandContent;
    @BindView(R.id.goodsdetailnns)
    public TextView goodsdetailnns;
    @BindView(R.id.goodsdetailbrand)
    public TextView goodsdetailbrand;
    @BindView(R.id.goodsdetailbrand1)
    public TextView goodsdetailbrand1;
    @BindView(R.id.goodsdetailname)
    public TextView goodsdetailname;
    @BindView(R.id.goodsdetailxj)
    public TextView goodsdetailxj;
    @BindView(R.id.goodsdetailcf)
    public TextView goodsdetailcf;
    @BindView(R.id.foot)
    public LinearLayout foot;

    @BindView(R.id.tv_modul)
    public TextView tvModul;
    @BindView(R.id.ll_modul)
    public LinearLayout llModul;

    @BindView(R.id.tv_mo1)
    public TextView tvMo1;
    @BindView(R.id.goodsdetailxd)
    public TextView goodsdetailxd;
    @BindView(R.id.tv_return)
    public TextView tvReturn;
    @BindView(R.id.iv_collect)
    public ImageView ivCollect;
    @BindView(R.id.ll_xj)
    public LinearLayout llXj;
    @BindView(R.id.ll_cf)
    public LinearLayout llCf;
    @BindView(R.id.ll_ys)
    public LinearLayout llYs;
    @BindView(R.id.goodsdetailys)
    public TextView goodsdetailys;
    @BindView(R.id.ll_car)
    public LinearLayout ll_car;

    /**
     * Favourite state shown by ivCollect. goodsIsCollect sets it, and each successful collectGoods
     * flips it.
     */
    public boolean isCollect = false;
    /**
     * Reservation-time popup. chooseTimePop creates it on first use, and later taps show the same
     * instance again.
     */
    public PopupWindow mPopWindow;

    /**
     * Info section container; initAlphaBar reads its height, after re-measuring its three long
     * texts, to build the second and later tab offsets.
     */
    @BindView(R.id.ll_info)
    public LinearLayout llInfo;
    @BindView(R.id.remark)
    public LinearLayout llRemark;
    @BindView(R.id.ll_othershop)
    public LinearLayout llOtherShop;
    @BindView(R.id.brand)
    public LinearLayout llBrand;

    public ShareUtil shareUtil;
    /**
     * Language index read from preferences in onCreate. It goes into each request's lType and
     * signature, and 1 selects the yuan sign for prices while any other value uses the euro sign.
     */
    public int language;
    /**
     * sizeId and buytype keep the last choice from the size chooser, so onActivityResult can
     * finish the purchase or cart add after a login started from that chooser.
     */
    public String sizeId;
    public int buytype;
    /**
     * Share popup. sharePop builds it on the first share tap, and later taps show it again.
     */
    public PopupWindow mPopWindow1;
    public Unbinder mUnbinder;

    /**
     * Request code for the login screen started from the size chooser; onActivityResult matches it
     * to resume the chosen action.
     */
    public static final int LOGIN = 1;


    /**
     * Applies the stored language before inflating, binds the views, shapes the window into a
     * bottom sheet and then starts loading data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMethod.fullScreen(this);
        // The language has to be applied before setContentView, because the layout's strings are
        // resolved during inflation.
        language = (int) SPUtils.get(this, "language", 0);
        LangUtils.changeResLanguage(this, language);
        setContentView(R.layout.activity_goods_info);
        // Binding must come after setContentView; the returned unbinder is released in onDestroy.
        mUnbinder = ButterKnife.bind(this);
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes(); //获取对话框当前的参数值
        p.height = (int) (d.getHeight() * 3 / 4); //高度设置为屏幕的3/4
        p.width = (int) (d.getWidth() * 1.0); //宽度设置为屏幕宽度
        getWindow().setAttributes(p); //设置生效
        // Bottom gravity with three-quarter height leaves the top quarter of the screen showing
        // whatever lies beneath.
        getWindow().setGravity(Gravity.BOTTOM);
        // A dim amount of 0 keeps the content beneath at full brightness. With
        // setFinishOnTouchOutside, a tap on that uncovered area closes this screen.
        getWindow().setDimAmount(0);
        setFinishOnTouchOutside(true);
        // This screen always shows buy-now and hides the cart entry, whatever the layout's
        // defaults are.
        tv_buynow.setVisibility(View.VISIBLE);
        ll_car.setVisibility(View.GONE);
        // doBusiness needs the bound views and creates loadingUtils, so it runs after binding.
        // shareUtil is created only after the requests have started.
        doBusiness();
        shareUtil = new ShareUtil(this);

    }

    /**
     * Registers for EventBus so onEventMainThread receives CarBean posts. It sets up the brand and
     * comment lists before any reply can fill them, then starts the detail and spec requests in
     * parallel.
     */
    private void doBusiness() {
        EventBus.getDefault().register(this);
        loadingUtils = new LoadingUtils(this);
        cId = getIntent().getStringExtra("cId");
        // The adapters are attached before the requests start, so the callbacks only have to swap
        // in data.
        initBrand();
        initCommentRv();
        getGoodsDetail();
        getSize();
        // Favourite state and cart count belong to a user, so they are fetched only when
        // preferences say someone is logged in.
        boolean isLogin = (boolean) SPUtils.get(this, "isLogin", false);
        if (isLogin) {
            goodsIsCollect();
            getNum();
        }
    }

    //初始化标题栏透明度与导航
    private void initAlphaBar() {

        // The top of the visible display frame is the status bar height. It is subtracted from the
        // header's natural height before both the banner and that height go to the scroll view.
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int statusBarHeight1 = rect.top;//电量栏高度
        // Measures the header afresh with unspecified bounds, so the value does not depend on an
        // earlier layout pass.
        scrollView.setViewPager(viewPager, getMeasureHeight(headerParent) - statusBarHeight1);
        tv_name_show.setAlpha(0);
        tv_price_show.setAlpha(0);
        radioGroup.setAlpha(0);
        // The first tab is checked before setOnCheckedChangeListener is set at the end, so this
        // only sets the starting selection, with no scroll and no recolouring.
        radioGroup.check(radioGroup.getChildAt(0).getId());
        // One offset per tab: the total height above that section minus the header height.
        // Example: banner 900, header 150, info 600 and brand 400 give 750, 1350 and 1750; the
        // fourth offset also adds the comment block's height.
        ArrayList<Integer> arrayList = new ArrayList<>();
        // The three long text fields are re-measured first so that the info container's height
        // reflects the wrapped text.
        int xjSize = getThreeTextHeight(goodsdetailxj, goodsdetailcf, goodsdetailxd, llInfo);
        arrayList.add(getMeasureHeight(llBanner) - getMeasureHeight(headerParent));
        arrayList.add(getMeasureHeight(llBanner) + xjSize - getMeasureHeight(headerParent));
        int size2 = getTextHeight(tvBrandContent, llBrand);
        arrayList.add(getMeasureHeight(llBanner) + xjSize + size2 - getMeasureHeight(headerParent));
        arrayList.add(getMeasureHeight(llBanner) + xjSize + size2 + getMeasureHeight(llComment) -
                getMeasureHeight(headerParent));
        scrollView.setArrayDistance(arrayList);
        scrollView.setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {
            @Override
            public void onChanged(float percentage) {
                // The header switches in one step. A reported percentage above 0.9 makes the
                // header, tabs and labels fully opaque; anything else makes them fully
                // transparent, with no gradual fade.
                int color = getAlphaColor(percentage > 0.9 ? 1 : 0);
                header.setBackgroundDrawable(new ColorDrawable(color));
                radioGroup.setBackgroundDrawable(new ColorDrawable(color));
                tv_name_show.setAlpha((int) (255 * (percentage > 0.9 ? 1 : 0)));
                tv_price_show.setAlpha((int) (255 * (percentage > 0.9 ? 1 : 0)));
                radioGroup.setAlpha(255 * (percentage > 0.9 ? 1 : 0));
                setRadioButtonTextColor(percentage > 0.9 ? 1 : 0);
            }

            // The first and second colour callbacks are required by the listener interface but do
            // nothing here.
            @Override
            public void onChangedFirstColor(float percentage) {
            }

            @Override
            public void onChangedSecondColor(float percentage) {
            }
        });

        scrollView.setOnSelectedIndicateChangedListener(new IdeaScrollView
                .OnSelectedIndicateChangedListener() {
            // Keeps the tab bar in step with the section in view. Clearing isNeedScrollTo around
            // the check stops radioGroupListener from scrolling back to that tab's anchor.
            @Override
            public void onSelectedChanged(int position) {
                //根据滚动位置同步选中对应的导航项
                isNeedScrollTo = false;
                // Assumes the scroll view reports positions within the tab count, which matches
                // the four offsets set above.
                radioGroup.check(radioGroup.getChildAt(position).getId());
                isNeedScrollTo = true;
            }
        });
        //radiogroup 关联事件
        radioGroup.setOnCheckedChangeListener(radioGroupListener);
    }

    //获取资料规格
    private void getSize() {
        // The same millisecond value goes into the signature and the time field, so both must come
        // from one reading of the clock.
        long l = System.currentTimeMillis();
        String signaData = SignUtil.getSignaData(language + "&time=" + l);
        GoodsInfoVo goodsInfoVo = new GoodsInfoVo();
        goodsInfoVo.setLType("" + language);
        goodsInfoVo.setSign(signaData);
        goodsInfoVo.setTime("" + l);
        goodsInfoVo.setGid(cId);
        // Posts the value object as UTF-8 JSON built by Gson; the reply arrives in the callback
        // below.
        OkHttpUtils.postString()
                .url("https://api.store.example/app/Goods/getSpecList")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(goodsInfoVo))
                .tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                        // Only an exact ConnectException gives the no-network message. Any other
                        // failure, subclasses of ConnectException included, shows the timeout
                        // message.
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                        if (isDestroyed()) {
                            return;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        if (isDestroyed()) {
                            return;
                        }
                        // The reply is parsed with fastjson; a null result falls through to the
                        // generic error toast.
                        SizeBean sizeBean = JSON.parseObject(response, SizeBean.class);
                        if (sizeBean != null) {
                            if (sizeBean.getCode() == 0) {
                                sizeList = sizeBean.getData();
                                if (sizeList != null && sizeList.size() > 0) {
                                    // Needs each spec group to have at least one item. The size
                                    // label shows the first item of the first group, and the first
                                    // item of every group becomes the default choice.
                                    tvChooseSize.setText(sizeList.get(0).getItems().get(0)
                                            .getTitle());
                                    for (int i = 0; i < sizeList.size(); i++) {
                                        sizeList.get(i).getItems().get(0).setChoose(true);
                                    }
                                }
                            } else {
                                ToastUtil.show(sizeBean.getMessage());
                            }
                        } else {
                            ToastUtil.showRes(R.string.erro);
                        }
                    }
                });
    }


    /**
     * Re-measures three text views at their current widths and then returns the container's
     * measured height; initAlphaBar uses it for the info section.
     */
    public int getThreeTextHeight(TextView t1, TextView t2, TextView t3, View view) {
        setTextViewHeight(t1);
        setTextViewHeight(t2);
        setTextViewHeight(t3);
        int i = view.getMeasuredHeight();
        return i;
    }

    /**
     * Single-text form of getThreeTextHeight, used for the brand section.
     */
    public int getTextHeight(TextView t1, View view) {
        setTextViewHeight(t1);
        int i = view.getMeasuredHeight();
        return i;
    }

    /**
     * Needs the text view to have been measured before, because its last measured width is reused
     * as an exact width. The new height is wrap-content, up to 1000 pixels.
     */
    public void setTextViewHeight(TextView t) {
        int width = t.getMeasuredWidth();
        ViewGroup.LayoutParams layoutParams = t.getLayoutParams();
        //动态设置其高度为 wrap_content
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //按当前宽度重新测量
        t.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
    }


    /**
     * White whose alpha is the percentage times 255, truncated: 1 gives 255, 0.5 gives 127 and 0
     * gives fully transparent white.
     */
    public int getAlphaColor(float percentage) {
        return Color.argb((int) (percentage * 255), 255, 255, 255);
    }

    /**
     * Same alpha scaling as getAlphaColor over the fixed RGB 9, 193, 244.
     */
    public int getLayerAlphaColor(float percentage) {
        return Color.argb((int) (percentage * 255), 9, 193, 244);
    }

    /**
     * Measures with UNSPECIFIED in both directions, so the result is the view's natural height
     * with no parent limit. This replaces the view's previous measurement.
     */
    public int getMeasureHeight(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int measuredHeight = view.getMeasuredHeight();
        return measuredHeight;
    }

    /**
     * Repaints tab text and underline colours only when the requested opacity differs from
     * currentPercentage by at least 0.1, then stores it. Example: from 0, a call with 1 repaints
     * and stores 1, and a second call with 1 is skipped.
     */
    public void setRadioButtonTextColor(float percentage) {
        if (Math.abs(percentage - currentPercentage) >= 0.1f) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                RadioButton rb = (RadioButton) radioGroup.getChildAt(i);
                radio_view.getChildAt(i).setBackgroundColor(rb.isChecked() ?
                        getRadioCheckedAlphaColor(percentage) : getRadioAlphaColor(percentage));
                rb.setTextColor(rb.isChecked() ? getRadioCheckedAlphaColor(percentage) :
                        getRadioAlphaColor(percentage));
            }
            this.currentPercentage = percentage;
        }
    }

    /**
     * Checked and unchecked tabs get the same dark grey at the given alpha, so the checked tab
     * stands out only by its visible underline.
     */
    public int getRadioCheckedAlphaColor(float percentage) {
        return Color.argb((int) (percentage * 255), 0x22, 0x22, 0x22);
    }

    public int getRadioAlphaColor(float percentage) {
        return Color.argb((int) (percentage * 255), 0x22, 0x22, 0x22);
    }


    //设置grid布局
    private void initBrand() {
        // Two-column grid inside the outer scroll view. Nested scrolling is off so the outer view
        // does all the scrolling and the grid lays out at full height.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvBrand.setLayoutManager(layoutManager);
        rvBrand.setHasFixedSize(true);
        rvBrand.setNestedScrollingEnabled(false);
        brandAdapter = new GoodsBrandAdapter(R.layout.item_goods_brand, mBrandList, this,
                language);
        rvBrand.setAdapter(brandAdapter);
        // A grid item opens a new copy of this activity for that goods id, on top of the current
        // one.
        brandAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                                    @NonNull View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("cId", mBrandList.get(position).getId());
                intent.setClass(ZhiBoGoodsInfoActivity.this, ZhiBoGoodsInfoActivity.class);
                startActivity(intent);
            }
        });
    }

    //设置评论布局
    private void initCommentRv() {

        // Vertical list with nested scrolling off, for the same reason as the brand grid.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvComment.setLayoutManager(layoutManager);
        rvComment.setHasFixedSize(true);
        rvComment.setNestedScrollingEnabled(false);
        mCommentAdapter = new CommentAdapter(R.layout.item_comment, mCommentList, this);
        rvComment.setAdapter(mCommentAdapter);
    }

    //设置商户布局
    private void initShopRv() {

        // Set up like the comment list; a tapped shop opens ShopInfoActivity with that shop's id.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvShop.setLayoutManager(layoutManager);
        rvShop.setHasFixedSize(true);
        rvShop.setNestedScrollingEnabled(false);
        mShopAdapter = new ShopAdapter(R.layout.item_shop, mShopList, this);
        rvShop.setAdapter(mShopAdapter);
        mShopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                                    @NonNull View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("id", mShopList.get(position).getId());
                intent.setClass(ZhiBoGoodsInfoActivity.this, ShopInfoActivity.class);
                startActivity(intent);
            }
        });
    }

    //获取商品信息
    private void getGoodsDetail() {
        // The progress dialog shown here is dismissed by this request's own callbacks. The stored
        // token is sent as the user id.
        loadingUtils.showProgress();
        long l = System.currentTimeMillis();
        String signaData = SignUtil.getSignaData(language + "&time=" + l);
        GoodsInfoVo goodsInfoVo = new GoodsInfoVo();
        goodsInfoVo.setLType("" + language);
        goodsInfoVo.setSign(signaData);
        goodsInfoVo.setTime("" + l);
        goodsInfoVo.setGid(cId);
        goodsInfoVo.setUserId(FinalDate.TOKEN);
        OkHttpUtils.postString()
                .url("https://api.store.example/app/Goods/getGoodsBaseInfo")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(goodsInfoVo))
                .tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                        if (isDestroyed()) {
                            return;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        if (isDestroyed()) {
                            return;
                        }
                        GoodsDetailBean goodsDetailBean = JSON.parseObject(response,
                                GoodsDetailBean.class);
                        if (goodsDetailBean != null) {
                            if (goodsDetailBean.getCode() == 0) {
                                if (goodsDetailBean.getData() != null) {
                                    goods = goodsDetailBean.getData();
                                    // isnew must be non-null. The value "1" triggers updateNew,
                                    // which posts GoodsNewBean once the server accepts it.
                                    if (goods.getIsnew().equals("1")) {
                                        updateNew(goods.getId());
                                    }
                                    // Views are filled before getBrand starts. getBrand's
                                    // callbacks start getCommentList, which runs initAlphaBar, so
                                    // section heights are measured only after the text is in
                                    // place.
                                    updateViewValues(goodsDetailBean.getData());
                                    getBrand(goods.getBrandid());
                                }
                            } else {
                                ToastUtil.show(goodsDetailBean.getMessage());
                            }
                        } else {
                            ToastUtil.showRes(R.string.erro);
                        }
                    }
                });
    }

    /**
     * Sends the goods id with the user token to the member-history endpoint. Errors are ignored,
     * and a code 0 reply posts GoodsNewBean for subscribers elsewhere.
     */
    private void updateNew(String gid) {
        long l = System.currentTimeMillis();
        String signaData = SignUtil.getSignaData(language + "&time=" + l);
        GoodsInfoVo goodsInfoVo = new GoodsInfoVo();
        goodsInfoVo.setLType("" + language);
        goodsInfoVo.setSign(signaData);
        goodsInfoVo.setTime("" + l);
        goodsInfoVo.setUserId(FinalDate.TOKEN);
        goodsInfoVo.setGid(gid);
        OkHttpUtils.postString()
                .url("https://api.store.example/app/goods/addMemberHistory")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(goodsInfoVo))
                .tag(this).build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        BaseBean goodsNewBean = JSON.parseObject(response, BaseBean.class);
                        if (goodsNewBean.getCode() == 0) {
                            EventBus.getDefault().post(new GoodsNewBean());
                        }
                    }
                });
    }

    /**
     * Fetches the first page of up to four goods with the given brand id for the same-brand grid.
     */
    private void getBrand(String brandId) {
        long l = System.currentTimeMillis();
        String signaData = SignUtil.getSignaData(language + "&time=" + l);
        GoodsListVo vo = new GoodsListVo();
        vo.setLType("" + language);
        vo.setSign(signaData);
        vo.setTime("" + l);
        // Page and page size go as strings, like every numeric field in these request objects.
        vo.setPage("1");
        vo.setPagesize("4");
        vo.setBrandid(brandId);
        OkHttpUtils.postString()
                .url("https://api.store.example/app/Goods/getGoodsList")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                        if (isDestroyed()) {
                            return;
                        }
                        // A failed brand request still goes on to getCommentList, so comments and
                        // the tab offsets load anyway; only a destroyed activity ends the chain.
                        getCommentList();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (isDestroyed()) {
                            return;
                        }
                        GoodsBean goodsBean = JSON.parseObject(response, GoodsBean.class);
                        if (goodsBean.getCode() == 0) {
                            ArrayList<GoodsBean.Goods> data = goodsBean.getData();
                            if (data != null && data.size() > 0) {
                                // An empty or missing list leaves the grid as it was.
                                mBrandList = data;
                                brandAdapter.setNewInstance(mBrandList);
                                brandAdapter.notifyDataSetChanged();
                            }
                        }
                        getCommentList();
                    }
                });

    }

    //是否收藏
    private void goodsIsCollect() {
        // Reads the favourite flag for this goods and user and updates ivCollect and isCollect.
        // Errors only show a toast, and the icon keeps its layout default.
        long l = System.currentTimeMillis();
        String signaData = SignUtil.getSignaData(language + "&time=" + l);
        GoodsIsCollectVo ownerVo = new GoodsIsCollectVo();
        ownerVo.setLType("" + language);
        ownerVo.setSign(signaData);
        ownerVo.setTime("" + l);
        ownerVo.setUserId(FinalDate.TOKEN);
        ownerVo.setGid(cId);
        OkHttpUtils.postString()
                .url("https://api.store.example/app/Goods/isFavorite")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(ownerVo))
                .tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (isDestroyed()) {
                            return;
                        }
                        ShopIsCollectBean shopIscollectBean = JSON.parseObject(response,
                                ShopIsCollectBean.class);
                        int code = shopIscollectBean.getCode();
                        String message = shopIscollectBean.getMessage();
                        if (code == 0) {
                            // Only "1" counts as collected; any other value shows the outline
                            // icon.
                            if (shopIscollectBean.getData().getIsfavorite().equals("1")) {
                                ivCollect.setImageResource(R.mipmap.collectioned);
                                isCollect = true;
                            } else {
                                ivCollect.setImageResource(R.mipmap.collection);
                                isCollect = false;
                            }
                        }
                    }
                });
    }

    /**
     * Requests the first page of three comments for this goods. It runs only from getBrand's
     * callbacks, so it always follows the goods detail.
     */
    private void getCommentList() {
        long l = System.currentTimeMillis();
        String signaData = SignUtil.getSignaData(language + "&time=" +
                l);
        GoodsCommentVo ownerVo = new GoodsCommentVo();
        ownerVo.setLType("" + language);
        ownerVo.setSign(signaData);
        ownerVo.setTime("" + l);
        ownerVo.setGid(cId);
        ownerVo.setPage("" + 1);
        ownerVo.setPagesize("3");
        OkHttpUtils.postString()
                .url("https://api.store.example/app/goods/commentList")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(ownerVo))
                .tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                        if (isDestroyed()) {
                            return;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        if (isDestroyed()) {
                            return;
                        }
                        CommentBean commentBean = JSON.parseObject(response, CommentBean.class);

                        if (commentBean.getCode() == 0) {
                            mCommentList.clear();
                            mCommentList.addAll(commentBean.getData());
                            // With fewer than three comments the more-comments link is hidden;
                            // with exactly three it stays visible.
                            if (mCommentList.size() < 3) {
                                llOtherComment.setVisibility(View.GONE);
                            }
                            // The adapter gets the list only when it is non-empty; otherwise the
                            // no-comment block is shown instead.
                            if (mCommentList.size() > 0) {
                                mCommentAdapter.setNewInstance(mCommentList);
                                mCommentAdapter.notifyDataSetChanged();
                                llNoComment.setVisibility(View.GONE);
                            } else {
                                llNoComment.setVisibility(View.VISIBLE);
                            }
                            // initAlphaBar runs here, after the comment block is filled, because
                            // its last offset includes the comment block's height. A non-zero code
                            // skips it.
                            initAlphaBar();
                        } else {
                            ToastUtil.show(commentBean.getMessage());
                            // A failed comment reply hides the link and shows the empty block, the
                            // same as a reply with no comments.
                            llOtherComment.setVisibility(View.GONE);
                            llNoComment.setVisibility(View.VISIBLE);
                        }
                    }
                });


    }

    //获取商户信息
    private void getShop() {
        // Pages through the shops for this goods: page 1 replaces mShopList and later pages append
        // to it, three shops per request.
        loadingUtils.showProgress();
        long l = System.currentTimeMillis();
        String signaData = SignUtil.getSignaData(language + "&time=" +
                l);
        GoodsShopVo goodsShopVo = new GoodsShopVo();
        goodsShopVo.setLType("" + language);
        goodsShopVo.setSign(signaData);
        goodsShopVo.setTime("" + l);
        goodsShopVo.setPage("" + page);
        goodsShopVo.setPagesize("" + pageSize);
        goodsShopVo.setGid(cId);
        OkHttpUtils.postString()
                .url("https://api.store.example/app/Goods/getStoreByGood")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(goodsShopVo))
                .tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                        loadingUtils.dissDialog();
                        if (isDestroyed()) {
                            return;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        if (isDestroyed()) {
                            return;
                        }
                        ShopBean shopBean = JSON.parseObject(response, ShopBean.class);
                        if (shopBean != null) {
                            if (shopBean.getCode() == 0) {
                                // The list is cleared only after a code 0 reply, so a failed first
                                // page keeps the old shops.
                                if (page == 1) {
                                    mShopList.clear();
                                }
                                if (shopBean.getData() != null) {
                                    mShopList.addAll(shopBean.getData());
                                    mShopAdapter.setNewInstance(mShopList);
                                    mShopAdapter.notifyDataSetChanged();
                                    // The tab offsets are rebuilt after shops are added, so the
                                    // scroll anchors follow the new content height.
                                    initAlphaBar();
                                } else {
                                    ToastUtil.show(shopBean.getMessage());
                                    // A code 0 reply without data hides the other-shops row.
                                    llOtherShop.setVisibility(View.GONE);
                                }
                            } else {
                                ToastUtil.show(shopBean.getMessage());
                            }
                        } else {
                            ToastUtil.showRes(R.string.erro);
                        }
                    }
                });
    }

    /**
     * One handler for all bound buttons, chosen by view id. Actions that need the loaded goods do
     * nothing until getGoodsDetail has succeeded, and most actions that leave this screen first
     * post a ZBRoomBean event.
     */
    @OnClick({R.id.iv_collect,
            R.id.rl_back, R.id.ll_othercomment,
            R.id.ll_othershop, R.id.tv_map, R.id.rl_choosesize,
            R.id.tv_addcar,
            R.id.tv_buynow, R.id.ll_custorm, R.id.iv_share, R.id.tv_more_goods, R.id.tv_sizeex,
            R.id.tv_try,
            R.id.tv_reserve, R.id.ll_car, 2131296684})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_collect:
                // Sends the current state to collectGoods: "1" when already collected, "0" when
                // not. The icon changes only after the server replies with code 0.
                boolean isLogin = (boolean) SPUtils.get(this, "isLogin", false);
                if (isLogin) {
                    if (isCollect) {
                        collectGoods("1");
                    } else {
                        collectGoods("0");
                    }
                } else {
                    ToastUtil.show(getString(R.string.pleaselogin));
                    startActivity(new Intent(ZhiBoGoodsInfoActivity.this, LoginActivity.class));
                }

                break;
            case R.id.iv_share:
                // Sharing needs goods for the title, brand and image, so it is ignored until the
                // detail has loaded.
                if (goods == null) {
                    break;
                }
                // The share popup is built once and shown again on later taps.
                if (mPopWindow1 != null) {
                    mPopWindow1.showAtLocation(tvBrand, Gravity.BOTTOM, 0,
                            0);
                } else {
                    sharePop();
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_more_goods:
                if (goods == null) {
                    break;
                }
                // The ZBRoomBean event goes out before the brand list opens, as with the other
                // links that leave this screen.
                EventBus.getDefault().post(new ZBRoomBean());
                Intent intent = new Intent();
                intent.putExtra("brandId", goods.getBrandid());
                intent.putExtra("title", goods.getBrandname());
                intent.setClass(this, BrandGoodsActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_othercomment:
                EventBus.getDefault().post(new ZBRoomBean());
                startActivity(new Intent(this, CommentMoreActivity.class).putExtra("gid", cId));
                break;
            case R.id.ll_othershop:
                ToastUtil.show(getString(R.string.noshop));
                break;
            case R.id.tv_map:
                // Sends the shops loaded so far as a parcelable list under the extra name "name".
                startActivity(new Intent(this, GoogleMap1Activity.class)
                        .putParcelableArrayListExtra("name", mShopList));//调转地图
                break;
            case R.id.rl_choosesize:
            case R.id.tv_addcar:
            case R.id.tv_buynow:
                if (goods == null) {
                    break;
                }
                // A new chooser is built on each tap with the current goods, spec list and cart
                // count, so later cart changes reach the next chooser.
                ChooseSizePop sizePop = new ChooseSizePop(this, goods, language, sizeList,
                        cartcount);
                sizePop.setClickListener(new ChooseSizePop.onClickListener() {
                    @Override
                    public void onClickListener(ArrayList<SizeBean.SizeItem> sizeNameList) {
                        // Joins the chosen titles, each after two spaces: S and Red give "  S
                        // Red". An empty selection leaves the label unchanged.
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < sizeNameList.size(); i++) {
                            builder.append("  " + sizeNameList.get(i).getTitle());
                        }
                        if (!TextUtil.isNull(builder.toString())) {
                            tvChooseSize.setText("" + builder.toString());
                        }
                    }

                });
                sizePop.setListener(new ChooseSizePop.onChooseListener() {
                    @Override
                    public void onChooseListener(SizeChooseBean.SizeChoose choose, int buytype) {
                        // Stored before the login check so onActivityResult can repeat the same
                        // action when a login is needed first.
                        ZhiBoGoodsInfoActivity.this.buytype = buytype;
                        ZhiBoGoodsInfoActivity.this.sizeId = choose.getId();
                        boolean isLogin = (boolean) SPUtils.get(ZhiBoGoodsInfoActivity.this,
                                "isLogin", false);
                        if (isLogin) {
                            // buytype 2 skips the cart: one unit of the chosen option goes
                            // straight to order entry with type 1. Any other buytype adds the
                            // option to the cart.
                            if (buytype == 2) {
                                EventBus.getDefault().post(new ZBRoomBean());
                                goods.setTotal(1);
                                goods.setOptionid(choose.getId());
                                goods.setGoodsid("" + goods.getId());
                                ArrayList<GoodsDetail> goodsList = new ArrayList<>();
                                goodsList.add(goods);
                                Intent intent = new Intent(ZhiBoGoodsInfoActivity.this,
                                        OrderAddActivity.class);
                                intent.putParcelableArrayListExtra("goods", goodsList);
                                intent.putExtra("type", 1);
                                startActivity(intent);
                            } else {
                                addCar(choose.getId());
                            }
                        } else {
                            ToastUtil.show(getString(R.string.pleaselogin));
                            // Login starts for a result, so onActivityResult can carry on with the
                            // stored buytype and sizeId.
                            startActivityForResult(new Intent((ZhiBoGoodsInfoActivity.this),
                                    LoginActivity.class).putExtra("from", 1), LOGIN);
                        }
                        // The chooser closes after every choice, whether or not the user was
                        // logged in.
                        sizePop.close();
                    }
                });
                sizePop.show();
                break;

            case R.id.ll_custorm:
                EventBus.getDefault().post(new ZBRoomBean());
                startActivity(new Intent(this, ContactUsActivity.class));
                break;
            case R.id.tv_sizeex:
                if (goods == null) {
                    break;
                }
                EventBus.getDefault().post(new ZBRoomBean());
                Intent intent1 = new Intent();
                // Only the first comma-separated thumb is sent; a null thumb sends an empty
                // string.
                intent1.putExtra("imgs", goods.getThumb()!=null ? goods.getThumb().split(",")[0] : "");
                intent1.putExtra("name", goods.getTitle());
                intent1.putExtra("brand", goods.getBrandname());
                intent1.putExtra("gid", "" + cId);
                intent1.putExtra("cid", "");
                intent1.setClass(this, CompareSizeActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_try:
                startActivity(new Intent(this, TakeGoodsActivity.class).putExtra("gid", cId));
                break;
            case R.id.tv_reserve:
                //预约时间选择弹框
                if (mPopWindow != null) {
                    mPopWindow.showAtLocation(tvBrand, Gravity.BOTTOM, 0,
                            0);
                } else {
                    // The time popup is built once; later taps show it again, with the earlier
                    // selection still in mList.
                    chooseTimePop();
                }
                break;

            case R.id.ll_car:
                EventBus.getDefault().post(new ZBRoomBean());
                startActivity(new Intent(this, ShoppingCarActivity.class));
                break;

        }
    }


    /**
     * Copies the goods detail into the views. String flags are compared with equals, so
     * is_customized, hasoption and both price fields must be non-null, and the price fields must
     * parse as numbers.
     */
    private void updateViewValues(GoodsDetail goods) {
        // Only "0" counts as not customized. Any other value shows the customization labels with
        // the working-day count and a no-return notice.
        if (goods.getIs_customized().equals("0")) {
            tvDz.setVisibility(View.GONE);
            tvDzTime.setVisibility(View.GONE);
            tvReturn.setText("14天无理由免费退货，退货含税");
        } else {
            tvDz.setVisibility(View.VISIBLE);
            tvDzTime.setVisibility(View.VISIBLE);
            tvReturn.setText("暂不支持退货");
            tvDzTime.setText("此款为订制商品需" + goods.getCustomized_day() + "个工作日完成后发货");
        }
        // Off sale (status 0) or out of stock disables add-to-cart and shows the overlay; status 0
        // decides which image. Example: status 1 with stock 0 shows the out-of-stock image.
        if (goods.getStatus() == 0 || goods.getStock() <= 0) {
            ivNoStock.setVisibility(View.VISIBLE);
            if (goods.getStatus() == 0) {
                ivNoStock.setImageResource(R.mipmap.downonline);
            } else {
                ivNoStock.setImageResource(R.mipmap.nostock);
            }
            tvAddCar.setBackgroundResource(R.color.f7f7f7);
            tvAddCar.setTextColor(getResources().getColor(R.color.afafaf));
            tvAddCar.setEnabled(false);
        } else {
            ivNoStock.setVisibility(View.GONE);
            tvAddCar.setBackgroundResource(R.drawable.bg_blackdp4);
            tvAddCar.setTextColor(getResources().getColor(R.color.white));
            tvAddCar.setEnabled(true);
        }
        // Any value other than "0" keeps the size row visible.
        hasoption = goods.getHasoption();
        if (hasoption.equals("0")) {
            rlChooseSize.setVisibility(View.GONE);
        }
        // Each comma-separated thumb piece becomes one banner image, and the banner starts only
        // when the string is non-empty.
        if (!TextUtils.isEmpty(goods.getThumb())) {
            String[] strs = goods.getThumb().split(",");
            for (int i = 0; i < strs.length; i++) {
                imagUrls.add("" + strs[i]);
            }
            topPager();
        }
        // The title also fills the header label, which becomes visible once the header turns
        // opaque.
        tv_name_show.setText(goods.getTitle());
        RequestOptions options = new RequestOptions().centerCrop();
        Glide.with(this)
                .load("" + goods.getFlag())
                .apply(options).into(ivCountry);
        tvCountry.setText(getString(R.string.goodsfrom) + goods.getOrigin());
        goods.getContent();
        // Each of the four optional text blocks is shown only when its content is present and is
        // hidden otherwise.
        if (TextUtil.isNull(goods.getContent1())) {
            llYs.setVisibility(View.GONE);
        } else {
            llYs.setVisibility(View.VISIBLE);
            goodsdetailys.setText(goods.getContent1());
        }
        if (TextUtil.isNull(goods.getContent2())) {
            llXj.setVisibility(View.GONE);
        } else {
            llXj.setVisibility(View.VISIBLE);
            goodsdetailxj.setText(goods.getContent2());
        }
        if (TextUtil.isNull(goods.getContent3())) {
            llCf.setVisibility(View.GONE);
        } else {
            llCf.setVisibility(View.VISIBLE);
            goodsdetailcf.setText(goods.getContent3());
        }
        if (TextUtil.isNull(goods.getContent4())) {
            llXd.setVisibility(View.GONE);
        } else {
            llXd.setVisibility(View.VISIBLE);
            goodsdetailxd.setText(goods.getContent4());
        }
        tvName.setText(goods.getTitle());
        goodsdetailnns.setText(goods.getGoodssn());
        goodsdetailbrand.setText(getString(R.string.goodsdetailbrand) + goods.getBrandname());
        goodsdetailbrand1.setText(getString(R.string.goodsdetailbrand1) + goods.getTitle() +
                getString(R.string.goodsdetailbrand2) + goods.getBrandname());
        goodsdetailname.setText(goods.getTitle());
        tvBrand.setText(goods.getBrandname());
        // Brand text goes through ActivityMethod.ToDBC before display; a null brand text hides the
        // view.
        if (goods.getBrandcontent() != null) {
            tvBrandContent.setText(ActivityMethod.ToDBC(goods.getBrandcontent()));
        } else {
            tvBrandContent.setVisibility(View.GONE);
        }
        String price = "";
        // If the current price is below the previous one, tvGwPrice shows the previous price
        // struck through and tvPrice shows the current one; otherwise tvGwPrice shows the current
        // price and tvPrice is hidden. Example: 80 and 100 put 100 in the struck field and 80
        // beside it.
        double price1 = Double.parseDouble(goods.getPrice());
        double price_before = Double.parseDouble(goods.getPrice_before());
        if (price1 < price_before) {
            price = goods.getPrice_before();
            tvPrice.setVisibility(View.VISIBLE);
            tvGwPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint
                    .ANTI_ALIAS_FLAG);
        } else {
            price = goods.getPrice();
            tvPrice.setVisibility(View.GONE);
        }

        // Language 1 uses the yuan sign and any other language the euro sign. The header label
        // always shows the current price.
        if (language == 1) {
            tvGwPrice.setText("¥" + ActivityMethod.priceFormat(Double.parseDouble(price)));
            tv_price_show.setText("¥" + ActivityMethod.priceFormat(Double.parseDouble(goods
                    .getPrice())));
            tvPrice.setText("¥" + ActivityMethod.priceFormat(Double.parseDouble(goods.getPrice())));
        } else {
            tvGwPrice.setText("€" + ActivityMethod.priceFormat(Double.parseDouble(price)));
            tv_price_show.setText("€" + ActivityMethod.priceFormat(Double.parseDouble(goods
                    .getPrice())));
            tvPrice.setText("€" + ActivityMethod.priceFormat(Double.parseDouble(goods.getPrice())));
        }
        // Without model size data both model views are hidden.
        if (goods.getModelsize() == null) {
            tvModul.setVisibility(View.GONE);
            llModul.setVisibility(View.GONE);
        } else {
            GoodsDetail.Modul modelsize = goods.getModelsize();
            // The model size text holds literal backslash-n pairs, which become real line breaks
            // here.
            tvMo1.setText(modelsize.getSize().replace("\\n", "\n"));
            RequestOptions options1 = new RequestOptions().centerCrop();
            Glide.with(this)
                    .load("" + modelsize.getImg())
                    .apply(options1).into(iv_modul);
        }
    }

    /**
     * Time options for the reservation popup, filled by chooseTimePop; their check flags keep the
     * selection while the popup is reused.
     */
    public List<ChooseTimeBean> mList = new ArrayList<>();

    /**
     * Builds five time options from string resources, a single-choice list and the popup. Both
     * buttons only dismiss it, and the last tapped option stays in chooseTime.
     */
    private void chooseTimePop() {
        String[] str = new String[]{getString(R.string.time3), getString(R.string.time6), getString
                (R.string.time12),  getString(R.string.time24), getString(R.string.time48)

        };
        // The loop bound of five matches the length of str.
        for (int i = 0; i < 5; i++) {
            ChooseTimeBean pushTimeVo = new ChooseTimeBean();
            pushTimeVo.setName(str[i]);
            mList.add(pushTimeVo);
        }
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_reserve, null);
        TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        TextView tvSure = (TextView) inflate.findViewById(R.id.tv_sure);
        RecyclerView rvTime = (RecyclerView) inflate.findViewById(R.id.rv_time);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvTime.setLayoutManager(layoutManager);
        rvTime.setHasFixedSize(true);
        rvTime.setNestedScrollingEnabled(false);
        ChooseTimeAdapter mAdapter = new ChooseTimeAdapter(R.layout.item_time, mList, this);
        rvTime.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                                    @NonNull View view, int position) {
                // Single choice: only the tapped row is checked and every other row is cleared.
                for (int i = 0; i < mList.size(); i++) {
                    if (i == position) {
                        mList.get(i).setCheck(true);
                    } else {
                        mList.get(i).setCheck(false);
                    }
                }
                // Set on each tap, so it always matches the row shown as checked.
                chooseTime = mList.get(position);
                mAdapter.setNewInstance(mList);
                mAdapter.notifyDataSetChanged();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });

        // Confirming sends nothing; it closes the popup exactly as cancel does.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });

        // Full width and wrap-content height, shown at the bottom of the window from tvBrand with
        // zero offsets.
        mPopWindow = new PopWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setContentView(inflate);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        mPopWindow.setTouchable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setAnimationStyle(R.style.choose_goods_popuwindows);
        mPopWindow.showAtLocation(tvBrand, Gravity.BOTTOM, 0, 0);

    }


    /**
     * Last tapped time option; null until the user taps a row.
     */
    public ChooseTimeBean chooseTime;

    //收藏
    private void collectGoods(String isfav) {
        // Sends isfav with the goods id and user token. On code 0 it posts GoodsCollectVo for
        // other screens, then flips the icon, isCollect and the toast based on the state before
        // the call.
        loadingUtils.showProgress();
        long l = System.currentTimeMillis();
        String signaData = SignUtil.getSignaData(language + "&time=" + l);
        GoodsCollectVo ownerVo = new GoodsCollectVo();
        ownerVo.setLType("" + language);
        ownerVo.setSign(signaData);
        ownerVo.setTime("" + l);
        ownerVo.setGid(cId);
        ownerVo.setUserId(FinalDate.TOKEN);
        ownerVo.setIsfavorite(isfav);
        OkHttpUtils.postString()
                .url("https://api.store.example/app/Goods/toFavorite")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(ownerVo))
                .tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                        if (isDestroyed()) {
                            return;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        if (isDestroyed()) {
                            return;
                        }
                        BaseBean shopCollectBean = JSON.parseObject(response, BaseBean.class);
                        if (shopCollectBean != null) {
                            if (shopCollectBean.getCode() == 0) {
                                EventBus.getDefault().post(new GoodsCollectVo());
                                // The new state is the opposite of the state when the tap
                                // happened, matching the flag sent in the request.
                                if (isCollect) {
                                    ivCollect.setImageResource(R.mipmap.collection);
                                    isCollect = false;
                                    ToastUtil.show(getString(R.string.collectcancel));
                                } else {
                                    ivCollect.setImageResource(R.mipmap.collectioned);
                                    isCollect = true;
                                    ToastUtil.show(getString(R.string.collected));
                                }
                            } else {
                                ToastUtil.show(shopCollectBean.getMessage());
                            }
                        } else {
                            ToastUtil.showRes(R.string.erro);
                        }
                    }
                });

    }


    /**
     * Swiping is on only with more than one image, so a single thumb gives a fixed banner, while
     * auto loop stays on. A tap opens the photo viewer at that position with the full URL list.
     */
    private void topPager() {
        boolean b = imagUrls.size() > 1;
        viewPager.setAdapter(new ImageAdapter(imagUrls, this))
                .setUserInputEnabled(b)
                .isAutoLoop(true)
                .setIndicator(indicator, false)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        EventBus.getDefault().post(new ZBRoomBean());
                        Intent intent = new Intent();
                        intent.setClass(ZhiBoGoodsInfoActivity.this, PhotoInfoActivity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("list", imagUrls);
                        startActivity(intent);
                    }
                })
                .start();
    }


    /**
     * Only a successful login for LOGIN carries on: it repeats buy-now or add-to-cart with the
     * buytype and sizeId saved by the size chooser. Any other request code or a cancelled login
     * does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case LOGIN:
                    if (buytype == 2) {
                        EventBus.getDefault().post(new ZBRoomBean());
                        goods.setTotal(1);
                        goods.setOptionid(sizeId);
                        goods.setGoodsid("" + goods.getId());
                        ArrayList<GoodsDetail> goodsList = new ArrayList<>();
                        goodsList.add(goods);
                        Intent intent = new Intent(ZhiBoGoodsInfoActivity.this,
                                OrderAddActivity.class);
                        intent.putParcelableArrayListExtra("goods", goodsList);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else {
                        addCar(sizeId);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Adds one unit of the given option to the cart. On code 0, the cart count in the reply
     * updates cartcount and the badge.
     */
    private void addCar(String optionid) {
        loadingUtils.showProgress();
        long l = System.currentTimeMillis();
        String signaData = SignUtil.getSignaData(language + "&time=" + l);
        AddCarVo carVo = new AddCarVo();
        carVo.setLType("" + language);
        carVo.setSign(signaData);
        carVo.setTime("" + l);
        carVo.setGid(cId);
        carVo.setUserId(FinalDate.TOKEN);
        carVo.setOptionid(optionid);
        carVo.setTotal("" + 1);
        OkHttpUtils.postString()
                .url("https://api.store.example/app/cart/addCart")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(carVo))
                .tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                        if (isDestroyed()) {
                            return;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        if (isDestroyed()) {
                            return;
                        }
                        AddCarBean addCarBean = JSON.parseObject(response,
                                AddCarBean.class);
                        if (addCarBean != null) {
                            if (addCarBean.getCode() == 0) {
                                ToastUtil.showRes(R.string.addcarsuccess);
                                // Takes the count from the reply instead of adding one locally, so
                                // the badge shows the server's total.
                                cartcount = addCarBean.getData().getCartcount();
                                tvCarNum.setVisibility(View.VISIBLE);
                                tvCarNum.setText("" + cartcount);
                            } else {
                                ToastUtil.show(addCarBean.getMessage());
                            }
                        } else {
                            ToastUtil.showRes(R.string.erro);
                        }
                    }
                });
    }

    /**
     * Reads the member summary and uses num6 as the cart count. Errors are ignored.
     */
    private void getNum() {
        long l = System.currentTimeMillis();
        String signaData = SignUtil.getSignaData(language + "&time=" + l);
        UserVo userVo = new UserVo();
        userVo.setLType("" + language);
        userVo.setSign(signaData);
        userVo.setTime("" + l);
        userVo.setUserId(FinalDate.TOKEN);
        OkHttpUtils.postString()
                .url("https://api.store.example/app/Member/getMemberBase")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(userVo))
                .tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (isDestroyed()) {
                            return;
                        }
                        OrderNumBean orderNumBean = JSON.parseObject(response, OrderNumBean.class);
                        int code = orderNumBean.getCode();
                        String message = orderNumBean.getMessage();
                        if (code == 0) {
                            OrderNumBean.OrderNum data = orderNumBean.getData();
                            // cartcount changes only when num6 is positive; a count of zero hides
                            // the badge and keeps the previous cartcount.
                            if (data.getNum6() > 0) {
                                cartcount = data.getNum6();
                                tvCarNum.setVisibility(View.VISIBLE);
                                tvCarNum.setText("" + data.getNum6());
                            } else {
                                tvCarNum.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }


    /**
     * Requests coupons each time the screen comes back to the foreground, then posts a
     * ZBRoomBean.ZBRoom event.
     */
    @Override
    public void onResume() {
        super.onResume();
        getYhj();
        EventBus.getDefault().post(new ZBRoomBean.ZBRoom());
    }


    /**
     * Requests coupon categories for this goods with position "2". A code 0 reply with a non-empty
     * coupon list opens YhjPop over root; errors are ignored.
     */
    private void getYhj() {
        long l = System.currentTimeMillis();
        String signaData = SignUtil.getSignaData(language + "&time=" + l);
        YhjGetVo yhjGetVo = new YhjGetVo();
        yhjGetVo.setLType("" + language);
        yhjGetVo.setSign(signaData);
        yhjGetVo.setTime("" + l);
        yhjGetVo.setPosition("2");
        yhjGetVo.setGid("" + cId);
        yhjGetVo.setUserId(FinalDate.TOKEN);
        OkHttpUtils.postString()
                .url("https://api.store.example/app/coupon/getCouponcate")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(yhjGetVo))
                .tag(this).build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        YhjGetBean yhjGetBean = JSON.parseObject(response, YhjGetBean.class);
                        if (yhjGetBean.getCode() == 0) {
                            if (yhjGetBean.getData() != null) {
                                if (yhjGetBean.getData().getCoupon() != null &&
                                        yhjGetBean.getData().getCoupon().size() > 0) {
                                    YhjPop yhjPop = new YhjPop(ZhiBoGoodsInfoActivity.this,
                                            root, yhjGetBean, language);
                                    yhjPop.show();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * A CarBean posted anywhere refreshes the cart badge here, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CarBean carVo) {
        getNum();
    }

    /**
     * Both share targets pass the first thumb URL to initNetWorkImage, with type 1 or 2 to pick
     * the target; each tap closes the popup first.
     */
    private void sharePop() {
        //填充弹框布局
        View view = LayoutInflater.from(this).inflate(R.layout.pop_share, null);
        LinearLayout llWx = (LinearLayout) view.findViewById(R.id.ll_wx);
        LinearLayout llCirle = (LinearLayout) view.findViewById(R.id.ll_cirle);
        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow1.dismiss();
                initNetWorkImage("" + goods.getThumb().split(",")[0], ZhiBoGoodsInfoActivity.this, 1);
            }
        });
        llCirle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow1.dismiss();
                initNetWorkImage("" + goods.getThumb().split(",")[0], ZhiBoGoodsInfoActivity.this, 2);
            }
        });
        mPopWindow1 = new PopWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow1.setContentView(view);
        mPopWindow1.setOutsideTouchable(true);
        mPopWindow1.setFocusable(true);
        mPopWindow1.setTouchable(true);
        mPopWindow1.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow1.setAnimationStyle(R.style.choose_goods_popuwindows);
        mPopWindow1.showAtLocation(tvBrand, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Loads the image at 360 by 480 on a background thread, because Glide's submit().get() blocks.
     * onPostExecute runs on the main thread and shares a link with the goods id, brand and title.
     */
    public void initNetWorkImage(String imgUrl, final Activity context, final int type) {
        AsyncTask<Void, Void, Bitmap> task = new AsyncTask<Void, Void, Bitmap>() {
            @Override
            public Bitmap doInBackground(Void... params) {
                Bitmap bitmap;
                try {
                    bitmap = Glide.with(context)
                            .asBitmap()
                            .load(imgUrl)
                            .submit(360, 480)
                            .get();
                } catch (Exception e) {
                    // A failed load leaves the bitmap null, and sharing still goes ahead without
                    // an image.
                    bitmap = null;
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                // The link is built from goods, which the share button requires to be loaded.
                String url = "https://api.store.example/app/Share/goods?gid=" + goods
                        .getId();
                String title = goods.getTitle();
                String brand = goods.getBrandname();
                WxShareUtils.shareWeb(ZhiBoGoodsInfoActivity.this, "YOUR_WECHAT_APP_ID",
                        url, brand, title, bitmap, type);
            }
        };
        task.execute();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Stops the banner's auto loop while the screen is not visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        viewPager.stop();
    }

    /**
     * Undoes the EventBus registration from doBusiness, releases the banner and unbinds the views
     * bound in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        viewPager.destroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
