/*
 * Fills a row for each YhjBean.Yhj entry: the deduct amount, type-dependent title, condition and
 * scope texts, the name, a validity range and instructions.
 */
package com.soltelor.looking.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.YhjBean;
import com.soltelor.looking.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class YhjAdapter extends BaseQuickAdapter<YhjBean.Yhj, BaseHolder> {
    public Context context;
    public YhjAdapter(int layoutResId, @Nullable List<YhjBean.Yhj> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, YhjBean.Yhj item) {
        helper.setText(R.id.tv_money,item.getDeduct());
        // Type "0" builds the condition text from yhj_man, the enough value and yhj_use. Any other
        // value uses the fixed yhj_all texts. getCoupontype must not be null, since equals is
        // called on it.
        if (item.getCoupontype().equals("0")){
            helper.setText(R.id.tv_title,context.getString(R.string.yhj_enough));
            helper.setText(R.id.tv_activity,context.getString(R.string.yhj_man)+ item.getEnough()+context.getString(R.string.yhj_use));
            helper.setText(R.id.tv_where,context.getString(R.string.yhj_goods));
        } else {
            helper.setText(R.id.tv_title,context.getString(R.string.yhj_money));
            helper.setText(R.id.tv_activity,context.getString(R.string.yhj_all1));
            helper.setText(R.id.tv_where,context.getString(R.string.yhj_all));
        }
        helper.setText(R.id.tv_bigtitle,item.getCouponname());
        // Start and end are multiplied by 1000L to get milliseconds as a long, e.g. 60 becomes
        // 60000. TimeUtils then formats each value, and the two are joined with " - ".
        helper.setText(R.id.tv_time,TimeUtils.millis2String1(item.getTimestart()*1000L)+" - "+TimeUtils.millis2String1(item.getTimeend()*1000L));
        helper.setText(R.id.tv_remark,item.getInstructions());
    }
}
