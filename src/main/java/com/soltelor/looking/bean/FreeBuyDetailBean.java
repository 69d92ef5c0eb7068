/*
 * Holds one free-buy request in detail: data wraps an OrderInfoDTO with what was asked for, its
 * prices and step times, and an AddressDTO with where it goes. The two parts are read and set on
 * their own; nothing here ties them together or checks them. Prices, quantity and size are text
 * and times are longs, so formatting and arithmetic fall to the caller.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.List;

/**
 * Response with one free-buy request and its delivery address (app/orderfree/orderInfo).
 */
public class FreeBuyDetailBean extends BaseBean {
    /**
     * Null until set, since nothing here creates it.
     */
    public FreeBuy data;

    public FreeBuy getData() {
        return data;
    }

    /**
     * Replaces the whole request object; nothing of the old one is merged in.
     */
    public void setData(FreeBuy data) {
        this.data = data;
    }

    /**
     * A free-buy request: what was asked for and where it goes.
     */
    public static class FreeBuy {
        /**
         * Either part stays null if never set, so check each before reading its fields.
         */
        public OrderInfoDTO orderInfo;
        public AddressDTO address;

        public OrderInfoDTO getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderInfoDTO orderInfo) {
            this.orderInfo = orderInfo;
        }

        public AddressDTO getAddress() {
            return address;
        }

        public void setAddress(AddressDTO address) {
            this.address = address;
        }

        /**
         * What was asked for, its prices and the times (in seconds) of each step.
         */
        public static class OrderInfoDTO {
            /**
             * An int that reads 0 when never set, so an unset status looks like a real code 0.
             */
            public int status;
            public String title;
            /**
             * typename, country and brandname are kept as the received text; nothing here maps
             * them to other values.
             */
            public String typename;
            public String country;
            public String brandname;
            /**
             * num and size are text and are not split or parsed here.
             */
            public String num;
            public String size;
            /**
             * A real list of strings, unlike the comma-joined picture fields of other beans, so no
             * splitting is needed; it is null, not empty, when never set.
             */
            public List<String> realimage;
            /**
             * Prices are text, so totals need parsing: goodsprice "100", tariff "10" and
             * dispatchprice "5" add up to 115; nothing here checks orderprice against such a sum.
             */
            public String goodsprice;
            public String tariff;
            public String dispatchprice;
            public String orderprice;
            /**
             * timehours is text and nothing here converts it.
             */
            public String timehours;
            /**
             * Each step time is seconds in a long and reads 0 while unset, so test for 0 before
             * formatting; otherwise multiply by 1000, e.g. 3600 becomes 3600000 ms.
             */
            public long createtime;
            /**
             * findgoodstime, paytime, delivertime and finishtime are independent longs; nothing
             * here keeps them in step order.
             */
            public long findgoodstime;
            public long paytime;
            public long delivertime;
            public long finishtime;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTypename() {
                return typename;
            }

            public void setTypename(String typename) {
                this.typename = typename;
            }

            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public String getBrandname() {
                return brandname;
            }

            public void setBrandname(String brandname) {
                this.brandname = brandname;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            /**
             * Returns the list itself, not a copy, so edits through it change this object.
             */
            public List<String> getRealimage() {
                return realimage;
            }

            /**
             * Stores the given list as is; a later change to that list shows up here.
             */
            public void setRealimage(List<String> realimage) {
                this.realimage = realimage;
            }

            public String getGoodsprice() {
                return goodsprice;
            }

            public void setGoodsprice(String goodsprice) {
                this.goodsprice = goodsprice;
            }

            public String getTariff() {
                return tariff;
            }

            public void setTariff(String tariff) {
                this.tariff = tariff;
            }

            public String getDispatchprice() {
                return dispatchprice;
            }

            public void setDispatchprice(String dispatchprice) {
                this.dispatchprice = dispatchprice;
            }

            public String getOrderprice() {
                return orderprice;
            }

            public void setOrderprice(String orderprice) {
                this.orderprice = orderprice;
            }

            public String getTimehours() {
                return timehours;
            }

            public void setTimehours(String timehours) {
                this.timehours = timehours;
            }

            public long getCreatetime() {
                return createtime;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public long getFindgoodstime() {
                return findgoodstime;
            }

            public void setFindgoodstime(long findgoodstime) {
                this.findgoodstime = findgoodstime;
            }

            public long getPaytime() {
                return paytime;
            }

            public void setPaytime(long paytime) {
                this.paytime = paytime;
            }

            public long getDelivertime() {
                return delivertime;
            }

            public void setDelivertime(long delivertime) {
                this.delivertime = delivertime;
            }

            public long getFinishtime() {
                return finishtime;
            }

            public void setFinishtime(long finishtime) {
                this.finishtime = finishtime;
            }
        }

        /**
         * The delivery address; country "1" is China (province, city, area, street), others use
         * state and town.
         */
        public static class AddressDTO {
            public String memberid;
            /**
             * The two name parts are kept apart, so the order they are joined in is up to the
             * caller.
             */
            public String familyName;
            public String firstName;
            /**
             * mobile is text, so leading zeros and a plus sign survive.
             */
            public String mobile;
            /**
             * country is a text code compared with equals: "1" selects provincename, cityname,
             * areaname and streetname, any other value statename and townname; the other branch's
             * fields are not cleared here.
             */
            public String country;
            /**
             * countryname is kept next to the code and is not derived from it here.
             */
            public String countryname;
            public String provincename;
            public String cityname;
            public String areaname;
            public String streetname;
            public String statename;
            public String townname;
            /**
             * A separate string array; this class neither builds it from the named parts nor fills
             * them from it.
             */
            public String[] address;

            public String getMemberid() {
                return memberid;
            }

            public void setMemberid(String memberid) {
                this.memberid = memberid;
            }

            public String getFamilyName() {
                return familyName;
            }

            public void setFamilyName(String familyName) {
                this.familyName = familyName;
            }

            public String getFirstName() {
                return firstName;
            }

            public void setFirstName(String firstName) {
                this.firstName = firstName;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public String getCountryname() {
                return countryname;
            }

            public void setCountryname(String countryname) {
                this.countryname = countryname;
            }

            public String getProvincename() {
                return provincename;
            }

            public void setProvincename(String provincename) {
                this.provincename = provincename;
            }

            public String getCityname() {
                return cityname;
            }

            public void setCityname(String cityname) {
                this.cityname = cityname;
            }

            public String getAreaname() {
                return areaname;
            }

            public void setAreaname(String areaname) {
                this.areaname = areaname;
            }

            public String getStreetname() {
                return streetname;
            }

            public void setStreetname(String streetname) {
                this.streetname = streetname;
            }

            public String getStatename() {
                return statename;
            }

            public void setStatename(String statename) {
                this.statename = statename;
            }

            public String getTownname() {
                return townname;
            }

            public void setTownname(String townname) {
                this.townname = townname;
            }

            /**
             * Hands out the array itself, so writes to its elements change this object.
             */
            public String[] getAddress() {
                return address;
            }

            /**
             * Stores the given array as is, without copying, so the caller's later writes show
             * through.
             */
            public void setAddress(String[] address) {
                this.address = address;
            }
        }
    }
}
