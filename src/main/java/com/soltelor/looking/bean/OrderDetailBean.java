package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

/**
 * Response with one order in full (app/order/orderInfo).
 */
public class OrderDetailBean extends BaseBean {
    /**
     * This is the same type as OrderBean list items, so fields added for the detail also exist
     * there.
     */
    public OrderBean.Order data;

    public OrderBean.Order getData() {
        return data;
    }

    public void setData(OrderBean.Order data) {
        this.data = data;
    }
}
