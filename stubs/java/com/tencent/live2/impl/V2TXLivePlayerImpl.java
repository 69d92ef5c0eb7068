/*
 * Stand-in for Tencent's live SDK (com.tencent.live2), which is native: a player that accepts an
 * rtmp, http(s) or webrtc stream URL, keeps its state and reports onVideoPlaying and
 * onAudioPlaying on the main thread; anything else is an invalid parameter. It shows no picture.
 */
package com.tencent.live2.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.live2.V2TXLiveCode;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePlayerImpl extends V2TXLivePlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private V2TXLivePlayerObserver observer;
    private boolean playing;

    public V2TXLivePlayerImpl(Context context) {
    }

    @Override
    public void setObserver(V2TXLivePlayerObserver observer) {
        this.observer = observer;
    }

    /**
     * The view is ignored and nothing is drawn, unlike the SDK, which renders the stream into it.
     */
    @Override
    public int setRenderView(TXCloudVideoView view) {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int startPlay(String url) {
        if (url == null || !url.trim().matches("(rtmp|https?|webrtc)://.+")) {
            return V2TXLiveCode.V2TXLIVE_ERROR_INVALID_PARAMETER;
        }
        playing = true;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (observer != null && playing) {
                    observer.onVideoPlaying(V2TXLivePlayerImpl.this, true, null);
                    observer.onAudioPlaying(V2TXLivePlayerImpl.this, true, null);
                }
            }
        });
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int stopPlay() {
        playing = false;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int isPlaying() {
        return playing ? 1 : 0;
    }

    @Override
    public int pauseAudio() {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int resumeAudio() {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int pauseVideo() {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int resumeVideo() {
        return V2TXLiveCode.V2TXLIVE_OK;
    }
}
