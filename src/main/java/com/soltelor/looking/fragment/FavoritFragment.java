/*
 * Shows a two-page tabbed screen, videos first and goods second, and builds both pages from the
 * same from value and search key. newInstance puts those two values in the argument bundle, and
 * initData reads them back. initData then creates the child fragments in the same order as the
 * titles array and hands them to a pager adapter that uses the child fragment manager. Finally it
 * links the tab strip to the pager and passes each selected page index on to the adapter's update.
 */
package com.soltelor.looking.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.soltelor.looking.R;
import com.soltelor.looking.adapter.NewsPagerAdapter;
import com.soltelor.looking.base.BaseFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class FavoritFragment extends BaseFragment {

    @BindView(R.id.collect_tab)
    public SlidingTabLayout collectTab;
    @BindView(R.id.collect_pager)
    public ViewPager collectPager;
    public ArrayList<Fragment> mFragments = new ArrayList<>();

    public NewsPagerAdapter adapter;

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    /**
     * Uses the keys "from" and "search", which initData reads back, so renaming one side breaks
     * the other.
     */
    public static FavoritFragment newInstance(int from, String searchKey) {
        FavoritFragment fragment = new FavoritFragment();
        Bundle args = new Bundle();
        args.putInt("from", from);
        args.putString("search", searchKey);
        fragment.setArguments(args);
        return fragment;
    }

    public int from;
    public String search;

    @Override
    public void initData() {
        // Needs the fragment to have been made through newInstance, because a fragment without an
        // arguments bundle has nothing to read here.
        from = getArguments().getInt("from");
        search = getArguments().getString("search");
        mFragments.add(CollectVideoFragment.newInstance(from, search));
        mFragments.add(CollectGoodsFragment.newInstance(from, search));
        // Titles line up with mFragments by index: 0 is the video page and 1 is the goods page.
        String[] titles = {getString(R.string.videoname), getString(R.string.collectgoods)};
        adapter = new NewsPagerAdapter(getChildFragmentManager(), getActivity(), mFragments, titles);
        // With only two pages, a limit of 2 keeps both child fragments alive while the user
        // switches between them.
        collectPager.setOffscreenPageLimit(2);
        collectPager.setAdapter(adapter);
        collectTab.setViewPager(collectPager);

        collectPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                adapter.update(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favorit;
    }

}
