/*
 * Holds one activity message in full; unlike the list entry it carries the content but no id, end
 * flag or time.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

/**
 * Response with one activity message (app/Message/activityInfo).
 */
public class MessageActivInfoBean extends BaseBean {
    /**
     * Null until set.
     */
    public MessageActiv data;

    public MessageActiv getData() {
        return data;
    }

    public void setData(MessageActiv data) {
        this.data = data;
    }

    /**
     * One activity message in full; image holds comma-separated urls, content is HTML.
     */
    public static class MessageActiv {
        public String title;
        public String description;
        /**
         * Being HTML, it needs an HTML-aware view or parser; shown as plain text its tags would
         * appear literally.
         */
        public String content;
        /**
         * Same comma-joined form as the list entry: splitting "u1,u2" on "," gives two urls.
         */
        public String image;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
