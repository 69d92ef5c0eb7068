/*
 * Binds each country entry to a settings-list row that shows only the city name in tv_name. Unlike
 * the other country and city adapters here, it loads no images and changes no view visibility.
 */
package com.soltelor.looking.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.ZbCountryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ZbCountrySettingAdapter extends BaseQuickAdapter<ZbCountryBean.ZbCountry, BaseHolder> {
    public Context context;
    public ZbCountrySettingAdapter(int layoutResId, @Nullable List<ZbCountryBean.ZbCountry> data, Context mcontext) {
        super(layoutResId, data);
        context = mcontext;
    }

    @Override
    public void convert(BaseHolder helper, ZbCountryBean.ZbCountry item) {
        helper.setText(R.id.tv_name,item.getCityname());
    }
}
