/*
 * Binds ordered goods items to rows with the same fields OrderListGoodsAdapter shows: first thumb
 * image, brand name, title, size, count and price. It has no stock overlays and no per-item
 * buttons, so ll_bottom_btn is always hidden.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.OrderBean;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.TextUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ReturnGoodsAdapter extends BaseQuickAdapter<OrderBean.Order.OrdergoodsDTO, BaseHolder> {
    public final Context context;

    public ReturnGoodsAdapter(int layoutResId, @Nullable List<OrderBean.Order.OrdergoodsDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, OrderBean.Order.OrdergoodsDTO item) {
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        // Nothing is loaded when TextUtil.isNull reports the thumb as empty. Otherwise
        // "a.jpg,b.jpg" loads "a.jpg".
        if (!TextUtil.isNull(item.getGoods().getThumb())) {
            RequestOptions options = new RequestOptions().centerCrop();
            Glide.with(context).load("" + item.getGoods().getThumb().split(",")[0]).apply(options).into(iv_pic);
        }
        helper.setText(R.id.tv_goods_name, item.getGoods().getBrandname());
        helper.setText(R.id.tv_goods_brand, item.getGoods().getTitle());
        helper.setText(R.id.tv_goods_size, context.getString(R.string.car_size) + item.getGoods().getSizename());
        helper.setText(R.id.tv_goods_num, context.getString(R.string.car_num) + item.getTotal());
        String price;
        // currency is read without a null check, so it must be set on each item before binding.
        // price must parse as a double, or parseDouble throws.
        if (item.getCurrency().equals("1")) {
            price = item.getPrice();
            helper.setText(R.id.tv_goods_price, "¥" + ActivityMethod.priceFormat(Double.parseDouble(price)));
        } else {
            price = item.getPrice();
            helper.setText(R.id.tv_goods_price, "€" + ActivityMethod.priceFormat(Double.parseDouble(price)));
        }
        helper.setGone(R.id.ll_bottom_btn, true);
    }
}
