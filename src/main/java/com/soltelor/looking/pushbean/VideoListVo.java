package com.soltelor.looking.pushbean;

/**
 * Request body for a page of videos (app/Video/getVideoList, app/video/favoriteVideo) by type or
 * keywords, or naming one video (vid). Also posted empty on the event bus to ask for a refresh.
 */
public class VideoListVo extends BaseVo {
    /**
     * When posted empty on the event bus, every field stays null, including those from BaseVo, so
     * a receiver cannot read a filter from it.
     */
    public String userId;
    public String vid;
    public String type;
    /**
     * type and keywords are separate filters, and either may be left null.
     */
    public String keywords;
    public String page;
    public String pagesize;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }
}
