/*
 * Holds a list of live-stream entries under data and lets each entry travel through an Android
 * Parcel. Each ZBList is a flat record of anchor identity, location ids, cover, title, goods,
 * status values, audience count and a follow flag, with plain accessors. writeToParcel and the
 * Parcel constructor work as a pair: one writes nineteen fields in a fixed sequence and the other
 * reads them back in that same sequence. CREATOR is the hook Android uses to reach that
 * constructor. The outer ZBListBean is not Parcelable itself, so only single entries can be
 * parcelled this way.
 */
package com.soltelor.looking.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

public class ZBListBean extends BaseBean {
    /**
     * May be null when never assigned, so callers iterating it need a null check; an empty list
     * and a null list are two different states here.
     */
    public ArrayList<ZBList> data;

    public ArrayList<ZBList> getData() {
        return data;
    }

    public void setData(ArrayList<ZBList> data) {
        this.data = data;
    }

    /**
     * Int fields start at 0 and String fields at null until set, so a 0 id or status cannot be
     * told apart from a value that was never filled in.
     */
    public static class ZBList implements Parcelable{
        public int id; //  直播ID
        public int memberid; //  主播ID
        public String realname; //  主播姓名
        public String idcard; //  身份证号
        public int gender; //  性别
        public String mailbox; //  邮箱
        public int continentid; //  大洲id
        public int countryid; //国家id
        public int cityid; //  城市id
        public String anchorCover; //  直播主封面
        public String anchorTitle; //  直播主标题
        public String anchorGoods; //  直播主商品
        public int anchorStatus; //  直播主状态
        public int authenticationStatus; //  认证状态
        public int audienceNum; //  观众数
        public int lastUpdateStatusTime; //  直播主状态修改时间
        public String username; //  用户名
        public String avatar; //  头像
        /**
         * Kept as an int rather than a boolean; this class maps no values to meanings, so callers
         * decide how to read it.
         */
        public int isfollow;  // 是否关注

        public String getAnchorCover() {
            return anchorCover;
        }

        public String getAnchorGoods() {
            return anchorGoods;
        }

        public int getAnchorStatus() {
            return anchorStatus;
        }

        public String getAnchorTitle() {
            return anchorTitle;
        }

        public int getAudienceNum() {
            return audienceNum;
        }

        public int getAuthenticationStatus() {
            return authenticationStatus;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getCityid() {
            return cityid;
        }

        public int getContinentid() {
            return continentid;
        }

        public int getCountryid() {
            return countryid;
        }

        public int getGender() {
            return gender;
        }

        public int getId() {
            return id;
        }

        public String getIdcard() {
            return idcard;
        }

        public int getIsfollow() {
            return isfollow;
        }

        public int getLastUpdateStatusTime() {
            return lastUpdateStatusTime;
        }

        public String getMailbox() {
            return mailbox;
        }

        public int getMemberid() {
            return memberid;
        }

        public String getRealname() {
            return realname;
        }

        public String getUsername() {
            return username;
        }

        public void setAnchorCover(String anchorCover) {
            this.anchorCover = anchorCover;
        }

        public void setAnchorGoods(String anchorGoods) {
            this.anchorGoods = anchorGoods;
        }

        public void setAnchorStatus(int anchorStatus) {
            this.anchorStatus = anchorStatus;
        }

        public void setAnchorTitle(String anchorTitle) {
            this.anchorTitle = anchorTitle;
        }

        public void setAudienceNum(int audienceNum) {
            this.audienceNum = audienceNum;
        }

        public void setAuthenticationStatus(int authenticationStatus) {
            this.authenticationStatus = authenticationStatus;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCityid(int cityid) {
            this.cityid = cityid;
        }

        public void setContinentid(int continentid) {
            this.continentid = continentid;
        }

        public void setCountryid(int countryid) {
            this.countryid = countryid;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setIsfollow(int isfollow) {
            this.isfollow = isfollow;
        }

        public void setLastUpdateStatusTime(int lastUpdateStatusTime) {
            this.lastUpdateStatusTime = lastUpdateStatusTime;
        }

        public void setMailbox(String mailbox) {
            this.mailbox = mailbox;
        }

        public void setMemberid(int memberid) {
            this.memberid = memberid;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This sequence must match ZBList(Parcel) field for field and type for type.
            // Reordering one side, or adding a field to only one side, shifts every later read.
            // For example, swapping gender and mailbox here would make the reader call readInt on
            // a string's data and fill every following field with wrong values.
            dest.writeInt(this.id);
            dest.writeInt(this.memberid);
            dest.writeString(this.realname);
            dest.writeString(this.idcard);
            dest.writeInt(this.gender);
            dest.writeString(this.mailbox);
            dest.writeInt(this.continentid);
            dest.writeInt(this.countryid);
            dest.writeInt(this.cityid);
            dest.writeString(this.anchorCover);
            dest.writeString(this.anchorTitle);
            dest.writeString(this.anchorGoods);
            dest.writeInt(this.anchorStatus);
            dest.writeInt(this.authenticationStatus);
            dest.writeInt(this.audienceNum);
            dest.writeInt(this.lastUpdateStatusTime);
            dest.writeString(this.username);
            dest.writeString(this.avatar);
            dest.writeInt(this.isfollow);
        }

        /**
         * The explicit no-arg constructor is needed because declaring ZBList(Parcel) removes the
         * implicit default one. Without it, code that creates an empty entry and then fills its
         * public fields would stop compiling.
         */
        public ZBList() {
        }

        /**
         * Expects a Parcel positioned at data written by writeToParcel. It consumes exactly
         * nineteen values, so the parcel ends up just past this entry and a following item can be
         * read next.
         */
        public ZBList(Parcel in) {
            this.id = in.readInt();
            this.memberid = in.readInt();
            this.realname = in.readString();
            this.idcard = in.readString();
            this.gender = in.readInt();
            this.mailbox = in.readString();
            this.continentid = in.readInt();
            this.countryid = in.readInt();
            this.cityid = in.readInt();
            this.anchorCover = in.readString();
            this.anchorTitle = in.readString();
            this.anchorGoods = in.readString();
            this.anchorStatus = in.readInt();
            this.authenticationStatus = in.readInt();
            this.audienceNum = in.readInt();
            this.lastUpdateStatusTime = in.readInt();
            this.username = in.readString();
            this.avatar = in.readString();
            this.isfollow=in.readInt();
        }

        /**
         * Android's unmarshalling code finds this through reflection by the exact name CREATOR, so
         * it must stay public, static and final under that name. Without it, reading a ZBList from
         * a Parcel fails at runtime.
         */
        public static final Creator<ZBList> CREATOR = new Creator<ZBList>() {
            @Override
            public ZBList createFromParcel(Parcel source) {
                return new ZBList(source);
            }

            @Override
            public ZBList[] newArray(int size) {
                // Returns an array of nulls for the framework to fill; it creates no ZBList
                // instances itself.
                return new ZBList[size];
            }
        };
    }
}
