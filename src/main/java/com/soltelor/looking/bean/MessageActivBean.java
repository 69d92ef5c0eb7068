package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

/**
 * Response with a page of activity messages (app/Message/activityList).
 */
public class MessageActivBean extends BaseBean {
    public ArrayList<MessageActiv> data;

    public ArrayList<MessageActiv> getData() {
        return data;
    }

    public void setData(ArrayList<MessageActiv> data) {
        this.data = data;
    }

    /**
     * One activity message; is_end "0" while the activity still runs.
     */
    public static class MessageActiv {
        public String id;
        public String is_end;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_end() {
            return is_end;
        }

        public void setIs_end(String is_end) {
            this.is_end = is_end;
        }
    }
}
