package com.soltelor.looking.pushbean;

/**
 * Request body acting on one order (oid): pay it by paytype, cancel, delete or confirm it.
 */
public class PayVo extends BaseVo {
    public String userId;
    public String oid;
    /**
     * paytype is text and unchecked; the other order actions may leave it null.
     */
    public String paytype;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }
}
