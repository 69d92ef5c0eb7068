/*
 * Binds video cards: a center-cropped thumbnail loaded with Glide, the video name, and its number
 * shown as given.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.VideoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

public class VideoAdapter extends BaseQuickAdapter<VideoBean.Video, BaseHolder> {

    /**
     * Used only as the context for the Glide requests.
     */
    public final Context context;


    public VideoAdapter(int layoutResId, @Nullable List<VideoBean.Video> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(final BaseHolder holder, final VideoBean.Video detail) {

        ImageView ivImg = (ImageView) holder.getView(R.id.iv_video);
        RequestOptions options = new RequestOptions()
                .centerCrop();

        // Concatenating with an empty string makes the model a String, so a null thumb becomes the
        // text null instead of a null model.
        Glide.with(context).load("" + detail.getThumb()).apply(options).into(ivImg);

        holder.setText(R.id.tv_name, detail.getName());
        holder.setText(R.id.tv_collectnum, detail.getNumber());

    }
}
