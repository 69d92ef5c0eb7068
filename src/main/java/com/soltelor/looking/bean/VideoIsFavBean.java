package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

/**
 * Response with whether the user collected a video, and its collect count (app/Video/isfavorite).
 */
public class VideoIsFavBean extends BaseBean {
    public VideoIsFav data;

    public VideoIsFav getData() {
        return data;
    }

    public void setData(VideoIsFav data) {
        this.data = data;
    }

    /**
     * Collect state ("0" not collected) and count of a video.
     */
    public static class VideoIsFav {
        public String isfavorite;
        public String followNum;

        public String getIsfavorite() {
            return isfavorite;
        }

        public void setIsfavorite(String isfavorite) {
            this.isfavorite = isfavorite;
        }

        public String getFollowNum() {
            return followNum;
        }

        public void setFollowNum(String followNum) {
            this.followNum = followNum;
        }
    }
}
