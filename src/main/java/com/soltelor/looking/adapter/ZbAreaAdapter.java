package com.soltelor.looking.adapter;

import android.content.Context;

import c.i0_2;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.ZbAraeBean;
import com.soltelor.looking.view.RoundCornerImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import p4.b_2;

/**
 * Region tile with a name and a background image.
 */
public class ZbAreaAdapter extends BaseQuickAdapter<ZbAraeBean.ZbArea, BaseHolder> {
    public Context context;

    public ZbAreaAdapter(int layoutResId, @i0_2 List<ZbAraeBean.ZbArea> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, ZbAraeBean.ZbArea item) {
        helper.setText(R.id_2.tv_name, item.getContinentname());
        RoundCornerImageView iv_bg = helper.getView(R.id_2.iv_bg);
        b_2.e(context).a("" + item.getBackground_image()).a(iv_bg);
        // The v_bg overlay is hidden when haschild is "1". A null haschild would throw here.
        helper.setGone(R.id_2.v_bg, item.getHaschild().equals("1"));
    }
}
