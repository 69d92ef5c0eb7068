package com.soltelor.looking.pushbean;

/**
 * Request body for a page of the user's comments or free-buy requests; isevaluated picks commented
 * or not yet commented goods.
 */
public class CommentListVo extends BaseVo {
    public String userId;
    /**
     * isevaluated is a string flag, not a boolean.
     */
    public String isevaluated;
    /**
     * page and pagesize are text, so paging numbers go out exactly as the caller formats them.
     */
    public String page;
    public String pagesize;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setIsevaluated(String isevaluated) {
        this.isevaluated = isevaluated;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }
}
