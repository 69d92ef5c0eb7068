/*
 * Builds a centred popup showing the coupons offered at one place. The category's name and picture
 * sit above a grid of coupons. Everything is built in the constructor from the bean, and show
 * places the popup over root. The bean's data and coupon list must be present.
 */
package com.soltelor.looking.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.YhjPopAdapter;
import com.soltelor.looking.bean.YhjGetBean;
import com.soltelor.looking.utils.TextUtil;

/**
 * 优惠券弹窗: the coupons given out at one place (a goods' page), side by side under their
 * category's name and picture.
 */
public class YhjPop {
    public PopWindow mPopWindow;
    public Activity activity;
    public View root;

    public YhjPop(Activity activity, View root, YhjGetBean yhjGetBean, int language) {
        this.activity = activity;
        this.root = root;
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_yhj, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        ImageView ivPic = view.findViewById(R.id.iv_pic);
        RecyclerView rvYhj = view.findViewById(R.id.rv_yhj);
        YhjGetBean.CateDTO cate = yhjGetBean.getData().getCate();
        // The category block is optional; without it, the title and picture keep their layout
        // defaults.
        if (cate != null) {
            tvTitle.setText(cate.getCatename());
            // An image is loaded only when the thumb address is not empty.
            if (!TextUtil.isNull(cate.getThumb())) {
                Glide.with(activity).load(cate.getThumb()).into(ivPic);
            }
        }
        int count = yhjGetBean.getData().getCoupon().size();
        // At most three columns: 2 coupons give 2 columns, and 5 give a row of 3 then a row of 2.
        // GridLayoutManager needs a span count of at least 1, so the list must hold a coupon.
        rvYhj.setLayoutManager(new GridLayoutManager(activity, Math.min(count, 3)));
        rvYhj.setAdapter(new YhjPopAdapter(R.layout.item_yhj_pop, yhjGetBean.getData().getCoupon(), activity));
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        mPopWindow = new PopWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Together with the transparent background, this lets a tap outside the popup close it.
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    public void show() {
        mPopWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
    }
}
