/*
 * Binds each city entry of a ZbCountryBean list to a recycled row. The city name goes into
 * tv_name, Glide loads the background image into a rounded image view, and the v_bg view is hidden
 * or shown from the haschild flag.
 */
package com.soltelor.looking.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.ZbCountryBean;
import com.soltelor.looking.view.RoundCornerImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.bumptech.glide.Glide;

public class ZbCityAdapter extends BaseQuickAdapter<ZbCountryBean.ZbCountry, BaseHolder> {
    public Context context;
    public ZbCityAdapter(int layoutResId, @Nullable List<ZbCountryBean.ZbCountry> data, Context mcontext) {
        super(layoutResId, data);
        context = mcontext;
    }

    @Override
    public void convert(BaseHolder helper, ZbCountryBean.ZbCountry item) {
        helper.setText(R.id.tv_name,item.getCityname());
        RoundCornerImageView rl_bg = (RoundCornerImageView) helper.getView(R.id.iv_bg);
        // The Glide request is scoped to the Context passed to the constructor. A recycled row's
        // image view gets a new request for the item now bound.
        Glide.with(context).load(""+item.getBackgroundImage()).into(rl_bg);
        // v_bg is hidden only when haschild equals "1". Any other value leaves it visible.
        helper.setGone(R.id.v_bg,item.getHaschild().equals("1"));
    }
}
