package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

/**
 * Response with a page of order messages (app/message/orderMessageList) or of system notices
 * (app/message/systemList).
 */
public class MessageOrderBean extends BaseBean {
    public ArrayList<MessageOrder> data;

    public ArrayList<MessageOrder> getData() {
        return data;
    }

    public void setData(ArrayList<MessageOrder> data) {
        this.data = data;
    }

    /**
     * One order message: type 1 order, 2 exchange, 3 return, -1 service, 103/105/-101/-102 free
     * buy; oid the order, rid the return or exchange; looking 1 once read; title, content and
     * create_time as shown in the list.
     */
    public static class MessageOrder {
        public int id;
        /**
         * Negative type values are valid, so do not treat a type below 0 as missing.
         */
        public int type;
        /**
         * oid and rid default to 0 when absent. Which one names the target depends on type, so
         * read type first.
         */
        public int oid;
        public int rid;
        /**
         * This is left at 0 when the response omits it, which reads as unread.
         */
        public int looking;
        public String title;
        public String content;
        public String create_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getOid() {
            return oid;
        }

        public void setOid(int oid) {
            this.oid = oid;
        }

        public int getRid() {
            return rid;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }

        public int getLooking() {
            return looking;
        }

        public void setLooking(int looking) {
            this.looking = looking;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
