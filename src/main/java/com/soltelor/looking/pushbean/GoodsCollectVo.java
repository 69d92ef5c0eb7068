package com.soltelor.looking.pushbean;

/**
 * Request body that collects or un-collects goods (gid) or a video (vid); isfavorite is the current
 * state that is toggled.
 */
public class GoodsCollectVo extends BaseVo {
    public String userId;
    /**
     * Set gid or vid for the item. Nothing here stops both or neither from being set.
     */
    public String gid;
    public String vid;
    public String isfavorite;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setIsfavorite(String isfavorite) {
        this.isfavorite = isfavorite;
    }
}
