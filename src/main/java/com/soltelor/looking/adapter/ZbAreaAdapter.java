/*
 * Binds an area tile: its continentname, a background image loaded through Glide into a
 * RoundCornerImageView, and an overlay view tied to the haschild flag.
 */
package com.soltelor.looking.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.ZbAraeBean;
import com.soltelor.looking.view.RoundCornerImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.bumptech.glide.Glide;

public class ZbAreaAdapter extends BaseQuickAdapter<ZbAraeBean.ZbArea, BaseHolder> {
    public Context context;

    public ZbAreaAdapter(int layoutResId, @Nullable List<ZbAraeBean.ZbArea> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, ZbAraeBean.ZbArea item) {
        helper.setText(R.id.tv_name, item.getContinentname());
        RoundCornerImageView iv_bg = helper.getView(R.id.iv_bg);
        Glide.with(context).load("" + item.getBackground_image()).into(iv_bg);
        // v_bg is hidden when haschild equals "1" and shown for any other value. haschild must not
        // be null, since equals is called on it.
        helper.setGone(R.id.v_bg, item.getHaschild().equals("1"));
    }
}
