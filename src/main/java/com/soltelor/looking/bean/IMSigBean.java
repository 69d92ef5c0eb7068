/*
 * Holds a response whose data field carries an IMSig. An IMSig is a signature string plus three
 * integer timing values, requestTime, expireTime and expire, with plain getters and setters and no
 * checks.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

public class IMSigBean extends BaseBean{

    public IMSig data;

    public IMSig getData() {
        return data;
    }

    public void setData(IMSig data) {
        this.data = data;
    }

    public static class IMSig{

        public String sig;
        /**
         * These ints hold whatever the response supplies. No relation among them is computed or
         * enforced here.
         */
        public int requestTime;
        public int expireTime;
        public int expire;

        public String getSig() {
            return sig;
        }

        public void setSig(String sig) {
            this.sig = sig;
        }

        public int getRequestTime() {
            return requestTime;
        }

        public void setRequestTime(int requestTime) {
            this.requestTime = requestTime;
        }

        public int getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(int expireTime) {
            this.expireTime = expireTime;
        }

        public int getExpire() {
            return expire;
        }

        public void setExpire(int expire) {
            this.expire = expire;
        }
    }
}
