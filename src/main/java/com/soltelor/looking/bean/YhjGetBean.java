/*
 * Models the payload for claiming coupons as a tree of Parcelable objects: YhjGetBean holds one
 * YhjGet, which holds one CateDTO and a list of CouponDTO, so the whole result can travel through
 * an Android Parcel. Writing runs top down: YhjGetBean writes data with writeParcelable, which
 * calls YhjGet.writeToParcel, which writes cate the same way and the coupons with writeTypedList.
 * Reading runs through each class's CREATOR and Parcel constructor, which must consume values in
 * exactly the order and types they were written. Every field is public with plain getters and
 * setters, so no copy or check sits between callers and the stored values.
 */
package com.soltelor.looking.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltelor.looking.base.BaseBean;

import java.util.List;

//领取全部优惠劵返回数据
public class YhjGetBean extends BaseBean implements Parcelable {

    /**
     * The only value this bean puts into a Parcel. It may be null; writeParcelable then records a
     * null marker and the Parcel constructor reads it back as null.
     */
    public YhjGet data;

    /**
     * Leaves data null, so code that builds the bean without a Parcel must assign data before
     * getData returns anything useful.
     */
    public YhjGetBean() {
    }

    public YhjGet getData() {
        return data;
    }

    public void setData(YhjGet data) {
        this.data = data;
    }


