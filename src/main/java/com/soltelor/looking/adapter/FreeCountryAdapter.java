/*
 * Binds the countries for a buy request as a flag drawn from a local drawable resource id and the
 * country name.
 */
package com.soltelor.looking.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.CountryBean;

import java.util.List;

/**
 * 求购的国家：国旗和国家名。
 */
public class FreeCountryAdapter extends BaseQuickAdapter<CountryBean.Countrys, BaseHolder> {
    public FreeCountryAdapter(int layoutResId, @Nullable List<CountryBean.Countrys> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseHolder helper, CountryBean.Countrys item) {
        // getIds is used as a drawable resource id, so the flag is a bundled drawable rather than
        // a downloaded image.
        helper.setImageResource(R.id.iv_pic, item.getIds());
        helper.setText(R.id.tv_name, item.getCityname());
    }
}
