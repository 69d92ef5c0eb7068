/*
 * Stand-in for Tencent's IM SDK (com.tencent.imsdk.v2): see V2TIMManager. A member is known by
 * its user ID only.
 */
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    private final String userID;

    V2TIMGroupMemberInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Gives the user ID, since this stub keeps no nickname; the SDK returns the member's own
     * nickname.
     */
    public String getNickName() {
        return userID;
    }
}
