/*
 * Binds a goods row inside a brand group: the first thumb image, brand, title, a price block and
 * an action button whose label depends on type. Rows are recycled, so both price branches reset
 * strike, color and size.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.base.GoodsDetail;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shehuan.niv.NiceImageView;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

public class ZBGoodsAdapter extends BaseQuickAdapter<GoodsDetail, BaseHolder> {
    public final Context activity;
    /**
     * A value of 1 labels the button 删除; any other value labels it 购买.
     */
    public final int type;

    public ZBGoodsAdapter(int layoutResId, @Nullable List<GoodsDetail> data, Context activity, int type) {
        super(layoutResId, data);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void convert(BaseHolder helper, GoodsDetail item) {
        NiceImageView niv = helper.getView(R.id.iv_goods);
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.pic_loading).error(R.mipmap.pic_loading).centerCrop();
        // Only the first entry of the comma-separated thumb list loads, and no request is made
        // when thumb is empty.
        if (!TextUtil.isNull(item.getThumb())) {
            Glide.with(activity).load("" + item.getThumb().split(",")[0]).thumbnail(0.1f).apply(options).into(niv);
        }
        helper.setText(R.id.tv_brand, item.getBrandname());
        helper.setText(R.id.tv_name, item.getTitle());
        TextView tv_price = helper.getView(R.id.tv_price);
        String price;
        // Both strings must parse as doubles. For price "50" and price_before "60", tv_price shows
        // "¥" with the formatted 60, struck through at 11sp, and tv_price_old shows "¥50".
        // Otherwise the current price appears at 14sp and tv_price_old is hidden.
        if (Double.parseDouble(item.getPrice()) < Double.parseDouble(item.getPrice_before())) {
            price = item.getPrice_before();
            helper.setGone(R.id.tv_price_old, false);
            tv_price.getPaint().setFlags(TextPaint.STRIKE_THRU_TEXT_FLAG | TextPaint.ANTI_ALIAS_FLAG);
            tv_price.setTextColor(activity.getResources().getColor(R.color.text_4c4c4c));
            tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        } else {
            price = item.getPrice();
            helper.setGone(R.id.tv_price_old, true);
            tv_price.getPaint().setFlags(0);
            tv_price.setTextColor(activity.getResources().getColor(R.color.text_33));
            tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        helper.setText(R.id.tv_price, "¥" + ActivityMethod.priceFormat(Double.parseDouble(price)));
        // tv_price_old is always filled with the current price; its visibility alone decides
        // whether it shows.
        helper.setText(R.id.tv_price_old, "¥" + item.getPrice());
        if (type == 1)
            ((TextView) helper.getView(R.id.tv_delete)).setText("删除");
        else
            ((TextView) helper.getView(R.id.tv_delete)).setText("购买");
    }
}
