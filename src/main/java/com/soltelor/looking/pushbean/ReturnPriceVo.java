/*
 * Holds five values, oid, gid, optionid, userId and total, as public strings on a BaseVo subclass.
 * Because the fields are public, the getter and setter pairs read and write the same storage that
 * callers can also reach directly.
 */
package com.soltelor.looking.pushbean;

public class ReturnPriceVo extends BaseVo {
    public String oid;
    public String gid;
    public String optionid;
    public String userId;
    /**
     * total is text, so parsing or formatting it as a number is left to whoever sets or reads it.
     */
    public String total;

    public String getOid(){
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getOptionid() {
        return optionid;
    }

    public void setOptionid(String optionid) {
        this.optionid = optionid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
