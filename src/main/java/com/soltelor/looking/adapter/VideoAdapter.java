package com.soltelor.looking.adapter;

import android.content.Context;
import android.widget.ImageView;

import c.i0_2;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.VideoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import l5.h_2;

import m4.b_2;

public class VideoAdapter extends BaseQuickAdapter<VideoBean.Video, BaseHolder> {

    public final Context context;


    public VideoAdapter(int layoutResId, @i0_2 List<VideoBean.Video> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(final BaseHolder holder, final VideoBean.Video detail) {

        ImageView ivImg = (ImageView) holder.getView(R.id.iv_video);
        h_2 options = new h_2()
                .h();

        // Prepending "" turns a null thumb into the text "null" rather than passing null to the
        // loader.
        b_2.e(context).a("" + detail.getThumb()).a(options).a(ivImg);

        holder.setText(R.id.tv_name, detail.getName());
        // The number field is shown as it comes, with no formatting.
        holder.setText(R.id.tv_collectnum, detail.getNumber());

    }
}
