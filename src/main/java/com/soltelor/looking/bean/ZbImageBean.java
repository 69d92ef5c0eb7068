/*
 * Holds one image record under data with an id, an app position string and a url. Unlike the other
 * beans here, it does not extend BaseBean, so it cannot be passed where a BaseBean is required.
 */
package com.soltelor.looking.bean;

public class ZbImageBean {


    public ZbImage data;


    public ZbImage getData() {
        return data;
    }

    public void setData(ZbImage data) {
        this.data = data;
    }

    public static class ZbImage {

        public int id;
        public String appPosition;
        public String url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAppPosition() {
            return appPosition;
        }

        public void setAppPosition(String appPosition) {
            this.appPosition = appPosition;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
