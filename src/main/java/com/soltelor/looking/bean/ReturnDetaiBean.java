/*
 * Holds the detail of one return request as a plain data holder. The outer bean extends BaseBean
 * and carries a single ReturnDetail in data, and that record nests the returned goods and an
 * address. Each field is public, and its getter or setter reads or writes it directly with no
 * checks, conversion or copying, so code may use either path and sees the same state. Times,
 * prices, counts and flags keep the types their fields declare, some numeric and some text, so
 * callers must convert text values before comparing or computing with them.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.List;

/**
 * 退货详情
 */
public class ReturnDetaiBean extends BaseBean {
    /**
     * The single return record; it is null until set, and nothing in this class creates a default,
     * so readers must check it before use.
     */
    public ReturnDetail data;

    /**
     * Returns the same ReturnDetail instance that is stored, so changes the caller makes to it are
     * seen by every other holder of this bean.
     */
    public ReturnDetail getData() {
        return data;
    }

    public void setData(ReturnDetail data) {
        this.data = data;
    }

    /**
     * One return record: int ids named for the order, goods, option, member and address, the
     * reason and remark texts, three express strings, refund fields, store contact strings, and
     * nested goods and address objects. Similar values use different types, for example createtime
     * and refundtime are long while approvedtime is a String. Code that sorts or compares times
     * must therefore handle each field by its own type.
     */
    public static class ReturnDetail {
        /**
         * Kept as text, unlike createtime and refundtime, so it cannot be compared with them
         * numerically without parsing first.
         */
        public String approvedtime;//审核时间
        /**
         * Stored apart from addressid; nothing here keeps the two in step, so setting one does not
         * update the other.
         */
        public AddressBean.Address address;//商品地址
        public int addressid;//地址ID
        public String content;//退货原因
        /**
         * A raw long; this class applies no unit or time zone, and a fresh instance holds 0.
         */
        public long createtime;
        /**
         * Held as text, independent of refundprice; neither value is checked against the other.
         */
        public String currency;
        /**
         * express, expresscom and expresssn are three separate strings with no link checked
         * between them, so any of them may be null on its own.
         */
        public String express;
        public String expresscom;
        public String expresssn;
        /**
         * Nested goods object; it may be null even when goodsid is set, and goodsid is not synced
         * with goods.goodsid.
         */
        public GoodsDTO goods;
        public int goodsid;//商品id
        public int id;
        public int memberid;//会员ID
        /**
         * Text size name held at top level; it is not derived from the nested goods' sizename.
         */
        public String newsizename;
        public int optionid;//规格ID
        public int orderid;//订单ID
        public String paytype;
        public String reason;//退货原因
        public String refundno;
        /**
         * Amount kept as a String, never parsed or rounded here, so callers converting it must
         * handle null or non-numeric text.
         */
        public String refundprice;
        public long refundtime;//退款时间
        public String remark;
        /**
         * Integer status code with no constants or range defined in this class; a fresh instance
         * holds 0.
         */
        public int status;
        public String storeaddress;
        public String storeinfo;
        public String storemobile;
        /**
         * An int here, whereas GoodsDTO.total is a String, so comparing the two requires parsing
         * the nested one.
         */
        public int total;
        /**
         * List of strings that is null on a fresh instance and may also be empty, so loops over it
         * need a null check first.
         */
        public List<String> voucher;


        public AddressBean.Address getAddress() {
            return address;
        }

        public int getAddressid() {
            return addressid;
        }

        public String getApprovedtime() {
            return approvedtime;
        }

