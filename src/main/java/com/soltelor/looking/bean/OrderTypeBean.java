package com.soltelor.looking.bean;

/**
 * Event carrying the order tab now shown.
 */
public class OrderTypeBean {
    public int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
