/*
 * Shows the user's favorites as two swipeable tabs, videos first and goods second, under a titled
 * top bar. The fragment list and the title array are built in the same order, so index 0 pairs
 * with the video tab and index 1 with goods. The pager adapter receives both, the sliding tab
 * strip follows the pager, and each page selection passes the new index to the adapter's update.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.soltelor.looking.R;
import com.soltelor.looking.adapter.NewsPagerAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.fragment.CollectGoodsFragment;
import com.soltelor.looking.fragment.CollectVideoFragment;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.view.Topbar;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class CollectActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;

    @BindView(R.id.collect_tab)
    public SlidingTabLayout collectTab;

    @BindView(R.id.collect_pager)
    public ViewPager collectPager;

    public NewsPagerAdapter adapter;
    public ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_collect;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(this, topbar,getString(R.string.collect));

        mFragments.add(CollectVideoFragment.newInstance(1, ""));
        mFragments.add(CollectGoodsFragment.newInstance(1, ""));

        // The order here must match mFragments, since the adapter pairs titles with fragments by
        // index.
        String[] str = new String[]{getString(R.string.videoname),getString(R.string.collectgoods)};
        adapter = new NewsPagerAdapter(getSupportFragmentManager(), this, mFragments, str);

        // A limit of 2 keeps both pages alive next to the current one, so switching tabs does not
        // destroy and recreate either fragment.
        collectPager.setOffscreenPageLimit(2);
        collectPager.setAdapter(adapter);
        // The tab strip builds its tabs from the pager's adapter, so the adapter is set on the
        // pager first.
        collectTab.setViewPager(collectPager);
        collectPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int pos) {
                // Only page selection is acted on; the two scroll callbacks below are left empty.
                adapter.update(pos);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View view) {

    }
}
