/*
 * Holds a list of Classification entries in data over BaseBean; each entry keeps an id, a
 * parentid, a name, a description, a thumb and a haschild marker as Strings plus an int mipmap,
 * all with getters and setters.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

public class ClassificationBean extends BaseBean {
    public ArrayList<Classification> data;

    public ArrayList<Classification> getData() {
        return data;
    }

    public void setData(ArrayList<Classification> data) {
        this.data = data;
    }

    public static class Classification {
        public String id;
        public String catename;
        /**
         * parentid refers to another entry's id by value; nothing in this class links or checks
         * the two.
         */
        public String parentid;
        public String description;
        public String thumb;
        /**
         * haschild is a String, so callers compare its text instead of testing a boolean.
         */
        public String haschild;
        /**
         * Primitive int that reads 0 until setMipmap is called; it is the only field here that is
         * not a String.
         */
        public int mipmap;

        public String getId() {
            return id;
        }

        public String getCatename() {
            return catename;
        }

        public String getParentid() {
            return parentid;
        }

        public String getDescription() {
            return description;
        }

        public String getThumb() {
            return thumb;
        }

        public String getHaschild() {
            return haschild;
        }

        public int getMipmap() {
            return mipmap;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCatename(String catename) {
            this.catename = catename;
        }

        public void setParentid(String parentid) {
            this.parentid = parentid;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setHaschild(String haschild) {
            this.haschild = haschild;
        }

        public void setMipmap(int mipmap) {
            this.mipmap = mipmap;
        }
    }
}
