/*
 * Shows a product's picture, name and brand above a size comparison table, and lets the user
 * switch the size category through a drop-down. doBusiness fills the header from intent extras and
 * sets up the table, then getSizeSort fetches the categories. On success it selects the first
 * category and chains into getSizeList, which loads that category's table into the adapter.
 * Tapping the size row toggles a popup built by creatPop over the same category list; picking an
 * entry stores it in sizeId and reloads the table. The callbacks share isShow, sizeId and
 * mSizeList, so the order is fixed: categories first, then a selected id, then the table.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.SizeAdapter;
import com.soltelor.looking.adapter.SizeItemAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.SizeListBean;
import com.soltelor.looking.bean.SizeSort;
import com.soltelor.looking.pushbean.SizeListVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.view.PopWindow;
import com.soltelor.looking.view.Topbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import okhttp3.MediaType;
import okhttp3.Call;

import java.net.ConnectException;
import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import com.google.gson.Gson;

public class CompareSizeActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.iv_goods_pic)
    public ImageView ivGoodsPic;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_brand)
    public TextView tvBrand;
    @BindView(R.id.rv_size)
    public RecyclerView rvSize;
    @BindView(R.id.tv_size_title)
    public TextView tvSizeTitle;
    @BindView(R.id.rl_size)
    public RelativeLayout rlSize;
    @BindView(R.id.tv_it)
    public TextView tvIt;

    public LoadingUtils loadingUtils;
    /**
     * Size categories from getSizeSort; the field is replaced by the response list and read by
     * both the click handler and the popup adapter.
     */
    public ArrayList<SizeSort.SizeSortChid.RightDTO> mSizeList = new ArrayList<>();
    /**
     * Rows of the comparison table; each successful getSizeList replaces the field, while the
     * adapter shows whichever list it was last given.
     */
    public ArrayList<SizeListBean.SizeList> itemsList = new ArrayList<>();
    public SizeAdapter mSizeAdapter;

    /**
     * Filled from the starting intent in doBusiness; gid identifies the goods in both requests.
     */
    public String imgs, name, brand, gid;
    /**
     * Id of the selected category as text; it must be set before getSizeList runs, because it
     * fills both cateid and cid.
     */
    public String sizeId;
    /**
     * Holds the open popup so a second tap on the size row can close it.
     */
    public PopWindow mPopWindow;

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_compare_size;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.rl_size})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_size:
                // Before any categories are loaded the tap does nothing, since the popup would
                // have nothing to list.
                if (mSizeList != null && mSizeList.size() > 0) {
                    // Open popup means close it; closed means build a fresh one.
                    if (isShow) {
                        isShow = false;

                        // Dismissing also fires the popup's dismiss listener, which sets isShow
                        // false again.
                        mPopWindow.dismiss();

                    } else {
                        creatPop();
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        loadingUtils = new LoadingUtils(this);
        // Missing extras come back as null; setText(null) then leaves the name or brand blank.
        imgs = getIntent().getStringExtra("imgs");
        name = getIntent().getStringExtra("name");
        brand = getIntent().getStringExtra("brand");
        gid = getIntent().getStringExtra("gid");

        ActivityMethod.setTopbar(this, topbar, getString(R.string.comparesize));

        // centerCrop scales the picture to fill the image view and crops what overflows.
        RequestOptions options = new RequestOptions().centerCrop();
        Glide.with(this)
                .load(imgs + "")
                .apply(options)
                .into(ivGoodsPic);

        tvName.setText(name);
        tvBrand.setText(brand);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        //设置是否自动测量
        layoutManager.setAutoMeasureEnabled(true);
        //将layoutManager添加到recyclerView
        rvSize.setLayoutManager(layoutManager);
        //设置固定大小
        rvSize.setHasFixedSize(true);
        //设置ScrollView嵌套到列表不能滑动的问题
        rvSize.setNestedScrollingEnabled(false);

        //初始化适配器
        mSizeAdapter = new SizeAdapter(R.layout.item_size, itemsList, this);
        //将适配器添加到recyclerView
        rvSize.setAdapter(mSizeAdapter);

        // Only the categories are requested here; the table follows once a category id is known.
        getSizeSort();
    }


    private void getSizeSort() {
        // Each callback branch dismisses this dialog again.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The signed text joins language and time, the same scheme the other requests use.
        String textData = language + "&time=" + time;
        String sign = SignUtil.getSignaData(textData);
        SizeListVo sizeVo = new SizeListVo();
        sizeVo.setLType(language + "");
        sizeVo.setSign(sign);
        sizeVo.setTime(time + "");
        // Only the goods id is sent, because no category is chosen yet.
        sizeVo.setGid(gid);

        OkHttpUtils
                .postString()
                .url("https://api.shop.example/app/goods/getSizeCategoryList")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(sizeVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only the exact ConnectException class counts as offline; any other
                        // failure shows the timeout text.
                        if (e.getClass().equals(ConnectException.class)) {//这里判断是否断网
                            showToast(getResources().getString(R.string.noWify));
                        } else {
                            showToast(getResources().getString(R.string.timeout));
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        SizeSort sizeSort = JSON.parseObject(response, SizeSort.class);
                        if (sizeSort.getCode() == 0) {
                            // The right-hand list supplies the categories offered in the popup;
                            // the left entry only labels tvIt.
                            mSizeList = sizeSort.getData().getRight();
                            if (mSizeList.size() > 0) {
                                // The first category becomes the default selection, e.g. a first
                                // id of 7 makes sizeId "7" before the table request.
                                sizeId = mSizeList.get(0).getId() + "";

                                tvSizeTitle.setText(mSizeList.get(0).getCatename());

                                // tvIt keeps its layout text unless TextUtil.isNull does not flag
                                // the left name.
                                if (!TextUtil.isNull(sizeSort.getData().getLeft().getCatename()))
                                    tvIt.setText(sizeSort.getData().getLeft().getCatename());

                                // Chained here so the table request always carries the id chosen
                                // just above.
                                getSizeList();
                            } else {
                                ToastUtil.show(getString(R.string.nodata));
                            }

                        } else {
                            showToast(sizeSort.getMessage());

                        }

                    }
                });
    }


    /**
     * True while the popup is showing; creatPop sets it, and the click handler and the dismiss
     * listener clear it.
     */
    public boolean isShow = false;

    private void getSizeList() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String textData = language + "&time=" + time;
        String sign = SignUtil.getSignaData(textData);
        SizeListVo sizeVo = new SizeListVo();
        sizeVo.setLType(language + "");
        sizeVo.setSign(sign);
        sizeVo.setTime(time + "");
        // The selected id goes out in both cateid and cid.
        sizeVo.setCateid(sizeId);
        sizeVo.setCid(sizeId);
        sizeVo.setGid(gid);


        OkHttpUtils
                .postString()
                .url("https://api.shop.example/app/goods/getSizeContrast")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(sizeVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (e.getClass().equals(ConnectException.class)) {//这里判断是否断网
                            showToast(getResources().getString(R.string.noWify));
                        } else {
                            showToast(getResources().getString(R.string.timeout));
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        SizeListBean base = JSON.parseObject(response, SizeListBean.class);
                        if (base.getCode() == 0) {
                            // The field now points at the new list; when that list is empty the
                            // adapter is not updated and keeps the previous rows on screen.
                            itemsList = base.getData();

                            if (itemsList.size() > 0) {

                                // setNewInstance swaps the adapter's data to the new list before
                                // the redraw.
                                mSizeAdapter.setNewInstance(itemsList);
                                mSizeAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.show(getString(R.string.nodata));
                            }

                        } else {
                            showToast(base.getMessage());

                        }
                    }
                });
    }


    /**
     * 选择尺码
     */
    private void creatPop() {
        // The layout is inflated into a new LinearLayout and attached to it, so popView is that
        // wrapper and the lookup below searches inside it.
        LinearLayout ll = new LinearLayout(this);
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_choose, ll);

        RecyclerView rvName = popView.findViewById(R.id.rv_name);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        //设置是否自动测量
        layoutManager.setAutoMeasureEnabled(true);
        //将layoutManager添加到recyclerView
        rvName.setLayoutManager(layoutManager);
        //设置固定大小
        rvName.setHasFixedSize(true);
        //设置ScrollView嵌套到列表不能滑动的问题
        rvName.setNestedScrollingEnabled(false);

        //初始化适配器
        BaseQuickAdapter<SizeSort.SizeSortChid.RightDTO, BaseHolder> mChooseAdapter =
                new SizeItemAdapter(R.layout.item_size1, mSizeList, this);
        //将适配器添加到recyclerView
        rvName.setAdapter(mChooseAdapter);
        // Picking an entry updates the shared selection, reloads the table for it and closes the
        // popup.
        mChooseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes mSizeList because the popup adapter was built on that same
                // list.
                sizeId = mSizeList.get(position).getId() + "";

                tvSizeTitle.setText(mSizeList.get(position).getCatename());
                getSizeList();
                mPopWindow.dismiss();
            }
        });

        // Wrap-content width and height size the popup to its list.
        mPopWindow = new PopWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setContentView(popView);
        // Outside touches are reported to the popup; it takes no focus, so the activity window
        // keeps key input.
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(false);
        mPopWindow.setTouchable(true);//控制弹窗内部控件是否可以点击

        //设置背景
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // Shown below the size row, aligned to its left edge.
        mPopWindow.showAsDropDown(rlSize);

        // Whatever closes the popup, this resets isShow so the next tap builds a new one.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShow = false;

            }
        });
        // Set only after the popup is on screen.
        isShow = true;
    }
}
