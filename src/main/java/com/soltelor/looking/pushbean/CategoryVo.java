package com.soltelor.looking.pushbean;

/**
 * Request body for the goods categories of one level under a parent (app/Goods/getCategoryByLevel).
 */
public class CategoryVo extends BaseVo {
    /**
     * Level and parent id are both strings, and neither setter checks that they agree.
     */
    public String cateLevel;
    public String pcateid;

    public void setCateLevel(String cateLevel) {
        this.cateLevel = cateLevel;
    }

    public void setPcateid(String pcateid) {
        this.pcateid = pcateid;
    }
}
