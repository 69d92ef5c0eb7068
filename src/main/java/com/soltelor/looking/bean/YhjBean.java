/*
 * Models a coupon list response: data is a list of Yhj entries. Each Yhj holds coupon id, name,
 * type, enough, deduct and instructions as strings, timestart and timeend as longs, and an isCheck
 * flag set through setCheck. Unlike Coupon1 in YhjAvailBean, Yhj keeps its id and type as strings
 * and is not Parcelable.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

public class YhjBean extends BaseBean {


    /**
     * couponid : 2
     * couponname : test
     * coupontype : 0
     * enough : 1.00
     * deduct : 0
     * instructions : ....
     * timeend : 1533483426
     * timestart : 1533311426
     */

    public ArrayList<Yhj> data;

    public ArrayList<Yhj> getData() {
        return data;
    }

    public void setData(ArrayList<Yhj> data) {
        this.data = data;
    }

    /**
     * The sample above shows enough as 1.00 and deduct as 0. Keeping them as strings preserves
     * that text exactly, so any sum or comparison needs parsing first.
     */
    public static class Yhj {
        public String couponid;
        public String couponname;
        public String coupontype;
        public String enough;
        public String deduct;
        public String instructions;
        public long timeend;
        public long timestart;

        /**
         * isCheck is absent from the sample above. It starts false and changes only through
         * setCheck or a direct write to the public field.
         */
        public boolean isCheck;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getCouponid() {
            return couponid;
        }

        public void setCouponid(String couponid) {
            this.couponid = couponid;
        }

        public String getCouponname() {
            return couponname;
        }

        public void setCouponname(String couponname) {
            this.couponname = couponname;
        }

        public String getCoupontype() {
            return coupontype;
        }

        public void setCoupontype(String coupontype) {
            this.coupontype = coupontype;
        }

        public String getEnough() {
            return enough;
        }

        public void setEnough(String enough) {
            this.enough = enough;
        }

        public String getDeduct() {
            return deduct;
        }

        public void setDeduct(String deduct) {
            this.deduct = deduct;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public long getTimeend() {
            return timeend;
        }

        public void setTimeend(long timeend) {
            this.timeend = timeend;
        }

        public long getTimestart() {
            return timestart;
        }

        public void setTimestart(long timestart) {
            this.timestart = timestart;
        }
    }
}
