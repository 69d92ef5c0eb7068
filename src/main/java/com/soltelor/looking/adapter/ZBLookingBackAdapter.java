/*
 * Binds a replay row: a cover with fallback, an avatar, the user name, the title, a time range and
 * a like count. It also shows or hides a delete view according to the type passed in at
 * construction.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.ZbLookBackBean;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.view.ImageViewPlus;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

public class ZBLookingBackAdapter extends BaseQuickAdapter<ZbLookBackBean.ZbLookBack, BaseHolder> {
    public final Context context;
    /**
     * A value of 1 shows tv_delete on every row; any other value hides it.
     */
    public final int type;

    public ZBLookingBackAdapter(int layoutResId, @Nullable List<ZbLookBackBean.ZbLookBack> data, Context context, int type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
    }

    @Override
    public void convert(BaseHolder helper, ZbLookBackBean.ZbLookBack item) {
        ImageView iv_video = helper.getView(R.id.iv_video);
        ImageViewPlus iv_header = helper.getView(R.id.iv_header);
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.pic_loading).error(R.mipmap.pic_loading).fitCenter();
        // cover_url wins when present; otherwise anchor_cover loads, e.g. an empty cover_url loads
        // the anchor's cover.
        if (TextUtil.isNull(item.getCover_url()))
            Glide.with(context).load("" + item.getAnchor_cover()).apply(options).into(iv_video);
        else
            Glide.with(context).load("" + item.getCover_url()).apply(options).into(iv_video);
        Glide.with(context).load("" + item.getAvatar()).apply(options).into(iv_header);

        helper.setText(R.id.tv_name, item.getUsername());
        helper.setText(R.id.tv_title, item.getRecord_title());
        // Start and end times are joined with "-" exactly as given, without formatting, after the
        // 直播时间： prefix.
        helper.setText(R.id.tv_time, "直播时间：" + item.getStarttime() + "-" + item.getEndtime());
        helper.setText(R.id.tv_fav, "点赞数：" + item.getLike_num());
        // Set on every bind so that recycled rows follow type.
        if (type == 1) {
            helper.setGone(R.id.tv_delete, false);
        } else {
            helper.setGone(R.id.tv_delete, true);
        }
    }
}
