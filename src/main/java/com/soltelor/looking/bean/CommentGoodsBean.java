/*
 * Holds a list of CommentGoods in data over BaseBean and makes each CommentGoods Parcelable. An
 * entry mixes primitives (oid, currency and goodsid as ints, finishtime as a long) with Strings
 * for size name, thumbnail, price, total, title and brand name. writeToParcel writes the four
 * primitives first and then the six Strings, and the Parcel constructor reads them back in exactly
 * that order, with CREATOR exposing the constructor to the framework.
 */
package com.soltelor.looking.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

public class CommentGoodsBean extends BaseBean {
    public ArrayList<CommentGoods> data;

    public ArrayList<CommentGoods> getData() {
        return data;
    }

    public void setData(ArrayList<CommentGoods> data) {
        this.data = data;
    }

    public static class CommentGoods implements Parcelable {

        public int oid;
        /**
         * currency is an int here, while CarBean.CarGoods keeps its currency as a String.
         */
        public int currency;
        /**
         * Held as a long and parceled with writeLong and readLong, so values beyond the int range
         * survive the round trip.
         */
        public long finishtime;
        public int goodsid;
        public String sizename;
        public String thumb;
        public String productprice;
        /**
         * total is a String here, unlike the int total of CarBean.CarGoods.
         */
        public String total;
        public String title;
        public String brandname;

        public int getOid() {
            return oid;
        }

        public int getCurrency() {
            return currency;
        }

        public long getFinishtime() {
            return finishtime;
        }

        public int getGoodsid() {
            return goodsid;
        }

        public String getSizename() {
            return sizename;
        }

        public String getThumb() {
            return thumb;
        }

        public String getProductprice() {
            return productprice;
        }

        public String getTotal() {
            return total;
        }

        public String getTitle() {
            return title;
        }

        public String getBrandname() {
            return brandname;
        }

        public void setOid(int oid) {
            this.oid = oid;
        }

        public void setCurrency(int currency) {
            this.currency = currency;
        }

        public void setFinishtime(long finishtime) {
            this.finishtime = finishtime;
        }

        public void setGoodsid(int goodsid) {
            this.goodsid = goodsid;
        }

        public void setSizename(String sizename) {
            this.sizename = sizename;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setProductprice(String productprice) {
            this.productprice = productprice;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The matching reads in the Parcel constructor must use the same types, because
            // reading an int where a long was written misaligns every later field.
            dest.writeInt(this.oid);
            dest.writeInt(this.currency);
            dest.writeLong(this.finishtime);
            dest.writeInt(this.goodsid);
            dest.writeString(this.sizename);
            dest.writeString(this.thumb);
            dest.writeString(this.productprice);
            dest.writeString(this.total);
            dest.writeString(this.title);
            dest.writeString(this.brandname);
        }

        public CommentGoods() {
        }

        /**
         * Rebuilds an entry in write order; a null String written by writeToParcel reads back as
         * null.
         */
        public CommentGoods(Parcel in) {
            this.oid = in.readInt();
            this.currency = in.readInt();
            this.finishtime = in.readLong();
            this.goodsid = in.readInt();
            this.sizename = in.readString();
            this.thumb = in.readString();
            this.productprice = in.readString();
            this.total = in.readString();
            this.title = in.readString();
            this.brandname = in.readString();
        }

        /**
         * Uses the qualified Parcelable.Creator name; newArray returns an array of nulls of the
         * requested size for the framework to fill.
         */
        public static final Parcelable.Creator<CommentGoods> CREATOR = new Parcelable.Creator<CommentGoods>() {
            @Override
            public CommentGoods createFromParcel(Parcel source) {
                return new CommentGoods(source);
            }

            @Override
            public CommentGoods[] newArray(int size) {
                return new CommentGoods[size];
            }
        };
    }
}
