/*
 * Shows one goods item picked by the "cId" intent extra, and lets the user pick a spec, add it to
 * the cart, buy it now, favourite it, share it or open related screens. doBusiness starts the
 * loading: getGoodsDetail fills the views through updateViewValues, then calls getBrand, which
 * calls getCommentList either way, and that finally calls initAlphaBar to measure the sections
 * once the content is in place. getSize runs alongside, and for a logged-in user so do
 * goodsIsCollect and getNum. The scroll view and the tab RadioGroup keep each other in step
 * through the isNeedScrollTo flag. A spec choice made while logged out is stored in buytype and
 * sizeId, so onActivityResult can finish it after login.
 */
package com.soltelor.looking.activity;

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
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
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
import com.soltelor.looking.bean.OrderNumBean;
import com.soltelor.looking.bean.ShopBean;
import com.soltelor.looking.bean.ShopIsCollectBean;
import com.soltelor.looking.bean.SizeBean;
import com.soltelor.looking.bean.SizeChooseBean;
import com.soltelor.looking.pushbean.AddCarVo;
import com.soltelor.looking.pushbean.GoodsCollectVo;
import com.soltelor.looking.pushbean.GoodsCommentVo;
import com.soltelor.looking.pushbean.GoodsInfoVo;
import com.soltelor.looking.pushbean.GoodsIsCollectVo;
import com.soltelor.looking.pushbean.GoodsListVo;
import com.soltelor.looking.pushbean.GoodsShopVo;
import com.soltelor.looking.pushbean.UserVo;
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

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.google.gson.Gson;

import com.bumptech.glide.Glide;

import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 商品详情
 */
