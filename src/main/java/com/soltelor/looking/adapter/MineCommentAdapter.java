/*
 * Binds each goods row of the comment centre: the first picture of thumb, brandname and title,
 * size and count after their string labels, the price with a currency sign, and the finish time.
 * It also shows one of two buttons, chosen by the adapter-wide type.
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
import com.soltelor.looking.bean.CommentGoodsBean;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.utils.TimeUtils;

import java.util.List;

/**
 * 评价中心的商品: type 0 not commented yet (button to comment), 1 commented (button to look).
 */
public class MineCommentAdapter extends BaseQuickAdapter<CommentGoodsBean.CommentGoods, BaseHolder> {
    public final Context context;
    public final int type;

    public MineCommentAdapter(int layoutResId, @Nullable List<CommentGoodsBean.CommentGoods> data, Context context, int type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
    }

    @Override
    public void convert(BaseHolder helper, CommentGoodsBean.CommentGoods item) {
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        // The picture is loaded only when TextUtil.isNull reports false for thumb, so split never
        // runs on a value that check rejects.
        if (!TextUtil.isNull(item.getThumb())) {
            Glide.with(context).load(item.getThumb().split(",")[0]).apply(new RequestOptions().centerCrop()).into(iv_pic);
        }
        helper.setText(R.id.tv_goods_name, item.getBrandname());
        helper.setText(R.id.tv_goods_brand, item.getTitle());
        helper.setText(R.id.tv_goods_size, context.getString(R.string.car_size) + item.getSizename());
        helper.setText(R.id.tv_goods_num, context.getString(R.string.car_num) + item.getTotal());
        // The sign comes from the item's own currency (1 gives ¥, anything else gives €), not from
        // an app language setting.
        String symbol = item.getCurrency() == 1 ? "¥" : "€";
        helper.setText(R.id.tv_goods_price, symbol + ActivityMethod.priceFormat(Double.parseDouble(item.getProductprice())));
        // finishtime is treated as seconds. Multiplying by the long 1000L does the arithmetic in
        // long, so 1700000000 becomes 1700000000000 ms without int overflow.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getFinishtime() * 1000L));
        // type 0 shows tv_evaluate and hides tv_look; any other type does the reverse.
        helper.setGone(R.id.tv_evaluate, type != 0);
        helper.setGone(R.id.tv_look, type == 0);
    }
}
