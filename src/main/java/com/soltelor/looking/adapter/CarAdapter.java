/*
 * Binds one cart line per row: the check box state, the first picture, brand, title, size and
 * price, and the count. The minus and plus controls are in the layout but are not wired here.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.CarBean;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.TextUtil;

import java.util.List;

/**
 * 购物车的商品: a line with its check box, picture, size, price and the count with minus and plus.
 */
public class CarAdapter extends BaseQuickAdapter<CarBean.CarGoods, BaseHolder> {
    public final Context context;

    public CarAdapter(int layoutResId, @Nullable List<CarBean.CarGoods> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, CarBean.CarGoods item) {
        CheckBox checkBox = helper.getView(R.id.cb_check);
        // The check box only reflects the item's check flag; nothing here writes back to the item
        // when it is tapped.
        checkBox.setChecked(item.isCheck());
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        // A picture is loaded only when thumb is non-empty; thumb can hold several comma-separated
        // addresses, and only the first one is shown.
        if (!TextUtil.isNull(item.getThumb())) {
            Glide.with(context).load(item.getThumb().split(",")[0]).apply(new RequestOptions().centerCrop()).into(iv_pic);
        }
        helper.setText(R.id.tv_goods_name, item.getBrandname());
        helper.setText(R.id.tv_goods_brand, item.getTitle());
        // The size line is the localized size label followed by the size name.
        helper.setText(R.id.tv_goods_size, context.getString(R.string.car_size) + item.getSizename());
        // Currency "1" shows the yuan sign; any other value, null included, shows the euro sign.
        String symbol = "1".equals(item.currency) ? "¥" : "€";
        // The product price string must parse as a double before ActivityMethod.priceFormat
        // formats it.
        helper.setText(R.id.tv_goods_price, symbol + ActivityMethod.priceFormat(Double.parseDouble(item.getProductprice())));
        helper.setText(R.id.tv_num, item.getTotal() + "");
    }
}
