/*
 * Shows the category page by putting a new SortFragment into the layout's fragment container,
 * under a topbar titled with the category tab's text.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.fragment.SortFragment;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.view.Topbar;

/**
 * 分类：首页的分类页，从视频打开
 */
public class SortActivity extends BaseActivity {
    public Topbar topbar;

    @Override
    public int bindLayout() {
        return R.layout.activity_sort;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
        topbar = findViewById(R.id.common_topbar);
        ActivityMethod.setTopbar(this, topbar, getString(R.string.bottom_sort));
        // The fragment is added, not replaced, each time doBusiness runs.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment, SortFragment.newInstance()).commit();
    }

    @Override
    public void onClick(View v) {

    }
}
