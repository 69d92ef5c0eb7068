/*
 * Holds three public string keys, cateid, gid and cid, on BaseVo, with matching getters and
 * setters; nothing here checks that any of them is set.
 */
package com.soltelor.looking.pushbean;

public class SizeListVo extends BaseVo {
    public String cateid;
    public String gid;
    public String cid;

    public String getCateid() {
        return cateid;
    }

    public void setCateid(String cateid) {
        this.cateid = cateid;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
