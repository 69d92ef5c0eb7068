/*
 * Shows one row per brand, each holding its own vertical RecyclerView of that brand's goods driven
 * by ZBGoodsAdapter. Clicks inside the nested list are forwarded to a single onClickListener. The
 * host sets it through setClickListener, which must happen before the user taps a row.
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

public class ZBBrandAdapter extends BaseQuickAdapter<ZBGoodsBean.ZBBrand, BaseHolder> {
    public Context context;
    public onClickListener listener1;
    /**
     * Passed to each nested ZBGoodsAdapter, where it picks the label of the action button.
     */
    public int type;

    public ZBBrandAdapter(int layoutResId, @Nullable List<ZBGoodsBean.ZBBrand> data, Context context, int type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
    }

    public void setClickListener(onClickListener listener1) {
        this.listener1 = listener1;
    }

    @Override
    public void convert(BaseHolder helper, ZBGoodsBean.ZBBrand item) {
        helper.setText(R.id.tv_brand, item.getBrandname());
        RecyclerView recyclerView = helper.getView(R.id.rv_goods);
        // A new layout manager and adapter are built on every bind, so the nested list always
        // reflects the current brand. Nested scrolling is off so that the outer list handles
        // scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        BaseQuickAdapter<GoodsDetail, BaseHolder> adapter = new ZBGoodsAdapter(R.layout.item_zb_goods, item.getGoods(), context,type);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes item.getGoods(), the same list given to the nested adapter, and
                // the id is passed on as a string.
                listener1.onClickListener(""+item.getGoods().get(position).getId());
            }
        });

        // Taps on tv_delete go to onDelete whatever its label says, so the host decides what to do
        // for each type.
        adapter.addChildClickViewIds(R.id.tv_delete);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                listener1.onDelete(item.getGoods().get(position));
            }
        });
    }

    public interface onClickListener {
        void onClickListener(String id);
        void onDelete(GoodsDetail item);
    }
}
