/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu:gsyVideoPlayer), which no registry
 * serves; a video player renders on the device, so this one plays nothing: the process's one
 * player keeps the url it was given, whether it plays, and its position.
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;

public class GSYVideoManager {
    private static GSYVideoManager videoManager;
    /** The url that is playing or paused; null when nothing is. */
    public String url;
    /** The view that started it. */
    public Object owner;
    public boolean playing;
    private final IjkPlayerManager player = new IjkPlayerManager();

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /** Stops and forgets whatever plays. */
    public static void releaseAllVideos() {
        instance().release();
    }

    public void prepare(String url, Object owner) {
        this.url = url;
        this.owner = owner;
        playing = true;
        player.seekTo(0);
    }

    public void release() {
        url = null;
        owner = null;
        playing = false;
        player.seekTo(0);
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Plays on if a video is prepared. */
    public void start() {
        playing = url != null;
    }

    public void pause() {
        playing = false;
    }

    public IjkPlayerManager getPlayer() {
        return player;
    }
}
