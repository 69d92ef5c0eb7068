/*
 * Binds the goods rows for a video: the first thumbnail, the brand, the title, and a price pair
 * whose styling depends on whether the current price is below the earlier one. The language flag
 * picks the currency sign, yuan for 1 and euro for any other value.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.base.GoodsDetail;
import com.soltelor.looking.utils.ActivityMethod;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

public class VideoGoodsAdapter extends BaseQuickAdapter<GoodsDetail, BaseHolder> {

    public final Context context;
    public final int language;


    public VideoGoodsAdapter(int layoutResId, @Nullable List<GoodsDetail> data, Context context, int language) {
        super(layoutResId, data);
        this.context = context;
        this.language = language;
    }

    @Override
    public void convert(final BaseHolder holder, final GoodsDetail detail) {

        ImageView ivImg = (ImageView) holder.getView(R.id.iv_goods);
        RequestOptions options = new RequestOptions()
                .centerCrop();

        Glide.with(context)
                .load("" + detail.getThumb().split(",")[0])
                .apply(options)
                .into(ivImg);

        holder.setText(R.id.tv_brand, detail.getBrandname());
        holder.setText(R.id.tv_name, detail.getTitle());

        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
        String priceNow = "";
        // Both prices must be numeric strings, since Double.parseDouble throws on anything else.
        // For example, price 80 and price_before 100 take this branch, so tv_price shows 100
        // struck through in grey 11sp text and tv_price_old gets 80.
        if (Double.parseDouble(detail.getPrice()) < Double.parseDouble(detail.getPrice_before())) {
            priceNow = detail.getPrice_before();
            holder.setGone(R.id.tv_price_old, false);
            tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvPrice.setTextColor(context.getResources().getColor(R.color.text_4c4c4c));
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        } else {
            priceNow = detail.getPrice();
            holder.setGone(R.id.tv_price_old, true);
            // The flags are reset here because a recycled row may still carry the strike-through
            // paint from the other branch.
            tvPrice.getPaint().setFlags(0);
            tvPrice.setTextColor(context.getResources().getColor(R.color.text_33));
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        // tv_price_old always receives the raw, unformatted price string, whichever branch ran
        // above.
        if (language == 1) {
            holder.setText(R.id.tv_price, "¥" + ActivityMethod.priceFormat(Double.parseDouble(priceNow)));
            holder.setText(R.id.tv_price_old, "¥" + detail.getPrice());
        } else {
            holder.setText(R.id.tv_price, "€" + ActivityMethod.priceFormat(Double.parseDouble(priceNow)));
            holder.setText(R.id.tv_price_old, "€" + detail.getPrice());
        }

    }
}
