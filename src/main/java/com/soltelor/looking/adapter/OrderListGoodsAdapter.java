/*
 * Binds one ordered goods item per row. An overlay marks goods that are delisted or out of stock,
 * and then the image, names, size, count and price are filled in. The per-row buttons depend on
 * from and on the order status given at construction. OrderAdapter passes from 1, which hides the
 * button bar, while from 2 shows return, after-sale and evaluate options for completed orders.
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

public class OrderListGoodsAdapter extends BaseQuickAdapter<OrderBean.Order.OrdergoodsDTO, BaseHolder> {
    public final Context context;
    public final int status;
    public final int from;

    public OrderListGoodsAdapter(int layoutResId, @Nullable List<OrderBean.Order.OrdergoodsDTO> data, Context context, int status, int from) {
        super(layoutResId, data);
        this.context = context;
        this.status = status;
        this.from = from;
    }

    @Override
    public void convert(BaseHolder helper, OrderBean.Order.OrdergoodsDTO item) {
        // Delisted (goods status 0) takes priority over out of stock, so a delisted item with
        // stock 0 still shows the delisted image. With a non-zero status and non-zero stock the
        // overlay is hidden.
        if (item.getGoods().getStatus() == 0) {//下架
            helper.setImageResource(R.id.iv_nostock, R.mipmap.downonline);
            helper.setGone(R.id.iv_nostock, false);
        } else {
            if (item.getGoods().getStock() == 0) {//无库存
                helper.setImageResource(R.id.iv_nostock, R.mipmap.nostock);
                helper.setGone(R.id.iv_nostock, false);
            } else {
                helper.setGone(R.id.iv_nostock, true);
            }
        }
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        // Only the first comma-separated thumb entry is loaded, and only when TextUtil.isNull
        // reports the thumb as non-empty.
        if (!TextUtil.isNull(item.getGoods().getThumb())) {
            RequestOptions options = new RequestOptions().centerCrop();
            Glide.with(context).load("" + item.getGoods().getThumb().split(",")[0]).apply(options).into(iv_pic);
        }
        helper.setText(R.id.tv_goods_name, item.getGoods().getBrandname());
        helper.setText(R.id.tv_goods_brand, item.getGoods().getTitle());
        helper.setText(R.id.tv_goods_size, context.getString(R.string.car_size) + item.getGoods().getSizename());
        helper.setText(R.id.tv_goods_num, context.getString(R.string.car_num) + item.getTotal());
        String price;
        // currency is read without a null check. OrderAdapter copies it onto each item before this
        // adapter is built.
        if (item.getCurrency().equals("1")) {
            price = item.getPrice();
            helper.setText(R.id.tv_goods_price, "¥" + ActivityMethod.priceFormat(Double.parseDouble(price)));
        } else {
            price = item.getPrice();
            helper.setText(R.id.tv_goods_price, "€" + ActivityMethod.priceFormat(Double.parseDouble(price)));

        }
        // Only from 2 shows per-item buttons. Of the statuses handled, every one except completed
        // (4) hides the whole bar.
        if (from == 2) {
            switch (status) {
                case 1://待付款
                    helper.setGone(R.id.tv_buyagain, true);
                    helper.setGone(R.id.tv_return, true);
                    helper.setGone(R.id.tv_evaluate, true);
                    helper.setGone(R.id.ll_bottom_btn, true);
                    break;
                case 2://已付款
                case 3://未收货

                    helper.setGone(R.id.tv_buyagain, true);
                    helper.setGone(R.id.tv_return, true);
                    helper.setGone(R.id.tv_evaluate, true);
                    helper.setGone(R.id.ll_bottom_btn, true);
                    break;
                case 4://已完成
                    helper.setGone(R.id.tv_buyagain, true);
                    // Evaluate shows only when isshow is exactly "1".
                    helper.setGone(R.id.tv_evaluate, !item.getIsshow().equals("1"));
                    // aftersale "0" offers a return, and "1" shows the same button with the
                    // in-progress text; any other value hides it. For example, aftersale "2" with
                    // isshow "1" hides tv_return but keeps the bar for the evaluate button, while
                    // with isshow "0" the bar is hidden too.
                    if (item.getAftersale().equals("0")) {
                        helper.setGone(R.id.tv_return, false);
                        helper.setGone(R.id.ll_bottom_btn, false);
                        helper.setText(R.id.tv_return, context.getString(R.string.orderereturn));
                    } else if (item.getAftersale().equals("1")) {
                        helper.setGone(R.id.tv_return, false);
                        helper.setGone(R.id.ll_bottom_btn, false);
                        helper.setText(R.id.tv_return, context.getString(R.string.aftersaleing));
                    } else {
                        helper.setGone(R.id.tv_return, true);
                        helper.setGone(R.id.ll_bottom_btn, !item.getIsshow().equals("1"));
                    }
                    break;
                case 11://退款中
                case 13://待评价
                    helper.setGone(R.id.tv_buyagain, true);
                    helper.setGone(R.id.tv_return, true);
                    helper.setGone(R.id.tv_evaluate, true);
                    helper.setGone(R.id.ll_bottom_btn, true);
                    break;
            }
        } else {
            helper.setGone(R.id.ll_bottom_btn, true);
        }
    }
}
