/*
 * Keeps the first child of an activity's content frame sized to the part of the window the soft
 * keyboard leaves visible. assistActivity must run after setContentView, so that the content frame
 * has a child. On each global layout pass the visible frame is measured, and only when its height
 * has changed is the child's height set and a new layout requested.
 */
package com.soltelor.looking.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 全屏界面弹出软键盘时，内容区不随键盘缩小（Android issue 5497）：每次布局后按可见高度调整内容区的高度。
 */
public class AndroidBug5497Workaround {
    public View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass always adjusts the height.
     */
    public int usableHeightPrevious;
    public FrameLayout.LayoutParams frameLayoutParams;

    public static void assistActivity(Activity activity) {
        // No reference is kept because the instance stays reachable through the layout listener it
        // registers.
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        // Comparing with the last height ends the loop: the requestLayout below causes another
        // layout pass, which finds the same height and changes nothing.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A gap of more than a quarter of the root height counts as a keyboard. With root 2000
            // and visible 1200, the gap is 800 > 500, so the height becomes 1200; a 100 px status
            // bar gap keeps MATCH_PARENT.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // 键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
