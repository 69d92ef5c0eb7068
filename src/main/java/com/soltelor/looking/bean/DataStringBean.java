package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

/**
 * Response whose data is one string: a token, a time, an image url or a count.
 */
public class DataStringBean extends BaseBean {
    /**
     * Always a string, even for a time or a count, so callers parse it themselves.
     */
    public String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
