/*
 * Holds a list of ShopTime rows, each a week and time pair stored as text. Unlike the other beans
 * here it does not extend BaseBean, so data is its only field.
 */
package com.soltelor.looking.bean;

import java.util.ArrayList;

/**
 * 门店，营业时间
 */
public class ShopTimeBean {
    public ArrayList<ShopTime> data;

    public ArrayList<ShopTime> getData() {
        return data;
    }

    public void setData(ArrayList<ShopTime> data) {
        this.data = data;
    }

    public static class ShopTime {
        public String time;
        public String week;

        public String getTime() {
            return time;
        }

        public String getWeek() {
            return week;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setWeek(String week) {
            this.week = week;
        }
    }
}
