/*
 * Stand-in for Tencent's live SDK (com.tencent.live2): see V2TXLivePlayer.
 */
package com.tencent.live2;

import android.os.Bundle;

/**
 * Only four callbacks; the SDK's observer has more, such as onStatisticsUpdate.
 */
public abstract class V2TXLivePlayerObserver {
    public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
    }

    public void onWarning(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
    }

    public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
    }

    public void onAudioPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
    }
}
