/*
 * Renders a list of brands. Each row holds its own nested vertical RecyclerView of that brand's
 * goods, shown through ZBGoodsAdapter. Taps in the nested list go to the one onClickListener
 * stored by setClickListener. A row tap sends the goods id as a string, and a tap on tv_delete
 * sends the whole GoodsDetail to onBuy. setClickListener must run before the user taps a nested
 * item, because both callbacks call listener1 directly.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.base.GoodsDetail;
import com.soltelor.looking.bean.ZBGoodsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class ZhiBoBrandAdapter extends BaseQuickAdapter<ZBGoodsBean.ZBBrand, BaseHolder> {
    public Context context;

    public onClickListener listener1;

    public void setClickListener(onClickListener listener1) {
        this.listener1 = listener1;
    }

    /**
     * Callback contract for the host screen: one method receives a goods id, the other receives
     * the tapped GoodsDetail.
     */
    public interface onClickListener {
        void onClickListener(String goodsid);
        void onBuy(GoodsDetail goodsDetail);
    }

    public ZhiBoBrandAdapter(int layoutResId, @Nullable List<ZBGoodsBean.ZBBrand> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, final ZBGoodsBean.ZBBrand item) {
        RecyclerView rv = helper.getView(R.id.rv_goods);
        // A new layout manager and nested adapter are made on every bind, so a recycled row is
        // rebuilt for the current brand's goods.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        //设置智能测量
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rv.setLayoutManager(layoutManager);
        rv.setHasFixedSize(true);
        // With nested scrolling off, the inner list does not take scroll gestures from the outer
        // list.
        rv.setNestedScrollingEnabled(false);
        // The nested adapter uses item_zb_goods1 and is backed directly by the brand's own goods
        // list.
        BaseQuickAdapter<GoodsDetail, BaseHolder> adapter = new ZBGoodsAdapter(R.layout.item_zb_goods1, item.getGoods(), context,2);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the goods list of the brand captured as item. The id is turned
                // into text by string concatenation.
                listener1.onClickListener(item.getGoods().get(position).getId()+"");
            }
        });
        // tv_delete must be registered as a child click view, or the child click listener below
        // never fires. Taps on it are reported through onBuy.
        adapter.addChildClickViewIds(R.id.tv_delete);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                listener1.onBuy(item.getGoods().get(position));
            }
        });
    }
}
