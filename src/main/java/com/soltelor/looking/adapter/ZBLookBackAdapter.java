package com.soltelor.looking.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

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
 * Replay row; the status label is always the replay text.
 */
public class ZBLookBackAdapter extends BaseQuickAdapter<ZbLookBackBean.ZbLookBack, BaseHolder> {
    public final Context context;
    public ZBLookBackAdapter(int layoutResId, @i0_2 List<ZbLookBackBean.ZbLookBack> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, ZbLookBackBean.ZbLookBack item) {
        ImageView iv_video = helper.getView(R.id_2.iv_video);
        ImageViewPlus iv_header = helper.getView(R.id_2.iv_header);
        h_2 options = new h_2().b(R.mipmap.pic_loading).e(R.mipmap.pic_loading).b();
        // cover_url is preferred; when it is empty, the anchor cover is used instead.
        if (TextUtil.isNull(item.getCover_url()))
            b_2.e(context).a("" + item.getAnchor_cover()).a(options).a(iv_video);
        else
            b_2.e(context).a("" + item.getCover_url()).a(options).a(iv_video);
        b_2.e(context).a("" + item.getAvatar()).a(options).a(iv_header);

        // Status text and color are set on every bind so a recycled live row does not keep its red
        // styling.
        helper.setText(R.id_2.tv_status, "直播回放");
        ((TextView) helper.getView(R.id_2.tv_status)).setTextColor(context.getResources().getColor(R.color.text707070));
        helper.setText(R.id_2.tv_name, item.getUsername());
        helper.setText(R.id_2.tv_title, item.getRecord_title());
    }
}
