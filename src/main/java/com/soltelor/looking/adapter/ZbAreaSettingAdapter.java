/*
 * Binds a text-only area row that shows just each entry's continentname, with no image or flags.
 */
package com.soltelor.looking.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.ZbAraeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ZbAreaSettingAdapter extends BaseQuickAdapter<ZbAraeBean.ZbArea, BaseHolder> {
    public Context context;

    public ZbAreaSettingAdapter(int layoutResId, @Nullable List<ZbAraeBean.ZbArea> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, ZbAraeBean.ZbArea item) {
        // Only the name is set, so every other view in the layout keeps its inflated state on
        // every row.
        helper.setText(R.id.tv_name, item.getContinentname());
    }
}
