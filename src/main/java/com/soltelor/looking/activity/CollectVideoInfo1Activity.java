/*
 * Plays one video passed in the intent and shows its name, description, counts and favorite state.
 * doBusiness fills the text views first. Then initVideo builds the player view and option builder,
 * and startPlay attaches the view, applies the options and starts playback. startPlay uses both
 * fields that initVideo sets, so that order is required. A placeholder image covers the player
 * until it is prepared, and the player is released in onDestroy.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.VideoBean;
import com.soltelor.looking.view.LittleVideoView;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

public class CollectVideoInfo1Activity extends BaseActivity {


    @BindView(R.id.iv_placeholder)
    public ImageView iv_placeholder;
    //视频播放
    public LittleVideoView mVideoView;
    /**
     * Holds the looping, cache-while-playing and no-touch options; startPlay adds the URL just
     * before build applies everything to mVideoView.
     */
    public GSYVideoOptionBuilder mGsySmallVideoHelperBuilder;
    @BindView(R.id.fl_content_item)
    public FrameLayout fl_content_item;

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_collect)
    public TextView tvCollect;
    @BindView(R.id.iv_collect)
    public ImageView ivCollect;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.tv_share)
    public TextView tvShare;

    /**
     * Read from the "video" extra; every text view and the favorite icon take their values from
     * it.
     */
    public VideoBean.Video video;
    //初始化视频播放器
    private void initVideo() {
        mVideoView = new LittleVideoView(this);
        // The display type is set through a static setter, so the value is shared by every player
        // in the process, not only this one.
        GSYVideoType.setShowType(4);

        mGsySmallVideoHelperBuilder = new GSYVideoOptionBuilder();
        mGsySmallVideoHelperBuilder.setLooping(true)//是否循环播放
                .setCacheWithPlay(true)//是否边播边缓存
                .setIsTouchWiget(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // The placeholder stays visible for 100 ms after preparation before it is
                        // hidden.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //隐藏占位图
                                iv_placeholder.setVisibility(View.INVISIBLE);
                            }
                        }, 100);

                    }
                });
    }

    //开始执行视频
    private void startPlay() {
        //将视频视图添加到界面
        fl_content_item.addView(mVideoView,0);

        //设置文件路径
        mGsySmallVideoHelperBuilder.setUrl(video.getVideourl()+"");
        //把视频视图传入
        mGsySmallVideoHelperBuilder.build(mVideoView);

        //开始播放该视频
        mVideoView.startPlayLogic();


        //点击暂停或继续播放视频
        mVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles on the manager's playing state: a playing video pauses, and in any other
                // state playback resumes.
                if (mVideoView.getGSYVideoManager().isPlaying()){
                    //视频停止播放
                    mVideoView.getGSYVideoManager().pause();
                }else{
                    //视频开始播放
                    mVideoView.getGSYVideoManager().start();
                }

            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.item_video_pager;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {
        // The extra must be present, because every following line dereferences video.
        video = getIntent().getParcelableExtra("video");

        tvName.setText(video.getName());
        tvContent.setText(video.getDescription());
        tvCollect.setText(video.getFollowNum());
        tvShare.setText(video.getNumber());

        // A favorite state of "0" shows the empty icon; any other value shows the filled one.
        if (video.getIsfavorite().equals("0")){
            ivCollect.setImageResource(R.mipmap.video_collect);
        }else{
            ivCollect.setImageResource(R.mipmap.video_collected);
        }
        //初始化视频
        initVideo();
        //开始播放视频
        startPlay();
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void setListener() {

    }


    @OnClick({R.id.ll_collect,R.id.ll_share,R.id.iv_goods})
    public void click(View view){
        switch (view.getId()){
            case R.id.ll_collect:
                break;
            case R.id.ll_share:
                break;
            case R.id.iv_goods:
                break;
        }

    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public void onDestroy() {
        // Releasing here relies on doBusiness having run, since that is where mVideoView is
        // created.
        super.onDestroy();
        //释放视频播放器
        mVideoView.release();
    }
}
