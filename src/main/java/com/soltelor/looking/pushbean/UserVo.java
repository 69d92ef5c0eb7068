package com.soltelor.looking.pushbean;

/**
 * Request body naming the user (app/Member/getMemberBase, app/live/getAnchorBase).
 */
public class UserVo extends BaseVo {
    /**
     * The only field, so one body serves both calls named above.
     */
    public String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
