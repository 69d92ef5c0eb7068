/*
 * Binds the top-level categories as an icon and a name. Entries with a non-zero mipmap use that
 * local drawable, and any entry whose mipmap is 0 loads its thumb address with Glide.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.ClassificationBean;

import java.util.List;

/**
 * 一级分类：图标和名称；本地的“全部”“新品”用 mipmap，服务器的分类用 thumb
 */
public class ClassificationAdapter extends BaseQuickAdapter<ClassificationBean.Classification, BaseHolder> {
    public Context context;

    public ClassificationAdapter(int layoutResId, @Nullable List<ClassificationBean.Classification> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder holder, ClassificationBean.Classification item) {
        holder.setText(R.id.tv_name, item.getCatename());
        ImageView ivImg = holder.getView(R.id.iv_img);
        // A mipmap of 0 means no local drawable was set, so the row falls through to the server
        // thumbnail.
        if (item.getMipmap() != 0) {
            ivImg.setImageResource(item.getMipmap());
        } else {
            // This is not reached for entries with a local icon, so items with a mipmap never
            // trigger a network load.
            Glide.with(context).load(item.getThumb()).into(ivImg);
        }
    }
}
