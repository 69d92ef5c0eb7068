/*
 * Binds every user's buy requests in the public list: the title, brand, country, quantity, status
 * and creation time. Each label is the localized word, a full-width colon and the value.
 */
package com.soltelor.looking.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.FreeBuysBean;
import com.soltelor.looking.utils.TimeUtils;

import java.util.List;

/**
 * 求购大厅列表：所有人的求购，名称、品牌、国家、数量、状态和发布时间。
 */
public class FreeBuysAdapter extends BaseQuickAdapter<FreeBuysBean.FreeBuys, BaseHolder> {
    public final Context context;

    public FreeBuysAdapter(int layoutResId, @Nullable List<FreeBuysBean.FreeBuys> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, FreeBuysBean.FreeBuys item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_brand, context.getString(R.string.brand) + "：" + item.getBrandname());
        helper.setText(R.id.tv_country, context.getString(R.string.fbcountry) + "：" + item.getCountry());
        // The quantity is appended as is, so 3 shows as the localized number label, a colon and
        // "3".
        helper.setText(R.id.tv_num, context.getString(R.string.number) + "：" + item.getNum());
        // The status text comes from FreeBuyAdapter.statusText, so both buy request lists word
        // each status the same way.
        helper.setText(R.id.tv_status, FreeBuyAdapter.statusText(context, item.getStatus()));
        // createtime is in seconds and is multiplied by 1000 into milliseconds before formatting.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getCreatetime() * 1000L));
    }
}
