/*
 * Shows a screen that holds only a top bar, titled from the launching intent's "title" extra. Of
 * the overridden hooks, only bindLayout and doBusiness do any work.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.view.Topbar;

public class EmptyActivity extends BaseActivity {


    /**
     * Filled by EmptyActivity_ViewBinding and read in doBusiness, so it must be bound before
     * doBusiness runs.
     */
    @BindView(R.id.common_topbar)
    public Topbar topbar;

    public String title;


    @Override
    public int bindLayout() {
        return R.layout.activity_empty;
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
    public void onClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        // getStringExtra returns null when the intent has no "title" extra, and that null is
        // passed on to setTopbar as is.
        title = getIntent().getStringExtra("title");
        ActivityMethod.setTopbar(this, topbar, title);
    }
}
