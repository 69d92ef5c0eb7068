package com.soltelor.looking.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

/**
 * Response with a page of stores.
 */
public class ShopBean extends BaseBean {
    public ArrayList<Shop> data;

    public ArrayList<Shop> getData() {
        return data;
    }

    public void setData(ArrayList<Shop> data) {
        this.data = data;
    }

    /**
     * One store; lat and lng as text, null when unknown.
     */
    public static class Shop implements Parcelable {
        public String id;
        public String storename;
        public String storethumb;
        public String address;
        public String lat;
        public String lng;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getStorethumb() {
            return storethumb;
        }

        public void setStorethumb(String storethumb) {
            this.storethumb = storethumb;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public Shop() {
        }

        protected Shop(Parcel in) {
            this.id = in.readString();
            this.storename = in.readString();
            this.storethumb = in.readString();
            this.address = in.readString();
            this.lat = in.readString();
            this.lng = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.storename);
            dest.writeString(this.storethumb);
            dest.writeString(this.address);
            dest.writeString(this.lat);
            dest.writeString(this.lng);
        }

        public static final Creator<Shop> CREATOR = new Creator<Shop>() {
            @Override
            public Shop createFromParcel(Parcel source) {
                return new Shop(source);
            }

            @Override
            public Shop[] newArray(int size) {
                return new Shop[size];
            }
        };
    }
}
