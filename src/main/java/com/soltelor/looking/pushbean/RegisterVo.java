/*
 * Holds the fields of a registration request as public strings, set through the setters or
 * directly; the common fields come from BaseVo. Each setter only assigns its value, so null or
 * empty text is kept as given and nothing is checked or converted here.
 */
package com.soltelor.looking.pushbean;

/**
 * Request body that registers a user with the SMS code (app/Login/register).
 */
public class RegisterVo extends BaseVo {
    public String userName;
    public String userMobile;
    public String passWord;
    public String verificationCode;
    public String areaid;
    public String areaCode;

    public void setUserName(String userName) {
        this.userName = userName;
    }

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
