/*
 * Holds one page of the user's own free-buy requests: data is the list, and each FreeBuy entry
 * pairs the request's int id and status with the text shown in its list row.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

/**
 * Response with a page of the user's own free-buy requests (app/orderfree/orderList).
 */
public class FreeBuyBean extends BaseBean {
    /**
     * Nothing here creates the list, so it stays null when no data was set; check it before
     * iterating.
     */
    public ArrayList<FreeBuy> data;

    public ArrayList<FreeBuy> getData() {
        return data;
    }

    public void setData(ArrayList<FreeBuy> data) {
        this.data = data;
    }

    /**
     * One free-buy request of the user.
     */
    public static class FreeBuy {
        public int id;
        public int status;

        /** 求购的商品名称、品牌、国家、数量和发布时间（秒），列表条目显示。 */
        public String title;
        public String brandname;
        public String country;
        /**
         * Quantity is text; parse it before comparing or summing.
         */
        public String num;
        /**
         * Seconds, so scale by 1000 for millisecond APIs: 60 becomes 60000.
         */
        public long createtime;

        public String getTitle() {
            return title;
        }

        public String getBrandname() {
            return brandname;
        }

        public String getCountry() {
            return country;
        }

        public String getNum() {
            return num;
        }

        public long getCreatetime() {
            return createtime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
