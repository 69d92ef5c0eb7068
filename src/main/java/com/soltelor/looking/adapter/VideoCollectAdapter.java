package com.soltelor.looking.adapter;

import android.content.Context;
import android.widget.ImageView;

import c.i0_2;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.VideoBean;
import com.soltelor.looking.utils.ActivityMethod;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import l5.h_2;

import m4.b_2;

public class VideoCollectAdapter extends BaseQuickAdapter<VideoBean.Video, BaseHolder> {

    public final Context context;
    public final int from;


    public VideoCollectAdapter(int layoutResId, @i0_2 List<VideoBean.Video> data, Context context, int from) {
        super(layoutResId, data);
        this.context = context;
        this.from = from;
    }

    @Override
    public void convert(final BaseHolder holder, final VideoBean.Video detail) {

        holder.setText(R.id.tv_collect, ActivityMethod.formatNum(detail.getFollowNum(), false));
        holder.setText(R.id.tv_share, ActivityMethod.formatNum(detail.getNumber(), false));

        ImageView ivImg = (ImageView) holder.getView(R.id.iv_video);
        h_2 options = new h_2()
                .b(R.mipmap.pic_loading)
                .e(R.mipmap.pic_loading)
                .b();

        b_2.e(context)
                .a("" + detail.getThumb())
                .a(options)
                .a(ivImg);


        // Only the exact string "0" shows the uncollected icon. Null or any other value shows the
        // collected one.
        if (detail.getIsfavorite() != null && detail.getIsfavorite().equals("0")) {
            ((ImageView) holder.getView(R.id.iv_collect)).setImageResource(R.mipmap.video_collect);
        } else {
            ((ImageView) holder.getView(R.id.iv_collect)).setImageResource(R.mipmap.video_collected);
        }


        // The delete icon is always hidden here, and the from value is not read.
        holder.setGone(R.id.iv_delete, true);

    }
}
