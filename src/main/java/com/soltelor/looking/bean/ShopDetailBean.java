package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

/**
 * Response with one store in full.
 */
public class ShopDetailBean extends BaseBean {
    public ShopDetail data;

    public ShopDetail getData() {
        return data;
    }

    public void setData(ShopDetail data) {
        this.data = data;
    }

    /**
     * One store: contact, place (lat and lng as text) and opening times.
     */
    public static class ShopDetail {
        public String storename;
        public String storethumb;
        public String address;
        public String country;
        public String tel;
        public String lat;
        public String lng;
        public ArrayList<SaletimeDTO> saletime;

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getStorethumb() {
            return storethumb;
        }

        public void setStorethumb(String storethumb) {
            this.storethumb = storethumb;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public ArrayList<SaletimeDTO> getSaletime() {
            return saletime;
        }

        public void setSaletime(ArrayList<SaletimeDTO> saletime) {
            this.saletime = saletime;
        }
    }

    /**
     * Opening time of a store on one day (day as "Monday" to "Sunday").
     */
    public static class SaletimeDTO {
        public String day;
        public String time;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
