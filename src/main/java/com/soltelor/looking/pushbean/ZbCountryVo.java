/*
 * Holds the same room, continent, country and city ids as ZBSettingVo, plus a user id and paging
 * values. All seven are public strings with plain accessors and no checks.
 */
package com.soltelor.looking.pushbean;

public class ZbCountryVo extends BaseVo {

    public String cityid;
    public String continentid;
    public String countryid;
    /**
     * page and pagesize are strings rather than numbers, so nothing here makes sure they are
     * numeric, positive or within any range. Setting page to "0" or pagesize to "abc" is stored
     * without complaint.
     */
    public String page;
    public String pagesize;
    public String roomid;
    public String userId;


    public String getCityid() {
        return cityid;
    }

    public String getContinentid() {
        return continentid;
    }

    public String getCountryid() {
        return countryid;
    }

    public String getPage() {
        return page;
    }

    public String getPagesize() {
        return pagesize;
    }

    public String getRoomid() {
        return roomid;
    }

    public String getUserId() {
        return userId;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public void setContinentid(String continentid) {
        this.continentid = continentid;
    }

    public void setCountryid(String countryid) {
        this.countryid = countryid;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
