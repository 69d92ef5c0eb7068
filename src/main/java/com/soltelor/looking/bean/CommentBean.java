package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

import java.util.ArrayList;

/**
 * Response with a page of one goods' comments (app/goods/commentList).
 */
public class CommentBean extends BaseBean {
    public ArrayList<Comment> data;

    public ArrayList<Comment> getData() {
        return data;
    }

    public void setData(ArrayList<Comment> data) {
        this.data = data;
    }

    /**
     * One comment on a goods.
     */
    public static class Comment {
    }
}
