/*
 * Stand-in for Tencent's live SDK (LiteAVSDK, com.tencent.live2), which is native and whose cloud
 * these machines lack: the pusher's calls that the app makes. Its one implementation
 * (V2TXLivePusherImpl) refuses to push without the SDK's licence and reports no callbacks.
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
