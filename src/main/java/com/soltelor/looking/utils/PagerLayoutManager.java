/*
 * Lays items out vertically and lets a PagerSnapHelper stop each scroll on a single item. Once
 * attached to a RecyclerView, the manager registers itself for child attach and detach events.
 * Each scroll step stores its delta in mDrift, and that value later gives the direction of a page
 * that leaves the screen. The listener is optional; when none is set, nothing is reported.
 */
package com.soltelor.looking.utils;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that pages one item at a time and reports the pages: the first one laid
 * out, the one that comes to rest, and the one that leaves the screen.
 */
public class PagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    public PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    public OnPageChangedListener mOnPageChangedListener;
    /**
     * When false, neither axis scrolls. Otherwise the superclass decides, which allows only
     * vertical scrolling because the orientation is vertical.
     */
    public boolean canScroll = true;
    /** The last scroll's direction: at least 0 towards the next page. */
    public int mDrift;

    public PagerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public void setOnPageChangedListener(OnPageChangedListener listener) {
        mOnPageChangedListener = listener;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // This is done here because the RecyclerView is only known once attached; the snap helper
        // turns each fling into a move of a single page.
        mPagerSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // A selection is reported only once the scroll comes to rest, so one swipe gives one
        // onPageSelected however many scroll steps ran.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View view = mPagerSnapHelper.findSnapView(this);
            if (view != null && mOnPageChangedListener != null) {
                int position = getPosition(view);
                // For example, with 10 items, coming to rest on position 9 reports isBottom as
                // true.
                mOnPageChangedListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public boolean canScrollVertically() {
        return canScroll && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScroll && super.canScrollHorizontally();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A positive dy means moving toward later items; it is stored before the superclass
        // scrolls.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        // Fires when a child attaches while it is the only one laid out, as on the first layout of
        // a filled list.
        if (mOnPageChangedListener != null && getChildCount() == 1) {
            mOnPageChangedListener.onPageInitComplete();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        if (mOnPageChangedListener != null) {
            // For example, swiping from page 3 to page 4 gives dy > 0, so the detach of page 3
            // reports isNext as true. Before any scroll, mDrift is 0, which also counts as next.
            mOnPageChangedListener.onPageRelease(getPosition(view), mDrift >= 0);
        }
    }

    /**
     * What the pager reports.
     */
    public interface OnPageChangedListener {
        void onPageInitComplete();

        void onPageRelease(int position, boolean isNext);

        void onPageSelected(int position, boolean isBottom);
    }
}
