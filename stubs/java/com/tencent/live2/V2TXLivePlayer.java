/*
 * Stand-in for Tencent's live SDK (LiteAVSDK, com.tencent.live2), which is native and whose cloud
 * these machines lack: a player that takes a stream URL and reports its callbacks
 * (V2TXLivePlayerImpl); it shows no picture.
 */
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class V2TXLivePlayer {
    public abstract void setObserver(V2TXLivePlayerObserver observer);

    public abstract int setRenderView(TXCloudVideoView view);

    public abstract int startPlay(String url);

    public abstract int stopPlay();

    /** 1 while playing, else 0. */
    public abstract int isPlaying();

    public abstract int pauseAudio();

    public abstract int resumeAudio();

    public abstract int pauseVideo();

    public abstract int resumeVideo();
}
