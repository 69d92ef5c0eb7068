/*
 * Holds a list of area entries under data. Each entry has an id, a continent name, three flag-like
 * values and a background image, all kept as strings with plain accessors and no logic.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

/**
 * 直播分区
 */
public class ZbAraeBean extends BaseBean {

    public ArrayList<ZbArea> data;

    public ArrayList<ZbArea> getData() {
        return data;
    }

    public void setData(ArrayList<ZbArea> data) {
        this.data = data;
    }

    /**
     * Every field, including is_video, haschild and isdeleted, is a String rather than an int or
     * boolean, so tests must compare text. For example, "1".equals(is_video) is safe when the
     * field is null, while is_video.equals("1") throws NullPointerException.
     */
    public static class ZbArea {

        /**
         * id is a String here while ZbCountry.continentid is an int, so matching a country to its
         * area needs Integer.parseInt or String.valueOf on one side.
         */
        public String id;
        public String continentname;
        public String is_video;
        public String haschild;
        public String isdeleted;
        public String background_image;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContinentname() {
            return continentname;
        }

        public void setContinentname(String continentname) {
            this.continentname = continentname;
        }

        public String getIs_video() {
            return is_video;
        }

        public void setIs_video(String is_video) {
            this.is_video = is_video;
        }

        public String getHaschild() {
            return haschild;
        }

        public void setHaschild(String haschild) {
            this.haschild = haschild;
        }

        public String getIsdeleted() {
            return isdeleted;
        }

        public void setIsdeleted(String isdeleted) {
            this.isdeleted = isdeleted;
        }

        public String getBackground_image() {
            return background_image;
        }

        public void setBackground_image(String background_image) {
            this.background_image = background_image;
        }
    }

}
