package com.soltelor.looking.pushbean;

/**
 * Request body for the newest app version (app/login/version); type names the platform.
 */
public class UpDateVo extends BaseVo {
    /**
     * type is free text here; the setter does not restrict it to known platforms.
     */
    public String type;

    public void setType(String type) {
        this.type = type;
    }
}
