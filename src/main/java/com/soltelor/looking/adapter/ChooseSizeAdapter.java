/*
 * Binds the options of one size or spec group: the title, a black background for the chosen option
 * and a grey one for the rest.
 */
package com.soltelor.looking.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.SizeBean;

import java.util.List;

/**
 * 规格组里的一个选项：选中的黑底，其余灰底
 */
public class ChooseSizeAdapter extends BaseQuickAdapter<SizeBean.SizeItem, BaseHolder> {
    public final Context context;

    public ChooseSizeAdapter(int layoutResId, @Nullable List<SizeBean.SizeItem> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, SizeBean.SizeItem item) {
        helper.setText(R.id.tv_name, item.getTitle());
        // The background follows the item's choose flag only; keeping a single option chosen is up
        // to whoever updates the items.
        helper.setBackgroundResource(R.id.tv_name, item.isChoose() ? R.drawable.bg_blackdp4 : R.drawable.bg_707070dp4);
    }
}
