/*
 * Wraps one goods' base info: data holds a GoodsDetail from the base package and stays null until
 * set.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.base.GoodsDetail;

/**
 * Response with one goods' base info (app/Goods/getGoodsBaseInfo).
 */
public class GoodsDetailBean extends BaseBean {
    public GoodsDetail data;

    public GoodsDetail getData() {
        return data;
    }

    public void setData(GoodsDetail data) {
        this.data = data;
    }
}
