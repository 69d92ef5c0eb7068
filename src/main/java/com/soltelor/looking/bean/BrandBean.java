/*
 * Carries a list of Brand entries in data over BaseBean and makes each Brand Parcelable. A Brand
 * pairs five String fields with an isChoose flag exposed by isChoose() and setChoose;
 * writeToParcel and the Parcel constructor move all six fields in the same order, the flag as one
 * byte.
 */
package com.soltelor.looking.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

public class BrandBean extends BaseBean {
    public ArrayList<Brand> data;

    public ArrayList<Brand> getData() {
        return data;
    }

    public void setData(ArrayList<Brand> data) {
        this.data = data;
    }

    public static class Brand implements Parcelable {
        public String id;
        public String brandname;
        public String firstLetter;
        public String origin;
        public String flag;
        /**
         * Primitive boolean, false until setChoose(true); unlike many selection flags it is
         * carried through a Parcel along with the String fields.
         */
        public boolean isChoose;

        public String getId() {
            return id;
        }

        public String getBrandname() {
            return brandname;
        }

        public String getFirstLetter() {
            return firstLetter;
        }

        public String getOrigin() {
            return origin;
        }

        public String getFlag() {
            return flag;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public void setFirstLetter(String firstLetter) {
            this.firstLetter = firstLetter;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.brandname);
            dest.writeString(this.firstLetter);
            dest.writeString(this.origin);
            dest.writeString(this.flag);
            // true becomes byte 1 and false becomes byte 0.
            dest.writeByte(this.isChoose ? (byte) 1 : (byte) 0);
        }

        public Brand() {
        }

        /**
         * Reads id, brandname, firstLetter, origin and flag in write order, then the flag byte.
         */
        public Brand(Parcel in) {
            this.id = in.readString();
            this.brandname = in.readString();
            this.firstLetter = in.readString();
            this.origin = in.readString();
            this.flag = in.readString();
            // Any nonzero byte reads back as true, so 1 restores true and 0 restores false; this
            // read must stay last to match the write order.
            this.isChoose = in.readByte() != 0;
        }

        public static final Creator<Brand> CREATOR = new Creator<Brand>() {
            @Override
            public Brand createFromParcel(Parcel source) {
                return new Brand(source);
            }

            @Override
            public Brand[] newArray(int size) {
                return new Brand[size];
            }
        };
    }
}
