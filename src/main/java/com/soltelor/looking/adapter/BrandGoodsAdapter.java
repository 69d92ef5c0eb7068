/*
 * Binds brands in letter order with a letter header above the first brand of each initial letter.
 * Every row's header is decided by comparing its letter with the row before it, so the list must
 * already be sorted by letter for each header to appear once.
 */
package com.soltelor.looking.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.BrandBean;

import java.util.List;

/**
 * 按首字母排列的品牌列表：每个字母的第一行显示字母
 */
public class BrandGoodsAdapter extends BaseQuickAdapter<BrandBean.Brand, BaseHolder> {
    public Context context;

    public BrandGoodsAdapter(int layoutResId, @Nullable List<BrandBean.Brand> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder holder, BrandBean.Brand item) {
        int position = getItemPosition(item);
        // With letters A, A, B, rows 0 and 2 show their header and row 1 hides it; row 0 always
        // shows one.
        boolean first = position == 0 || !String.valueOf(item.getFirstLetter())
                .equals(getData().get(position - 1).getFirstLetter());
        holder.setText(R.id.tv_name, item.getBrandname());
        holder.setText(R.id.tv_letter, item.getFirstLetter());
        holder.setGone(R.id.tv_letter, !first);
    }
}
