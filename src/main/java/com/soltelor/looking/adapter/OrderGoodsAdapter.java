/*
 * Binds GoodsDetail entries to goods rows, with type choosing the data source. Type 1 takes the
 * first thumb entry and uses the option's title as the size. Type 2 takes optionthumb and
 * sizename. The price comes from unitprice, with a yuan sign for currency "1" and a euro sign
 * otherwise, and the per-row button bar is always hidden.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.base.GoodsDetail;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.TextUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class OrderGoodsAdapter extends BaseQuickAdapter<GoodsDetail, BaseHolder> {
    public final Context context;
    public final int type;
    public final int language;

    public OrderGoodsAdapter(int layoutResId, @Nullable List<GoodsDetail> data, Context context, int language, int type) {
        super(layoutResId, data);
        this.language = language;
        this.context = context;
        this.type = type;
    }

    @Override
    public void convert(BaseHolder helper, GoodsDetail item) {
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        RequestOptions options = new RequestOptions().centerCrop();
        // thumb holds comma-separated entries and split keeps the first, so "a.jpg,b.jpg" loads
        // "a.jpg". Types other than 1 and 2 load no image.
        if (type == 1 && !TextUtil.isNull(item.getThumb())) {
            Glide.with(context).load("" + item.getThumb().split(",")[0]).apply(options).into(iv_pic);
        } else if (type == 2 && !TextUtil.isNull(item.getOptionthumb())) {
            Glide.with(context).load("" + item.getOptionthumb()).apply(options).into(iv_pic);
        }
        helper.setText(R.id.tv_goods_name, item.getBrandname());
        helper.setText(R.id.tv_goods_brand, item.getTitle());
        // Type 1 needs getOption() to be non-null. Every other type reads sizename instead.
        if (type == 1) {
            helper.setText(R.id.tv_goods_size, context.getString(R.string.car_size) + item.getOption().getTitle());
        } else {
            helper.setText(R.id.tv_goods_size, context.getString(R.string.car_size) + item.getSizename());
        }

        helper.setText(R.id.tv_goods_num, context.getString(R.string.car_num) + item.getTotal());
        String price;
        price = item.getUnitprice();
        // unitprice must parse as a double, or parseDouble throws.
        if ((item.getCurrency() != null && item.getCurrency().equals("1"))) {
            helper.setText(R.id.tv_goods_price, "¥" + ActivityMethod.priceFormat(Double.parseDouble(price)));
        } else {
            helper.setText(R.id.tv_goods_price, "€" + ActivityMethod.priceFormat(Double.parseDouble(price)));
        }
        helper.setGone(R.id.ll_bottom_btn, true);
    }
}
