/*
 * Holds a list of FbBrand entries in data over BaseBean; each entry has an int id, which reads 0
 * until set, and typename and thumb Strings, each with a getter and setter. FbBrand is not
 * Parcelable.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

public class FbBrandBean extends BaseBean {

    /**
     * Null until setData is called.
     */
    public ArrayList<FbBrand> data;

    public ArrayList<FbBrand> getData() {
        return data;
    }

    public void setData(ArrayList<FbBrand> data) {
        this.data = data;
    }

    public static class FbBrand {
        public int id;
        public String typename;
        public String thumb;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
