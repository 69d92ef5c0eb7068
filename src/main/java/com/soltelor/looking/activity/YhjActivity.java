package com.soltelor.looking.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.fragment.YhjChooseFragment;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.view.Topbar;

import java.util.ArrayList;

/**
 * 优惠券: the user's coupons, in two tabs: usable (0, one of them can be chosen) and not usable
 * (1). For a goods or the cart lines (extras goodsId, optionid, checkids) the server tells which
 * coupons fit them; checkid is the one chosen before.
 */
public class YhjActivity extends BaseActivity {
    public Topbar topbar;
    public SlidingTabLayout yhjTab;
    public ViewPager yhjPager;
    public ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_yhj;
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
        yhjTab = findViewById(R.id.yhj_tab);
        yhjPager = findViewById(R.id.yhj_pager);
        ActivityMethod.setTopbar(this, topbar, getString(R.string.order_yhj));
        // Any of these extras may be null. All of them are passed unchanged to both tabs, so both
        // filter against the same goods or cart lines.
        String goodsId = getIntent().getStringExtra("goodsId");
        String optionid = getIntent().getStringExtra("optionid");
        String checkids = getIntent().getStringExtra("checkids");
        String checkid = getIntent().getStringExtra("checkid");
        String[] titles = {getString(R.string.order_yhj_use), getString(R.string.order_yhj_nouse)};
        // The fragment order must match titles: index 0 is the usable tab, index 1 the not-usable
        // tab. The first argument selects the list.
        mFragments.add(YhjChooseFragment.newInstance(0, goodsId, optionid, checkids, checkid));
        mFragments.add(YhjChooseFragment.newInstance(1, goodsId, optionid, checkids, checkid));
        // titles and mFragments must have the same length and order, or the tabs and pages will
        // not line up.
        yhjTab.setViewPager(yhjPager, titles, this, mFragments);
    }
}
