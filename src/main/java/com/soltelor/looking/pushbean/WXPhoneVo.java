/*
 * Carries one public openid string on a BaseVo subclass, with bean accessors.
 */
package com.soltelor.looking.pushbean;

public class WXPhoneVo extends BaseVo {
    public String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
