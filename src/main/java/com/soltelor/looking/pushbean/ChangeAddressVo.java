package com.soltelor.looking.pushbean;

/**
 * Request body naming a user's order: its detail, countdown and tracking, or a new delivery address
 * (addressid) for it (app/order/changeAddress).
 */
public class ChangeAddressVo extends BaseVo {
    public String userId;
    public String oid;
    /**
     * Stays null until setAddressid is called; the other order calls need not set it.
     */
    public String addressid;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setAddressid(String addressid) {
        this.addressid = addressid;
    }
}
