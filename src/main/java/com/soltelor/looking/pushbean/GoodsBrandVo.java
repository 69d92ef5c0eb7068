package com.soltelor.looking.pushbean;

/**
 * Request body for the brand list of the live goods picker (app/Goods/getBrandslist).
 */
public class GoodsBrandVo extends BaseVo {
    /**
     * Only the user is sent; this list has no paging fields.
     */
    public String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
