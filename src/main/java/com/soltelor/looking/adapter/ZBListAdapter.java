/*
 * Binds a live list row: the cover and avatar images, a status label, the user name, the title and
 * an audience count formatted by ActivityMethod.formatNum. Both images load through Glide with
 * fitCenter and the same loading placeholder and error image, so a failed load still shows a
 * picture.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.ZBListBean;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.view.ImageViewPlus;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

public class ZBListAdapter extends BaseQuickAdapter<ZBListBean.ZBList, BaseHolder> {
    public final Context context;

    public ZBListAdapter(int layoutResId, @Nullable List<ZBListBean.ZBList> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, ZBListBean.ZBList item) {
        ImageView iv_video = helper.getView(R.id.iv_video);
        ImageViewPlus iv_header = helper.getView(R.id.iv_header);
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.pic_loading).error(R.mipmap.pic_loading).fitCenter();
        // Prefixing "" converts each value to a String, so a null field becomes the text "null"
        // rather than a null model.
        Glide.with(context).load("" + item.getAnchorCover()).apply(options).into(iv_video);
        Glide.with(context).load("" + item.getAvatar()).apply(options).into(iv_header);

        // Status 1 shows 直播中 in red; any other value shows 直播回放 in grey. The color is set in both
        // branches because rows are recycled.
        if (item.getAnchorStatus() == 1) {
            helper.setText(R.id.tv_status, "直播中");
            ((TextView) helper.getView(R.id.tv_status)).setTextColor(context.getResources().getColor(R.color.red));
        } else {
            helper.setText(R.id.tv_status, "直播回放");
            ((TextView) helper.getView(R.id.tv_status)).setTextColor(context.getResources().getColor(R.color.text707070));
        }
        helper.setText(R.id.tv_name, item.getUsername());
        helper.setText(R.id.tv_title, item.getAnchorTitle());
        helper.setText(R.id.tv_num, ActivityMethod.formatNum(item.getAudienceNum() + "", false));
    }
}
