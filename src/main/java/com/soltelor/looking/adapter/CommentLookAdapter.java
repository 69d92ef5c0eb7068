/*
 * Binds the user's own comments: the text, the formatted creation time and a horizontal strip of
 * the comment's pictures. Each row builds its own nested picture adapter in type 2, which loads
 * addresses from the server.
 */
package com.soltelor.looking.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.CommentInfoBean;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的评价: each of the user's comments on one goods, its text, pictures and time, with buttons
 * to comment again and to delete it.
 */
public class CommentLookAdapter extends BaseQuickAdapter<CommentInfoBean.CommentInfo, BaseHolder> {
    public final Context context;

    public CommentLookAdapter(int layoutResId, @Nullable List<CommentInfoBean.CommentInfo> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, CommentInfoBean.CommentInfo item) {
        helper.setText(R.id.tv_content, item.getContent());
        // createtime is in seconds and is multiplied by 1000 into milliseconds, so 60 becomes
        // 60000; the long literal keeps the product in long arithmetic.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getCreatetime() * 1000L));
        RecyclerView rvPic = helper.getView(R.id.rv_pic);
        // The layout manager and adapter are set again on every bind, so a recycled row shows only
        // this comment's pictures.
        rvPic.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // An empty thumb gives an empty list; otherwise it is split on commas, so "a,b" gives two
        // pictures.
        List<String> pics = TextUtil.isNull(item.getThumb()) ? new ArrayList<String>() : Arrays.asList(item.getThumb().split(","));
        // The list is copied into an ArrayList because the list from Arrays.asList has a fixed
        // size; type 2 makes each entry load as an address.
        rvPic.setAdapter(new CommentPictureAdapter(R.layout.item_comment_picture, new ArrayList<>(pics), context, 2));
    }
}
