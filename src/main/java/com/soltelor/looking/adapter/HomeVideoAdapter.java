/*
 * Binds each video page: cover picture, name, description, follow and share counts, a collect icon
 * and a pause icon. The constructor's layoutResId is kept so that convert can pick the icon set
 * matching item_video_pager1 or another layout. Layouts that contain iv_mine also get the avatar
 * in head, loaded as a circle.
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
import com.soltelor.looking.bean.VideoBean;
import com.soltelor.looking.utils.ActivityMethod;

import java.util.List;

/**
 * 视频页：封面（播放前显示）、名称、介绍、收藏数和分享数；首页的页面还显示用户头像
 */
public class HomeVideoAdapter extends BaseQuickAdapter<VideoBean.Video, BaseHolder> {
    public final Context context;
    public final int layoutResId;
    public String head;
    public final int from;

    public HomeVideoAdapter(int layoutResId, @Nullable List<VideoBean.Video> data, Context context, String head, int from) {
        super(layoutResId, data);
        this.layoutResId = layoutResId;
        this.context = context;
        this.head = head;
        this.from = from;
    }

    /**
     * Only rows bound after this call use the new head. Rows already on screen keep the old avatar
     * until the adapter is notified to rebind them.
     */
    public void setHead(String head) {
        this.head = head;
    }

    @Override
    public void convert(final BaseHolder holder, final VideoBean.Video video) {
        Glide.with(context).load("" + video.getThumb()).apply(new RequestOptions().centerCrop()).into((ImageView) holder.getView(R.id.iv_placeholder));
        holder.setText(R.id.tv_name, video.getName());
        holder.setText(R.id.tv_content, video.getDescription());
        holder.setText(R.id.tv_collect, ActivityMethod.formatNum(video.getFollowNum(), false));
        holder.setText(R.id.tv_share, ActivityMethod.formatNum(video.getNumber(), false));
        // Only isfavorite "1" counts as collected; null or any other value shows the uncollected
        // icon.
        boolean collected = "1".equals(video.getIsfavorite());
        if (layoutResId == R.layout.item_video_pager1) {
            holder.setImageResource(R.id.iv_collect, collected ? R.mipmap.iv_collectd1 : R.mipmap.iv_collect1);
        } else {
            holder.setImageResource(R.id.iv_collect, collected ? R.mipmap.video_collected : R.mipmap.video_collect);
        }
        // iv_pause is visible only while the video reports isOnPause.
        holder.setGone(R.id.iv_pause, !video.isOnPause());
        // getViewOrNull returns null when the layout has no iv_mine, and that skips the avatar for
        // such layouts.
        ImageView ivMine = holder.getViewOrNull(R.id.iv_mine);
        if (ivMine != null) {
            Glide.with(context).load(head).apply(new RequestOptions().placeholder(R.mipmap.default_head).circleCrop()).into(ivMine);
        }
    }
}
