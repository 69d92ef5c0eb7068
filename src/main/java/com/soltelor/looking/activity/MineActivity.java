package com.soltelor.looking.activity;

import android.widget.ImageView;

import butterknife.BindView;

import com.soltelor.looking.R;

/**
 * 个人中心（从首页和视频页打开）：与 MineNewActivity 相同的入口和数量，另有"关于"的新版本标记。
 */
public class MineActivity extends MineNewActivity {
    @BindView(R.id.iv_about_icon)
    public ImageView ivAboutIcon;
}
