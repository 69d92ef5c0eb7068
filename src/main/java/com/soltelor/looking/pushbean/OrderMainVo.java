package com.soltelor.looking.pushbean;

/**
 * Request body that prices or places an order: one goods (gid) option and total, or the cart ids
 * (carids), sent to an address, paid by paytype.
 */
public class OrderMainVo extends BaseVo {
    public String userId;
    public String oid;
    public String addressid;
    /**
     * gid, optionid and total describe a single-goods order and carids a cart order; nothing here
     * stops both sets from being filled.
     */
    public String gid;
    public String optionid;
    public String total;
    /**
     * carids is one string, so the caller joins the cart ids.
     */
    public String carids;
    public String paytype;
    public String dispatchprice_linshi;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setAddressid(String addressid) {
        this.addressid = addressid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setOptionid(String optionid) {
        this.optionid = optionid;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setCarids(String carids) {
        this.carids = carids;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public void setDispatchprice_linshi(String dispatchprice_linshi) {
        this.dispatchprice_linshi = dispatchprice_linshi;
    }
}
