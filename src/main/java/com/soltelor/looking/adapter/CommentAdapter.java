/*
 * Binds one goods comment per row: the circle-cropped avatar, nickname, creation time, size bought
 * and comment text, all set straight from the item with no formatting.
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
import com.soltelor.looking.bean.CommentBean;

import java.util.List;

/**
 * 商品评价：头像、昵称、时间、所购尺码和评价内容
 */
public class CommentAdapter extends BaseQuickAdapter<CommentBean.Comment, BaseHolder> {
    public final Context context;

    public CommentAdapter(int layoutResId, @Nullable List<CommentBean.Comment> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, CommentBean.Comment item) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        // default_head is used both while the avatar loads and when the load fails, so the row
        // never shows an empty avatar.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_head).error(R.mipmap.default_head).circleCrop();
        // Concatenating with an empty string always hands Glide a String, even when the avatar
        // field is null.
        Glide.with(context).load("" + item.getAvatar()).apply(options).into(ivHead);
        helper.setText(R.id.tv_name, item.getNickname());
        // The creation time is shown as the raw string from the item, unlike the lists that format
        // seconds into a date.
        helper.setText(R.id.tv_time, item.getCreatetime());
        helper.setText(R.id.tv_size, item.getSizename());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
