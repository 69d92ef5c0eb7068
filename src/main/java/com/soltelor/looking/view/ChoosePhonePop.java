/*
 * Drop-down list of the entries in FinalDate.PHONE, anchored under a TextView; tapping an entry
 * writes it into that TextView and closes the popup. The constructor builds the popup and shows it
 * at once, so show is only needed to reopen it, and mPopWindow is set as soon as construction
 * returns.
 */
package com.soltelor.looking.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.soltelor.looking.R;
import com.soltelor.looking.adapter.ChooseItemAdapter;
import com.soltelor.looking.utils.FinalDate;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.Arrays;

/**
 * @desc: 选择电话的弹窗
 */
public class ChoosePhonePop {
    public final TextView tv_phone;
    public final Context context;
    public PopupWindow mPopWindow;
    public ChoosePhonePop(TextView tv_phone, Context context) {
        this.tv_phone =tv_phone;
        this.context =context;
        creatPop();
    }

    private void creatPop() {
        View view;
        LinearLayout wrapper = new LinearLayout(context);
        // Inflating with a root attaches the layout to wrapper and returns wrapper, so view is
        // that LinearLayout and findViewById searches inside it.
        view= LayoutInflater.from(context).inflate(R.layout.pop_choose, wrapper);
        RecyclerView rv_name = view.findViewById(R.id.rv_name);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        rv_name.setLayoutManager(mLayoutManager);
        rv_name.setHasFixedSize(true);
        rv_name.setNestedScrollingEnabled(false);
        ChooseItemAdapter mAdapter = new ChooseItemAdapter(R.layout.item_choose, Arrays.asList(FinalDate.PHONE), context);
        rv_name.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter was built from the same PHONE array, so position maps straight to
                // the array index.
                tv_phone.setText(FinalDate.PHONE[position]);
                mPopWindow.dismiss();
            }
        });
        mPopWindow = new PopWindow(view,  ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setContentView(view);
        mPopWindow.setOutsideTouchable(true);
        // Outside touches are allowed while the popup stays non-focusable, so the window beneath
        // keeps key focus.
        mPopWindow.setFocusable(false);
        mPopWindow.setTouchable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.showAsDropDown(tv_phone);
    }

    public void show(TextView tv_phone) {
        mPopWindow.showAsDropDown(tv_phone);
    }
}
