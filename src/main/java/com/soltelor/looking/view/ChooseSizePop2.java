/*
 * Builds, in its constructor, a bottom pop-up for choosing new spec values for an item in an
 * existing order, showing its thumbnail, title and order price. SizeNameAdapter reports the
 * selected items per spec group. Each change rebuilds the sorted id string and drops the previous
 * lookup result; once every group has a choice, getGoodsInfo asks the server for the matching
 * option and shows its stock. Confirming needs a choice in every group and a lookup result, and
 * then hands that result with quantity 1 to the listener. The listener is called without a null
 * check, so setListener must run before the user can confirm.
 */
package com.soltelor.looking.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.SizeNameAdapter;
import com.soltelor.looking.bean.OrderBean;
import com.soltelor.looking.bean.SizeBean;
import com.soltelor.looking.bean.SizeChooseBean;
import com.soltelor.looking.pushbean.GoodsInfoVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 换货时选择新尺码：与 ChooseSizePop1 同一个弹窗（pop_size），商品是订单里的商品，只有确定按钮。
 * 每组规格都选了之后，向服务器查询这组规格对应的规格项（Goods/getOption），确定时交给 listener。
 */
public class ChooseSizePop2 {
    public Activity activity;
    public OrderBean.Order.OrdergoodsDTO goods;
    public final int language;
    public final ArrayList<SizeBean.Size> sizeList;
    public PopupWindow mPopWindow;
    public TextView stock;
    public onChooseListener listener;
    /**
     * Result of the last lookup for the current selection; null while any group is unchosen, while
     * a lookup is pending, or after a failed lookup.
     */
    public SizeChooseBean.SizeChoose sizeChoose;
    public LoadingUtils loadingUtils;
    /**
     * Chosen spec items, one per group once the selection is complete; replaced by the adapter's
     * list on every change.
     */
    public ArrayList<SizeBean.SizeItem> items = new ArrayList<>();
    /**
     * Comma-separated, ascending numeric ids of the chosen items, such as 3,12; sent as specItem
     * in the lookup.
     */
    public String ids = "";

    public ChooseSizePop2(Activity activity, OrderBean.Order.OrdergoodsDTO goods, int language, ArrayList<SizeBean.Size> sizeList) {
        this.activity = activity;
        this.goods = goods;
        this.language = language;
        this.sizeList = sizeList;
        // The pop-up is fully built here, so the window dimming in creatPop takes effect when the
        // object is constructed, not when show is called.
        creatPop();
    }

    public void setListener(onChooseListener listener) {
        this.listener = listener;
    }

    private void creatPop() {
        loadingUtils = new LoadingUtils(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_size, null);
        ImageView iv_goods_img = view.findViewById(R.id.iv_goods_img);
        stock = view.findViewById(R.id.tv_stock);
        RecyclerView rv_size = view.findViewById(R.id.rv_size);
        // The shared layout is switched to the confirm-only footer: the sure bar is shown, and the
        // default footer and size-chart link are hidden.
        view.findViewById(R.id.ll_sure).setVisibility(View.VISIBLE);
        view.findViewById(R.id.ll_foot).setVisibility(View.GONE);
        view.findViewById(R.id.tv_see_size).setVisibility(View.GONE);
        if (goods.getGoods().getThumb() != null) {
            // thumb may hold several comma-separated images; only the first is loaded.
            Glide.with(activity).load(goods.getGoods().getThumb().split(",")[0]).apply(new RequestOptions().centerCrop()).into(iv_goods_img);
        }
        ((TextView) view.findViewById(R.id.tv_size_name)).setText(goods.getGoods().getTitle());
        ((TextView) view.findViewById(R.id.tv_size_price)).setText(("1".equals(goods.getCurrency()) ? "¥" : "€")
                + ActivityMethod.priceFormat(Double.parseDouble(goods.getPrice())));
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 每组规格都要选，并且服务器已答复这组规格对应的规格项
                if (items.size() < sizeList.size() || sizeChoose == null) {
                    ToastUtil.show(activity.getString(R.string.pleasesize));
                } else {
                    // Quantity is always 1 here.
                    listener.onChooseListener(sizeChoose, 1);
                    mPopWindow.dismiss();
                }
            }
        });
        rv_size.setLayoutManager(new LinearLayoutManager(activity));
        SizeNameAdapter adapter = new SizeNameAdapter(R.layout.item_size_name, sizeList, activity, items);
        rv_size.setAdapter(adapter);
        adapter.setListener(new SizeNameAdapter.onChooseListener() {
            @Override
            public void onChooseListener(ArrayList<SizeBean.SizeItem> list) {
                items = list;
                // Ids are parsed as ints and sorted, so the same combination gives the same string
                // whatever order the groups were picked in. For example, picks "12" then "3"
                // become [3, 12], which prints as "[3, 12]" and is stripped of brackets and spaces
                // to "3,12". A non-numeric id throws NumberFormatException.
                int[] id = new int[items.size()];
                for (int i = 0; i < items.size(); i++) {
                    id[i] = Integer.parseInt(items.get(i).getId());
                }
                Arrays.sort(id);
                ids = Arrays.toString(id).replaceAll("[\\[\\] ]", "");
                // Any change discards the previous lookup, so confirm is blocked until a fresh
                // reply arrives for this combination.
                sizeChoose = null;
                // Only a complete selection, one item per group, is looked up.
                if (items.size() == sizeList.size()) {
                    getGoodsInfo();
                }
            }
        });
        // Full width with height from its content; being focusable and touchable outside lets back
        // and outside taps dismiss it.
        mPopWindow = new PopWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // Dims the activity to half opacity while the pop-up exists; onDismiss restores it to 1.0.
        layoutParams.alpha = 0.5f;
        activity.getWindow().setAttributes(layoutParams);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                activity.getWindow().setAttributes(layoutParams);
            }
        });
        // A background drawable is set so that touches outside can dismiss the window.
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** 查询所选规格组合（ids）对应的规格项和库存。 */
    private void getGoodsInfo() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        GoodsInfoVo goodsInfoVo = new GoodsInfoVo();
        goodsInfoVo.setLType("" + language);
        goodsInfoVo.setSign(SignUtil.getSignaData(language + "&time=" + time));
        goodsInfoVo.setTime("" + time);
        // Only the spec id string identifies the choice; no goods id is part of this request.
        goodsInfoVo.setSpecItem(ids);
        OkHttpUtils.postString().url("https://api.store.example/app/Goods/getOption").mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(goodsInfoVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                loadingUtils.dissDialog();
                // On failure sizeChoose stays null, so confirm keeps asking for a size.
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(activity.getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(activity.getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String s, int i) {
                loadingUtils.dissDialog();
                SizeChooseBean sizeBean = JSON.parseObject(s, SizeChooseBean.class);
                if (sizeBean == null) {
                    ToastUtil.showRes(R.string.erro);
                } else if (sizeBean.getCode() == 0) {
                    // Kept for confirm; the stock label shows optionstock after the localized
                    // prefix.
                    sizeChoose = sizeBean.getData();
                    stock.setText(activity.getString(R.string.stock) + sizeChoose.getOptionstock());
                } else {
                    ToastUtil.show(sizeBean.getMessage());
                }
            }
        });
    }

    public void show() {
        // Anchored to the decor view at the bottom edge with no offset.
        mPopWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public interface onChooseListener {
        void onChooseListener(SizeChooseBean.SizeChoose sizeChoose, int mQuantity);
    }
}
