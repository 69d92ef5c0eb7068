package com.soltelor.looking.pushbean;

/**
 * What every request body carries: the language, the time and the signature of both; LType keeps
 * the capital of the name the signature gives it.
 */
public class BaseVo {
    public String LType;
    /**
     * Nothing in this class computes or checks sign.
     */
    public String sign;
    public String time;

    public String getLType() {
        return LType;
    }

    /**
     * The parameter is lType, so the bare LType on the left already means the field.
     */
    public void setLType(String lType) {
        LType = lType;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
