/*
 * Holds one page of activity messages; every value of a MessageActiv, its id and end flag
 * included, is kept as text exactly as received, so any number or time is parsed by the caller.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

/**
 * Response with a page of activity messages (app/Message/activityList).
 */
public class MessageActivBean extends BaseBean {
    /**
     * Null until set; no list is created here.
     */
    public ArrayList<MessageActiv> data;

    public ArrayList<MessageActiv> getData() {
        return data;
    }

    public void setData(ArrayList<MessageActiv> data) {
        this.data = data;
    }

    /**
     * One activity message; is_end "0" while the activity still runs; title, description, image
     * (comma-separated urls) and create_time as shown in the list.
     */
    public static class MessageActiv {
        public String id;
        /**
         * Text, so a check for "0" must use equals; comparing it to the int 0 is not possible.
         */
        public String is_end;
        public String title;
        public String description;
        /**
         * Splitting on "," gives the urls: "a,b" yields two, while an empty string still yields
         * one empty entry.
         */
        public String image;
        /**
         * Text rather than the long seconds used by other beans, so its format is whatever the
         * response sends.
         */
        public String create_time;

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
