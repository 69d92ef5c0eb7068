/*
 * Models a coupon response whose data holds two lists, coupon1 and coupon2, both of Coupon1
 * entries. Coupon1 mirrors one coupon record and implements Parcelable, so it can be written into
 * a Parcel and rebuilt through CREATOR. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order. ordergoodsid, orderid, usetime and isCheck are not written, so a
 * rebuilt Coupon1 has them null or false.
 */
package com.soltelor.looking.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

public class YhjAvailBean extends BaseBean{

    public Coupon data;

    public Coupon getData() {
        return data;
    }

    public void setData(Coupon data) {
        this.data = data;
    }

    /**
     * Groups the two lists. Both hold the same element type, and either stays null until it is
     * set.
     */
    public static class Coupon{
        public ArrayList<Coupon1> coupon1;
        public ArrayList<Coupon1> coupon2;

        public ArrayList<Coupon1> getCoupon1() {
            return coupon1;
        }

        public void setCoupon1(ArrayList<Coupon1> coupon1) {
            this.coupon1 = coupon1;
        }

        public ArrayList<Coupon1> getCoupon2() {
            return coupon2;
        }

        public void setCoupon2(ArrayList<Coupon1> coupon2) {
            this.coupon2 = coupon2;
        }
    }

    /**
     * One coupon record with a public getter and setter per field. Ints, longs and strings travel
     * through the Parcel, and the Object fields take any value.
     */
    public static class Coupon1 implements Parcelable {
        public int id;
        public int memberid;
        public int couponid;
        public int gettype;
        /**
         * gettime is an int while timestart and timeend are longs. All three are stored and copied
         * unchanged.
         */
        public int gettime;
        public int senduid;
        public int status;
        public String couponname;
        public int coupontype;
        /**
         * enough and deduct are kept as text, so any arithmetic on them needs parsing outside this
         * class.
         */
        public String enough;
        public int timelimit;
        public int timedays;
        public long timestart;
        public long timeend;
        /**
         * These three Object fields are neither written nor read by the Parcel code, so they come
         * back null after a round trip.
         */
        public Object ordergoodsid;
        public Object orderid;
        public String deduct;
        public int backtype;
        public Object usetime;
        public int limitgoodtype;
        public int limitgoodbrandtype;
        public String limitgoodids;
        public String limitgoodbrandids;
        public String instructions;
        public int logid;
        /**
         * isCheck is not parcelled either, so a rebuilt Coupon1 always starts with it false.
         */
        public boolean isCheck;

        /**
         * Leaves every field at its Java default: 0, null or false. Callers then fill fields
         * through setters or directly.
         */
        public Coupon1() {
        }

        /**
         * Reads values back in exactly the order writeToParcel wrote them, with ints, strings and
         * longs interleaved. A Parcel carries no field names, so adding or moving a field on only
         * one side shifts every later read onto the wrong value.
         */
        public Coupon1(Parcel in) {
            id = in.readInt();
            memberid = in.readInt();
            couponid = in.readInt();
            gettype = in.readInt();
            gettime = in.readInt();
            senduid = in.readInt();
            status = in.readInt();
            couponname = in.readString();
            coupontype = in.readInt();
            enough = in.readString();
            timelimit = in.readInt();
            timedays = in.readInt();
            // readLong matches the writeLong calls for the two time fields. Reading an int here
            // would misalign every read after it.
            timestart = in.readLong();
            timeend = in.readLong();
            deduct = in.readString();
            backtype = in.readInt();
            limitgoodtype = in.readInt();
            limitgoodbrandtype = in.readInt();
            limitgoodids = in.readString();
            limitgoodbrandids = in.readString();
            instructions = in.readString();
            logid = in.readInt();
        }

        /**
         * Android reads this public static CREATOR field to rebuild Coupon1 objects from a Parcel.
         * It forwards to the Parcel constructor.
         */
        public final static Creator<Coupon1> CREATOR = new Creator<Coupon1>() {
            @Override
            public Coupon1 createFromParcel(Parcel in) {
                return new Coupon1(in);
            }

            @Override
            public Coupon1[] newArray(int size) {
                return new Coupon1[size];
            }
        };

