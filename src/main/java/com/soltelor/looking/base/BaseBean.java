package com.soltelor.looking.base;

/**
 * What every response of the backend carries: code 0 for success, otherwise message says why.
 */
public class BaseBean {
    /**
     * Each response bean adds its own data field on top of code and message.
     */
    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
