package com.soltelor.looking.pushbean;

/**
 * Request body for the coupons offered at one place (position), for a goods
 * (app/coupon/getCouponcate).
 */
public class YhjGetVo extends BaseVo {
    /**
     * userId is the user asking; gid names the goods; position is the place whose coupons are
     * offered.
     */
    public String userId;
    public String gid;
    public String position;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