        /**
         * With JavaBeans naming, this getter and setCheck describe a boolean property called
         * check.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMemberid() {
            return memberid;
        }

        public void setMemberid(int memberid) {
            this.memberid = memberid;
        }

        public int getCouponid() {
            return couponid;
        }

        public void setCouponid(int couponid) {
            this.couponid = couponid;
        }

        public int getGettype() {
            return gettype;
        }

        public void setGettype(int gettype) {
            this.gettype = gettype;
        }

        public int getGettime() {
            return gettime;
        }

        public void setGettime(int gettime) {
            this.gettime = gettime;
        }

        public int getSenduid() {
            return senduid;
        }

        public void setSenduid(int senduid) {
            this.senduid = senduid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCouponname() {
            return couponname;
        }

        public void setCouponname(String couponname) {
            this.couponname = couponname;
        }

        public int getCoupontype() {
            return coupontype;
        }

        public void setCoupontype(int coupontype) {
            this.coupontype = coupontype;
        }

        public String getEnough() {
            return enough;
        }

        public void setEnough(String enough) {
            this.enough = enough;
        }

        public int getTimelimit() {
            return timelimit;
        }

        public void setTimelimit(int timelimit) {
            this.timelimit = timelimit;
        }

        public int getTimedays() {
            return timedays;
        }

        public void setTimedays(int timedays) {
            this.timedays = timedays;
        }

        public long getTimestart() {
            return timestart;
        }

        public void setTimestart(long timestart) {
            this.timestart = timestart;
        }

        public long getTimeend() {
            return timeend;
        }

        public void setTimeend(long timeend) {
            this.timeend = timeend;
        }

        public Object getOrdergoodsid() {
            return ordergoodsid;
        }

        public void setOrdergoodsid(Object ordergoodsid) {
            this.ordergoodsid = ordergoodsid;
        }

        public Object getOrderid() {
            return orderid;
        }

        public void setOrderid(Object orderid) {
            this.orderid = orderid;
        }

        public String getDeduct() {
            return deduct;
        }

        public void setDeduct(String deduct) {
            this.deduct = deduct;
        }

        public int getBacktype() {
            return backtype;
        }

        public void setBacktype(int backtype) {
            this.backtype = backtype;
        }

        public Object getUsetime() {
            return usetime;
        }

        public void setUsetime(Object usetime) {
            this.usetime = usetime;
        }

        public int getLimitgoodtype() {
            return limitgoodtype;
        }

        public void setLimitgoodtype(int limitgoodtype) {
            this.limitgoodtype = limitgoodtype;
        }

        public int getLimitgoodbrandtype() {
            return limitgoodbrandtype;
        }

        public void setLimitgoodbrandtype(int limitgoodbrandtype) {
            this.limitgoodbrandtype = limitgoodbrandtype;
        }

        public String getLimitgoodids() {
            return limitgoodids;
        }

        public void setLimitgoodids(String limitgoodids) {
            this.limitgoodids = limitgoodids;
        }

        public String getLimitgoodbrandids() {
            return limitgoodbrandids;
        }

        public void setLimitgoodbrandids(String limitgoodbrandids) {
            this.limitgoodbrandids = limitgoodbrandids;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public int getLogid() {
            return logid;
        }

        public void setLogid(int logid) {
            this.logid = logid;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(memberid);
            dest.writeInt(couponid);
            dest.writeInt(gettype);
            dest.writeInt(gettime);
            dest.writeInt(senduid);
            dest.writeInt(status);
            dest.writeString(couponname);
            dest.writeInt(coupontype);
            dest.writeString(enough);
            dest.writeInt(timelimit);
            dest.writeInt(timedays);
            // Written with writeLong, so the reader must use readLong at the same position.
            dest.writeLong(timestart);
            dest.writeLong(timeend);
            dest.writeString(deduct);
            dest.writeInt(backtype);
            dest.writeInt(limitgoodtype);
            dest.writeInt(limitgoodbrandtype);
            dest.writeString(limitgoodids);
            dest.writeString(limitgoodbrandids);
            dest.writeString(instructions);
            dest.writeInt(logid);
        }
    }

}
