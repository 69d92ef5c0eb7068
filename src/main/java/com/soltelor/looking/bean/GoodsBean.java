/*
 * Holds one page of goods for list screens: data is the list and each Goods is one row with name,
 * brand, pictures, prices, stock and position. Prices and coordinates stay as text while status,
 * stock and liveChecked are ints; nothing here converts or checks any of them.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

/**
 * Response with a page of goods (app/Goods/getGoodsList and others).
 */
public class GoodsBean extends BaseBean {
    /**
     * Null until set, since no list is created here; code that appends pages must handle that.
     */
    public ArrayList<Goods> data;

    public ArrayList<Goods> getData() {
        return data;
    }

    public void setData(ArrayList<Goods> data) {
        this.data = data;
    }

    /**
     * One goods in a list.
     */
    public static class Goods {
        /**
         * id is a String here, unlike the int ids of the order types, so compare it with equals
         * rather than ==.
         */
        public String id;
        public String title;
        public String brandname;
        public String thumb;
        public String thumbnail;
        /**
         * Both prices are text; a discount needs parsing first, e.g. "100" before and "80" now
         * gives 20 off.
         */
        public String price;
        public String price_before;
        public String isnew;
        public int status;
        /**
         * Ints read 0 when never set, so a missing stock can't be told from an empty one.
         */
        public int stock;
        /**
         * Coordinates are text; Double.parseDouble turns "31.2" into 31.2 and throws
         * NumberFormatException on a blank value.
         */
        public String lat;
        public String lng;
        public int liveChecked;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBrandname() {
            return brandname;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice_before() {
            return price_before;
        }

        public void setPrice_before(String price_before) {
            this.price_before = price_before;
        }

        public String getIsnew() {
            return isnew;
        }

        public void setIsnew(String isnew) {
            this.isnew = isnew;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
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

        public int getLiveChecked() {
            return liveChecked;
        }

        public void setLiveChecked(int liveChecked) {
            this.liveChecked = liveChecked;
        }
    }
}
