package com.soltelor.looking.pushbean;

/**
 * Request body that logs a user in (app/Login/login): with the SMS code, or with the password
 * when logging in by account.
 */
public class LoginVo extends BaseVo {
    public String userMobile;
    /**
     * passWord keeps its capital W. It and verificationCode are both present, and the caller fills
     * whichever one the login mode uses.
     */
    public String passWord;
    public String verificationCode;
    public String areaid;
    public String areaCode;

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
