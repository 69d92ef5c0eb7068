package com.soltelor.looking.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import c.i0_2;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.ZBListBean;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.view.ImageViewPlus;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import o5.h_2;

import p4.b_2;

/**
 * Row adapter for live rooms: cover, avatar, status, name, title and audience count.
 */
public class ZBListAdapter extends BaseQuickAdapter<ZBListBean.ZBList, BaseHolder> {
    public final Context context;

    public ZBListAdapter(int layoutResId, @i0_2 List<ZBListBean.ZBList> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, ZBListBean.ZBList item) {
        ImageView iv_video = helper.getView(R.id_2.iv_video);
        ImageViewPlus iv_header = helper.getView(R.id_2.iv_header);
        // The same placeholder options serve both the cover and the avatar.
        h_2 options = new h_2().b(R.mipmap.pic_loading).e(R.mipmap.pic_loading).b();
        // The URL is built by concatenation, so a null cover becomes the string "null" rather than
        // a null.
        b_2.e(context).a("" + item.getAnchorCover()).a(options).a(iv_video);
        b_2.e(context).a("" + item.getAvatar()).a(options).a(iv_header);

        // Anchor status 1 means live, shown in red; every other value is shown as a replay in
        // grey.
        if (item.getAnchorStatus() == 1) {
            helper.setText(R.id_2.tv_status, "直播中");
            ((TextView) helper.getView(R.id_2.tv_status)).setTextColor(context.getResources().getColor(R.color.red));
        } else {
            helper.setText(R.id_2.tv_status, "直播回放");
            ((TextView) helper.getView(R.id_2.tv_status)).setTextColor(context.getResources().getColor(R.color.text707070));
        }
        helper.setText(R.id_2.tv_name, item.getUsername());
        helper.setText(R.id_2.tv_title, item.getAnchorTitle());
        // The audience count is turned into a string before formatting.
        helper.setText(R.id_2.tv_num, ActivityMethod.formatNum(item.getAudienceNum() + "", false));
    }
}
