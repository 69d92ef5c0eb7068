package com.soltelor.looking.pushbean;

/**
 * An anchor's application (app/live/applyAnchor): who applies and the details the room keeps.
 */
public class ZBApplyVo extends BaseVo {
    /**
     * Fields are sent as they are set; any left unset stay null.
     */
    public String userId;
    public String realname;
    public String idcard;
    public String gender;
    public String mailbox;
}
