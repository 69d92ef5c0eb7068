/*
 * Binds each goods entry into a list row: a new badge, an offline or out-of-stock badge, the first
 * available picture via Glide, brand, title, a price block and a check box. Rows are recycled, so
 * every branch in convert sets its views fully rather than relying on layout defaults.
 */
package com.soltelor.looking.adapter;

import android.app.Activity;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.GoodsBean;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shehuan.niv.NiceImageView;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

public class GoodsZhiBoAdapter extends BaseQuickAdapter<GoodsBean.Goods, BaseHolder> {

    public final int language;
    public final Activity activity;

    public GoodsZhiBoAdapter(int layoutResId, @Nullable List<GoodsBean.Goods> data, Activity activity, int language) {
        super(layoutResId, data);
        this.language = language;
        this.activity = activity;
    }

    @Override
    public void convert(BaseHolder helper, GoodsBean.Goods item) {
        // Any isnew value other than null or "0" shows the badge; null and "0" hide it.
        if (item.getIsnew() != null && !item.getIsnew().equals("0")) {
            helper.setGone(R.id.iv_new,false);
        } else {
            helper.setGone(R.id.iv_new,true);
        }
        // Status 0 wins over stock, so an item that is both off line and at stock 0 shows
        // downonline, not nostock.
        if (item.getStatus() == 0) {
            helper.setImageResource(R.id.iv_nostock,R.mipmap.downonline);
            helper.setGone(R.id.iv_nostock, false);
        } else if (item.getStock() == 0) {
            helper.setImageResource(R.id.iv_nostock,R.mipmap.nostock);
            helper.setGone(R.id.iv_nostock, false);
        } else {
            helper.setGone(R.id.iv_nostock, true);
        }

        NiceImageView niv = helper.getView(R.id.iv_goods);
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.pic_loading).error(R.mipmap.pic_loading).centerCrop();
        // thumbnail is preferred; otherwise only the first entry of the comma-separated thumb
        // loads, e.g. "a.jpg,b.jpg" loads "a.jpg".
        if (!TextUtil.isNull(item.getThumbnail())) {
            Glide.with(activity).load("" + item.getThumbnail()).thumbnail(0.1f).apply(options).into(niv);
        } else if (!TextUtil.isNull(item.getThumb()))
            Glide.with(activity).load("" + item.getThumb().split(",")[0]).thumbnail(0.1f).apply(options).into(niv);
        helper.setText(R.id.tv_brand, item.getBrandname());
        helper.setText(R.id.tv_name, item.getTitle());
        TextView tv_price = helper.getView(R.id.tv_price);
        String price;
        // Both strings must parse as numbers or parseDouble throws. With price "80" and
        // price_before "100", tv_price shows the formatted 100 struck through at 11sp in grey and
        // tv_price_old appears with "¥80". With an equal or higher price, the current price shows
        // at 14sp and tv_price_old is hidden.
        if (Double.parseDouble(item.getPrice()) < Double.parseDouble(item.getPrice_before())) {
            price = item.getPrice_before();
            helper.setGone(R.id.tv_price_old, false);
            tv_price.getPaint().setFlags(TextPaint.STRIKE_THRU_TEXT_FLAG | TextPaint.ANTI_ALIAS_FLAG);
            tv_price.setTextColor(activity.getResources().getColor(R.color.text_4c4c4c));
            tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        } else {
            price = item.getPrice();
            helper.setGone(R.id.tv_price_old, true);
            // Resetting the flags to 0 removes a strike that a recycled row may carry from the
            // discount branch.
            tv_price.getPaint().setFlags(0);
            tv_price.setTextColor(activity.getResources().getColor(R.color.text_33));
            tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        helper.setText(R.id.tv_price, "¥" + ActivityMethod.priceFormat(Double.parseDouble(price)));
        helper.setText(R.id.tv_price_old, "¥" + item.getPrice());
        if (item.getLiveChecked() == 1) {
            ((CheckBox) helper.getView(R.id.cb_choose)).setChecked(true);
        } else {
            ((CheckBox) helper.getView(R.id.cb_choose)).setChecked(false);
        }
    }
}
