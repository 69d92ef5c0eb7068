/*
 * Binds collected-video cards: formatted follow and share counts, and a fit-center thumbnail
 * loaded with Glide that shows a loading image while pending and on failure. It also sets a
 * favorite icon chosen from the item's favorite flag.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.VideoBean;
import com.soltelor.looking.utils.ActivityMethod;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

public class VideoCollectAdapter extends BaseQuickAdapter<VideoBean.Video, BaseHolder> {

    public final Context context;
    public final int from;


    public VideoCollectAdapter(int layoutResId, @Nullable List<VideoBean.Video> data, Context context, int from) {
        super(layoutResId, data);
        this.context = context;
        this.from = from;
    }

    @Override
    public void convert(final BaseHolder holder, final VideoBean.Video detail) {

        // Both counts go through ActivityMethod.formatNum with the same false flag, so they share
        // one display format.
        holder.setText(R.id.tv_collect, ActivityMethod.formatNum(detail.getFollowNum(), false));
        holder.setText(R.id.tv_share, ActivityMethod.formatNum(detail.getNumber(), false));

        ImageView ivImg = (ImageView) holder.getView(R.id.iv_video);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.pic_loading)
                .error(R.mipmap.pic_loading)
                .fitCenter();

        // Concatenating with an empty string turns a null thumb into the text null instead of a
        // null model.
        Glide.with(context)
                .load("" + detail.getThumb())
                .apply(options)
                .into(ivImg);


        // Only the exact string 0 shows the not-collected icon; null or any other value shows the
        // collected one.
        if (detail.getIsfavorite() != null && detail.getIsfavorite().equals("0")) {
            ((ImageView) holder.getView(R.id.iv_collect)).setImageResource(R.mipmap.video_collect);
        } else {
            ((ImageView) holder.getView(R.id.iv_collect)).setImageResource(R.mipmap.video_collected);
        }


        holder.setGone(R.id.iv_delete, true);

    }
}
