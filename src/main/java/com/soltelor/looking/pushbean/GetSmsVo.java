package com.soltelor.looking.pushbean;

/**
 * Request body that sends an SMS code (app/Login/getVerificationCode); type says what for (1
 * register, 3 forgotten password), areaid 1 for China and 2 elsewhere.
 */
public class GetSmsVo extends BaseVo {
    public String userMobile;
    /**
     * type is text, and the values named above are not enforced here.
     */
    public String type;
    public String areaid;
    /**
     * areaCode travels next to areaid, and the setters do not check that the two match.
     */
    public String areaCode;
    public String userLocation;

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setUserLocation(String userLocation) {
        this.userLocation = userLocation;
    }
}
