/*
 * Pairs a storeId and a userId with an isfavorite flag, all as public strings on BaseVo, so the
 * flag's values are whatever text the callers agree on.
 */
package com.soltelor.looking.pushbean;

public class ShopIsCollectVo extends BaseVo {
    public String storeId;
    public String userId;
    public String isfavorite;


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIsfavorite() {
        return isfavorite;
    }

    public void setIsfavorite(String isfavorite) {
        this.isfavorite = isfavorite;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
