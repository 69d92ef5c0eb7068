package com.soltelor.looking.pushbean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

/**
 * Response of placing an order: the ids of the orders made.
 */
public class OrderDataVo extends BaseBean {
    /**
     * Null until set; getData returns this same list, not a copy.
     */
    public ArrayList<String> data;

    public ArrayList<String> getData() {
        return data;
    }

    public void setData(ArrayList<String> data) {
        this.data = data;
    }
}
