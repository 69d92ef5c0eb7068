/*
 * Binds each activity message row: title, description, creation time, an end marker and the first
 * picture of the comma-separated image field, cropped, with pic_loading shown while loading and on
 * failure.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.MessageActivBean;

import java.util.List;

/**
 * 活动消息列表：标题、简介、首张图片和时间；已结束的活动显示“已结束”。
 */
public class MessageActivAdapter extends BaseQuickAdapter<MessageActivBean.MessageActiv, BaseHolder> {

    public final Context context;

    public MessageActivAdapter(int layoutResId, @Nullable List<MessageActivBean.MessageActiv> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, MessageActivBean.MessageActiv item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getDescription());
        helper.setText(R.id.tv_time, item.getCreate_time());
        // Only is_end "0" hides the end marker; null or any other value shows it.
        helper.getView(R.id.tv_end).setVisibility("0".equals(item.getIs_end()) ? View.GONE : View.VISIBLE);
        ImageView imageView = (ImageView) helper.getView(R.id.iv_pic);
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.pic_loading).error(R.mipmap.pic_loading).centerCrop();
        // A null image yields an empty string instead of calling split on null. Otherwise
        // "a.jpg,b.jpg" loads "a.jpg".
        String image = item.getImage() == null ? "" : item.getImage().split(",")[0];
        Glide.with(context).load(image).apply(options).into(imageView);
    }
}
