/*
 * Binds each country entry of a ZbCountryBean list to a row. Its name goes into tv_country, and
 * Glide loads two images per row: the background into a rounded view and the thumbnail into
 * iv_country. The v_bg view is hidden when haschild is "1".
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.ZbCountryBean;
import com.soltelor.looking.view.RoundCornerImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.bumptech.glide.Glide;

public class ZbCountryAdapter extends BaseQuickAdapter<ZbCountryBean.ZbCountry, BaseHolder> {
    public Context context;
    public ZbCountryAdapter(int layoutResId, @Nullable List<ZbCountryBean.ZbCountry> data, Context mcontext) {
        super(layoutResId, data);
        context = mcontext;
    }

    @Override
    public void convert(BaseHolder helper, ZbCountryBean.ZbCountry item) {
        helper.setText(R.id.tv_country,item.getCityname());
        RoundCornerImageView rl_bg = (RoundCornerImageView) helper.getView(R.id.iv_bg);
        ImageView iv = (ImageView) helper.getView(R.id.iv_country);
        // Both requests use the constructor's Context. Each targets its own view, so the
        // background and the thumbnail load independently for the same item.
        Glide.with(context).load(""+item.getBackgroundImage()).into(rl_bg);
        Glide.with(context).load(""+item.getThumb()).into(iv);
        // As in the city adapter, only the exact string "1" hides v_bg.
        helper.setGone(R.id.v_bg,item.getHaschild().equals("1"));

    }
}
