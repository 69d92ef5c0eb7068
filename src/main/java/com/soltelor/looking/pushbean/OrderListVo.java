package com.soltelor.looking.pushbean;

/**
 * Request body for a page of the user's list (returns, collected stores).
 */
public class OrderListVo extends BaseVo {
    public String userId;
    public String page;
    public String pagesize;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }
}
