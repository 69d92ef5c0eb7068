package com.soltelor.looking.pushbean;

/**
 * Request body naming one return (rid) or exchange (eid): its detail or its revocation.
 */
public class ReturnDetailVo extends BaseVo {
    /**
     * Set rid for a return or eid for an exchange; nothing stops both.
     */
    public String rid;
    public String eid;

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }
}
