package com.soltelor.looking.pushbean;

/**
 * Request body for one brand's details (app/goods/getBrandInfo).
 */
public class BrandInfoVo extends BaseVo {
    /**
     * The only field besides those BaseVo supplies, and it is sent as text.
     */
    public String bid;

    public void setBid(String bid) {
        this.bid = bid;
    }
}
