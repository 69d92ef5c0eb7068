/*
 * Carries one address to the server, together with the language, time and signature fields from
 * BaseVo. The same object serves both adding and updating: the caller picks the endpoint and
 * decides whether to set addressid. Every field is a public String except the address lines, and
 * only setters are given, so values go in through the setters and are read back straight from the
 * fields.
 */
package com.soltelor.looking.pushbean;

/**
 * Request body that adds an address (app/Address/addAddress) or updates one
 * (app/Address/updateAddress, with addressid). A Chinese address sends provinceid, cityid, areaid
 * and streetid and one address line; any other sends town and state and two or three lines.
 */
public class AddAddressVo extends BaseVo {
    public String userId;
    /**
     * Left unset when adding, so it stays null.
     */
    public String addressid;
    public String familyName;
    public String firstName;
    public String mobile;
    public String countryid;
    public String postcode;
    public String isdefault;
    /**
     * These four ids and the town and state fields below are alternatives; whichever set a caller
     * does not fill stays null.
     */
    public String provinceid;
    public String cityid;
    public String areaid;
    public String streetid;
    public String town;
    public String state;
    /**
     * An array rather than one string: its length gives the number of lines, so a caller passes
     * only the lines it has.
     */
    public String[] address;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAddressid(String addressid) {
        this.addressid = addressid;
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

    public void setCountryid(String countryid) {
        this.countryid = countryid;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setIsdefault(String isdefault) {
        this.isdefault = isdefault;
    }

    public void setProvinceid(String provinceid) {
        this.provinceid = provinceid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public void setStreetid(String streetid) {
        this.streetid = streetid;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setAddress(String[] address) {
        this.address = address;
    }
}
