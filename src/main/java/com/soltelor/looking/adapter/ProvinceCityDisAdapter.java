/*
 * Binds each ProvinceBean.Dis to a row by writing getCityname into tv_name. The layout id and list
 * go to BaseQuickAdapter, which calls convert for each row, and the Context argument is not kept.
 */
package com.soltelor.looking.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.ProvinceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ProvinceCityDisAdapter extends BaseQuickAdapter<ProvinceBean.Dis, BaseHolder> {
    public ProvinceCityDisAdapter(int layoutResId, @Nullable List<ProvinceBean.Dis> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseHolder helper, ProvinceBean.Dis item) {
        helper.setText(R.id.tv_name,item.getCityname());
    }
}
