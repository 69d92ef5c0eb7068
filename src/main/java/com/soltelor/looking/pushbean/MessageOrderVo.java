package com.soltelor.looking.pushbean;

/**
 * Request body for the user's messages: a page of them, their count, or marking one (id, or
 * activity aid) as read.
 */
public class MessageOrderVo extends BaseVo {
    public String userId;
    public String id;
    /**
     * id and aid are separate fields. Marking a message read sets one of them, and the setters do
     * not stop both from being set.
     */
    public String aid;
    public String page;
    public String pagesize;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }
}
