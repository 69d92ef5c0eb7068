package com.soltelor.looking.pushbean;

/**
 * Request body naming a live room: its push or play url, like count or audience count.
 */
public class ZBPushVo extends BaseVo {
    /**
     * userId and roomid name who asks and the room; type picks what is asked about that room.
     */
    public String userId;
    public String roomid;
    public String type;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setType(String type) {
        this.type = type;
    }
}
