/*
 * Stand-in for Tencent's live SDK (LiteAVSDK, com.tencent.live2), which is native and whose cloud
 * these machines lack: a pusher that takes a push URL and reports its callbacks
 * (V2TXLivePusherImpl); it records nothing.
 */
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class V2TXLivePusher {
    public abstract void setObserver(V2TXLivePusherObserver observer);

    public abstract int setRenderView(TXCloudVideoView view);

    public abstract int startCamera(boolean frontCamera);

    public abstract int stopCamera();

    public abstract int startMicrophone();

    public abstract int stopMicrophone();

    public abstract void startScreenCapture();

    public abstract void stopScreenCapture();

    public abstract int setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality quality);

    public abstract int startPush(String url);

    public abstract int stopPush();

    /** 1 while pushing, else 0. */
    public abstract int isPushing();
}
