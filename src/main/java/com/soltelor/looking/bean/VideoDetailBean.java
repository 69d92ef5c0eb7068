/*
 * Wraps a single VideoBean.Video as the data field of a BaseBean response, with a plain getter and
 * setter.
 */
package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

public class VideoDetailBean extends BaseBean {

    public VideoBean.Video data;

    public VideoBean.Video getData() {
        return data;
    }

    public void setData(VideoBean.Video data) {
        this.data = data;
    }


}
