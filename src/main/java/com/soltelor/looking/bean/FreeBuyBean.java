package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

/**
 * Response with a page of the user's own free-buy requests (app/orderfree/orderList).
 */
public class FreeBuyBean extends BaseBean {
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
