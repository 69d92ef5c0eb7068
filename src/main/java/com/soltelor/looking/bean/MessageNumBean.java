package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

/**
 * Response with the user's unread message count (app/message/messageNum).
 */
public class MessageNumBean extends BaseBean {
    public MessageNum data;

    public MessageNum getData() {
        return data;
    }

    public void setData(MessageNum data) {
        this.data = data;
    }

    /**
     * Unread message count; also posted empty as an event when a message was read.
     */
    public static class MessageNum {
        /**
         * The count arrives as text. Parse it before comparing with zero, and expect null on the
         * empty event object.
         */
        public String unread;

        public String getUnread() {
            return unread;
        }

        public void setUnread(String unread) {
            this.unread = unread;
        }
    }
}
