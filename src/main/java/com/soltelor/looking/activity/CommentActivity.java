/*
 * Splits the commented and not yet commented goods into two tabs of the same fragment type, which
 * are told apart only by the index passed to newInstance. The tab layout creates its own pager
 * adapter from the titles and the fragment list.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.fragment.CommentFragment;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.view.Topbar;

import java.util.ArrayList;

/**
 * 评价中心: the goods of finished orders, in two tabs: to comment on (0) and commented (1).
 */
public class CommentActivity extends BaseActivity {
    public Topbar topbar;
    public SlidingTabLayout commentTab;
    public ViewPager commentPager;
    /**
     * The index in this list is the page index, so it has to follow the order of the titles.
     */
    public ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_comment;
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

    }

    @Override
    public void doBusiness(Context mContext) {
        topbar = findViewById(R.id.common_topbar);
        commentTab = findViewById(R.id.comment_tab);
        commentPager = findViewById(R.id.comment_pager);
        ActivityMethod.setTopbar(this, topbar, getString(R.string.commentcenter));
        String[] titles = {getString(R.string.order_comment_no), getString(R.string.order_comment_yes)};
        // 0 is the tab for goods not yet commented and 1 is the tab for goods already commented,
        // in the same order as titles.
        mFragments.add(CommentFragment.newInstance(0));
        mFragments.add(CommentFragment.newInstance(1));
        // Each title is matched to a fragment by position, so titles and mFragments must have the
        // same length and order.
        commentTab.setViewPager(commentPager, titles, this, mFragments);
    }
}
