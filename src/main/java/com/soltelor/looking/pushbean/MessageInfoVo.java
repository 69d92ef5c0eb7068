package com.soltelor.looking.pushbean;

/**
 * Request body for one activity message (app/Message/activityInfo).
 */
public class MessageInfoVo extends BaseVo {
    public String userId;
    /**
     * Both ids are plain strings, with no checks in the setters.
     */
    public String id;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setId(String id) {
        this.id = id;
    }
}
