/*
 * Binds a replay row with a cover, an avatar, a fixed status label, the user name and the
 * recording title. Both images load through Glide with the same fitCenter options and loading
 * placeholder.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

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

public class ZBLookBackAdapter extends BaseQuickAdapter<ZbLookBackBean.ZbLookBack, BaseHolder> {
    public final Context context;
    public ZBLookBackAdapter(int layoutResId, @Nullable List<ZbLookBackBean.ZbLookBack> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, ZbLookBackBean.ZbLookBack item) {
        ImageView iv_video = helper.getView(R.id.iv_video);
        ImageViewPlus iv_header = helper.getView(R.id.iv_header);
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.pic_loading).error(R.mipmap.pic_loading).fitCenter();
        // cover_url is used when TextUtil.isNull treats it as present. Otherwise the anchor's
        // cover stands in, so every row still gets a cover request.
        if (TextUtil.isNull(item.getCover_url()))
            Glide.with(context).load("" + item.getAnchor_cover()).apply(options).into(iv_video);
        else
            Glide.with(context).load("" + item.getCover_url()).apply(options).into(iv_video);
        Glide.with(context).load("" + item.getAvatar()).apply(options).into(iv_header);

        // Every row here shows 直播回放 in grey, with no check of any status field.
        helper.setText(R.id.tv_status, "直播回放");
        ((TextView) helper.getView(R.id.tv_status)).setTextColor(context.getResources().getColor(R.color.text707070));
        helper.setText(R.id.tv_name, item.getUsername());
        helper.setText(R.id.tv_title, item.getRecord_title());
    }
}
