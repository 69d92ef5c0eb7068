package com.soltelor.looking.adapter;

import android.content.Context;
import android.widget.ImageView;

import c.i0_2;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.ZbLookBackBean;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.view.ImageViewPlus;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import o5.h_2;

import p4.b_2;

/**
 * Replay row with time, like count and a delete control whose visibility depends on type.
 */
public class ZBLookingBackAdapter extends BaseQuickAdapter<ZbLookBackBean.ZbLookBack, BaseHolder> {
    public final Context context;
    public final int type;

    public ZBLookingBackAdapter(int layoutResId, @i0_2 List<ZbLookBackBean.ZbLookBack> data, Context context, int type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
    }

    @Override
    public void convert(BaseHolder helper, ZbLookBackBean.ZbLookBack item) {
        ImageView iv_video = helper.getView(R.id_2.iv_video);
        ImageViewPlus iv_header = helper.getView(R.id_2.iv_header);
        h_2 options = new h_2().b(R.mipmap.pic_loading).e(R.mipmap.pic_loading).b();
        // cover_url is used when present; otherwise the anchor cover is loaded.
        if (TextUtil.isNull(item.getCover_url()))
            b_2.e(context).a("" + item.getAnchor_cover()).a(options).a(iv_video);
        else
            b_2.e(context).a("" + item.getCover_url()).a(options).a(iv_video);
        b_2.e(context).a("" + item.getAvatar()).a(options).a(iv_header);

        helper.setText(R.id_2.tv_name, item.getUsername());
        helper.setText(R.id_2.tv_title, item.getRecord_title());
        // Start and end times are joined as given, with no formatting.
        helper.setText(R.id_2.tv_time, "直播时间：" + item.getStarttime() + "-" + item.getEndtime());
        helper.setText(R.id_2.tv_fav, "点赞数：" + item.getLike_num());
        // Only type 1 shows the delete control; any other type hides it, and that is set on every
        // bind.
        if (type == 1) {
            helper.setGone(R.id_2.tv_delete, false);
        } else {
            helper.setGone(R.id_2.tv_delete, true);
        }
    }
}
