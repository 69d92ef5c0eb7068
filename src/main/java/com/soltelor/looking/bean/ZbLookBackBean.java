/*
 * Holds a list of replay records under data with plain accessors and no logic. Each record gives
 * room and member ids, a media url, a title, start and end times, a cover url, a like count, an
 * anchor cover, a username, an avatar and a like flag.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

/**
 * 观看回放
 */
public class ZbLookBackBean extends BaseBean {


    public ArrayList<ZbLookBack> data;

    public ArrayList<ZbLookBack> getData() {
        return data;
    }

    public void setData(ArrayList<ZbLookBack> data) {
        this.data = data;
    }

    /**
     * All fields except islike are Strings, including ids, times and like_num. Updating a like
     * count therefore needs parsing, for example Integer.parseInt("12") + 1 = 13, then
     * String.valueOf back into like_num. parseInt throws NumberFormatException for null or
     * non-numeric text.
     */
    public static class ZbLookBack {

        public String id;
        /**
         * roomid and memberid are Strings while ZBList.id and memberid are ints, so matching a
         * replay to a live entry needs a conversion on one side.
         */
        public String roomid;
        public String media_url;
        public String record_title;
        public String memberid;
        /**
         * starttime and endtime are stored as given, with no format enforced. Comparing them as
         * Strings orders them by text, which matches time order only when both share one
         * fixed-width format.
         */
        public String starttime;
        public String endtime;
        public String cover_url;
        public String like_num;
        public String anchor_cover;
        public String username;
        public String avatar;
        public int islike;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }



        public String getRoomid() {
            return roomid;
        }

        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }

        public String getMedia_url() {
            return media_url;
        }

        public void setMedia_url(String media_url) {
            this.media_url = media_url;
        }

        public String getRecord_title() {
            return record_title;
        }

        public void setRecord_title(String record_title) {
            this.record_title = record_title;
        }

        public String getMemberid() {
            return memberid;
        }

        public void setMemberid(String memberid) {
            this.memberid = memberid;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }



        public String getLike_num() {
            return like_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public String getAnchor_cover() {
            return anchor_cover;
        }

        public void setAnchor_cover(String anchor_cover) {
            this.anchor_cover = anchor_cover;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }



        public int getIslike() {
            return islike;
        }

        public void setIslike(int islike) {
            this.islike = islike;
        }
    }
}
