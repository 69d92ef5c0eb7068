/*
 * Binds picture thumbnails, center-cropped, with a loading placeholder. Type 1 treats each string
 * as a local file path and any other type treats it as an address Glide loads directly.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;

import java.io.File;
import java.util.List;

/**
 * 图片列表：type 1 是本地选中的图片文件（条目带删除按钮 iv_del），type 2 是服务器上的图片地址。
 */
public class CommentPictureAdapter extends BaseQuickAdapter<String, BaseHolder> {
    public final Context context;
    /**
     * Set once at construction: 1 means file paths, and any other value means addresses.
     */
    public final int type;

    public CommentPictureAdapter(int layoutResId, @Nullable List<String> data, Context context, int type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
    }

    @Override
    public void convert(BaseHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_pic);
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.pic_loading);
        // For type 1 the string is wrapped in a File, so the same data list shape holds either
        // paths or addresses.
        Glide.with(context).load(type == 1 ? new File(item) : item).apply(options).into(imageView);
    }
}
