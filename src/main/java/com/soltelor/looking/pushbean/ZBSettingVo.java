/*
 * Holds a room id together with continent, country and city ids as separate public strings.
 * Nothing links the three place ids to one another, so a caller can set a city that does not match
 * the country.
 */
package com.soltelor.looking.pushbean;

public class ZBSettingVo extends BaseVo {

    public String cityid;
    public String continentid;
    public String countryid;
    public String roomid;

    public String getCityid() {
        return cityid;
    }

    public String getContinentid() {
        return continentid;
    }

    public String getCountryid() {
        return countryid;
    }

    public String getRoomid() {
        return roomid;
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

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }
}
