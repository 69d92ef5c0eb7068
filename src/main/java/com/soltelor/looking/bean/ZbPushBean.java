/*
 * Carries one push record under data: a url plus three long values, requestTime, expireTime and
 * expire, with plain accessors.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

public class ZbPushBean extends BaseBean {


    public ZbPush data;

    public ZbPush getData() {
        return data;
    }

    public void setData(ZbPush data) {
        this.data = data;
    }

    public static class ZbPush {

        public String url;
        /**
         * The three longs are independent, and none is derived from another here. Setting expire
         * leaves expireTime unchanged, and each reads 0 until assigned. Their units are not fixed
         * by this class.
         */
        public long requestTime;
        public long expireTime;
        public long expire;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public long getRequestTime() {
            return requestTime;
        }

        public void setRequestTime(long requestTime) {
            this.requestTime = requestTime;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public long getExpire() {
            return expire;
        }

        public void setExpire(long expire) {
            this.expire = expire;
        }
    }
}
