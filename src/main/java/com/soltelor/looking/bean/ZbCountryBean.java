/*
 * Holds a list of location entries under data, each a flat record of ids, display names, codes,
 * images and numeric flags with plain accessors. Each entry carries its own id, a pid, a level and
 * a continentid, which a caller can use to relate entries to each other and to ZbArea items. This
 * class builds no such links itself. Its element type also differs from ZbArea in both fields and
 * field types.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

/**
 * 直播分区
 */
public class ZbCountryBean extends BaseBean {

    public ArrayList<ZbCountry> data;

    public ArrayList<ZbCountry> getData() {
        return data;
    }

    public void setData(ArrayList<ZbCountry> data) {
        this.data = data;
    }

    /**
     * Numeric fields are primitives, so any value never assigned reads as 0. canClick, enabled,
     * isPhone, isVideo and isHot therefore look the same whether they were set to 0 or never set.
     */
    public static class ZbCountry {

        public int id;
        public int pid;
        public int level;
        public int canClick;
        public String cityname;
        public String citynameDe;
        public String areaCode;
        public String thumb;
        /**
         * countrycode, postcode and city are typed as Object, so their runtime type is
         * unconstrained. Callers must test with instanceof before casting and must allow for null.
         */
        public Object countrycode;
        public Object postcode;
        public int continentid;
        /**
         * haschild is a String while isdeleted below is an int, unlike ZbArea, where both are
         * Strings. Code copying between the two types must convert each flag separately, for
         * example Integer.parseInt(area.isdeleted) for isdeleted.
         */
        public String haschild;
        public int isdeleted;
        /**
         * Only stored here; this class never sorts. A list in data keeps whatever order it was
         * built in unless a caller sorts it by this value.
         */
        public int displayorder;
        public int enabled;
        public int isPhone;
        public int isVideo;
        public int isHot;
        public Object city;
        public String backgroundImage;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getCanClick() {
            return canClick;
        }

        public void setCanClick(int canClick) {
            this.canClick = canClick;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getCitynameDe() {
            return citynameDe;
        }

        public void setCitynameDe(String citynameDe) {
            this.citynameDe = citynameDe;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public Object getCountrycode() {
            return countrycode;
        }

        public void setCountrycode(Object countrycode) {
            this.countrycode = countrycode;
        }

        public Object getPostcode() {
            return postcode;
        }

        public void setPostcode(Object postcode) {
            this.postcode = postcode;
        }

        public int getContinentid() {
            return continentid;
        }

        public void setContinentid(int continentid) {
            this.continentid = continentid;
        }

        public String getHaschild() {
            return haschild;
        }

        public void setHaschild(String haschild) {
            this.haschild = haschild;
        }

        public int getIsdeleted() {
            return isdeleted;
        }

        public void setIsdeleted(int isdeleted) {
            this.isdeleted = isdeleted;
        }

        public int getDisplayorder() {
            return displayorder;
        }

        public void setDisplayorder(int displayorder) {
            this.displayorder = displayorder;
        }

        public int getEnabled() {
            return enabled;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        public int getIsPhone() {
            return isPhone;
        }

        public void setIsPhone(int isPhone) {
            this.isPhone = isPhone;
        }

        public int getIsVideo() {
            return isVideo;
        }

        public void setIsVideo(int isVideo) {
            this.isVideo = isVideo;
        }

        public int getIsHot() {
            return isHot;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public void setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
        }
    }
}
