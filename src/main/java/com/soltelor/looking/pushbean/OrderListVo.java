package com.soltelor.looking.pushbean;

/**
 * Request body for a page of the user's list (returns, collected stores, orders: status 0 all,
 * 1 unpaid, 2 not sent, 3 not received, 4 finished).
 */
public class OrderListVo extends BaseVo {
    public String userId;
    /**
     * Paging values have no defaults.
     */
    public String page;
    public String pagesize;
    /**
     * status is text, so nothing here keeps it within 0 to 4.
     */
    public String status;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