    /**
     * Parcelable requires a public static field named exactly CREATOR; it is looked up by
     * reflection when a parcel is read, so renaming it or making it non-static breaks unparceling.
     * It only forwards to the Parcel constructor.
     */
    public static final Creator<YhjGetBean> CREATOR = new Creator<YhjGetBean>() {
        @Override
        public YhjGetBean createFromParcel(Parcel in) {
            return new YhjGetBean(in);
        }

        @Override
        public YhjGetBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null; Parcel uses it when
            // it needs a typed array of this class.
            return new YhjGetBean[size];
        }
    };

    /**
     * Reads exactly what writeToParcel wrote: one nullable YhjGet. readParcelable first reads the
     * class name stored by writeParcelable and resolves it with the given class loader, which is
     * why YhjGet's own loader is passed.
     */
    public YhjGetBean(Parcel in) {
        data = in.readParcelable(YhjGet.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name of data ahead of its fields, so the read side can
        // rebuild it without naming the type; flags are handed on unchanged to
        // YhjGet.writeToParcel.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors; none of the nested types write any
        // either.
        return 0;
    }

    /**
     * Pairs one category with its coupon list. cate travels with its class name through
     * writeParcelable, while coupon travels as a typed list without class names, so the two writes
     * and the two reads must stay in the same order.
     */
    public static class YhjGet implements Parcelable {

        public CateDTO cate;
        public List<CouponDTO> coupon;

        public static final Creator<YhjGet> CREATOR = new Creator<YhjGet>() {
            @Override
            public YhjGet createFromParcel(Parcel in) {
                return new YhjGet(in);
            }

            @Override
            public YhjGet[] newArray(int size) {
                return new YhjGet[size];
            }
        };

        public YhjGet() {
        }

        /**
         * cate is read first because it was written first. createTypedArrayList reads the element
         * count and then builds each element with CouponDTO.CREATOR; for a list that was null when
         * written the stored count is negative and the result is null, not an empty list.
         */
        public YhjGet(Parcel in) {
            cate = in.readParcelable(CateDTO.class.getClassLoader());
            coupon = in.createTypedArrayList(CouponDTO.CREATOR);
        }

        public CateDTO getCate() {
            return cate;
        }

        public void setCate(CateDTO cate) {
            this.cate = cate;
        }

        public List<CouponDTO> getCoupon() {
            return coupon;
        }

        public void setCoupon(List<CouponDTO> coupon) {
            this.coupon = coupon;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(cate, flags);
            // writeTypedList writes the list size and then each element through its own
            // writeToParcel with flags 0, storing no class names; that is why the reader has to
            // name CouponDTO.CREATOR explicitly.
            dest.writeTypedList(coupon);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Flat coupon record of ints and Strings, parceled field by field. The Parcel constructor
     * reads the same fields in the same order, so adding, removing or reordering a field has to be
     * done in both places together, or every later value shifts into the wrong field.
     */
    public static class CouponDTO implements Parcelable {

        public int id;
        public String couponname;
        public int couponcateid;
        public int getmax;
        public int coupontype;
        /**
         * enough, discount and deduct are kept as Strings rather than numbers; writeString and
         * readString carry null through unchanged, so a missing value stays null after a round
         * trip instead of becoming an empty string.
         */
        public String enough;
        public int timelimit;
        public int timedays;
        public int timestart;
        public int timeend;
        public String discount;
        public String deduct;
        public int backtype;
        public int total;
        public int stocktotal;
        public int warningtotal;
        public int limitgoodtype;
        public int limitgoodcatetype;
        public int limitgoodbrandtype;
        public String limitgoodcateids;
        public String limitgoodids;
        public String limitgoodbrandids;
        public int createtime;
        public int status;
        /**
         * remark is typed Object and is neither written by writeToParcel nor read by the Parcel
         * constructor, so a CouponDTO rebuilt from a Parcel has remark null whatever it held
         * before.
         */
        public Object remark;
        public String instructions;
        public int displayorder;
        public int isdeleted;
        public int createuid;
        public int lastupdateuid;
        public static final Creator<CouponDTO> CREATOR = new Creator<CouponDTO>() {
            @Override
            public CouponDTO createFromParcel(Parcel in) {
                return new CouponDTO(in);
            }

            @Override
            public CouponDTO[] newArray(int size) {
                return new CouponDTO[size];
            }
        };

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCouponname() {
            return couponname;
        }

        public void setCouponname(String couponname) {
            this.couponname = couponname;
        }

        public int getCouponcateid() {
            return couponcateid;
        }

        public void setCouponcateid(int couponcateid) {
            this.couponcateid = couponcateid;
        }

        public int getGetmax() {
            return getmax;
        }

        public void setGetmax(int getmax) {
            this.getmax = getmax;
        }

        public int getCoupontype() {
            return coupontype;
        }

        public void setCoupontype(int coupontype) {
            this.coupontype = coupontype;
        }

        public String getEnough() {
            return enough;
        }

        public void setEnough(String enough) {
            this.enough = enough;
        }

        public int getTimelimit() {
            return timelimit;
        }

        public void setTimelimit(int timelimit) {
            this.timelimit = timelimit;
        }

        public int getTimedays() {
            return timedays;
        }

        public void setTimedays(int timedays) {
            this.timedays = timedays;
        }

        public int getTimestart() {
            return timestart;
        }

        public void setTimestart(int timestart) {
            this.timestart = timestart;
        }

        public int getTimeend() {
            return timeend;
        }

        public void setTimeend(int timeend) {
            this.timeend = timeend;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getDeduct() {
            return deduct;
        }

        public void setDeduct(String deduct) {
            this.deduct = deduct;
        }

        public int getBacktype() {
            return backtype;
        }

        public void setBacktype(int backtype) {
            this.backtype = backtype;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getStocktotal() {
            return stocktotal;
        }

        public void setStocktotal(int stocktotal) {
            this.stocktotal = stocktotal;
        }

        public int getWarningtotal() {
            return warningtotal;
        }

        public void setWarningtotal(int warningtotal) {
            this.warningtotal = warningtotal;
        }

        public int getLimitgoodtype() {
            return limitgoodtype;
        }

        public void setLimitgoodtype(int limitgoodtype) {
            this.limitgoodtype = limitgoodtype;
        }

        public int getLimitgoodcatetype() {
            return limitgoodcatetype;
        }

        public void setLimitgoodcatetype(int limitgoodcatetype) {
            this.limitgoodcatetype = limitgoodcatetype;
        }

        public int getLimitgoodbrandtype() {
            return limitgoodbrandtype;
        }

        public void setLimitgoodbrandtype(int limitgoodbrandtype) {
            this.limitgoodbrandtype = limitgoodbrandtype;
        }

        public String getLimitgoodcateids() {
            return limitgoodcateids;
        }

        public void setLimitgoodcateids(String limitgoodcateids) {
            this.limitgoodcateids = limitgoodcateids;
        }

        public String getLimitgoodids() {
            return limitgoodids;
        }

        public void setLimitgoodids(String limitgoodids) {
            this.limitgoodids = limitgoodids;
        }

        public String getLimitgoodbrandids() {
            return limitgoodbrandids;
        }

        public void setLimitgoodbrandids(String limitgoodbrandids) {
            this.limitgoodbrandids = limitgoodbrandids;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public int getDisplayorder() {
            return displayorder;
        }

        public void setDisplayorder(int displayorder) {
            this.displayorder = displayorder;
        }

        public int getIsdeleted() {
            return isdeleted;
        }

        public void setIsdeleted(int isdeleted) {
            this.isdeleted = isdeleted;
        }

        public int getCreateuid() {
            return createuid;
        }

        public void setCreateuid(int createuid) {
            this.createuid = createuid;
        }

        public int getLastupdateuid() {
            return lastupdateuid;
        }

        public void setLastupdateuid(int lastupdateuid) {
            this.lastupdateuid = lastupdateuid;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each write here has a matching read at the same position in the Parcel constructor.
            // A type mismatch, for example a writeString paired with a readInt, would misread that
            // value and every field after it.
            dest.writeInt(this.id);
            dest.writeString(this.couponname);
            dest.writeInt(this.couponcateid);
            dest.writeInt(this.getmax);
            dest.writeInt(this.coupontype);
            dest.writeString(this.enough);
            dest.writeInt(this.timelimit);
            dest.writeInt(this.timedays);
            dest.writeInt(this.timestart);
            dest.writeInt(this.timeend);
            dest.writeString(this.discount);
            dest.writeString(this.deduct);
            dest.writeInt(this.backtype);
            dest.writeInt(this.total);
            dest.writeInt(this.stocktotal);
            dest.writeInt(this.warningtotal);
            dest.writeInt(this.limitgoodtype);
            dest.writeInt(this.limitgoodcatetype);
            dest.writeInt(this.limitgoodbrandtype);
            dest.writeString(this.limitgoodcateids);
            dest.writeString(this.limitgoodids);
            dest.writeString(this.limitgoodbrandids);
            dest.writeInt(this.createtime);
            dest.writeInt(this.status);
            // instructions follows status directly in both the write and the read sequence, with
            // remark left out of both.
            dest.writeString(this.instructions);
            dest.writeInt(this.displayorder);
            dest.writeInt(this.isdeleted);
            dest.writeInt(this.createuid);
            dest.writeInt(this.lastupdateuid);
        }

        /**
         * All int fields start at 0 and all reference fields at null until set.
         */
        public CouponDTO() {
        }

        /**
         * Consumes the values in the exact order writeToParcel produced them, 29 reads in all,
         * leaving remark at its default null.
         */
        public CouponDTO(Parcel in) {
            this.id = in.readInt();
            this.couponname = in.readString();
            this.couponcateid = in.readInt();
            this.getmax = in.readInt();
            this.coupontype = in.readInt();
            this.enough = in.readString();
            this.timelimit = in.readInt();
            this.timedays = in.readInt();
            this.timestart = in.readInt();
            this.timeend = in.readInt();
            this.discount = in.readString();
            this.deduct = in.readString();
            this.backtype = in.readInt();
            this.total = in.readInt();
            this.stocktotal = in.readInt();
            this.warningtotal = in.readInt();
            this.limitgoodtype = in.readInt();
            this.limitgoodcatetype = in.readInt();
            this.limitgoodbrandtype = in.readInt();
            this.limitgoodcateids = in.readString();
            this.limitgoodids = in.readString();
            this.limitgoodbrandids = in.readString();
            this.createtime = in.readInt();
            this.status = in.readInt();
            this.instructions = in.readString();
            this.displayorder = in.readInt();
            this.isdeleted = in.readInt();
            this.createuid = in.readInt();
            this.lastupdateuid = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Category record parceled the same way as CouponDTO: thirteen fields, each written and read
     * in the same order. YhjGet writes it with writeParcelable, so its class name sits in the
     * parcel just before these fields.
     */
    public static class CateDTO implements Parcelable {

        public int id;
        public int displayorder;
        public String catename;
        public String thumb;
        public int granttype;
        public int grantposition;
        public String grantpositionbrand;
        public String grantpositiongoods;
        public int messagetype;
        public String message0;
        public String message1;
        public int isdeleted;
        public int createtime;
        public static final Creator<CateDTO> CREATOR = new Creator<CateDTO>() {
            @Override
            public CateDTO createFromParcel(Parcel in) {
                return new CateDTO(in);
            }

            @Override
            public CateDTO[] newArray(int size) {
                return new CateDTO[size];
            }
        };

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getDisplayorder() {
            return displayorder;
        }

        public void setDisplayorder(int displayorder) {
            this.displayorder = displayorder;
        }

        public String getCatename() {
            return catename;
        }

        public void setCatename(String catename) {
            this.catename = catename;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public int getGranttype() {
            return granttype;
        }

        public void setGranttype(int granttype) {
            this.granttype = granttype;
        }

        public int getGrantposition() {
            return grantposition;
        }

        public void setGrantposition(int grantposition) {
            this.grantposition = grantposition;
        }

        public String getGrantpositionbrand() {
            return grantpositionbrand;
        }

        public void setGrantpositionbrand(String grantpositionbrand) {
            this.grantpositionbrand = grantpositionbrand;
        }

        public String getGrantpositiongoods() {
            return grantpositiongoods;
        }

        public void setGrantpositiongoods(String grantpositiongoods) {
            this.grantpositiongoods = grantpositiongoods;
        }

        public int getMessagetype() {
            return messagetype;
        }

        public void setMessagetype(int messagetype) {
            this.messagetype = messagetype;
        }

        public String getMessage0() {
            return message0;
        }

        public void setMessage0(String message0) {
            this.message0 = message0;
        }

        public String getMessage1() {
            return message1;
        }

        public void setMessage1(String message1) {
            this.message1 = message1;
        }

        public int getIsdeleted() {
            return isdeleted;
        }

        public void setIsdeleted(int isdeleted) {
            this.isdeleted = isdeleted;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Sequence written is int, int, String, String, int, int, String, String, int, String,
            // String, int, int; the Parcel constructor below reads this exact sequence.
            dest.writeInt(this.id);
            dest.writeInt(this.displayorder);
            dest.writeString(this.catename);
            dest.writeString(this.thumb);
            dest.writeInt(this.granttype);
            dest.writeInt(this.grantposition);
            dest.writeString(this.grantpositionbrand);
            dest.writeString(this.grantpositiongoods);
            dest.writeInt(this.messagetype);
            dest.writeString(this.message0);
            dest.writeString(this.message1);
            dest.writeInt(this.isdeleted);
            dest.writeInt(this.createtime);
        }

        public CateDTO() {
        }

        /**
         * Reads back what writeToParcel wrote, field for field; unlike CouponDTO, every declared
         * field of this class takes part in the round trip.
         */
        public CateDTO(Parcel in) {
            this.id = in.readInt();
            this.displayorder = in.readInt();
            this.catename = in.readString();
            this.thumb = in.readString();
            this.granttype = in.readInt();
            this.grantposition = in.readInt();
            this.grantpositionbrand = in.readString();
            this.grantpositiongoods = in.readString();
            this.messagetype = in.readInt();
            this.message0 = in.readString();
            this.message1 = in.readString();
            this.isdeleted = in.readInt();
            this.createtime = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

}
