/*
 * A vertical index of 27 letters, A to Z and #, each taking an equal share of the height. Tapping
 * a letter or dragging over the bar reports that letter to the listener. With no listener set,
 * nothing is reported.
 */
package com.soltelor.looking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltelor.looking.R;

/**
 * 字母索引条：A–Z 和 #，点按或滑过一个字母时告诉监听者这个字母
 */
public class SideBarLayout extends LinearLayout {
    /**
     * Both the drag index and the letter views use this string, so its order is the order on
     * screen.
     */
    public static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    public OnSideBarLayoutListener listener;

    public SideBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < LETTERS.length(); i++) {
            final TextView tvLetter = new TextView(context);
            tvLetter.setText(String.valueOf(LETTERS.charAt(i)));
            tvLetter.setTextSize(11);
            tvLetter.setTextColor(getResources().getColor(R.color.text707070));
            tvLetter.setGravity(Gravity.CENTER);
            tvLetter.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(tvLetter.getText().toString());
                }
            });
            // Height 0 with weight 1 gives every letter the same height.
            addView(tvLetter, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        this.listener = listener;
    }

    /** 手指在字母条上滑动时，按所在位置选字母 */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE && getHeight() > 0) {
            // With height 540 and y = 100, 100 / 540 × 27 = 5.0, which is F. A finger slightly
            // above the top gives a small negative value that the int cast rounds to 0, which is
            // A.
            int index = (int) (ev.getY() / getHeight() * LETTERS.length());
            // Positions at or below the bottom edge give 27 or more and are skipped.
            if (index >= 0 && index < LETTERS.length()) {
                // The listener hears the letter on every move event, so it may get the same letter
                // many times in a row.
                choose(String.valueOf(LETTERS.charAt(index)));
            }
            // false keeps the events flowing to the letter views instead of taking over the
            // gesture.
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void choose(String letter) {
        if (listener != null) {
            listener.onSideBarScrollUpdateItem(letter);
        }
    }

    public interface OnSideBarLayoutListener {
        void onSideBarScrollUpdateItem(String word);
    }
}
