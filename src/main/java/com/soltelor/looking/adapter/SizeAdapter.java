/*
 * Renders a size chart with one SizeList per row, showing its size name and info text on
 * alternately shaded rows.
 */
package com.soltelor.looking.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.SizeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class SizeAdapter extends BaseQuickAdapter<SizeListBean.SizeList, BaseHolder> {
    public SizeAdapter(int layoutResId, @Nullable List<SizeListBean.SizeList> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseHolder helper, SizeListBean.SizeList item) {
        // Appending "" turns the size name into a String, so a null value shows as the text
        // "null".
        helper.setText(R.id.tv_itsize, item.getSizename() + "");
        helper.setText(R.id.tv_normalsize,item.getInfo());

        // Alternate row backgrounds
        if(helper.getLayoutPosition()%2 ==0){
            // Layout positions 0, 2 and 4 get the cecece background and odd positions get white.
            // Both branches set it, so a recycled row never keeps the other colour.
            helper.setBackgroundResource(R.id.ll_content,R.color.cecece);
        }else{
            helper.setBackgroundResource(R.id.ll_content,R.color.white);
        }
    }
}
