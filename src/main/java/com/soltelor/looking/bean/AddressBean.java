/*
 * Holds a list of Address records in data on top of BaseBean, and makes each Address Parcelable so
 * it can travel inside an Android Parcel. Every Address field is a plain String except address,
 * which is a String array, and each has a public field, a getter and a setter. writeToParcel and
 * the Parcel constructor form a pair: the first writes all 23 fields in a fixed order, the second
 * reads them back in that same order, and CREATOR hands the constructor to the framework. Any
 * field added, removed or moved must be changed in both methods at the same position.
 */
package com.soltelor.looking.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

public class AddressBean extends BaseBean {

    /**
     * Null until assigned; nothing in this class creates the list.
     */
    public ArrayList<Address> data;

    public ArrayList<Address> getData() {
        return data;
    }

    public void setData(ArrayList<Address> data) {
        this.data = data;
    }

    /**
     * Parcelable so a whole record can be passed between Android components in one Parcel; it has
     * an empty constructor and one that rebuilds the record from a Parcel.
     */
    public static class Address implements Parcelable {
        public String id;
        public String memberid;
        /**
         * isdefault and isnull are Strings, not booleans, so any flag meaning rests on the text
         * the reading code expects in them.
         */
        public String isdefault;
        public String familyName;
        public String firstName;
        public String mobile;
        /**
         * The Parcel code handles this array with writeStringArray and createStringArray, which
         * keep its length and element order; a null array comes back as null.
         */
        public String[] address;
        public String postcode;
        public String countryname;
        public String thumb;
        /**
         * areaCode sits between thumb and provincename in the Parcel order, not beside the other
         * area fields, because the order is positional and not by name.
         */
        public String areaCode;
        public String provincename;
        public String cityname;
        public String areaname;
        public String streetname;
        public String townname;
        public String statename;
        public String countryid;
        public String provinceid;
        public String cityid;
        public String area;
        public String street;
        public String isnull;

        public String getId() {
            return id;
        }

        public String getMemberid() {
            return memberid;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTownname() {
            return townname;
        }

        public String getCountryname() {
            return countryname;
        }

        public String getProvincename() {
            return provincename;
        }

        public String getCityname() {
            return cityname;
        }

        public String getAreaname() {
            return areaname;
        }

        public String getStreetname() {
            return streetname;
        }

        /**
         * Returns the array itself, so changes made through the returned reference show up in this
         * Address.
         */
        public String[] getAddress() {
            return address;
        }

        public String getIsdefault() {
            return isdefault;
        }

        public String getMobile() {
            return mobile;
        }

        public String getFamilyName() {
            return familyName;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getPostcode() {
            return postcode;
        }

        /**
         * Setters accept null and any text; nothing checks or trims the values.
         */
        public void setStatename(String statename) {
            this.statename = statename;
        }

        public void setIsdefault(String isdefault) {
            this.isdefault = isdefault;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTownname(String townname) {
            this.townname = townname;
        }

        public void setStreetname(String streetname) {
            this.streetname = streetname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public void setProvincename(String provincename) {
            this.provincename = provincename;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public void setCountryname(String countryname) {
            this.countryname = countryname;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }

        /**
         * Stores the caller's array reference without copying it.
         */
        public void setAddress(String[] address) {
            this.address = address;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMemberid(String memberid) {
            this.memberid = memberid;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public void setCountryid(String countryid) {
            this.countryid = countryid;
        }

        public void setProvinceid(String provinceid) {
            this.provinceid = provinceid;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setIsnull(String isnull) {
            this.isnull = isnull;
        }

        public String getStatename() {
            return statename;
        }

        public String getArea() {
            return area;
        }

        public String getCityid() {
            return cityid;
        }

        public String getCountryid() {
            return countryid;
        }

        public String getProvinceid() {
            return provinceid;
        }

        public String getStreet() {
            return street;
        }

        public String getIsnull() {
            return isnull;
        }

        /**
         * Returns 0 because the flattened data holds only Strings and a String array, no file
         * descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * flags is not used; null Strings are allowed because writeString and readString carry
         * null through unchanged.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.memberid);
            dest.writeString(this.isdefault);
            dest.writeString(this.familyName);
            dest.writeString(this.firstName);
            dest.writeString(this.mobile);
            dest.writeStringArray(this.address);
            dest.writeString(this.postcode);
            dest.writeString(this.countryname);
            dest.writeString(this.thumb);
            dest.writeString(this.areaCode);
            dest.writeString(this.provincename);
            dest.writeString(this.cityname);
            dest.writeString(this.areaname);
            dest.writeString(this.streetname);
            dest.writeString(this.townname);
            dest.writeString(this.statename);
            dest.writeString(this.countryid);
            dest.writeString(this.provinceid);
            dest.writeString(this.cityid);
            dest.writeString(this.area);
            dest.writeString(this.street);
            dest.writeString(this.isnull);
        }

        /**
         * Leaves every field null, including the address array.
         */
        public Address() {
        }

        /**
         * Must read in exactly the write order, since Parcel values are positional: swapping the
         * first two reads, for example, would put memberid's value into id and id's value into
         * memberid.
         */
        public Address(Parcel in) {
            this.id = in.readString();
            this.memberid = in.readString();
            this.isdefault = in.readString();
            this.familyName = in.readString();
            this.firstName = in.readString();
            this.mobile = in.readString();
            this.address = in.createStringArray();
            this.postcode = in.readString();
            this.countryname = in.readString();
            this.thumb = in.readString();
            this.areaCode = in.readString();
            this.provincename = in.readString();
            this.cityname = in.readString();
            this.areaname = in.readString();
            this.streetname = in.readString();
            this.townname = in.readString();
            this.statename = in.readString();
            this.countryid = in.readString();
            this.provinceid = in.readString();
            this.cityid = in.readString();
            this.area = in.readString();
            this.street = in.readString();
            this.isnull = in.readString();
        }

        /**
         * The public static final field named CREATOR is how the framework rebuilds an Address;
         * newArray returns an array of nulls of the requested size.
         */
        public static final Creator<Address> CREATOR = new Creator<Address>() {
            @Override
            public Address createFromParcel(Parcel source) {
                return new Address(source);
            }

            @Override
            public Address[] newArray(int size) {
                return new Address[size];
            }
        };
    }
}
