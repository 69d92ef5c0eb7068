/*
 * Carries a list of SizeList rows in data, each holding an id, info and sizename as text. The
 * outer bean extends BaseBean, and the accessors read and write the fields directly.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

/**
 * 尺码列表
 */

public class SizeListBean extends BaseBean {

    /**
     * Null until set; the getter returns this same list rather than a copy, so edits through it
     * change the bean.
     */
    public ArrayList<SizeList> data;

    public ArrayList<SizeList> getData() {
        return data;
    }

    public void setData(ArrayList<SizeList> data) {
        this.data = data;
    }

    public static class SizeList {
        public String id;
        public String info;
        public String sizename;

        public String getId() {
            return id;
        }

        public String getInfo() {
            return info;
        }

        public String getSizename() {
            return sizename;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setSizename(String sizename) {
            this.sizename = sizename;
        }
    }
}
