/*
 * Shows a full-screen image pager. It reads the image list and the start index from the intent,
 * fills the ViewPager through PicturePagerAdapter, and keeps a "n/total" counter in sync with the
 * visible page.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.soltelor.looking.R;
import com.soltelor.looking.adapter.PicturePagerAdapter;
import com.soltelor.looking.base.BaseActivity;

import java.util.ArrayList;

/**
 * 大图浏览：intent 的 "list" 是图片地址，"position" 是先打开的一张；左右翻页，每张可缩放，顶部显示第几张
 */
public class PhotoInfoActivity extends BaseActivity {
    public ViewPager vpPhoto;
    public TextView tvNum;
    public ArrayList<String> list = new ArrayList<>();
    public int position;

    @Override
    public int bindLayout() {
        return R.layout.activity_photo_info;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {
        // iv_back is the only registered view; it closes the viewer.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        vpPhoto = findViewById(R.id.vp_photo);
        tvNum = findViewById(R.id.tv_num);
        findViewById(R.id.iv_back).setOnClickListener(this);
        // Without a "list" extra the empty list is kept, so the pager has no pages and the counter
        // reads "1/0".
        if (getIntent().getStringArrayListExtra("list") != null) {
            list = getIntent().getStringArrayListExtra("list");
        }
        // The start index defaults to 0 when no "position" extra is given.
        position = getIntent().getIntExtra("position", 0);
        vpPhoto.setAdapter(new PicturePagerAdapter(this, list, 0));
        // The listener is added before setCurrentItem so that the jump to the start page updates
        // the counter.
        vpPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                tvNum.setText((index + 1) + "/" + list.size());
            }
        });
        vpPhoto.setCurrentItem(position);
        // The counter is also set directly, because no page-change callback fires when the start
        // position is already the current item (index 0). For example, position 2 in a list of 5
        // shows "3/5".
        tvNum.setText((position + 1) + "/" + list.size());
    }
}
