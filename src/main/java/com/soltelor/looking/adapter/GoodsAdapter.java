/*
 * Binds each goods row of a list: the first picture of the comma-separated thumb, the brand, the
 * title and a price block. When price is below price_before, tv_price shows price_before struck
 * through in small grey text and tv_price_old shows price. Otherwise tv_price shows price in the
 * regular style and tv_price_old is hidden. language picks the currency sign for both.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.GoodsBean;
import com.soltelor.looking.utils.ActivityMethod;

import java.util.List;

/**
 * 商品列表：图片、品牌、名称和价格；原价高于现价时原价划掉显示
 */
public class GoodsAdapter extends BaseQuickAdapter<GoodsBean.Goods, BaseHolder> {
    public final Context context;
    public final int language;

    public GoodsAdapter(int layoutResId, @Nullable List<GoodsBean.Goods> data, Context context, int language) {
        super(layoutResId, data);
        this.context = context;
        this.language = language;
    }

    @Override
    public void convert(final BaseHolder holder, final GoodsBean.Goods goods) {
        ImageView ivImg = holder.getView(R.id.iv_goods);
        // thumb can hold several addresses joined by commas and only the first is loaded, so
        // "a.jpg,b.jpg" loads "a.jpg".
        Glide.with(context).load("" + goods.getThumb().split(",")[0]).apply(new RequestOptions().centerCrop()).into(ivImg);
        holder.setText(R.id.tv_brand, goods.getBrandname());
        holder.setText(R.id.tv_name, goods.getTitle());
        TextView tvPrice = holder.getView(R.id.tv_price);
        String priceNow;
        // Both prices are parsed as doubles, so a null or non-numeric string throws
        // NumberFormatException or NullPointerException. Example: price "80" and price_before
        // "100" take this branch, while "100" and "100" take the else branch.
        if (Double.parseDouble(goods.getPrice()) < Double.parseDouble(goods.getPrice_before())) {
            priceNow = goods.getPrice_before();
            holder.setGone(R.id.tv_price_old, false);
            tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvPrice.setTextColor(context.getResources().getColor(R.color.text_4c4c4c));
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        } else {
            priceNow = goods.getPrice();
            holder.setGone(R.id.tv_price_old, true);
            // Rows are recycled, so the else branch must undo the strike-through, colour and size
            // that an earlier discounted row left on this view.
            tvPrice.getPaint().setFlags(0);
            tvPrice.setTextColor(context.getResources().getColor(R.color.text_33));
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        String currency = language == 1 ? "¥" : "€";
        holder.setText(R.id.tv_price, currency + ActivityMethod.priceFormat(Double.parseDouble(priceNow)));
        holder.setText(R.id.tv_price_old, currency + goods.getPrice());
    }
}
