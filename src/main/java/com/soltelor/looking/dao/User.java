/*
 * Holds one row of DbController's user table; each field matches the column of the same name,
 * which DbController writes and reads through these accessors.
 */
package com.soltelor.looking.dao;

/**
 * The logged-in user as the local database keeps it.
 */
public class User {
    /**
     * Primary key of the user table.
     */
    public String perNo;
    public String name;
    public String mobile;
    public String avatar;

    public String getPerNo() {
        return perNo;
    }

    public void setPerNo(String perNo) {
        this.perNo = perNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
