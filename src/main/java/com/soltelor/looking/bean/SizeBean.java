/*
 * Holds size chart entries: the outer bean extends BaseBean and carries an ArrayList of Size, and
 * each Size holds its own list of SizeItem. Size and SizeItem both implement Parcelable. Each
 * writes its fields into an Android Parcel in a fixed order and reads them back in that order
 * through a Parcel constructor that its CREATOR calls. Size rebuilds its items with
 * SizeItem.CREATOR, so SizeItem's read and write must stay matched for a Size to restore
 * correctly.
 */
package com.soltelor.looking.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

/**
 * 获取尺码对照表
 */

public class SizeBean extends BaseBean {

    /**
     * Null until set; the getter returns this same list rather than a copy.
     */
    public ArrayList<Size> data;

    public ArrayList<Size> getData() {
        return data;
    }

    public void setData(ArrayList<Size> data) {
        this.data = data;
    }

    public static class Size implements Parcelable {
        public String id;
        public String title;//名称
        public String description;
        public String content;
        public boolean isCheck;//是否选中
        public ArrayList<SizeItem> items;

        /**
         * Leaves every field null or false, so an instance built this way has no items list until
         * setItems is called.
         */
        public Size() {
        }

        public String getContent() {
            return content;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public ArrayList<SizeItem> getItems() {
            return items;
        }

        public String getTitle() {
            return title;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItems(ArrayList<SizeItem> items) {
            this.items = items;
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
            parcel.writeString(this.description);
            parcel.writeString(this.content);
            // Encodes the flag as byte 1 or 0; the reader treats any non-zero byte as true.
            parcel.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
            // Each SizeItem is written through its own writeToParcel. A null list is recorded as
            // null and read back as null.
            parcel.writeTypedList(this.items);

        }

        /**
         * Must read in exactly the order writeToParcel writes. Swapping any two string reads would
         * put, for example, the title text into id without any error.
         */
        public Size(Parcel in) {
            this.id = in.readString();
            this.title = in.readString();
            this.description = in.readString();
            this.content = in.readString();
            this.isCheck = in.readByte() != 0;
            // Rebuilds each item through SizeItem.CREATOR into a new ArrayList, not the list
            // instance that was written.
            this.items = in.createTypedArrayList(SizeItem.CREATOR);
        }

        /**
         * The static field through which Parcel-reading code rebuilds Size objects; newArray only
         * allocates an empty array of the given length.
         */
        public static final Parcelable.Creator<Size> CREATOR = new Parcelable.Creator<Size>() {
            @Override
            public Size createFromParcel(Parcel source) {
                return new Size(source);
            }

            @Override
            public Size[] newArray(int size) {
                return new Size[size];
            }
        };

    }

    /**
     * One entry in a Size's items. Every field is text apart from the isChoose flag, which
     * defaults to false.
     */
    public static class SizeItem implements Parcelable {
        public String id;
        public String is_size;
        public String title;
        public String size_id;
        public boolean isChoose;

        public String getId() {
            return id;
        }

        public String getIs_size() {
            return is_size;
        }

        public String getSize_id() {
            return size_id;
        }

        public String getTitle() {
            return title;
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

        public void setIs_size(String is_size) {
            this.is_size = is_size;
        }

        public void setSize_id(String size_id) {
            this.size_id = size_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeString(this.is_size);
            dest.writeString(this.size_id);
            dest.writeByte(this.isChoose ? (byte) 1 : (byte) 0);
        }

        public SizeItem() {
        }

        /**
         * Reads id, title, is_size, size_id and then the flag byte, the same sequence that
         * writeToParcel uses. A new field must be added at the same position in both methods.
         */
        public SizeItem(Parcel in) {
            this.id = in.readString();
            this.title = in.readString();
            this.is_size = in.readString();
            this.size_id = in.readString();
            this.isChoose = in.readByte() != 0;
        }

        public static final Parcelable.Creator<SizeItem> CREATOR = new Parcelable.Creator<SizeItem>() {
            @Override
            public SizeItem createFromParcel(Parcel source) {
                return new SizeItem(source);
            }

            @Override
            public SizeItem[] newArray(int size) {
                return new SizeItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }


}
