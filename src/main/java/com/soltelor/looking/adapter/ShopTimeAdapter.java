/*
 * Shows one opening-hours entry per row. The English day name from the data is mapped to a
 * localized weekday string, and the time text is copied exactly as given.
 */
package com.soltelor.looking.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.ShopDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ShopTimeAdapter extends BaseQuickAdapter<ShopDetailBean.SaletimeDTO, BaseHolder> {

    public final Context context;
    public ShopTimeAdapter(int layoutResId, @Nullable List<ShopDetailBean.SaletimeDTO> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    public void convert(BaseHolder helper, ShopDetailBean.SaletimeDTO item) {
       // Matching is exact and case-sensitive. "monday" or "Mon" matches no case and leaves
       // tv_week unchanged, and a null day makes the String switch throw NullPointerException.
       switch (item.getDay()){
           case "Monday":
               helper.setText(R.id.tv_week,(context.getString(R.string.monday)));
               break;
           case "Tuesday":
               helper.setText(R.id.tv_week,(context.getString(R.string.tuesday)));
               break;
           case "Wednesday":
               helper.setText(R.id.tv_week,(context.getString(R.string.wednesday)));
               break;
           case "Thursday":
               helper.setText(R.id.tv_week,(context.getString(R.string.thursday)));
               break;
           case "Friday":
               helper.setText(R.id.tv_week,(context.getString(R.string.friday)));
               break;
           case "Saturday":
               helper.setText(R.id.tv_week,(context.getString(R.string.saturday)));
               break;
           case "Sunday":
               helper.setText(R.id.tv_week,(context.getString(R.string.sunday)));
               break;
       }
       // The time is written for every row, whether or not the day matched.
       helper.setText(R.id.tv_time,item.getTime());
    }
}
