/*
 * Binds each row of a brand's goods: the first picture of the comma-separated thumb, the title,
 * and the price formatted by ActivityMethod.priceFormat after a leading ¥ when language is 1, and
 * € otherwise.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.widget.ImageView;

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
 * 商品详情里同品牌的其他商品：图片、名称和价格（language 为 1 时人民币，否则欧元）
 */
public class GoodsBrandAdapter extends BaseQuickAdapter<GoodsBean.Goods, BaseHolder> {
    public final Context context;
    public final int language;

    public GoodsBrandAdapter(int layoutResId, @Nullable List<GoodsBean.Goods> data, Context context, int language) {
        super(layoutResId, data);
        this.context = context;
        this.language = language;
    }

    @Override
    public void convert(BaseHolder helper, GoodsBean.Goods item) {
        ImageView ivGoods = helper.getView(R.id.iv_goods);
        // pic_loading is shown while the picture loads and also when loading fails.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.pic_loading).error(R.mipmap.pic_loading).centerCrop();
        Glide.with(context).load("" + item.getThumb().split(",")[0]).apply(options).into(ivGoods);
        helper.setText(R.id.tv_name, item.getTitle());
        // price is parsed with Double.parseDouble, so a price that isn't a number throws
        // NumberFormatException while the row is bound.
        helper.setText(R.id.tv_price, (language == 1 ? "¥" : "€") + ActivityMethod.priceFormat(Double.parseDouble(item.getPrice())));
    }
}
