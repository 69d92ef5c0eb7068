package com.soltelor.looking.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The feeds' video player: the GSY player, moved from page to page.
 */
public class LittleVideoView extends StandardGSYVideoPlayer {
    /**
     * Only forwards to the GSY player's constructors; the two forms serve creation in code and
     * from XML.
     */
    public LittleVideoView(Context context) {
        super(context);
    }

    public LittleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
