package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

/**
 * Response with the store types.
 */
public class StoreTypeBean extends BaseBean {
    public ArrayList<StoreType> data;

    public ArrayList<StoreType> getData() {
        return data;
    }

    public void setData(ArrayList<StoreType> data) {
        this.data = data;
    }

    /**
     * A store type; choose marks the chosen one.
     */
    public static class StoreType {
        public String id;
        public String typename;
        public boolean choose;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
