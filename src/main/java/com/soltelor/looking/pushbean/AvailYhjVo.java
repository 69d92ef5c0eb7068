/*
 * Holds goods, option, user and checkids values as strings on a BaseVo subclass. The fields are
 * public, so the getters and setters are not the only way to read or change them, and nothing
 * checks any value.
 */
package com.soltelor.looking.pushbean;

public class AvailYhjVo extends BaseVo {

    public String checkids;
    public String goodsid;
    public String optionid;
    public String userId;


    public String getCheckids() {
        return checkids;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public String getOptionid() {
        return optionid;
    }

    public String getUserId() {
        return userId;
    }

    public void setCheckids(String checkids) {
        this.checkids = checkids;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public void setOptionid(String optionid) {
        this.optionid = optionid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Prints all four fields with checkids last, which is not their declaration order. Unset
        // fields print as null.
        return "AvailYhjVo{" +
                "goodsid='" + goodsid + '\'' +
                ", optionid='" + optionid + '\'' +
                ", userId='" + userId + '\'' +
                ", checkids='" + checkids + '\'' +
                '}';
    }
}