public class GoodsInfoActivity extends AutoLayoutActivity {
    /**
     * Language code read from preferences in onCreate. The value 1 gives prices a ¥ prefix and any
     * other value gives €. It is also sent as LType and signed in every request.
     */
    public int language = 0;
    @BindView(R.id.viewpager)
    public Banner viewPager;
    @BindView(R.id.indicator)
    public RectangleIndicator indicator;
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;
    @BindView(R.id.ll_banner)
    public LinearLayout llBanner;
    @BindView(R.id.rl_choosesize)
    public RelativeLayout rlChooseSize;
    @BindView(R.id.brand)
    public LinearLayout llBrand;
    @BindView(R.id.ll_info)
    public LinearLayout llInfo;
    @BindView(R.id.detail)
    public LinearLayout llDetail;
    @BindView(R.id.comment)
    public LinearLayout llComment;
    @BindView(R.id.remark)
    public LinearLayout llRemark;
    @BindView(R.id.shop)
    public LinearLayout llShop;
    @BindView(R.id.rv_comment)
    public RecyclerView rvComment;
    @BindView(R.id.ll_othercomment)
    public LinearLayout llOtherComment;
    @BindView(R.id.rv_shop)
    public RecyclerView rvShop;
    @BindView(R.id.ll_othershop)
    public LinearLayout llOtherShop;
    @BindView(R.id.scrollView)
    public IdeaScrollView scrollView;
    @BindView(R.id.tv_price_show)
    public TextView tv_price_show;
    @BindView(R.id.header)
    public RelativeLayout header;
    @BindView(R.id.layer)
    public View layer;
    @BindView(R.id.headerparent)
    public LinearLayout headerParent;
    @BindView(R.id.radio_view)
    public LinearLayout radio_view;
    @BindView(R.id.foot)
    public LinearLayout foot;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.iv_country)
    public ImageView ivCountry;
    @BindView(R.id.tv_country)
    public TextView tvCountry;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_gwprice)
    public TextView tvGwPrice;
    @BindView(R.id.tv_modul)
    public TextView tvModul;
    @BindView(R.id.tv_mo1)
    public TextView tvMo1;
    @BindView(R.id.ll_modul)
    public LinearLayout llModul;
    @BindView(R.id.iv_modul)
    public ImageView iv_modul;
    @BindView(R.id.goodsdetailcf)
    public TextView goodsdetailcf;
    @BindView(R.id.goodsdetailys)
    public TextView goodsdetailys;
    @BindView(R.id.goodsdetailnns)
    public TextView goodsdetailnns;
    @BindView(R.id.tv_choosesize)
    public TextView tvChooseSize;
    @BindView(R.id.goodsdetailbrand)
    public TextView goodsdetailbrand;
    @BindView(R.id.goodsdetailbrand1)
    public TextView goodsdetailbrand1;
    @BindView(R.id.goodsdetailname)
    public TextView goodsdetailname;
    @BindView(R.id.goodsdetailxj)
    public TextView goodsdetailxj;
    @BindView(R.id.goodsdetailxd)
    public TextView goodsdetailxd;
    @BindView(R.id.tv_brand)
    public TextView tvBrand;
    @BindView(R.id.tv_name_show)
    public TextView tv_name_show;
    @BindView(R.id.tv_brandcontent)
    public TextView tvBrandContent;
    @BindView(R.id.ll_cf)
    public LinearLayout llCf;
    @BindView(R.id.ll_ys)
    public LinearLayout llYs;
    @BindView(R.id.ll_xd)
    public LinearLayout llXd;
    @BindView(R.id.ll_xj)
    public LinearLayout llXj;
    @BindView(R.id.tv_car_num)
    public TextView tvCarNum;
    @BindView(R.id.rv_brand_goods)
    public RecyclerView rvBrand;
    @BindView(R.id.ll_nocomment)
    public LinearLayout llNoComment;
    @BindView(R.id.tv_comment)
    public TextView tvComment;
    public TextView tvContent;
    @BindView(R.id.tv_addcar)
    public TextView tvAddCar;
    @BindView(R.id.iv_collect)
    public ImageView ivCollect;
    @BindView(R.id.iv_nostock)
    public ImageView ivNoStock;
    /**
     * Holds the ButterKnife binding made in onCreate and released in onDestroy.
     */
    public Unbinder mUnbinder;
    public ShopAdapter mShopAdapter;
    public CommentAdapter mCommentAdapter;
    public PicturePagerAdapter picturePagerAdapter;
    public LoadingUtils loadingUtils;
    public ArrayList<ShopBean.Shop> mShopList = new ArrayList<>();
    public ArrayList<ShopBean.Shop> mShopListMore = new ArrayList<>();
    public ArrayList<CommentBean.Comment> mCommentList = new ArrayList<>();
    /**
     * Cleared while the scroll view itself moves the tab selection, so radioGroupListener does not
     * scroll back to the section the user is already scrolling through.
     */
    public boolean isNeedScrollTo = true;
    /**
     * The tab text alpha that setRadioButtonTextColor last applied, from 0 to 1. It is compared
     * with new values so that small changes are skipped.
     */
    public float currentPercentage = 0;
    /**
     * Time-choice popup. chooseTimePop builds it on the first tap of the reserve button, and later
     * taps show the same instance again.
     */
    public PopupWindow mPopWindow;
    /**
     * Share popup. sharePop builds it on the first share tap, and later taps reuse it.
     */
    public PopupWindow mPopWindow1;
    /**
     * Request code for a login started from the spec chooser. onActivityResult uses it to finish
     * the pending purchase or add-to-cart.
     */
    public static final int LOGIN = 0x01;
    /**
     * Goods id from the intent. It is sent as gid in the detail, spec, comment, cart and favourite
     * requests, and passed to the comment, try-on and size screens.
     */
    public String cId;
    /**
     * Last known cart count, set by getNum or by a successful addCar, and handed to ChooseSizePop.
     */
    public int cartcount=0;
    /**
     * Runs whenever a tab becomes checked, whether by a tap or by onSelectedChanged. It forces the
     * header to its fully shown state before it repaints the tabs.
     */
    public RadioGroup.OnCheckedChangeListener radioGroupListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkId) {
            // Alpha 1 gives opaque white. A tap on a tab therefore shows the header even when the
            // page is scrolled to the top.
            int alphaColor = getAlphaColor(1);
            header.setBackgroundDrawable(new ColorDrawable(alphaColor));
            radioGroup.setBackgroundDrawable(new ColorDrawable(alphaColor));
            tv_name_show.setAlpha(1);
            tv_price_show.setAlpha(1);
            radioGroup.setAlpha(1);
            setRadioButtonTextColor(1);
            // Each RadioButton at an index matches the child of radio_view at the same index,
            // which is the underline for that tab. The two groups need the same number of
            // children, or getChildAt returns null.
            for (int index = 0; index < radioGroup.getChildCount(); index++) {
                RadioButton tab = (RadioButton) radioGroup.getChildAt(index);
                radio_view.getChildAt(index).setVisibility(tab.isChecked() ? View.VISIBLE : View.INVISIBLE);
                // setRadioButtonTextColor(1) has just set currentPercentage to 1 if it was at
                // least 0.1 away, so the text here is normally drawn at full alpha.
                tab.setTextColor(tab.isChecked() ? getRadioCheckedAlphaColor(currentPercentage) : getRadioAlphaColor(currentPercentage));
                // Scrolls to the checked section only when the user changed the tab. If the change
                // came from onSelectedChanged, the flag is false and no scroll happens.
                if (tab.isChecked() && isNeedScrollTo) {
                    scrollView.setPosition(index);
                }
            }
        }
    };

    /**
     * Banner image URLs, made by splitting the comma-separated thumb field in updateViewValues.
     * The whole list goes to PhotoInfoActivity when the banner is tapped.
     */
    public ArrayList<String> imagUrls = new ArrayList<>();
    public String sizeName = "";
    public boolean isShow = false;
    /**
     * Spec groups from getSize. The response replaces this list, which is then given to each new
     * ChooseSizePop.
     */
    public  ArrayList<SizeBean.Size> sizeList=new ArrayList<>();
    /**
     * Null until getGoodsDetail succeeds. The chooser, share, size-compare and more-goods cases in
     * click all return early while it is null.
     */
    public GoodsDetail goods;
    public String hasoption = "";//0表示不带规格
    /**
     * Paging for getShop. A response for page 1 clears mShopList before adding the new rows.
     */
    public int page = 1;
    public int pageSize = 3;
    public GoodsBrandAdapter brandAdapter;
    /**
     * Same-brand goods shown in the grid. getBrand replaces the whole list, and the item click
     * reads from this field, so it always indexes the list the adapter currently holds.
     */
    public ArrayList<GoodsBean.Goods> mBrandList=new ArrayList<>();
    /**
     * Local copy of the favourite state. goodsIsCollect sets it from the server, and collectGoods
     * flips it after a successful toggle.
     */
    public boolean isCollect = false;
    /**
     * The row last tapped in the time popup. It stays null until a row is tapped.
     */
    public ChooseTimeBean chooseTime;
    /**
     * Rows of the time popup, filled with five options by chooseTimePop.
     */
    public List<ChooseTimeBean> mList=new ArrayList<>();
    public ShareUtil shareUtil;
    /**
     * buytype and sizeId store the chooser result before the login check, so a purchase begun
     * while logged out can be replayed after login. Type 2 means buy now; any other type means add
     * to cart.
     */
    public int buytype;
    public String sizeId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMethod.fullScreen(this);
        // The language must be read and applied before setContentView, so the layout inflates with
        // strings in the chosen language.
        language= (int) SPUtils.get(this,"language",0);
        LangUtils.changeResLanguage(this,language);
        setContentView(R.layout.activity_goods_info);
        // Views must be bound before doBusiness, because it sets up adapters on the bound
        // RecyclerViews.
        mUnbinder = ButterKnife.bind(this);
        doBusiness();
        shareUtil = new ShareUtil(this);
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the banner's auto loop while the activity is hidden. onDestroy releases the banner
        // completely.
        viewPager.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in doBusiness, so the bus no longer delivers CarBean events to
        // a destroyed activity.
        EventBus.getDefault().unregister(this);
        viewPager.destroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Runs once from onCreate. It sets up listeners, adapters and the first requests, and the
     * adapters must exist before any response arrives that fills them.
     */
    private void doBusiness() {
        // Registers for the CarBean events that onEventMainThread handles.
        EventBus.getDefault().register(this);
        loadingUtils=new LoadingUtils(this);
        cId = getIntent().getStringExtra("cId");
        initBrand();
        initCommentRv();
        // Starts the chain detail, then brand goods, then comments, then initAlphaBar.
        getGoodsDetail();
        getSize();
        // The favourite state and the cart count need the user token, so they are requested only
        // when logged in.
        if ((boolean) SPUtils.get(this, "isLogin", false)) {
            goodsIsCollect();
            getNum();
        }
    }

    /**
     * Two-column grid of goods from the same brand, filled later by getBrand.
     */
    private void initBrand() {
        GridLayoutManager manager = new GridLayoutManager(this,2);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvBrand.setLayoutManager(manager);
        rvBrand.setHasFixedSize(true);
        // Nested scrolling is turned off so the grid scrolls with the outer IdeaScrollView and not
        // on its own.
        rvBrand.setNestedScrollingEnabled(false);
        brandAdapter = new GoodsBrandAdapter(R.layout.item_goods_brand, mBrandList, this,language);
        rvBrand.setAdapter(brandAdapter);
        brandAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                // Opens another copy of this activity for the tapped goods, stacked on top of the
                // current one.
                intent.putExtra("cId",mBrandList.get(position).getId());
                intent.setClass(GoodsInfoActivity.this,GoodsInfoActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Vertical list of up to three comments, filled later by getCommentList.
     */
    private void initCommentRv() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvComment.setLayoutManager(manager);
        rvComment.setHasFixedSize(true);
        rvComment.setNestedScrollingEnabled(false);
        mCommentAdapter = new CommentAdapter(R.layout.item_comment, mCommentList, this);
        rvComment.setAdapter(mCommentAdapter);
    }

    /**
     * Vertical list of shops that stock the goods, filled by getShop. A tap on a shop opens
     * ShopInfoActivity with that shop's id.
     */
    private void initShopRv() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvShop.setLayoutManager(manager);
        rvShop.setHasFixedSize(true);
        rvShop.setNestedScrollingEnabled(false);
        mShopAdapter = new ShopAdapter(R.layout.item_shop, mShopList, this);
        rvShop.setAdapter(mShopAdapter);
        mShopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("id", mShopList.get(position).getId());
                intent.setClass(GoodsInfoActivity.this,ShopInfoActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Loads the first banner image as a bitmap, then shares a goods link through WxShareUtils. The
     * type value is passed on unchanged: the share popup sends 1 for one target and 2 for the
     * other.
     */
    public void initNetWorkImage(final String imgUrl, final Activity context, final int type) {
        AsyncTask<Void, Void, Bitmap> task = new AsyncTask<Void, Void, Bitmap>() {
            @Override
            public Bitmap doInBackground(Void... params) {
                Bitmap bitmap = null;
                try {
                    // Glide's blocking get must run off the main thread, which is why an AsyncTask
                    // is used. The image is requested at 360 by 480. If loading fails, the bitmap
                    // stays null and the share still goes ahead without an image.
                    bitmap = Glide.with(context)
                            .asBitmap()
                            .load(imgUrl)
                            .submit(360, 480).get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                String url = "https://api.shop.example/app/Share/goods?gid="+goods.getId();
                // The brand name becomes the share title and the goods title becomes the
                // description.
                String title = goods.getBrandname();
                String description = goods.getTitle();
                WxShareUtils.shareWeb(GoodsInfoActivity.this, "YOUR_WECHAT_APP_ID", url + "", title, description, bitmap, type);
            }
        };
        task.execute();
    }

    /**
     * Fills every detail section from the loaded goods. It is called once per successful
     * getGoodsDetail, and it appends to imagUrls rather than replacing it.
     */
    private void updateViewValues(GoodsDetail d) {
        // Status 0 shows the off-shelf badge. Otherwise a stock of zero or less shows the no-stock
        // badge. In both cases add-to-cart is greyed out and disabled, and the else branch turns
        // it back on.
        if (d.getStatus()==0||d.getStock()<=0){
            ivNoStock.setVisibility(View.VISIBLE);
            if(d.getStatus()==0){
                ivNoStock.setImageResource(R.mipmap.downonline);
            }else {
                ivNoStock.setImageResource(R.mipmap.nostock);
            }
            tvAddCar.setBackgroundResource(R.color.f7f7f7);
            tvAddCar.setTextColor(getResources().getColor(R.color.afafaf));
            tvAddCar.setEnabled(false);
        }else {
            ivNoStock.setVisibility(View.GONE);
            tvAddCar.setBackgroundResource(R.drawable.bg_blackdp4);
            tvAddCar.setTextColor(getResources().getColor(R.color.white));
            tvAddCar.setEnabled(true);
        }
        hasoption = d.getHasoption();
        // A hasoption value of "0" hides the spec row. No branch makes the row visible again. A
        // null hasoption throws NullPointerException here.
        if (hasoption.equals("0")) {
            rlChooseSize.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(d.getThumb())){
            // The thumb field holds comma-separated URLs. For example, "a.jpg,b.jpg" gives two
            // banner pages. The banner is built only when the field is not empty.
            String thum[] = d.getThumb().split(",");
            for (int i = 0; i < thum.length; i++) {
                imagUrls.add(thum[i] + "");
            }
            topPager();
        }
        tv_name_show.setText(d.getTitle());
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop();
        Glide.with(this).load(d.getFlag()+"").apply(requestOptions).into(ivCountry);
        tvCountry.setText(getString(R.string.goodsfrom)+d.getOrigin());
        d.getContent();
        // Each of the four optional text sections is hidden when TextUtil.isNull reports its
        // content as empty, and shown with that text otherwise.
        if (TextUtil.isNull(d.getContent1())){
            llYs.setVisibility(View.GONE);
        }else {
            llYs.setVisibility(View.VISIBLE);
            goodsdetailys.setText(d.getContent1());
        }
        if (TextUtil.isNull(d.getContent2())){
            llXj.setVisibility(View.GONE);
        }else {
            llXj.setVisibility(View.VISIBLE);
            goodsdetailxj.setText(d.getContent2());
        }
        if (TextUtil.isNull(d.getContent3())){
            llCf.setVisibility(View.GONE);
        }else {
            llCf.setVisibility(View.VISIBLE);
            goodsdetailcf.setText(d.getContent3());
        }
        if (TextUtil.isNull(d.getContent4())){
            llXd.setVisibility(View.GONE);
        }else {
            llXd.setVisibility(View.VISIBLE);
            goodsdetailxd.setText(d.getContent4());
        }

        tvName.setText(d.getTitle());
        goodsdetailnns.setText(d.getGoodssn());
        goodsdetailbrand.setText(getString(R.string.goodsdetailbrand)+d.getBrandname());

        goodsdetailbrand1.setText(getString(R.string.goodsdetailbrand1)+d.getTitle()+getString(R.string.goodsdetailbrand2)+d.getBrandname());
        goodsdetailname.setText(d.getTitle());
        tvBrand.setText(d.getBrandname());
        // A null brand description hides its view. Otherwise the text passes through
        // ActivityMethod.ToDBC before display.
        if (d.getBrandcontent()!=null){
            tvBrandContent.setText(ActivityMethod.ToDBC(d.getBrandcontent()));
        }else{
            tvBrandContent.setVisibility(View.GONE);
        }
        // Example: price "80" and price_before "100". tvGwPrice shows 100 struck through and
        // tvPrice shows 80. If the price is not lower, tvGwPrice shows the current price and
        // tvPrice is hidden. Both fields must parse as doubles, or parseDouble throws
        // NumberFormatException.
        String price = "";
        if (Double.parseDouble(d.getPrice())<Double.parseDouble(d.getPrice_before())){
            price = d.getPrice_before();
            tvPrice.setVisibility(View.VISIBLE);
            tvGwPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }else {
            price = d.getPrice();
            tvPrice.setVisibility(View.GONE);
        }
        // The header label tv_price_show always shows the current price, whatever the discount.
        // Only the currency sign depends on the language.
        if(language==1){
            tvGwPrice.setText("¥"+ActivityMethod.priceFormat(Double.parseDouble(price)));
            tv_price_show.setText("¥"+ActivityMethod.priceFormat(Double.parseDouble(d.getPrice())));
            tvPrice.setText("¥"+ActivityMethod.priceFormat(Double.parseDouble(d.getPrice())));
        }else {
            tvGwPrice.setText("€"+ActivityMethod.priceFormat(Double.parseDouble(price)));
            tv_price_show.setText("€"+ActivityMethod.priceFormat(Double.parseDouble(d.getPrice())));
            tvPrice.setText("€"+ActivityMethod.priceFormat(Double.parseDouble(d.getPrice())));
        }
        GoodsDetail.Modul modul;
        // Without model-size data, both the title and the block are hidden. Otherwise the model's
        // size text and image are shown.
        if (d.getModelsize()==null){
            tvModul.setVisibility(View.GONE);
            llModul.setVisibility(View.GONE);
        }else {
            modul= d.getModelsize();
            // The text holds literal backslash-n pairs, and these are turned into real line breaks
            // before display.
            tvMo1.setText(modul.getSize().replace("\\n","\n"));
            RequestOptions options = new RequestOptions()
                    .centerCrop();
            Glide.with(this).load(modul.getImg()+"").apply(options).into(iv_modul);
        }
    }

    /**
     * Measures where each section starts and connects the scroll view, header fade and tabs. It is
     * called after the comments are in place, so the heights it measures include them.
     */
    private void initAlphaBar() {
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // Passes the banner and the header height minus the top of the window's visible frame to
        // the scroll view.
        scrollView.setViewPager(viewPager, getMeasureHeight(headerParent) - frame.top);
        // The header label, price and tabs start hidden. The scroll listener below shows them once
        // the page has scrolled far enough.
        tv_name_show.setAlpha(0);
        tv_price_show.setAlpha(0);
        radioGroup.setAlpha(0);
        // Checks the first tab before the listener is attached at the end, so this initial check
        // cannot make the scroll view jump.
        radioGroup.check(radioGroup.getChildAt(0).getId());
        ArrayList<Integer> distance = new ArrayList<>();
        // Re-measures the three text sections in the info block, then takes the info block's
        // measured height.
        int threeTextHeight = getThreeTextHeight( goodsdetailxj,goodsdetailcf,goodsdetailxd, llInfo);
        // Scroll offset at which each of the four sections reaches the bottom edge of the header.
        // Example: banner 900, header 150, info 400 gives 750 for the first tab and 1150 for the
        // second. The later offsets add the brand block and then the comment block.
        distance.add(0 + getMeasureHeight(llBanner) - (getMeasureHeight(headerParent)));
        distance.add(threeTextHeight + getMeasureHeight(llBanner) - (getMeasureHeight(headerParent)));
        distance.add(getMeasureHeight(llBanner) + threeTextHeight + getTextHeight(tvBrandContent, llBrand) - (getMeasureHeight(headerParent)));
        distance.add(getMeasureHeight(llBanner) + threeTextHeight + getTextHeight(tvBrandContent, llBrand) + getMeasureHeight(llComment) - (getMeasureHeight(headerParent)));

        scrollView.setArrayDistance(distance);
        scrollView.setOnScrollChangedColorListener(
                new IdeaScrollView.OnScrollChangedColorListener() {
                    @Override
                    public void onChanged(float percentage) {
                        // The fade is all or nothing. At any scroll fraction above 0.9 the header
                        // is opaque and the title, price and tabs are shown; at 0.9 or below they
                        // are transparent.
                        int alphaColor = getAlphaColor(percentage > 0.9f ? 1 : 0);
                        header.setBackgroundDrawable(new ColorDrawable(alphaColor));
                        radioGroup.setBackgroundDrawable(new ColorDrawable(alphaColor));
                        tv_name_show.setAlpha((int) (255 * (percentage > 0.9f ? 1 : 0)));
                        tv_price_show.setAlpha((int) (255 * (percentage > 0.9f ? 1 : 0)));
                        radioGroup.setAlpha(255 * (percentage > 0.9f ? 1 : 0));
                        setRadioButtonTextColor((percentage > 0.9f ? 1 : 0));

                    }

                    @Override
                    public void onChangedFirstColor(float percentage) {

                    }

                    @Override
                    public void onChangedSecondColor(float percentage) {

                    }
                }
        );
        scrollView.setOnSelectedIndicateChangedListener(new IdeaScrollView.OnSelectedIndicateChangedListener() {
            @Override
            public void onSelectedChanged(int currentSelectedPage) {
                // Clears the flag around check() so radioGroupListener repaints the tab for the
                // section now in view but does not ask the scroll view to move.
                isNeedScrollTo = false;
                radioGroup.check(radioGroup.getChildAt(currentSelectedPage).getId());
                isNeedScrollTo = true;
            }
        });
        // Attached last, so the setup calls above do not trigger it.
        radioGroup.setOnCheckedChangeListener(radioGroupListener);
    }

    /**
     * Measures with UNSPECIFIED in both directions, so the result is the view's natural content
     * height, not limited by its parent. The call also overwrites the view's current measured
     * size.
     */
    public int getMeasureHeight(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    public int getLayerAlphaColor(float percentage) {
        return Color.argb((int) (percentage * 255), 9, 193, 244);
    }


    /**
     * Opaque white at 1 and fully transparent at 0. The percentage maps straight to alpha, so 0.5
     * gives 127.
     */
    public int getAlphaColor(float percentage) {
        return Color.argb((int) (percentage * 255), 255, 255, 255);
    }

    public int getRadioAlphaColor(float percentage) {
        return Color.argb((int) (percentage * 255), 34, 34, 34);
    }

    public int getRadioCheckedAlphaColor(float percentage) {
        return Color.argb((int) (percentage * 255), 34, 34, 34);
    }

    /**
     * Re-measures the text view at its current width, then returns the parent's measured height.
     * The parent itself is not measured again here.
     */
    public int getTextHeight(TextView content, View parent) {
        setTextViewHeight(content);
        return parent.getMeasuredHeight();

    }
    public int getThreeTextHeight(TextView content1,TextView content2,TextView content3, View parent) {
        setTextViewHeight(content1);
        setTextViewHeight(content2);
        setTextViewHeight(content3);
        return parent.getMeasuredHeight();
    }

    /**
     * Fixes the width at the view's current measured width and allows a height of at most 1000
     * pixels. A text taller than that is measured as 1000. The layout height is set to
     * WRAP_CONTENT first.
     */
    public void setTextViewHeight(final TextView mContent) {
        int width = mContent.getMeasuredWidth();
        ViewGroup.LayoutParams para = mContent.getLayoutParams();
        para.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST);
        mContent.measure(widthSpec, heightSpec);
    }

    /**
     * Repaints the tab texts and underlines only when the new value is at least 0.1 from the last
     * one applied. Example: with the stored value 0, passing 1 repaints and stores 1, and a second
     * call with 1 does nothing.
     */
    public void setRadioButtonTextColor(float percentage) {
        if (Math.abs(percentage - currentPercentage) >= 0.1f) {
            for (int index = 0; index < radioGroup.getChildCount(); index++) {
                RadioButton tab = (RadioButton) radioGroup.getChildAt(index);
                // The underline of the checked tab and the unchecked ones get their colour from
                // the same alpha.
                radio_view.getChildAt(index).setBackgroundColor(tab.isChecked() ? getRadioCheckedAlphaColor(percentage) : getRadioAlphaColor(percentage));
                tab.setTextColor(tab.isChecked() ? getRadioCheckedAlphaColor(percentage) : getRadioAlphaColor(percentage));
            }
            currentPercentage = percentage;

        }
    }

    /**
     * Builds the banner from imagUrls. Auto-loop is always on, but swiping is enabled only when
     * there are at least two images.
     */
    private void topPager() {
        boolean canLoop = imagUrls.size() > 1;
        viewPager
                .setAdapter(new ImageAdapter(imagUrls, this))
                .setUserInputEnabled(canLoop)
                .isAutoLoop(true)
                .setIndicator(indicator,false)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        Intent intent = new Intent();
                        intent.setClass(GoodsInfoActivity.this,PhotoInfoActivity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("list", imagUrls);
                        startActivity(intent);
                    }
                })
                .start();
    }

    /**
     * One handler for all the clickable views listed in the annotation. The switch branches on the
     * clicked view's id, and an id without a case does nothing.
     */
    @OnClick({2131296984, 2131296709, 2131296668, 2131296735, 2131297368, 2131297204, 2131297417, 2131296806,
            2131296805, 2131297400, 2131297306, 2131296991, 2131297181, 2131296774, 2131296785, 2131297291})
    public void click(View v) {
        switch (v.getId()) {
            // The spec row, add-to-cart and buy-now all open the same spec chooser. The chooser's
            // callback, not the button pressed, decides whether the result is a cart add or a
            // purchase.
            case R.id.rl_choosesize:
            case R.id.tv_addcar://加入购物车
            case R.id.tv_buynow://立即购买
                if (goods == null) {
                    break;
                }
                // Each tap builds a new chooser using the current spec list and cart count.
                ChooseSizePop mChooseSizePop = new ChooseSizePop(this,goods,language,sizeList,cartcount);
                mChooseSizePop.setClickListener(new ChooseSizePop.onClickListener() {
                    @Override
                    public void onClickListener(ArrayList<SizeBean.SizeItem> list) {
                        // Joins the titles of the chosen items, each with two leading spaces. For
                        // example, Red and M give "  Red  M". An empty choice leaves the label
                        // unchanged.
                        StringBuilder builder=new StringBuilder();
                        for (int i = 0; i < list.size(); i++) {
                            builder.append("  "+list.get(i).getTitle());
                        }
                        if(!TextUtil.isNull(builder.toString())){
                            tvChooseSize.setText(builder.toString());
                        }
                    }
                });
                mChooseSizePop.setListener(new ChooseSizePop.onChooseListener() {
                    @Override
                    public void onChooseListener(SizeChooseBean.SizeChoose choose, int type) {
                        // Saved before the login check so onActivityResult can replay this choice
                        // if login is needed first.
                        buytype=type;
                        sizeId=choose.getId();
                        if ((boolean) SPUtils.get(GoodsInfoActivity.this, "isLogin", false)) {
                            // Buy now bypasses the cart. It fills in quantity 1, the option id and
                            // the goods id, then sends the goods as a one-item list to
                            // OrderAddActivity with type 1.
                            if (type==2){
                                goods.setTotal(1);
                                goods.setOptionid(choose.getId());
                                goods.setGoodsid(goods.getId()+"");
                                ArrayList<GoodsDetail> listGoods=new ArrayList<>();
                                listGoods.add(goods);
                                Intent intent = new Intent(GoodsInfoActivity.this,OrderAddActivity.class);
                                intent.putParcelableArrayListExtra("goods", (ArrayList<? extends Parcelable>) listGoods);
                                intent.putExtra("type",1);
                                startActivity(intent);
                            }else {
                                addCar(choose.getId());
                            }
                        } else {
                            ToastUtil.show(getString(R.string.pleaselogin));
                            // Started for a result with the LOGIN code, so a successful login
                            // resumes the purchase in onActivityResult.
                            startActivityForResult(new Intent(GoodsInfoActivity.this, LoginActivity.class).putExtra("from",1), LOGIN);
                        }
                        mChooseSizePop.close();
                    }
                });
                mChooseSizePop.show();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_car:
                startActivity(new Intent(this, ShoppingCarActivity.class));
                break;
            case R.id.ll_custorm:
                startActivity(new Intent(this, ContactUsActivity.class));
                break;
            case R.id.iv_share:
                if (goods == null) {
                    break;
                }
                // The share popup is built only once, and later taps show the same instance.
                if(mPopWindow1!=null){
                    mPopWindow1.showAtLocation(tvBrand, Gravity.BOTTOM, 0, 0);
                }else {
                    sharePop();
                }
                break;
            case R.id.ll_othercomment:
                startActivity(new Intent(this, CommentMoreActivity.class).putExtra("gid",cId));
                break;
            // Unlike share, this case does not wait for the goods to load.
            case R.id.tv_reserve:
                if(mPopWindow!=null){
                    mPopWindow.showAtLocation(tvBrand, Gravity.BOTTOM, 0, 0);
                }else{
                    chooseTimePop();
                }
                break;
            case R.id.tv_map:
                // Sends the current shop list, which may still be empty, to the map screen.
                startActivity(new Intent(this, GoogleMap1Activity.class).putParcelableArrayListExtra("name",mShopList));
                break;
            case R.id.tv_try://帮我试穿
                startActivity(new Intent(this, TakeGoodsActivity.class).putExtra("gid",cId));
                break;
            case R.id.iv_collect:
                // The current state is sent, "1" when already favourited and "0" otherwise.
                // collectGoods flips the icon only after the server confirms.
                if ((boolean) SPUtils.get(this, "isLogin", false)) {
                    if(isCollect){
                        collectGoods("1");
                    }else {
                        collectGoods("0");
                    }
                } else {
                    ToastUtil.show(getString(R.string.pleaselogin));
                    // A plain start without a request code, so nothing resumes here after login.
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tv_sizeex:
                if (goods == null) {
                    break;
                }
                Intent intent = new Intent();
                // Sends only the first thumbnail URL, or an empty string when there is no thumb
                // field.
                intent.putExtra("imgs", goods.getThumb()!=null ? goods.getThumb().split(",")[0] : "");
                intent.putExtra("name", goods.getTitle());
                intent.putExtra("brand", goods.getBrandname());
                intent.putExtra("gid", cId + "");
                intent.putExtra("cid", "");
                intent.setClass(GoodsInfoActivity.this, CompareSizeActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_othershop:
                ToastUtil.show(getString(R.string.noshop));
                break;
                case R.id.tv_more_goods:
                // Opens the brand's full goods list, using the brand id and brand name from the
                // loaded goods.
                if (goods == null) {
                    break;
                }
                intent = new Intent();
                intent.putExtra("brandId", goods.getBrandid());
                intent.putExtra("title", goods.getBrandname());
                intent.setClass(GoodsInfoActivity.this, BrandGoodsActivity.class);
                startActivity(intent);
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores a cancelled or failed login, which leaves the pending choice unused.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case LOGIN:
                // Repeats the chooser branch using the stored buytype and sizeId. goods is
                // non-null here because the chooser only opens after it has loaded.
                if (buytype==2){
                    goods.setTotal(1);
                    goods.setOptionid(sizeId);
                    goods.setGoodsid(goods.getId()+"");
                    ArrayList<GoodsDetail> listGoods=new ArrayList<>();
                    listGoods.add(goods);
                    Intent intents = new Intent(GoodsInfoActivity.this,OrderAddActivity.class);
                    intents.putParcelableArrayListExtra("goods", (ArrayList<? extends Parcelable>) listGoods);
                    intents.putExtra("type",1);
                    startActivity(intents);
                }else {
                    addCar(sizeId);
                }
                break;
        }
    }

    /**
     * 选择时间
     */
    private void chooseTimePop() {
        // Builds the reserve popup with five time options. It runs only while mPopWindow is null,
        // so the rows are added to mList once.
        String[] time=new String[]{getString(R.string.time3),getString(R.string.time6),getString(R.string.time12),
                getString(R.string.time24),getString(R.string.time48)};
        for (int i = 0; i < time.length; i++) {
            ChooseTimeBean bean=new ChooseTimeBean();
            bean.setName(time[i]);
            mList.add(bean);
        }
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_reserve, null);
        TextView tvCancel=inflate.findViewById(R.id.tv_cancel);
        TextView tvSure=inflate.findViewById(R.id.tv_sure);
        RecyclerView rvTime=inflate.findViewById(R.id.rv_time);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvTime.setLayoutManager(manager);
        rvTime.setHasFixedSize(true);
        rvTime.setNestedScrollingEnabled(false);
        ChooseTimeAdapter mAdapter = new ChooseTimeAdapter(R.layout.item_time, mList, this);
        rvTime.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single selection: the tapped row is checked, every other row is cleared, and the
                // tapped row becomes chooseTime.
                for (int i = 0; i < mList.size(); i++) {
                    if(i==position){
                        mList.get(i).setCheck(true);
                    }else {
                        mList.get(i).setCheck(false);
                    }
                }
                chooseTime=mList.get(position);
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
        // Confirm only closes the popup. The choice stays in chooseTime.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        // The popup fills the width and wraps its content. It is focusable and outside-touchable,
        // with a background drawable set, so a touch outside closes it. It slides in at the bottom
        // of the screen.
        mPopWindow = new PopWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopWindow.setContentView(inflate);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        mPopWindow.setTouchable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setAnimationStyle(R.style.choose_goods_popuwindows);
        mPopWindow.showAtLocation(tvBrand, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 分享
     */
    private void sharePop() {
        // Builds the share popup with two targets. Each target closes the popup and shares the
        // first thumbnail, with type 1 or type 2 passed on to the share helper.
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_share, null);
        LinearLayout llWx=inflate.findViewById(R.id.ll_wx);
        LinearLayout llCircle=inflate.findViewById(R.id.ll_cirle);
        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow1.dismiss();
                initNetWorkImage(goods.getThumb().split(",")[0]+"", GoodsInfoActivity.this, 1);
            }
        });
        llCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow1.dismiss();
                initNetWorkImage(goods.getThumb().split(",")[0]+"", GoodsInfoActivity.this, 2);
            }
        });
        mPopWindow1 = new PopWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopWindow1.setContentView(inflate);
        mPopWindow1.setOutsideTouchable(true);
        mPopWindow1.setFocusable(true);
        mPopWindow1.setTouchable(true);
        mPopWindow1.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow1.setAnimationStyle(R.style.choose_goods_popuwindows);
        mPopWindow1.showAtLocation(tvBrand, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Loads the goods detail behind the progress dialog. On success it stores goods, fills the
     * views and starts getBrand.
     */
    private void getGoodsDetail() {
       loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // Every request in this activity signs the language together with the current time in
        // milliseconds, and sends the same time and language as fields.
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        GoodsInfoVo vo = new GoodsInfoVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setGid(cId);
        OkHttpUtils.postString().url("https://api.shop.example/app/Goods/getGoodsBaseInfo")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo)).tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                // Only an exception whose class is exactly ConnectException shows the no-network
                // message. Every other exception, subclasses included, shows the timeout message.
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
                // The response can arrive after the activity is gone, and then the views must not
                // be touched.
                if (isDestroyed()) {
                    return;
                }
                GoodsDetailBean bean = JSON.parseObject(response, GoodsDetailBean.class);
                if (bean != null) {
                    // Code 0 means success. Any other code shows the server's message, and a
                    // response that parses to null shows a generic error.
                    if (bean.getCode() == 0) {
                        if(bean.getData()!=null){
                            goods = bean.getData();
                            updateViewValues(bean.getData());
                            // The brand request needs the brand id from this response, so it can
                            // only start here.
                            getBrand(goods.getBrandid());
                        }
                    } else {
                        ToastUtil.show(bean.getMessage());
                    }
                } else {
                    ToastUtil.showRes(R.string.erro);
                }
            }

        });
    }

    /**
     * Adds one unit of the given option to the cart for the current token. On success the cart
     * badge shows the count returned by the server.
     */
    private void addCar(String optionid) {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        AddCarVo vo = new AddCarVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setGid(cId);
        vo.setUserId(FinalDate.TOKEN);
        vo.setOptionid(optionid);
        vo.setTotal("1");
        OkHttpUtils.postString().url("https://api.shop.example/app/cart/addCart")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo)).tag(this)
                .build().execute(new StringCallback() {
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
                AddCarBean bean = JSON.parseObject(response, AddCarBean.class);
                if (bean != null) {
                    if (bean.getCode() == 0) {
                        ToastUtil.showRes(R.string.addcarsuccess);
                        cartcount=bean.getData().getCartcount();
                        tvCarNum.setVisibility(View.VISIBLE);
                        tvCarNum.setText(cartcount+"");
                    } else {
                        ToastUtil.show(bean.getMessage());
                    }
                } else {
                    ToastUtil.showRes(R.string.erro);
                }
            }

        });
    }


    /**
     * Loads the spec groups that ChooseSizePop offers. This request runs alongside the detail
     * request.
     */
    private void getSize() {
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        GoodsInfoVo vo = new GoodsInfoVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setGid(cId);
        OkHttpUtils.postString().url("https://api.shop.example/app/Goods/getSpecList")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo)).tag(this)
                .build().execute(new StringCallback() {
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
                SizeBean bean = JSON.parseObject(response, SizeBean.class);
                if (bean != null) {
                    if (bean.getCode() == 0) {
                         // Replaces the list with the one from the response. The cast assumes
                         // getData returns an ArrayList.
                         sizeList = (ArrayList<SizeBean.Size>) bean.getData();
                        if(sizeList!=null&&sizeList.size()>0){
                            // Preselects the label with the first item of the first group. This
                            // fails if that group has no items. An empty list leaves the label
                            // unchanged.
                            tvChooseSize.setText(sizeList.get(0).getItems().get(0).getTitle());
                        }
                    } else {
                        ToastUtil.show(bean.getMessage());
                    }
                } else {
                    ToastUtil.showRes(R.string.erro);
                }
            }

        });
    }

    /**
     * Loads the first three comments. On success it calls initAlphaBar, which measures the page as
     * it stands at that point.
     */
    private void getCommentList() {
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        GoodsCommentVo vo = new GoodsCommentVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setGid(cId);
        vo.setPage("1");
        vo.setPagesize("3");
        OkHttpUtils.postString().url("https://api.shop.example/app/goods/commentList")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo)).tag(this)
                .build().execute(new StringCallback() {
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
                CommentBean bean = JSON.parseObject(response, CommentBean.class);
                if (bean.getCode() == 0) {
                    mCommentList.clear();
                    mCommentList.addAll(bean.getData());
                    // Fewer than three comments means there is no more to show, so the link is
                    // hidden. Example: two comments hide the link and show the list; zero comments
                    // also show the empty view.
                    if(mCommentList.size()<3){
                        llOtherComment.setVisibility(View.GONE);
                    }
                    if(mCommentList.size()>0){
                        mCommentAdapter.setNewInstance(mCommentList);
                        mCommentAdapter.notifyDataSetChanged();
                        llNoComment.setVisibility(View.GONE);
                    }else {
                        llNoComment.setVisibility(View.VISIBLE);
                    }
                    initAlphaBar();
                } else {
                    ToastUtil.show(bean.getMessage());
                    llOtherComment.setVisibility(View.GONE);
                    llNoComment.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Loads four goods of the same brand for the grid. Whether it succeeds or fails, it moves the
     * chain on to getCommentList.
     */
    private void getBrand(String brandId) {
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        GoodsListVo vo = new GoodsListVo();
        vo.setLType("" + language);
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setPage("1");
        vo.setPagesize("4");
        vo.setBrandid(brandId);
        OkHttpUtils.postString().url("https://api.shop.example/app/Goods/getGoodsList")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo)).tag(this).build().execute(new StringCallback() {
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
                // Even when the brand request fails, the comments still load, so initAlphaBar
                // still runs.
                getCommentList();
            }
            @Override
            public void onResponse(String response, int id) {
                if (isDestroyed()) {
                    return;
                }
                GoodsBean bean = JSON.parseObject(response, GoodsBean.class);
                if (bean.getCode() == 0) {
                    ArrayList<GoodsBean.Goods> data = bean.getData();
                    if(data!=null&&data.size()>0){
                        // Replaces the field with the response list, so the item click reads the
                        // same list the adapter displays. An empty or null list leaves the grid
                        // unchanged.
                        mBrandList=data;
                        brandAdapter.setNewInstance(mBrandList);
                        brandAdapter.notifyDataSetChanged();
                    }
                }
                getCommentList();
            }
        });
    }

    /**
     * Loads one page of shops stocking the goods, using page and pageSize. On success it adds the
     * rows and measures again through initAlphaBar.
     */
    private void getShop() {
       loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        GoodsShopVo vo = new GoodsShopVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setPage(page + "");
        vo.setPagesize(pageSize + "");
        vo.setGid(cId);
        OkHttpUtils.postString().url("https://api.shop.example/app/Goods/getStoreByGood")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo)).tag(this)
                .build().execute(new StringCallback() {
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
                ShopBean bean = JSON.parseObject(response, ShopBean.class);
                if (bean != null) {
                    if (bean.getCode() == 0) {
                        // Only page 1 clears the list. Later pages are added after the rows
                        // already shown.
                        if (page == 1) {
                            mShopList.clear();
                        }
                        if(bean.getData()!=null){
                            mShopList.addAll(bean.getData());
                            mShopAdapter.setNewInstance(mShopList);
                            mShopAdapter.notifyDataSetChanged();
                            initAlphaBar();
                        }else {
                            ToastUtil.show(bean.getMessage());
                            llOtherShop.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtil.show(bean.getMessage());
                    }
                } else {
                    ToastUtil.showRes(R.string.erro);
                }
            }
        });
    }

    /**
     * Reads the user's counters and uses num6 as the cart count. A network failure leaves the
     * badge as it was.
     */
    private void getNum() {
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        UserVo vo = new UserVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setUserId(FinalDate.TOKEN);
        OkHttpUtils.postString().url("https://api.shop.example/app/Member/getMemberBase")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo)).tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }
            @Override
            public void onResponse(String response, int id) {
                if (isDestroyed()) {
                    return;
                }
                OrderNumBean bean = JSON.parseObject(response, OrderNumBean.class);
                int code = bean.getCode();
                String msg = bean.getMessage();
                if (code == 0) {
                    OrderNumBean.OrderNum data = bean.getData();
                    // A count above zero shows it on the badge and stores it in cartcount. Zero or
                    // less hides the badge, and cartcount keeps its old value.
                    if (data.getNum6()>0){
                        cartcount=data.getNum6();
                        tvCarNum.setVisibility(View.VISIBLE);
                        tvCarNum.setText(data.getNum6()+"");
                    }else {
                        tvCarNum.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 收藏
     */
    private void collectGoods(String isfavorite) {
        // Sends the favourite toggle, with "1" when the goods is already favourited and "0"
        // otherwise. On success the icon and isCollect flip, and a GoodsCollectVo event is posted
        // to the bus.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        GoodsCollectVo vo = new GoodsCollectVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setGid(cId);
        vo.setUserId(FinalDate.TOKEN);
        vo.setIsfavorite(isfavorite);
        OkHttpUtils.postString().url("https://api.shop.example/app/Goods/toFavorite")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo)).tag(this)
                .build().execute(new StringCallback() {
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
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                if (bean != null) {
                    if (bean.getCode() == 0) {
                        EventBus.getDefault().post(new GoodsCollectVo());
                        // Flips the state that was current when the request was sent. The toast
                        // says whether the goods was favourited or unfavourited.
                        if (isCollect){
                            ivCollect.setImageResource(R.mipmap.collection);
                            isCollect = false;
                            ToastUtil.show(getString(R.string.collectcancel));
                        }else {
                            ivCollect.setImageResource(R.mipmap.collectioned);
                            isCollect = true;
                            ToastUtil.show(getString(R.string.collected));
                        }
                    }else {
                        ToastUtil.show(bean.getMessage());
                    }
                } else {
                    ToastUtil.showRes(R.string.erro);
                }
            }

        });
    }

    /**
     * Reads whether the current user has favourited this goods, then sets isCollect and the icon.
     * Only called when the user is logged in.
     */
    private void goodsIsCollect() {
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        GoodsIsCollectVo vo = new GoodsIsCollectVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setUserId(FinalDate.TOKEN);
        vo.setGid(cId);
        OkHttpUtils.postString().url("https://api.shop.example/app/Goods/isFavorite")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo)).tag(this)
                .build().execute(new StringCallback() {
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
                ShopIsCollectBean bean = JSON.parseObject(response, ShopIsCollectBean.class);
                int code = bean.getCode();
                String msg = bean.getMessage();
                if (code == 0) {
                    // An isfavorite value of "1" marks the goods as favourited. Any other value
                    // marks it as not favourited.
                    if (bean.getData().getIsfavorite().equals("1")) {
                        ivCollect.setImageResource(R.mipmap.collectioned);
                        isCollect = true;
                    }else {
                        ivCollect.setImageResource(R.mipmap.collection);
                        isCollect = false;
                    }
                }
            }
        });
    }

    /**
     * 购物车数量更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CarBean event) {
        // Any CarBean posted on the bus refreshes the cart badge on the main thread. The activity
        // receives these events from the register call in doBusiness until onDestroy.
        getNum();
    }
}
