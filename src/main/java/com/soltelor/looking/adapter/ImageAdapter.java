/*
 * Banner adapter that loads each URL into its page's image view, cropped to fill, with pic_loading
 * as both the placeholder and the error picture.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soltelor.looking.R;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * 商品详情顶部轮播图：每页一张网络图片
 */
public class ImageAdapter extends BannerImageAdapter<String> {
    public final Context context;

    public ImageAdapter(List<String> urls, Context context) {
        super(urls);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, String url, int position, int size) {
        // The crop is set on the view rather than in the Glide request, so the view's scale type
        // applies to whatever drawable is showing, the placeholder included.
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.pic_loading).error(R.mipmap.pic_loading);
        Glide.with(context).load(url).apply(options).into(holder.imageView);
    }
}
