package com.soltelor.looking.adapter;

import android.content.Context;
import android.widget.ImageView;

import c.i0_2;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.ZbCountryBean;
import com.soltelor.looking.view.RoundCornerImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import p4.b_2;

/**
 * Binds one country row: the name, a background image and a thumbnail into two separate views.
 */
public class ZbCountryAdapter extends BaseQuickAdapter<ZbCountryBean.ZbCountry, BaseHolder> {
    public Context context;
    public ZbCountryAdapter(int layoutResId, @i0_2 List<ZbCountryBean.ZbCountry> data, Context mcontext) {
        super(layoutResId, data);
        context = mcontext;
    }

    @Override
    public void convert(BaseHolder helper, ZbCountryBean.ZbCountry item) {
        helper.setText(R.id_2.tv_country,item.getCityname());
        RoundCornerImageView rl_bg = (RoundCornerImageView) helper.getView(R.id_2.iv_bg);
        ImageView iv = (ImageView) helper.getView(R.id_2.iv_country);
        // The "" prefix passes a null image value on as the text "null"; the same applies to the
        // thumbnail.
        b_2.e(context).a(""+item.getBackgroundImage()).a(rl_bg);
        b_2.e(context).a(""+item.getThumb()).a(iv);
        // getHaschild() must not be null; only "1" hides the v_bg overlay.
        helper.setGone(R.id_2.v_bg,item.getHaschild().equals("1"));

    }
}
