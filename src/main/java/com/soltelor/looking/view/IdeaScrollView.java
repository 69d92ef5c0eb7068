/*
 * A scroll view for a goods page that reports two things on every scroll. It reports a 0–1
 * fraction of how far the top image has scrolled under the title bar, and it reports which section
 * is current. Section tops come from setArrayDistance and the image from setViewPager; both can be
 * set before or after listeners. setPosition scrolls smoothly to a section top.
 */
package com.soltelor.looking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * 商品详情的滚动容器：滚过顶部图片时按比例通知标题栏变色，滚到各区块（商品、详情、品牌、评价）时
 * 通知选中对应导航项；setPosition 滚到第几个区块。
 */
public class IdeaScrollView extends ScrollView {
    public View viewPager;
    public int headerHeight;
    /**
     * Section tops in scroll pixels, expected in ascending order for the selection loop to pick
     * the right section.
     */
    public ArrayList<Integer> arrayDistance = new ArrayList<>();
    /**
     * -1 so that the first scroll with sections set always reports a selection.
     */
    public int currentSelected = -1;
    public OnScrollChangedColorListener onScrollChangedColorListener;
    public OnSelectedIndicateChangedListener onSelectedIndicateChangedListener;

    public IdeaScrollView(Context context) {
        super(context);
    }

    public IdeaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 顶部图片与标题栏高度：滚过 图片高度-标题栏高度 时比例到 1
     */
    public void setViewPager(View viewPager, int headerHeight) {
        this.viewPager = viewPager;
        this.headerHeight = headerHeight;
    }

    /**
     * 各区块顶部的滚动距离，按导航项顺序
     */
    public void setArrayDistance(ArrayList<Integer> arrayDistance) {
        this.arrayDistance = arrayDistance;
    }

    public void setPosition(int position) {
        // An out-of-range position is ignored, and a negative section top is treated as 0.
        if (position >= 0 && position < arrayDistance.size()) {
            smoothScrollTo(0, Math.max(0, arrayDistance.get(position)));
        }
    }

    public void setOnScrollChangedColorListener(OnScrollChangedColorListener listener) {
        this.onScrollChangedColorListener = listener;
    }

    public void setOnSelectedIndicateChangedListener(OnSelectedIndicateChangedListener listener) {
        this.onSelectedIndicateChangedListener = listener;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (viewPager != null && onScrollChangedColorListener != null) {
            // With an image 600 high and a header 150 high, range is 450; Math.max(1, …) keeps the
            // division defined when the image is no taller than the header.
            int range = Math.max(1, viewPager.getHeight() - headerHeight);
            // t = 225 gives 0.5, which goes to onChangedSecondColor; t above 450 stays at 1, and
            // overscroll below 0 stays at 0.
            float percentage = Math.min(1f, Math.max(0f, t / (float) range));
            onScrollChangedColorListener.onChanged(percentage);
            if (percentage < 0.5f) {
                onScrollChangedColorListener.onChangedFirstColor(percentage);
            } else {
                onScrollChangedColorListener.onChangedSecondColor(percentage);
            }
        }
        // Picks the last section whose top is at or above the scroll position; above the first
        // top, the selection stays 0.
        int selected = 0;
        for (int i = 0; i < arrayDistance.size(); i++) {
            if (t >= arrayDistance.get(i)) {
                selected = i;
            }
        }
        // Listeners hear only changes, and nothing is reported while no section tops are set.
        if (selected != currentSelected && !arrayDistance.isEmpty()) {
            currentSelected = selected;
            if (onSelectedIndicateChangedListener != null) {
                onSelectedIndicateChangedListener.onSelectedChanged(selected);
            }
        }
    }

    public interface OnScrollChangedColorListener {
        void onChanged(float percentage);

        void onChangedFirstColor(float percentage);

        void onChangedSecondColor(float percentage);
    }

    public interface OnSelectedIndicateChangedListener {
        void onSelectedChanged(int currentSelectedPage);
    }
}
