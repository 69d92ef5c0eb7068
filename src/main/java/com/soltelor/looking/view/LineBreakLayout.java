/*
 * A ViewGroup that places text tags left to right and wraps to a new row when the next tag would
 * pass the right edge, passing the tapped tag's text to a listener. setLables creates the TextView
 * children. onMeasure and onLayout walk the children with the same row-breaking rule, so the
 * measured height matches where onLayout places them.
 */
package com.soltelor.looking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltelor.looking.R;
import com.soltelor.looking.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动换行的标签（搜索历史）：一行放不下时换到下一行，点标签时回调它的文字
 */
public class LineBreakLayout extends ViewGroup {
    public List<String> lables = new ArrayList<>();
    public onChooseListener listener;
    /**
     * Gap of 10dp, used both between tags in a row and between rows.
     */
    public int space;

    public LineBreakLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        space = ScreenUtil.dip2px(context, 10);
    }

    public void setListener(onChooseListener listener) {
        this.listener = listener;
    }

    /**
     * 为 lables 的每一项加一个标签；add 为 true 时记在已有的之后，否则替换已有的
     */
    public void setLables(List<String> lables, boolean add) {
        if (add) {
            // Appending keeps the existing views and adds new ones; replacing copies the list and
            // removes all old views first.
            this.lables.addAll(lables);
        } else {
            this.lables = new ArrayList<>(lables);
            removeAllViews();
        }
        // Iterates the argument, not the field, so in append mode only the new strings get views.
        for (final String lable : lables) {
            TextView tvLable = new TextView(getContext());
            tvLable.setText(lable);
            tvLable.setTextColor(getResources().getColor(R.color.text_33));
            tvLable.setBackgroundResource(R.drawable.bg_f7f7f7dp4);
            int padding = ScreenUtil.dip2px(getContext(), 8);
            // 8dp of padding top and bottom and 16dp left and right.
            tvLable.setPadding(padding * 2, padding, padding * 2, padding);
            tvLable.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onChooseListener(lable);
                    }
                }
            });
            addView(tvLable, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Children may be at most the container's width and any height, so a long tag wraps its
        // text instead of overflowing.
        measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A new row starts only when the row already holds a tag and this one would overflow.
            // For example, with width 300 and tags 120 wide, the first ends at x=130 and the
            // second fits (130+120=250). The third would reach 380, so it moves to the next row at
            // y = row height + space.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight + space;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + space;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Height is the last row's top plus its height, and 0 with no children; the width is taken
        // from the spec as given.
        setMeasuredDimension(width, y + rowHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Same walk as onMeasure, using the laid-out width and placing each child at its running x
        // and row top.
        int width = r - l, x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight + space;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + space;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }

    public interface onChooseListener {
        void onChooseListener(String key);
    }
}
