package com.soltelor.looking.pushbean;

/**
 * Request body asking whether the user collected one goods (app/Goods/isFavorite).
 */
public class GoodsIsCollectVo extends BaseVo {
    /**
     * userId and gid together name the pair being asked about.
     */
    public String userId;
    public String gid;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }
}
