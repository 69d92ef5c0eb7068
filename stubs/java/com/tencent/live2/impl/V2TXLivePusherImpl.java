/*
 * Stand-in for Tencent's live SDK (com.tencent.live2), which is native: a pusher that opens no
 * camera or microphone and sends nothing. Pushing needs the SDK's licence, which the app
 * doesn't set and these machines can't verify: like the SDK without one, startPush always refuses
 * with V2TXLIVE_ERROR_INVALID_LICENSE.
 */
package com.tencent.live2.impl;

import android.content.Context;

import com.tencent.live2.V2TXLiveCode;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.V2TXLivePusherObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePusherImpl extends V2TXLivePusher {
    public V2TXLivePusherImpl(Context context, V2TXLiveDef.V2TXLiveMode mode) {
    }

    /**
     * The observer is dropped, so no callback ever comes; the SDK's pusher reports to it.
     */
    @Override
    public void setObserver(V2TXLivePusherObserver observer) {
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int startCamera(boolean frontCamera) {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int stopCamera() {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int startMicrophone() {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int stopMicrophone() {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public void startScreenCapture() {
    }

    @Override
    public void stopScreenCapture() {
    }

    @Override
    public int setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality quality) {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int startPush(String url) {
        return V2TXLiveCode.V2TXLIVE_ERROR_INVALID_LICENSE;
    }

    @Override
    public int stopPush() {
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int isPushing() {
        return 0;
    }
}