        public String getContent() {
            return content;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getCurrency() {
            return currency;
        }

        public String getExpress() {
            return express;
        }

        public String getExpresscom() {
            return expresscom;
        }

        public String getExpresssn() {
            return expresssn;
        }

        /**
         * Returns the nested object itself, which may be null; callers reading goods.title or
         * similar must check that first.
         */
        public GoodsDTO getGoods() {
            return goods;
        }

        public int getGoodsid() {
            return goodsid;
        }

        public int getId() {
            return id;
        }

        public int getMemberid() {
            return memberid;
        }

        public String getNewsizename() {
            return newsizename;
        }

        public int getOptionid() {
            return optionid;
        }

        public int getOrderid() {
            return orderid;
        }

        public String getPaytype() {
            return paytype;
        }

        public String getReason() {
            return reason;
        }

        public String getRefundno() {
            return refundno;
        }

        public String getRefundprice() {
            return refundprice;
        }

        public long getRefundtime() {
            return refundtime;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public String getStoreaddress() {
            return storeaddress;
        }

        public String getStoreinfo() {
            return storeinfo;
        }

        public String getStoremobile() {
            return storemobile;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Returns the stored list itself, not a copy, so edits made through it change this record.
         */
        public List<String> getVoucher() {
            return voucher;
        }

        /**
         * Stores the reference as given; a null argument simply clears the field.
         */
        public void setAddress(AddressBean.Address address) {
            this.address = address;
        }

        public void setAddressid(int addressid) {
            this.addressid = addressid;
        }

        public void setApprovedtime(String approvedtime) {
            this.approvedtime = approvedtime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setExpress(String express) {
            this.express = express;
        }

        public void setExpresscom(String expresscom) {
            this.expresscom = expresscom;
        }

        public void setExpresssn(String expresssn) {
            this.expresssn = expresssn;
        }

        public void setGoods(GoodsDTO goods) {
            this.goods = goods;
        }

        public void setGoodsid(int goodsid) {
            this.goodsid = goodsid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMemberid(int memberid) {
            this.memberid = memberid;
        }

        public void setNewsizename(String newsizename) {
            this.newsizename = newsizename;
        }

        public void setOptionid(int optionid) {
            this.optionid = optionid;
        }

        public void setOrderid(int orderid) {
            this.orderid = orderid;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setRefundno(String refundno) {
            this.refundno = refundno;
        }

        public void setRefundprice(String refundprice) {
            this.refundprice = refundprice;
        }

        public void setRefundtime(long refundtime) {
            this.refundtime = refundtime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStoreaddress(String storeaddress) {
            this.storeaddress = storeaddress;
        }

        public void setStoreinfo(String storeinfo) {
            this.storeinfo = storeinfo;
        }

        public void setStoremobile(String storemobile) {
            this.storemobile = storemobile;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list also change this record.
         */
        public void setVoucher(List<String> voucher) {
            this.voucher = voucher;
        }

        /**
         * Goods as seen inside a return. Price and total are text here, while goodsid and
         * isevaluated are ints, so numeric work on the text fields must parse them first.
         */
        public static class GoodsDTO {
            public String thumb;
            public String brandname;
            public String productprice;
            public String title;
            /**
             * Held as text, unlike the int ReturnDetail.total of the enclosing record.
             */
            public String total;
            public String sizename;
            public int goodsid;
            /**
             * An int flag with no constants defined here; a fresh instance holds 0.
             */
            public int isevaluated;

            public String getThumb() {
                return thumb;
            }

            public String getBrandname() {
                return brandname;
            }

            public String getProductprice() {
                return productprice;
            }

            public String getTitle() {
                return title;
            }

            public String getTotal() {
                return total;
            }

            public String getSizename() {
                return sizename;
            }

            public int getGoodsid() {
                return goodsid;
            }

            public int getIsevaluated() {
                return isevaluated;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setBrandname(String brandname) {
                this.brandname = brandname;
            }

            public void setProductprice(String productprice) {
                this.productprice = productprice;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public void setSizename(String sizename) {
                this.sizename = sizename;
            }

            public void setGoodsid(int goodsid) {
                this.goodsid = goodsid;
            }

            public void setIsevaluated(int isevaluated) {
                this.isevaluated = isevaluated;
            }
        }

        /**
         * Address record with split name fields, region names, numeric ids and street lines as a
         * list. ReturnDetail.address is typed AddressBean.Address, not this class, so values of
         * the two types are not interchangeable.
         */
        public static class AddressDTO {
            public String firstName;
            public String mobile;
            public String thumb;
            public int memberid;
            /**
             * An int flag with no constants defined here; a fresh instance holds 0.
             */
            public int isdefault;
            public String postcode;
            /**
             * countryid is an int while country and countryname are text; none of the three is
             * checked against the others.
             */
            public int countryid;
            public String provincename;
            public String townname;
            public int id;
            public String areaCode;
            public String cityname;
            public String statename;
            public String country;
            public String familyName;
            public String countryname;
            /**
             * Street lines as a list, kept in the order stored; it is null on a fresh instance.
             */
            public List<String> address;

            public String getFirstName() {
                return firstName;
            }

            public String getMobile() {
                return mobile;
            }

            public String getThumb() {
                return thumb;
            }

            public int getMemberid() {
                return memberid;
            }

            public int getIsdefault() {
                return isdefault;
            }

            public String getPostcode() {
                return postcode;
            }

            public int getCountryid() {
                return countryid;
            }

            public String getProvincename() {
                return provincename;
            }

            public String getTownname() {
                return townname;
            }

            public int getId() {
                return id;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public String getCityname() {
                return cityname;
            }

            public String getStatename() {
                return statename;
            }

            public String getCountry() {
                return country;
            }

            public String getFamilyName() {
                return familyName;
            }

            public String getCountryname() {
                return countryname;
            }

            /**
             * Returns the stored list itself, not a copy.
             */
            public List<String> getAddress() {
                return address;
            }

            public void setFirstName(String firstName) {
                this.firstName = firstName;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setMemberid(int memberid) {
                this.memberid = memberid;
            }

            public void setIsdefault(int isdefault) {
                this.isdefault = isdefault;
            }

            public void setPostcode(String postcode) {
                this.postcode = postcode;
            }

            public void setCountryid(int countryid) {
                this.countryid = countryid;
            }

            public void setProvincename(String provincename) {
                this.provincename = provincename;
            }

            public void setTownname(String townname) {
                this.townname = townname;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public void setCityname(String cityname) {
                this.cityname = cityname;
            }

            public void setStatename(String statename) {
                this.statename = statename;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public void setFamilyName(String familyName) {
                this.familyName = familyName;
            }

            public void setCountryname(String countryname) {
                this.countryname = countryname;
            }

            public void setAddress(List<String> address) {
                this.address = address;
            }
        }

    }
}
