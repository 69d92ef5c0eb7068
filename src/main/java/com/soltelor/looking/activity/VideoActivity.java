/*
 * Hosts a single VideoFragment in the R.id.fragment container, created once in doBusiness with
 * FROM as its source.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.fragment.VideoFragment;

/**
 * 视频：主页的视频入口，上下翻看全部视频（VideoFragment）。VideoFragment 的 0 属于 HomeActivity
 * （它的触摸由 HomeActivity 转来），这里用 1 到 4 以外的 FROM，同样列出全部视频
 */
public class VideoActivity extends BaseActivity {
    public static final int FROM = 5;

    @Override
    public int bindLayout() {
        return R.layout.activity_video;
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
        // After a configuration change the fragment manager restores the existing fragment, so a
        // new one is added only when the container is empty; without this check two video lists
        // would stack.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, new VideoFragment(FROM, "", 0, null)).commit();
        }
    }

    @Override
    public void onClick(View v) {

    }
}
