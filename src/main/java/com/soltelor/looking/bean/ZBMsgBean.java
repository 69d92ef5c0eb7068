/*
 * Wraps a list of messages, each holding a picture, text, a display name and a user id as nullable
 * strings with plain accessors and no logic.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

public class ZBMsgBean extends BaseBean {
    public ArrayList<ZBMsg> data;

    public ArrayList<ZBMsg> getData() {
        return data;
    }

    public void setData(ArrayList<ZBMsg> data) {
        this.data = data;
    }

    /**
     * Unlike ZBList, this type is not Parcelable, so it cannot be placed in an Intent or Bundle as
     * a Parcelable without extra code.
     */
    public static class ZBMsg {
        public String headPic; // 头像

        public String getHeadPic() {
            return headPic;
        }

        public String getMsg() {
            return msg;
        }

        public String getName() {
            return name;
        }

        public String getUserId() {
            return userId;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String msg; // 消息内容
        public String name; // 昵称
        /**
         * Held as a String, unlike the int memberid in ZBList, so matching the two needs an
         * explicit conversion.
         */
        public String userId; // 用户ID
    }
}
