/*
 * Binds appointment time options: the name, plus a radio icon that is on for any item whose check
 * flag is set.
 */
package com.soltelor.looking.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.ChooseTimeBean;

import java.util.List;

/**
 * 预约时间选项：选中的一项显示选中图标
 */
public class ChooseTimeAdapter extends BaseQuickAdapter<ChooseTimeBean, BaseHolder> {
    public final Context context;

    public ChooseTimeAdapter(int layoutResId, @Nullable List<ChooseTimeBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, ChooseTimeBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The icon follows the item's check flag only; nothing here clears the others when one is
        // chosen.
        helper.setImageResource(R.id.iv_check, item.isCheck() ? R.mipmap.radio_on : R.mipmap.radio_off);
    }
}
