/*
 * Shows size group titles as chips for the cart. Each chip is drawn with the bg_black drawable
 * when the group's isCheck flag is set and with bg_707070dp4 otherwise.
 */
package com.soltelor.looking.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.SizeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class SizeNameCartAdapter extends BaseQuickAdapter<SizeBean.Size, BaseHolder> {

    public final Context context;
    public SizeNameCartAdapter(int layoutResId, @Nullable List<SizeBean.Size> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }


    @Override
    public void convert(BaseHolder helper, SizeBean.Size size) {
        helper.setText(R.id.tv_name,size.getTitle());
        // Both branches set the background, so a recycled row never keeps the previous group's
        // look.
        if(size.isCheck()){
            helper.getView(R.id.rl_content).setBackgroundResource(R.drawable.bg_black);
        }else {
            helper.getView(R.id.rl_content).setBackgroundResource(R.drawable.bg_707070dp4);
        }
    }

 }
