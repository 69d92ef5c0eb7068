/*
 * Shows the whole video list by putting a CollectVideoFragment of kind 3 into the fragment
 * container, under a topbar titled with the video name text.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.fragment.CollectVideoFragment;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.view.Topbar;

/**
 * 全部视频：视频列表（CollectVideoFragment 的 3：整个列表带到所点的视频）
 */
public class VideoAllActivity extends BaseActivity {
    public Topbar topbar;

    @Override
    public int bindLayout() {
        // Reuses the category page's layout, which supplies the topbar and the fragment container.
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
        ActivityMethod.setTopbar(this, topbar, getString(R.string.videoname));
        // The fragment is added, not replaced, each time doBusiness runs.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment, CollectVideoFragment.newInstance(3, "")).commit();
    }

    @Override
    public void onClick(View v) {

    }
}
