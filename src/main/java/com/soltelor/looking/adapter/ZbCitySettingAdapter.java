/*
 * Binds each city entry to a settings-list row. The row shows the city name in tv_name and always
 * hides iv_right. No images are loaded.
 */
package com.soltelor.looking.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.ZbCountryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ZbCitySettingAdapter extends BaseQuickAdapter<ZbCountryBean.ZbCountry, BaseHolder> {
    public Context context;
    public ZbCitySettingAdapter(int layoutResId, @Nullable List<ZbCountryBean.ZbCountry> data, Context mcontext) {
        super(layoutResId, data);
        context = mcontext;
    }

    @Override
    public void convert(BaseHolder helper, ZbCountryBean.ZbCountry item) {
        helper.setText(R.id.tv_name,item.getCityname());
        // The constant true hides iv_right for every row, whatever the item holds.
        helper.setGone(R.id.iv_right,true);
    }
}
