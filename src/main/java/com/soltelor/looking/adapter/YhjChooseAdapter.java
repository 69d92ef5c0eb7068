/*
 * Fills rows for YhjAvailBean.Coupon1 entries with the same texts as the plain list adapter, plus
 * a check box that mirrors each entry's isCheck flag. Here the type is an int compared with 0.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.YhjAvailBean;
import com.soltelor.looking.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class YhjChooseAdapter extends BaseQuickAdapter<YhjAvailBean.Coupon1, BaseHolder> {
    public Context context;
    public YhjChooseAdapter(int layoutResId, @Nullable List<YhjAvailBean.Coupon1> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, YhjAvailBean.Coupon1 item) {
        // The check box is set from isCheck on every bind, so a recycled row never shows the
        // previous entry's state. The flag on the item is therefore the only source of the shown
        // check.
        CheckBox checkBox = helper.getView(R.id.cb_check);
        checkBox.setChecked(item.isCheck());
        helper.setText(R.id.tv_money,item.getDeduct());
        // Type 0 shows the condition text built around the enough value; every other type shows
        // the general texts.
        if (item.getCoupontype()==0){
            helper.setText(R.id.tv_title,context.getString(R.string.yhj_enough));
            helper.setText(R.id.tv_activity,context.getString(R.string.yhj_man)+ item.getEnough()+context.getString(R.string.yhj_use));
            helper.setText(R.id.tv_where,context.getString(R.string.yhj_goods));
        } else {
            helper.setText(R.id.tv_title,context.getString(R.string.yhj_money));
            helper.setText(R.id.tv_activity,context.getString(R.string.yhj_all1));
            helper.setText(R.id.tv_where,context.getString(R.string.yhj_all));
        }
        helper.setText(R.id.tv_bigtitle,item.getCouponname());
        // Seconds are scaled by 1000L into long milliseconds before formatting, e.g. 5 becomes
        // 5000.
        helper.setText(R.id.tv_time, TimeUtils.millis2String1(item.getTimestart()*1000L)+" - "+TimeUtils.millis2String1(item.getTimeend()*1000L));
        helper.setText(R.id.tv_remark,item.getInstructions());
    }
}
