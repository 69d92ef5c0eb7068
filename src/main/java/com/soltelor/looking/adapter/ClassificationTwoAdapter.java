/*
 * Binds second and third level categories as a name and a right arrow that shows only when
 * haschild is "1".
 */
package com.soltelor.looking.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.ClassificationBean;

import java.util.List;

/**
 * 二级、三级分类：名称，有子分类时显示箭头
 */
public class ClassificationTwoAdapter extends BaseQuickAdapter<ClassificationBean.Classification, BaseHolder> {
    public Context context;

    public ClassificationTwoAdapter(int layoutResId, @Nullable List<ClassificationBean.Classification> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder holder, ClassificationBean.Classification item) {
        holder.setText(R.id.tv_name, item.getCatename());
        // Only the string "1" shows the arrow; any other value, null included, hides it.
        holder.setGone(R.id.iv_right, !"1".equals(item.getHaschild()));
    }
}
