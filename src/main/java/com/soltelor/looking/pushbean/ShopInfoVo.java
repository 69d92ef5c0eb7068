/*
 * Wraps a single public storeId string in a BaseVo subclass, with bean accessors.
 */
package com.soltelor.looking.pushbean;

public class ShopInfoVo extends BaseVo {
    public String storeId;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
