package com.soltelor.looking.pushbean;

/**
 * Request body acting on the user's cart: a line's new count (app/cart/updateTotal, id and total)
 * or the lines to remove (app/Cart/remove, ids joined by commas).
 */
public class CarVo extends BaseVo {
    public String userId;
    public String id;
    public String total;
    /**
     * A single string, not a list. id and total serve the other call, and the setters do not check
     * which set is filled.
     */
    public String ids;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
