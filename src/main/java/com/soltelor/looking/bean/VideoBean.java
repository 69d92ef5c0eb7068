package com.soltelor.looking.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

/**
 * Response with a page of videos; mst is the text shown when the list cannot be had. Also posted
 * empty as an event.
 */
public class VideoBean extends BaseBean {
    public ArrayList<Video> data;
    public String mst;

    public ArrayList<Video> getData() {
        return data;
    }

    public void setData(ArrayList<Video> data) {
        this.data = data;
    }

    public String getMst() {
        return mst;
    }

    public void setMst(String mst) {
        this.mst = mst;
    }

    /**
     * One video: followNum is its collect count and number its share count, both as text;
     * isfavorite "1" when the user collected it; onPause is kept by the player.
     */
    public static class Video implements Parcelable {
        public int id;
        public String name;
        public String description;
        public String thumb;
        public String videourl;
        public String isfavorite;
        public String followNum;
        public String number;
        public boolean onPause;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getVideourl() {
            return videourl;
        }

        public void setVideourl(String videourl) {
            this.videourl = videourl;
        }

        public String getIsfavorite() {
            return isfavorite;
        }

        public void setIsfavorite(String isfavorite) {
            this.isfavorite = isfavorite;
        }

        public String getFollowNum() {
            return followNum;
        }

        public void setFollowNum(String followNum) {
            this.followNum = followNum;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public boolean isOnPause() {
            return onPause;
        }

        public void setOnPause(boolean onPause) {
            this.onPause = onPause;
        }

        public Video() {
        }

        protected Video(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.description = in.readString();
            this.thumb = in.readString();
            this.videourl = in.readString();
            this.isfavorite = in.readString();
            this.followNum = in.readString();
            this.number = in.readString();
            this.onPause = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.description);
            dest.writeString(this.thumb);
            dest.writeString(this.videourl);
            dest.writeString(this.isfavorite);
            dest.writeString(this.followNum);
            dest.writeString(this.number);
            dest.writeByte(this.onPause ? (byte) 1 : (byte) 0);
        }

        public static final Creator<Video> CREATOR = new Creator<Video>() {
            @Override
            public Video createFromParcel(Parcel source) {
                return new Video(source);
            }

            @Override
            public Video[] newArray(int size) {
                return new Video[size];
            }
        };
    }
}
