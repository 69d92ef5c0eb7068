/*
 * Holds the details of a single room under data. These include anchor identity, location ids with
 * their continent, country and city names, cover, title, goods, status values, follower count,
 * audience count, avatar and username. The nested ZBRoom overlaps heavily with ZBList but is a
 * separate, non-Parcelable type, so turning one into the other means copying field by field. All
 * members are public fields with plain accessors.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

/**
 * 直播间详细信息
 */
public class ZBRoomBean extends BaseBean {

    public ZBRoom data;

    public ZBRoom getData() {
        return data;
    }

    public void setData(ZBRoom data) {
        this.data = data;
    }

    /**
     * Int fields default to 0 and object fields to null until assigned, so a 0 id or status is
     * indistinguishable from an absent value.
     */
    public static class ZBRoom {

        public int id;
        public int memberid;
        public String realname;
        public String idcard;
        public int gender;
        public String mailbox;
        public int continentid;
        public int countryid;
        public int cityid;
        public String anchorCover;
        public String anchorTitle;
        /**
         * Typed as Object, unlike the String anchorGoods in ZBList, so the stored value may have
         * any runtime type. Callers must check it with instanceof before casting. Copying it into
         * a ZBList needs a conversion such as String.valueOf, which turns null into the text
         * "null".
         */
        public Object anchorGoods;
        public int anchorStatus;
        public int authenticationStatus;
        public String countryname; //国家名字
        public String continentname; //州名字
        public String cityname; //城市名字
        /**
         * Stored as a String, so numeric use needs Integer.parseInt, which throws
         * NumberFormatException for null, an empty string or text such as 1.2k.
         */
        public String follow_num; //粉丝数量
        /**
         * authenticationStatus and authentication_status are two independent fields, each with its
         * own accessors. Setting one leaves the other unchanged, so code reading the status must
         * use whichever one was actually filled.
         */
        public int authentication_status;
        public String getFollow_num() {
            return follow_num;
        }

        public void setFollow_num(String follow_num) {
            this.follow_num = follow_num;
        }


        public String getCountryname() {
            return countryname;
        }

        public void setCountryname(String countryname) {
            this.countryname = countryname;
        }

        public String getContinentname() {
            return continentname;
        }

        public void setContinentname(String continentname) {
            this.continentname = continentname;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }





        public int getAuthentication_status() {
            return authentication_status;
        }

        public void setAuthentication_status(int authentication_status) {
            this.authentication_status = authentication_status;
        }

        /**
         * These fields are declared mid-class but are ordinary fields of ZBRoom, served by the
         * accessors further down.
         */
        public int audienceNum;
        public String avatar;
        public String username;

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

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }



        public String getMailbox() {
            return mailbox;
        }

        public void setMailbox(String mailbox) {
            this.mailbox = mailbox;
        }

        public int getContinentid() {
            return continentid;
        }

        public void setContinentid(int continentid) {
            this.continentid = continentid;
        }

        public int getCountryid() {
            return countryid;
        }

        public void setCountryid(int countryid) {
            this.countryid = countryid;
        }

        public int getCityid() {
            return cityid;
        }

        public void setCityid(int cityid) {
            this.cityid = cityid;
        }

        public String getAnchorCover() {
            return anchorCover;
        }

        public void setAnchorCover(String anchorCover) {
            this.anchorCover = anchorCover;
        }

        public String getAnchorTitle() {
            return anchorTitle;
        }

        public void setAnchorTitle(String anchorTitle) {
            this.anchorTitle = anchorTitle;
        }

        public Object getAnchorGoods() {
            return anchorGoods;
        }

        public void setAnchorGoods(Object anchorGoods) {
            this.anchorGoods = anchorGoods;
        }

        public int getAnchorStatus() {
            return anchorStatus;
        }

        public void setAnchorStatus(int anchorStatus) {
            this.anchorStatus = anchorStatus;
        }

        public int getAuthenticationStatus() {
            return authenticationStatus;
        }

        public void setAuthenticationStatus(int authenticationStatus) {
            this.authenticationStatus = authenticationStatus;
        }

        public int getAudienceNum() {
            return audienceNum;
        }

        public void setAudienceNum(int audienceNum) {
            this.audienceNum = audienceNum;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
