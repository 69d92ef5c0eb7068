package com.soltelor.looking.pushbean;

/**
 * Request body that changes a live room's status (app/live/upadateStatus).
 */
public class ZBStatusVo extends BaseVo {
    /**
     * roomid names the room; status is the value the room is changed to.
     */
    public String roomid;
    public String status;

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
