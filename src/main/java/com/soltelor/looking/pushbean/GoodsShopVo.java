package com.soltelor.looking.pushbean;

/**
 * Request body for a page of the stores that sell one goods (app/Goods/getStoreByGood).
 */
public class GoodsShopVo extends BaseVo {
    public String gid;
    /**
     * Paging values are strings without defaults; an unset page stays null.
     */
    public String page;
    public String pagesize;

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }
}
