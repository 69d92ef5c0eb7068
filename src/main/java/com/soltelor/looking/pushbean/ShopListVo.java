/*
 * Gathers listing inputs as public strings on BaseVo: keyword, cityid, page, SalesType, pagesize,
 * byid and type. Each has a plain getter and setter, and none is checked, defaulted or converted
 * here.
 */
package com.soltelor.looking.pushbean;

public class ShopListVo extends BaseVo {
    public String keyword;
    public String cityid;
    /**
     * page and pagesize are stored as text, so callers convert numbers themselves and no range is
     * enforced.
     */
    public String page;
    public String SalesType;
    public String pagesize;
    public String byid;
    public String type;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getSalesType() {
        return SalesType;
    }

    /**
     * The field is spelled SalesType, with a capital, while its accessors are getSalesType and
     * setSalesType.
     */
    public void setSalesType(String salesType) {
        SalesType = salesType;
    }

    public String getPagesize() {
        return pagesize;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public String getByid() {
        return byid;
    }

    public void setByid(String byid) {
        this.byid = byid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
