/*
 * Holds one page of the free-buy hall, open requests from all users; FreeBuys mirrors the fields
 * of FreeBuyBean.FreeBuy but is its own type, so a change to one is not carried over to the other.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

/**
 * Response with a page of the free-buy hall, everyone's open requests (app/orderfree/orderHall).
 */
public class FreeBuysBean extends BaseBean {
    /**
     * Not initialised here, so it is null until set.
     */
    public ArrayList<FreeBuys> data;

    public ArrayList<FreeBuys> getData() {
        return data;
    }

    public void setData(ArrayList<FreeBuys> data) {
        this.data = data;
    }

    /**
     * One free-buy request in the hall.
     */
    public static class FreeBuys {
        /**
         * id and status are ints and read 0 when never set.
         */
        public int id;
        public int status;

        /** 求购的商品名称、品牌、国家、数量和发布时间（秒），列表条目显示。 */
        public String title;
        public String brandname;
        public String country;
        public String num;
        /**
         * Seconds: 90 is a minute and a half, 90000 in milliseconds.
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
