/*
 * Carries the favourite state as a String inside ShopIsCollect, reached through data. Because it
 * is text, callers compare strings rather than test a boolean.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

/**
 * 商家是否收藏
 */
public class ShopIsCollectBean extends BaseBean {
    public ShopIsCollect data;

    public ShopIsCollect getData() {
        return data;
    }

    public void setData(ShopIsCollect data) {
        this.data = data;
    }

    public static class ShopIsCollect {

        /**
         * Null on a fresh instance, so a comparison should guard against null.
         */
        public String isfavorite;

        public String getIsfavorite() {
            return isfavorite;
        }

        public void setIsfavorite(String isfavorite) {
            this.isfavorite = isfavorite;
        }
    }
}
