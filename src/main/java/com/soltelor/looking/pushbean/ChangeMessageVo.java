package com.soltelor.looking.pushbean;

/**
 * Request body that changes the user's own data, for now the name (app/Member/changeMessage).
 */
public class ChangeMessageVo extends BaseVo {
    public String userId;
    /**
     * The name is the only data field this body can carry.
     */
    public String userName;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
