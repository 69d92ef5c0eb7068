/*
 * Smooth scroller whose target item ends aligned with the list's start edge: both snap preferences
 * return -1, LinearSmoothScroller's SNAP_TO_START, whatever the scroll direction.
 */
package com.soltelor.looking.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * @desc 自定义类，用于滑动到指定位置
 */
public class TopSmoothScroll extends LinearSmoothScroller {

    public TopSmoothScroll(Context context) {
        super(context);
    }

    // 对齐到顶部
    @Override
    public int getVerticalSnapPreference() {
        return -1;
    }

    // 对齐到左侧
    @Override
    public int getHorizontalSnapPreference() {
        return -1;
    }
}
