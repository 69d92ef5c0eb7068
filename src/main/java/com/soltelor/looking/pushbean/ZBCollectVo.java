/*
 * Pairs a room id with a user id as public strings. Both start null and are never checked.
 */
package com.soltelor.looking.pushbean;

public class ZBCollectVo extends BaseVo {

    public String roomid;
    public String userId;

    public String getRoomid() {
        return roomid;
    }

    public String getUserId() {
        return userId;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
