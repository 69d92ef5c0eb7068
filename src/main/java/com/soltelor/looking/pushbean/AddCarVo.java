package com.soltelor.looking.pushbean;

/**
 * Request body that puts a goods option into the cart (app/cart/addCart).
 */
public class AddCarVo extends BaseVo {
    public String userId;
    public String gid;
    public String optionid;
    /**
     * The count is text. The setter does no parsing, so a zero or a non-number reaches the request
     * unchanged.
     */
    public String total;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setOptionid(String optionid) {
        this.optionid = optionid;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
