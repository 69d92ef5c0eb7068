/*
 * Carries the query for a page of goods: optional filters, two sort keys and paging, on top of
 * BaseVo's language, time and signature. Every value is a String, so callers turn numbers such as
 * page or prices into text first, as getOrder does with "" + page. A field that is never set stays
 * null, so one class serves every list request that uses a subset of these fields.
 */
package com.soltelor.looking.pushbean;

/**
 * Request body for a page of goods (app/Goods/getGoodsList and others), filtered by keyword,
 * categories, brand, city, store, room, price range and new goods, sorted by byid and type.
 */
public class GoodsListVo extends BaseVo {
    public String userId;
    public String keyword;
    /**
     * Three category ids at once, so a request can name a category at more than one level.
     */
    public String pcateid;
    public String ccateid;
    public String tcateid;
    public String brandid;
    public String cityid;
    public String storeid;
    public String roomid;
    public String isnew;
    /**
     * The two ends of the price range, both sent as text.
     */
    public String minprice;
    public String maxprice;
    /**
     * The two sort keys.
     */
    public String byid;
    public String type;
    /**
     * Paging pair; in getOrder's request the page starts at 1 and the size is 20.
     */
    public String page;
    public String pagesize;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPcateid(String pcateid) {
        this.pcateid = pcateid;
    }

    public void setCcateid(String ccateid) {
        this.ccateid = ccateid;
    }

    public void setTcateid(String tcateid) {
        this.tcateid = tcateid;
    }

    public void setBrandid(String brandid) {
        this.brandid = brandid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setIsnew(String isnew) {
        this.isnew = isnew;
    }

    public void setMinprice(String minprice) {
        this.minprice = minprice;
    }

    public void setMaxprice(String maxprice) {
        this.maxprice = maxprice;
    }

    public void setByid(String byid) {
        this.byid = byid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }
}
