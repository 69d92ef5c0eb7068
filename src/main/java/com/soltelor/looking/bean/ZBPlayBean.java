/*
 * Carries one record under data with four separate string fields, named FLV, HLS, RTMP and UDP,
 * and plain accessors.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

public class ZBPlayBean extends BaseBean{

    public ZbPlay data;


    public ZbPlay getData() {
        return data;
    }

    public void setData(ZbPlay data) {
        this.data = data;
    }

    public static class ZbPlay {

        /**
         * None of the four is required or derived from another, and any may be null. A caller that
         * picks one format must check it and choose its own fallback.
         */
        public String FLV;
        public String HLS;
        public String RTMP;
        public String UDP;

        public String getFLV() {
            return FLV;
        }

        public void setFLV(String FLV) {
            this.FLV = FLV;
        }

        public String getHLS() {
            return HLS;
        }

        public void setHLS(String HLS) {
            this.HLS = HLS;
        }

        public String getRTMP() {
            return RTMP;
        }

        public void setRTMP(String RTMP) {
            this.RTMP = RTMP;
        }

        public String getUDP() {
            return UDP;
        }

        public void setUDP(String UDP) {
            this.UDP = UDP;
        }
    }
}
