/*
 * A multi-line text box that keeps a parent scroll view from taking over a drag while its own text
 * can still scroll.
 */
package com.soltelor.looking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 可在 ScrollView 里滚动自身内容的多行输入框：内容能滚动时，触摸期间不让父布局拦截。
 */
public class EditTextWithScrollView extends AppCompatEditText {
    public EditTextWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the text fits and cannot scroll either way, the parent keeps its normal
        // interception.
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            int action = event.getAction();
            // true during DOWN and MOVE holds the parent off, and UP or CANCEL passes false so the
            // parent can intercept again on the next gesture.
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
