/*
 * Holds an expire value and a live user id as strings. The expire text is stored exactly as given,
 * with no unit or format enforced.
 */
package com.soltelor.looking.pushbean;

public class ZBSign extends BaseVo {

    public String expire;
    public String liveUserID;

    public String getExpire() {
        return expire;
    }

    public String getLiveUserID() {
        return liveUserID;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public void setLiveUserID(String liveUserID) {
        this.liveUserID = liveUserID;
    }


}
