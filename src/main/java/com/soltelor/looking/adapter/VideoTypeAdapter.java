/*
 * Binds video-type tabs showing each type's name. When setSize has given a column count, each item
 * is set to an equal share of the screen width.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.StoreTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class VideoTypeAdapter extends BaseQuickAdapter<StoreTypeBean.StoreType, BaseHolder> {

    public final Context context;
    public int size = 0;


    public VideoTypeAdapter(int layoutResId, @Nullable List<StoreTypeBean.StoreType> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Affects only rows bound afterwards; rows already on screen keep their width until they are
     * rebound.
     */
    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public void convert(final BaseHolder holder, final StoreTypeBean.StoreType detail) {

        // Zero, the default, keeps the layout's own width. Integer division truncates, so 1080px
        // across 7 items gives 154px each.
        if (size != 0) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width / size, ViewGroup.LayoutParams.MATCH_PARENT);
            ((RelativeLayout) holder.getView(R.id.rl_content)).setLayoutParams(lp);
        }

        holder.setText(R.id.tv_all, detail.getTypename());

    }
}
