/*
 * Gives PictureSelector one shared engine that loads each image from its URL or path into the
 * given ImageView with Glide. Folder covers go through the grid path, so both are centre-cropped
 * and show the loading picture until the image arrives. Both loadImage variants load the image
 * unchanged into imageView.
 */
package com.soltelor.looking.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.soltelor.looking.R;

/**
 * PictureSelector 的图片加载引擎：相册、文件夹和预览的图片都交给 Glide 加载。
 */
public class GlideEngine implements ImageEngine {
    public static GlideEngine instance;

    /**
     * The engine is created on the first call, and the same instance is returned on every later
     * call.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        loadGridImage(context, url, imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.pic_loading);
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
