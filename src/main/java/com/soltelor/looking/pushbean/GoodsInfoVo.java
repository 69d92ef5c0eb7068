package com.soltelor.looking.pushbean;

/**
 * Request body naming one goods: its base info, specs, option for the chosen spec items (specItem)
 * or a history entry.
 */
public class GoodsInfoVo extends BaseVo {
    public String userId;
    public String gid;
    /**
     * Filled for the option lookup; the setter passes its text through unchanged.
     */
    public String specItem;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setSpecItem(String specItem) {
        this.specItem = specItem;
    }
}
