/*
 * Response shape for a page of comments: the base code and message plus data, a list of Comment
 * entries. Each Comment carries the writer's nickname and avatar, the text, the size name and a
 * creation time. Every field is a string with a plain getter and setter.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

/**
 * Response with a page of one goods' comments (app/goods/commentList).
 */
public class CommentBean extends BaseBean {
    /**
     * data starts null on a new object, so read it with a null check before iterating.
     */
    public ArrayList<Comment> data;

    public ArrayList<Comment> getData() {
        return data;
    }

    public void setData(ArrayList<Comment> data) {
        this.data = data;
    }

    /**
     * One comment on a goods: who wrote it, on which size, when and what.
     */
    public static class Comment {
        public String id;
        public String nickname;
        public String avatar;
        public String content;
        public String sizename;
        /**
         * createtime is a string, not a number, so any time arithmetic needs parsing first.
         */
        public String createtime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSizename() {
            return sizename;
        }

        public void setSizename(String sizename) {
            this.sizename = sizename;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
    }
}
