/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu:gsyVideoPlayer), which no
 * registry serves: a view that shows nothing; startPlayLogic hands its url to the one
 * GSYVideoManager and reports onPrepared on the main thread, as a player does once it is ready.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    protected String mUrl;
    protected boolean mCache;
    protected String mTitle;
    protected boolean mLooping;
    protected boolean mIsTouchWiget = true;
    protected VideoAllCallBack mVideoAllCallBack;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        return true;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public void startPlayLogic() {
        final String url = mUrl;
        getGSYVideoManager().prepare(url, this);
        // onPrepared comes with no media loaded, and not if another view took the manager
        // meanwhile.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mVideoAllCallBack != null && getGSYVideoManager().owner == StandardGSYVideoPlayer.this) {
                    mVideoAllCallBack.onPrepared(url, mTitle, StandardGSYVideoPlayer.this);
                }
            }
        });
    }

    /** Stops the video if it is this view's. */
    public void release() {
        if (getGSYVideoManager().owner == this) {
            getGSYVideoManager().release();
        }
    }
}
