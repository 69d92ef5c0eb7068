package com.soltelor.looking.pushbean;

/**
 * Request body that deletes one of the user's comments (app/Order/delComment).
 */
public class CommentDelVo extends BaseVo {
    public String userId;
    /**
     * userId travels with cid, so the request names both the user and the comment.
     */
    public String cid;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
