/*
 * Carries a record id, a room id and a user id as public strings with plain accessors. Each stays
 * null until set, and none is checked.
 */
package com.soltelor.looking.pushbean;

public class DeleteVideoVo extends BaseVo {

    public String recordId;
    public String roomid;
    public String userId;

    public String getRecordId() {
        return recordId;
    }

    public String getRoomid() {
        return roomid;
    }

    public String getUserId() {
        return userId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
