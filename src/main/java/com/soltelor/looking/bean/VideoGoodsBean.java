package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.base.GoodsDetail;

import java.util.ArrayList;

/**
 * Response with a page of the goods shown in a video (app/Video/getVideoGoods).
 */
public class VideoGoodsBean extends BaseBean {
    public ArrayList<GoodsDetail> data;

    public ArrayList<GoodsDetail> getData() {
        return data;
    }

    public void setData(ArrayList<GoodsDetail> data) {
        this.data = data;
    }
}
