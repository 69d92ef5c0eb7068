/*
 * Plain data holder for one goods, with a getter and a setter for each field, that can travel
 * between screens as a Parcelable. writeToParcel writes the fields in one fixed order: strings
 * with writeString, total, status and stock with writeInt, and option and modelsize as nested
 * Parcelables. The Parcel constructor reads them back in exactly that order. CREATOR is what
 * Android calls to rebuild the object or to allocate an array of it. Option and Modul follow the
 * same pattern for their own fields.
 */
package com.soltelor.looking.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One goods in full: detail page, video and live goods, and the goods of an order being placed.
 */
public class GoodsDetail implements Parcelable {
    public String id;
    public String goodsid;
    public String title;
    public String brandname;
    public String brandid;
    public String brandcontent;
    public String thumb;
    /**
     * Prices are kept as strings as received, so any arithmetic needs parsing first, and parsing
     * throws on a non-numeric value.
     */
    public String price;
    public String price_before;
    public String optionid;
    /**
     * On a new object these ints start at 0, while the string fields start at null.
     */
    public int total;
    public int status;
    public int stock;
    public String hasoption;
    public String flag;
    public String origin;
    public String content;
    public String content1;
    public String content2;
    public String content3;
    public String content4;
    public String goodssn;
    public String isnew;
    public String is_customized;
    public String customized_day;
    public String currency;
    public String unitprice;
    public String sizename;
    public String optionthumb;
    /**
     * The nested objects may be null. writeParcelable records the null and readParcelable returns
     * null for it, so a missing option or modelsize survives the round trip.
     */
    public Option option;
    public Modul modelsize;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getBrandid() {
        return brandid;
    }

    public void setBrandid(String brandid) {
        this.brandid = brandid;
    }

    public String getBrandcontent() {
        return brandcontent;
    }

