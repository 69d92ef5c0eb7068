/*
 * Renders a compact list of YhjGetBean.CouponDTO entries in which the list's own size shapes each
 * row. Every row but the last gets a divider, and fewer entries give a larger amount font.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.YhjGetBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class YhjPopAdapter extends BaseQuickAdapter<YhjGetBean.CouponDTO, BaseHolder> {
    public Context context;

    /**
     * This is the same list handed to the base adapter, kept so that convert can read its size.
     */
    public final List<YhjGetBean.CouponDTO> data;
    public YhjPopAdapter(int layoutResId, @Nullable List<YhjGetBean.CouponDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    public void convert(BaseHolder helper, YhjGetBean.CouponDTO item) {
        helper.setText(R.id.tv_money,"¥"+item.getDeduct());
        // Unlike the other adapters, type 1 selects yhj_all1 and every other type gets the
        // condition text.
        if (item.getCoupontype()==1){
            helper.setText(R.id.tv_content,context.getString(R.string.yhj_all1));
        } else {
            helper.setText(R.id.tv_content,context.getString(R.string.yhj_man)+item.getEnough()+context.getString(R.string.yhj_use));
        }
        // Only the row at position size - 1 hides view_cut.
        if (helper.getPosition()==data.size()-1){
            helper.setGone(R.id.view_cut,true);
        } else {
            helper.setGone(R.id.view_cut,false);
        }
        // One entry gives 30dip, two give 25dip, and three or more give 18dip.
        if (data.size()==1){
            ((TextView)helper.getView(R.id.tv_money)).setTextSize(TypedValue.COMPLEX_UNIT_DIP,30);
        } else if (data.size()==2){
            ((TextView)helper.getView(R.id.tv_money)).setTextSize(TypedValue.COMPLEX_UNIT_DIP,25);
        } else {
            ((TextView)helper.getView(R.id.tv_money)).setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
        }
    }
}
