package com.soltelor.looking.pushbean;

/**
 * Request body for a page of the goods shown in one video (app/Video/getVideoGoods).
 */
public class VideoGoodsVo extends BaseVo {
    public String vid;
    /**
     * Paging values are strings with no defaults; unset ones stay null.
     */
    public String page;
    public String pagesize;

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }
}
