/*
 * Carries a userId, a new PassWord and an oldPassWord as public strings on BaseVo, with getters
 * and setters for the first two and only a setter for oldPassWord.
 */
package com.soltelor.looking.pushbean;

public class SetPassVo extends BaseVo {
    public String userId;
    public String PassWord;

    public String getPassWord() {
        return PassWord;
    }

    /**
     * The field is capitalised, so it differs from the parameter and needs no this qualifier.
     */
    public void setPassWord(String passWord) {
        PassWord = passWord;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** The password in use (md5), checked before PassWord replaces it (app/Member/setPassword). */
    public String oldPassWord;

    public void setOldPassWord(String oldPassWord) {
        this.oldPassWord = oldPassWord;
    }
}
