package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

/**
 * Response with the user's comments on one order goods (app/Order/commentInfo).
 */
public class CommentInfoBean extends BaseBean {
    public ArrayList<CommentInfo> data;

    public ArrayList<CommentInfo> getData() {
        return data;
    }

    public void setData(ArrayList<CommentInfo> data) {
        this.data = data;
    }

    /**
     * One of the user's comments; id is what app/Order/delComment deletes. thumb holds its
     * pictures' addresses joined by commas, createtime is in seconds.
     */
    public static class CommentInfo {
        /**
         * This int id is what gets passed to app/Order/delComment.
         */
        public int id;
        public String content;
        /**
         * Split on commas to get the individual picture addresses.
         */
        public String thumb;
        /**
         * Seconds; multiply by 1000L before handing it to millisecond-based time utilities.
         */
        public long createtime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public String getThumb() {
            return thumb;
        }

        public long getCreatetime() {
            return createtime;
        }
    }
}
