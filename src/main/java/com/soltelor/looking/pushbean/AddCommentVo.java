package com.soltelor.looking.pushbean;

/**
 * Request body asking for one order goods to comment on (app/Order/commentInfo).
 */
public class AddCommentVo extends BaseVo {
    public String userId;
    /**
     * oid and gid together pick the goods; the setters accept any string, null included.
     */
    public String oid;
    public String gid;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }
}