    public void setBrandcontent(String brandcontent) {
        this.brandcontent = brandcontent;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_before() {
        return price_before;
    }

    public void setPrice_before(String price_before) {
        this.price_before = price_before;
    }

    public String getOptionid() {
        return optionid;
    }

    public void setOptionid(String optionid) {
        this.optionid = optionid;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getHasoption() {
        return hasoption;
    }

    public void setHasoption(String hasoption) {
        this.hasoption = hasoption;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public String getContent3() {
        return content3;
    }

    public void setContent3(String content3) {
        this.content3 = content3;
    }

    public String getContent4() {
        return content4;
    }

    public void setContent4(String content4) {
        this.content4 = content4;
    }

    public String getGoodssn() {
        return goodssn;
    }

    public void setGoodssn(String goodssn) {
        this.goodssn = goodssn;
    }

    public String getIsnew() {
        return isnew;
    }

    public void setIsnew(String isnew) {
        this.isnew = isnew;
    }

    public String getIs_customized() {
        return is_customized;
    }

    public void setIs_customized(String is_customized) {
        this.is_customized = is_customized;
    }

    public String getCustomized_day() {
        return customized_day;
    }

    public void setCustomized_day(String customized_day) {
        this.customized_day = customized_day;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(String unitprice) {
        this.unitprice = unitprice;
    }

    public String getSizename() {
        return sizename;
    }

    public void setSizename(String sizename) {
        this.sizename = sizename;
    }

    public String getOptionthumb() {
        return optionthumb;
    }

    public void setOptionthumb(String optionthumb) {
        this.optionthumb = optionthumb;
    }

    public Option getOption() {
        return option;
    }

    public void setOption(Option option) {
        this.option = option;
    }

    public Modul getModelsize() {
        return modelsize;
    }

    public void setModelsize(Modul modelsize) {
        this.modelsize = modelsize;
    }

    /**
     * Leaves every string null, the ints 0, and option and modelsize null; the setters fill the
     * object in.
     */
    public GoodsDetail() {
    }

    /**
     * Reads in the exact order that writeToParcel writes, because a Parcel has no field names.
     * Reading total before optionid, for example, would put optionid's bytes into an int and shift
     * every later value. Any field added here must be added at the same position in writeToParcel.
     */
    protected GoodsDetail(Parcel in) {
        this.id = in.readString();
        this.goodsid = in.readString();
        this.title = in.readString();
        this.brandname = in.readString();
        this.brandid = in.readString();
        this.brandcontent = in.readString();
        this.thumb = in.readString();
        this.price = in.readString();
        this.price_before = in.readString();
        this.optionid = in.readString();
        // readInt for the three ints mirrors writeInt in writeToParcel; mixing readString with
        // writeInt here would misread the rest of the stream.
        this.total = in.readInt();
        this.status = in.readInt();
        this.stock = in.readInt();
        this.hasoption = in.readString();
        this.flag = in.readString();
        this.origin = in.readString();
        this.content = in.readString();
        this.content1 = in.readString();
        this.content2 = in.readString();
        this.content3 = in.readString();
        this.content4 = in.readString();
        this.goodssn = in.readString();
        this.isnew = in.readString();
        this.is_customized = in.readString();
        this.customized_day = in.readString();
        this.currency = in.readString();
        this.unitprice = in.readString();
        this.sizename = in.readString();
        this.optionthumb = in.readString();
        // The class loader lets readParcelable find Option's CREATOR when the parcel is
        // unmarshalled.
        this.option = in.readParcelable(Option.class.getClassLoader());
        this.modelsize = in.readParcelable(Modul.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format and must match the Parcel constructor field for field.
        dest.writeString(this.id);
        dest.writeString(this.goodsid);
        dest.writeString(this.title);
        dest.writeString(this.brandname);
        dest.writeString(this.brandid);
        dest.writeString(this.brandcontent);
        dest.writeString(this.thumb);
        dest.writeString(this.price);
        dest.writeString(this.price_before);
        dest.writeString(this.optionid);
        dest.writeInt(this.total);
        dest.writeInt(this.status);
        // stock is written as an int after status. Changing a type here means changing the
        // matching read in the constructor.
        dest.writeInt(this.stock);
        dest.writeString(this.hasoption);
        dest.writeString(this.flag);
        dest.writeString(this.origin);
        dest.writeString(this.content);
        dest.writeString(this.content1);
        dest.writeString(this.content2);
        dest.writeString(this.content3);
        dest.writeString(this.content4);
        dest.writeString(this.goodssn);
        dest.writeString(this.isnew);
        dest.writeString(this.is_customized);
        dest.writeString(this.customized_day);
        dest.writeString(this.currency);
        dest.writeString(this.unitprice);
        dest.writeString(this.sizename);
        dest.writeString(this.optionthumb);
        // flags is passed down so the nested objects see the same write context, such as
        // PARCELABLE_WRITE_RETURN_VALUE.
        dest.writeParcelable(this.option, flags);
        dest.writeParcelable(this.modelsize, flags);
    }

    /**
     * Parcelable requires this public static field named CREATOR. Android uses it to rebuild a
     * GoodsDetail, for example from an Intent extra or a Bundle, and newArray to make typed
     * arrays.
     */
    public static final Creator<GoodsDetail> CREATOR = new Creator<GoodsDetail>() {
        @Override
        public GoodsDetail createFromParcel(Parcel source) {
            return new GoodsDetail(source);
        }

        @Override
        public GoodsDetail[] newArray(int size) {
            // Returns an array of nulls of the requested length for Android to fill.
            return new GoodsDetail[size];
        }
    };

    /**
     * The chosen option of a goods.
     */
    public static class Option implements Parcelable {
        /**
         * Only the option's title is kept and parcelled.
         */
        public String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Leaves title null until a setter fills it.
         */
        public Option() {
        }

        /**
         * Reads the single string that writeToParcel writes.
         */
        protected Option(Parcel in) {
            this.title = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null title is written as a null string and read back as null.
            dest.writeString(this.title);
        }

        /**
         * Found through the class loader that GoodsDetail passes to readParcelable for option.
         */
        public static final Creator<Option> CREATOR = new Creator<Option>() {
            @Override
            public Option createFromParcel(Parcel source) {
                return new Option(source);
            }

            @Override
            public Option[] newArray(int size) {
                return new Option[size];
            }
        };
    }

    /**
     * Size of the model in the pictures, with a picture.
     */
    public static class Modul implements Parcelable {
        /**
         * Both size and img are strings; the Parcel constructor reads size then img.
         */
        public String size;
        public String img;

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        /**
         * Leaves size and img null until the setters run.
         */
        public Modul() {
        }

        protected Modul(Parcel in) {
            this.size = in.readString();
            this.img = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writing size, then img, is the format the Parcel constructor reads back.
            dest.writeString(this.size);
            dest.writeString(this.img);
        }

        /**
         * Looked up when GoodsDetail reads modelsize, so it must stay public static with this
         * exact name.
         */
        public static final Creator<Modul> CREATOR = new Creator<Modul>() {
            @Override
            public Modul createFromParcel(Parcel source) {
                return new Modul(source);
            }

            @Override
            public Modul[] newArray(int size) {
                return new Modul[size];
            }
        };
    }
}
