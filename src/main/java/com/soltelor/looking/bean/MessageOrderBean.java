package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

/**
 * Response with a page of order messages (app/message/orderMessageList).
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
     * buy; oid the order, rid the return or exchange; looking 1 once read.
     */
    public static class MessageOrder {
        public int id;
        public int type;
        public int oid;
        public int rid;
        public int looking;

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
    }
}
