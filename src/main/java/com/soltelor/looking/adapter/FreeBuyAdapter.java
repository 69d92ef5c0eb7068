/*
 * Binds the user's own buy requests: the title, a brand line, a status text and the formatted
 * creation time. statusText turns a numeric status into its localized text and is public and
 * static so the public request list can reuse it.
 */
package com.soltelor.looking.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.FreeBuyBean;
import com.soltelor.looking.utils.TimeUtils;

import java.util.List;

/**
 * 我的求购列表：名称、品牌、状态和发布时间，每条带删除按钮 tv_delele。
 */
public class FreeBuyAdapter extends BaseQuickAdapter<FreeBuyBean.FreeBuy, BaseHolder> {
    public final Context context;

    public FreeBuyAdapter(int layoutResId, @Nullable List<FreeBuyBean.FreeBuy> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, FreeBuyBean.FreeBuy item) {
        helper.setText(R.id.tv_name, item.getTitle());
        // The brand line is the localized "brand" label, a full-width colon and the brand name.
        helper.setText(R.id.tv_brand, context.getString(R.string.brand) + "：" + item.getBrandname());
        helper.setText(R.id.tv_status, statusText(context, item.getStatus()));
        // createtime is in seconds and is multiplied by 1000 into milliseconds, so 120 becomes
        // 120000.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getCreatetime() * 1000L));
    }

    /**
     * 求购状态的文字：-2 超时失效，-1 失败，1、2 待处理，3 已找到待支付，4 已支付，5 已发货，6 已完成。
     */
    public static String statusText(Context context, int status) {
        // The default branch covers 1 and 2, and also any status not listed here.
        switch (status) {
            case -2:
                return context.getString(R.string.fbstatus_lost);
            case -1:
                return context.getString(R.string.fbfail);
            case 3:
                return context.getString(R.string.fbstatus3);
            case 4:
                return context.getString(R.string.fbstatus4);
            case 5:
                return context.getString(R.string.fbstatus5);
            case 6:
                return context.getString(R.string.fbstatus6);
            default:
                // Statuses 0, 7 or any other unlisted number show the pending text too, never an
                // empty string.
                return context.getString(R.string.fbstatus1);
        }
    }
}
