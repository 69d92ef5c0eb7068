/*
 * Binds city names, greys out cities marked as not clickable, and always hides any letter header
 * the layout has.
 */
package com.soltelor.looking.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.CityBean;

import java.util.List;

/**
 * 城市列表：名称；item_city 里不能点的城市用浅色
 */
public class CityAdapter extends BaseQuickAdapter<CityBean.City, BaseHolder> {
    public Context context;

    public CityAdapter(int layoutResId, @Nullable List<CityBean.City> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder holder, CityBean.City item) {
        holder.setText(R.id.tv_name, item.getCityname());
        // Only can_click "0" uses the light text_99 colour; any other value, null included, uses
        // text_33.
        holder.setTextColor(R.id.tv_name, context.getResources().getColor(
                "0".equals(item.getCan_click()) ? R.color.text_99 : R.color.text_33));
        // The letter header is looked up with getViewOrNull, so layouts without it still work, and
        // when it exists it is always hidden.
        if (holder.getViewOrNull(R.id.tv_letter) != null) {
            holder.setGone(R.id.tv_letter, true);
        }
    }
}
