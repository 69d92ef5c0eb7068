/*
 * Holds a list of Countrys entries in data over BaseBean and makes each entry Parcelable. An entry
 * has an int ids plus String id, cityname, thumb, canClick and areaCode fields, each with a getter
 * and setter. writeToParcel writes only the five Strings and the Parcel constructor reads the same
 * five in the same order, so ids is not carried: a Countrys with ids 7 comes back from a Parcel
 * with ids 0.
 */
package com.soltelor.looking.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

public class CountryBean extends BaseBean {
    public ArrayList<Countrys> data;

    public ArrayList<Countrys> getData() {
        return data;
    }

    public void setData(ArrayList<Countrys> data) {
        this.data = data;
    }

    public static class Countrys implements Parcelable {
        /**
         * ids is separate from the String id field; setting one does not change the other.
         */
        public int ids;
        public String id;
        public String cityname;
        public String thumb;
        /**
         * canClick is a String, not a boolean.
         */
        public String canClick;
        public String areaCode;

        public int getIds() {
            return ids;
        }

        public String getCityname() {
            return cityname;
        }

        public String getThumb() {
            return thumb;
        }

        public String getId() {
            return id;
        }

        public String getCanClick() {
            return canClick;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setIds(int ids) {
            this.ids = ids;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCanClick(String canClick) {
            this.canClick = canClick;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.cityname);
            dest.writeString(this.thumb);
            dest.writeString(this.canClick);
            dest.writeString(this.areaCode);
        }

        /**
         * Leaves the Strings null and ids at 0.
         */
        public Countrys() {
        }

        /**
         * Reads id, cityname, thumb, canClick and areaCode in write order; ids keeps its default
         * of 0.
         */
        public Countrys(Parcel in) {
            this.id = in.readString();
            this.cityname = in.readString();
            this.thumb = in.readString();
            this.canClick = in.readString();
            this.areaCode = in.readString();
        }

        public static final Creator<Countrys> CREATOR = new Creator<Countrys>() {
            @Override
            public Countrys createFromParcel(Parcel source) {
                return new Countrys(source);
            }

            @Override
            public Countrys[] newArray(int size) {
                return new Countrys[size];
            }
        };
    }
}
