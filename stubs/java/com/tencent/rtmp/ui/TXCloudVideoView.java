/*
 * Stand-in for Tencent's live SDK (LiteAVSDK, com.tencent.rtmp), which is native: the view that a
 * player or pusher renders into, here a plain FrameLayout (see com.tencent.live2).
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
