/*
 * Renders one order per row. initBottomBtn turns the order's status into a status label and a set
 * of visible action buttons. convert then fills in the time, the total with its currency sign and
 * the item count, and builds a nested RecyclerView of the order's goods. Before that nested
 * adapter is built, each goods entry gets the order's currency copied onto it, and
 * OrderListGoodsAdapter relies on that copy to pick its symbol. Tapping any goods row opens
 * OrderDetailActivity for the whole order.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.looking.R;
import com.soltelor.looking.activity.OrderDetailActivity;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.OrderBean;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.Order, BaseHolder> {
    public final Context context;
    /**
     * Reassigned on every convert call, so it refers only to the goods adapter of the row bound
     * most recently, not to one adapter per order.
     */
    public OrderListGoodsAdapter goodsAdapter;

    public OrderAdapter(int layoutResId, @Nullable List<OrderBean.Order> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * setGone(id, true) hides a view and false shows it. Pending payment (1) shows cancel and pay,
     * and paid (2) shows cancel only. Status 3 shows tv_send and confirm, and 13 shows delete
     * only. Status 11 hides the whole ll_bottom row. Statuses 4 and 13 share the orderevaluate
     * label.
     */
    private void initBottomBtn(BaseHolder helper, OrderBean.Order item) {
        switch (item.getStatus()) {
            case 1://待付款
                helper.setText(R.id.tv_status, context.getString(R.string.ordernopay));
                helper.setGone(R.id.ll_bottom, false);

                helper.setGone(R.id.tv_detele, true);
                helper.setGone(R.id.tv_send, true);
                helper.setGone(R.id.tv_cancel, false);
                helper.setGone(R.id.tv_cofirm, true);
                helper.setGone(R.id.tv_evaluate, true);
                helper.setGone(R.id.tv_pay, false);

                break;
            case 2://已付款
                helper.setText(R.id.tv_status, context.getString(R.string.ordenosend));
                helper.setGone(R.id.ll_bottom, false);

                helper.setGone(R.id.tv_detele, true);
                helper.setGone(R.id.tv_send, true);
                helper.setGone(R.id.tv_cancel, false);
                helper.setGone(R.id.tv_cofirm, true);
                helper.setGone(R.id.tv_evaluate, true);
                helper.setGone(R.id.tv_pay, true);
                break;
            case 3://未收货
                helper.setText(R.id.tv_status, context.getString(R.string.ordernoreceive));
                helper.setGone(R.id.ll_bottom, false);
                helper.setGone(R.id.ll_bottom, false);

                helper.setGone(R.id.tv_detele, true);
                helper.setGone(R.id.tv_send, false);
                helper.setGone(R.id.tv_cancel, true);
                helper.setGone(R.id.tv_cofirm, false);
                helper.setGone(R.id.tv_evaluate, true);
                helper.setGone(R.id.tv_pay, true);
                break;
            case 4://已完成
                helper.setText(R.id.tv_status, context.getString(R.string.orderevaluate));
                helper.setGone(R.id.ll_bottom, false);

                helper.setGone(R.id.tv_detele, false);
                helper.setGone(R.id.tv_send, true);
                helper.setGone(R.id.tv_cancel, true);
                helper.setGone(R.id.tv_cofirm, true);
                // Evaluate stays hidden when isshow is "0" and shows for any other value. isshow
                // is dereferenced here, so it must be non-null for completed orders.
                helper.setGone(R.id.tv_evaluate, item.getIsshow().equals("0"));
                helper.setGone(R.id.tv_pay, true);
                break;
            case 11://退款中
                helper.setText(R.id.tv_status, context.getString(R.string.returnmoneying));
                helper.setGone(R.id.ll_bottom, true);
                break;
            case 13://待评价
                helper.setText(R.id.tv_status, context.getString(R.string.orderevaluate));

                helper.setGone(R.id.ll_bottom, false);

                helper.setGone(R.id.tv_detele, false);
                helper.setGone(R.id.tv_send, true);
                helper.setGone(R.id.tv_cancel, true);
                helper.setGone(R.id.tv_cofirm, true);
                helper.setGone(R.id.tv_evaluate, true);
                helper.setGone(R.id.tv_pay, true);
                break;
        }

    }

    @Override
    public void convert(BaseHolder helper, final OrderBean.Order item) {
        initBottomBtn(helper, item);
        // createtime is in seconds. The long literal makes the product a long, so 3,000,000
        // seconds becomes 3,000,000,000 ms without passing the int limit of 2,147,483,647.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getCreatetime() * 1000L));
        // Currency "1" prints a yuan sign, and any other value, null included, prints a euro sign.
        // sumprice must parse as a double or parseDouble throws; for example "12.5" becomes 12.5
        // before priceFormat.
        if ((item.getCurrency() != null && item.getCurrency().equals("1"))) {
            helper.setText(R.id.tv_price, "¥" + ActivityMethod.priceFormat(Double.parseDouble(item.getSumprice())));
        } else {
            helper.setText(R.id.tv_price, "€" + ActivityMethod.priceFormat(Double.parseDouble(item.getSumprice())));
        }
        // Only pending-payment orders label the total as the amount still to pay.
        if (item.getStatus() == 1) {
            helper.setText(R.id.tv_money_all, context.getString(R.string.topaymoney));
        } else {
            helper.setText(R.id.tv_money_all, context.getString(R.string.allmoney));
        }
        // The count sits between two string resources: prefix, then the sumtotal value, then
        // suffix.
        helper.setText(R.id.tv_num, context.getString(R.string.numtotal) + item.getSumtotal() + context.getString(R.string.numtotal1));

        RecyclerView rv_goods = helper.getView(R.id.rv_goods);
        // A fresh layout manager is made on each bind. Nested scrolling is turned off so the outer
        // list handles all scrolling, and auto-measure lets the inner list take the height of its
        // rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rv_goods.setLayoutManager(layoutManager);
        rv_goods.setHasFixedSize(true);
        rv_goods.setNestedScrollingEnabled(false);
        // This loop must run before the nested adapter binds, because OrderListGoodsAdapter calls
        // equals on each item's currency without a null check. The list's items are changed in
        // place.
        final ArrayList<OrderBean.Order.OrdergoodsDTO> goodslit = item.getOrdergoods();
        for (int i = 0; i < goodslit.size(); i++) {
            goodslit.get(i).setCurrency(item.getCurrency());
        }
        // Passing 1 as from makes every nested row hide its ll_bottom_btn, since only from 2 shows
        // per-item buttons.
        goodsAdapter = new OrderListGoodsAdapter(R.layout.item_order_goods, goodslit, context, item.getStatus(), 1);

        rv_goods.setAdapter(goodsAdapter);
        // item is captured from this bind, so every goods row of this order opens the same order's
        // detail, keyed by the "status" and "orderid" extras.
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("status", item.getStatus());
                intent.putExtra("orderid", item.getId());
                intent.setClass(context, OrderDetailActivity.class);
                context.startActivity(intent);
            }
        });


    }
}
