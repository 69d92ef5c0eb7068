/*
 * Carries one SizeChoose record in data, holding an id, title, price, thumb and optionstock, all
 * as text. SizeChoose implements Parcelable by writing the five strings in a fixed order and
 * reading them back in the same order through its Parcel constructor, which CREATOR calls.
 */
package com.soltelor.looking.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltelor.looking.base.BaseBean;

/**
 * 尺码选择展示
 */

public class SizeChooseBean extends BaseBean {

    public SizeChoose data;

    public SizeChoose getData() {
        return data;
    }

    public void setData(SizeChoose data) {
        this.data = data;
    }

    public static class SizeChoose implements Parcelable {
        public String id;
        public String title;
        public String price;
        public String thumb;
        /**
         * Stock kept as text; any numeric check on it must parse it first and handle null.
         */
        public String optionstock;

        public String getId() {
            return id;
        }

        public String getOptionstock() {
            return optionstock;
        }

        public String getPrice() {
            return price;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOptionstock(String optionstock) {
            this.optionstock = optionstock;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.id);
            parcel.writeString(this.title);
            parcel.writeString(this.price);
            parcel.writeString(this.thumb);
            parcel.writeString(this.optionstock);
        }
        /**
         * Leaves every field null; the Parcel constructor is the other way to build an instance.
         */
        public SizeChoose() {
        }

        public SizeChoose(Parcel in) {
            this.id = in.readString();
            this.title = in.readString();
            this.price = in.readString();
            this.thumb = in.readString();
            this.optionstock = in.readString();
        }

        public static final Parcelable.Creator<SizeChoose> CREATOR = new Parcelable.Creator<SizeChoose>() {
            @Override
            public SizeChoose createFromParcel(Parcel source) {
                return new SizeChoose(source);
            }

            @Override
            public SizeChoose[] newArray(int size) {
                return new SizeChoose[size];
            }
        };


    }
}
