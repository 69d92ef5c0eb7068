/*
 * Pager adapter that serves fragments and titles from two parallel collections, held by reference.
 * titles must have at least as many entries as fragments, or getPageTitle throws for the later
 * pages.
 */
package com.soltelor.looking.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of a tab strip: one fragment and one title each.
 */
public class NewsPagerAdapter extends FragmentPagerAdapter {
    public final Context context;
    public final ArrayList<Fragment> fragments;
    public final String[] titles;
    /** The page that is selected. */
    public int position;

    public NewsPagerAdapter(FragmentManager fm, Context context, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
    }

    public void update(int position) {
        this.position = position;
    }

    @Override
    public Fragment getItem(int position) {
        // The list is read on each call, so changes made to fragments appear after
        // notifyDataSetChanged.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
