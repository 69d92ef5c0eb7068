/*
 * Holds a single double in data over BaseBean; it reads 0.0 until set.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

public class ExchangeRateBean extends BaseBean {
    public double data;

    public double getData() {
        return data;
    }

    public void setData(double data) {
        this.data = data;
    }
}
