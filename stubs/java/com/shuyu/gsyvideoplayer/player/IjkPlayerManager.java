/*
 * Stand-in for GSYVideoPlayer's IjkPlayerManager (com.shuyu:gsyVideoPlayer), which no registry
 * serves: the player's position and duration (0: not known, as nothing is decoded).
 */
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
    private static int logLevel;
    public long position;
    public long duration;

    /**
     * Only stored and never used here, whereas the library sets the player's native log level.
     */
    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public long getCurrentPosition() {
        return position;
    }

    public long getDuration() {
        return duration;
    }

    public void seekTo(long time) {
        position = time;
    }
}
