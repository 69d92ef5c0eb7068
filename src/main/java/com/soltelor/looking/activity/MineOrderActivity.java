/*
 * Shows the user's orders in five tabs, each backed by an OrderAllFragment created with type 0–4.
 * The fragments are placed in a ViewPager that is linked to a SlidingTabLayout. doBusiness()
 * registers the activity with EventBus and builds the pager, and onDestroy() unregisters it. When
 * the user swipes to a page, the activity posts an OrderTypeBean with that page's index. An
 * incoming OrderBean.Order event moves the pager to the page whose index equals the event's id.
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
import com.soltelor.looking.bean.OrderBean;
import com.soltelor.looking.bean.OrderTypeBean;
import com.soltelor.looking.fragment.OrderAllFragment;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.view.Topbar;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineOrderActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.order_tab)
    public SlidingTabLayout orderTab;
    @BindView(R.id.order_pager)
    public ViewPager orderPager;

    /**
     * The list order must match the titles array in doBusiness(): index i gets title i and is
     * created with type i.
     */
    public ArrayList<Fragment> mFragments = new ArrayList<>();
    public NewsPagerAdapter adapter;
    /**
     * The starting tab, read from the "item" extra and defaulting to 0. It is expected to lie in
     * 0–4.
     */
    public int item = 0;
    public int where;
    /**
     * Set to true only when an OrderBean.Order event with id 1 arrives. It is never reset to
     * false.
     */
    public boolean isHome=false;
    @Override
    public int bindLayout() {
        return R.layout.activity_mine_order;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {
        // This registration is paired with the unregister call in onDestroy(). It has to happen
        // before onEventMainThread can receive any events.
        EventBus.getDefault().register(this);
        String[] titles = {getString(R.string.orderall), getString(R.string.ordernopay), getString(R.string.ordenosend), getString(R.string.ordernoreceive), getString(R.string.orderevaluate)};
        item = getIntent().getIntExtra("item", 0);
        where = getIntent().getIntExtra("where", 0);

        ActivityMethod.setTopbar(this, topbar, getString(R.string.mineorder));
        mFragments.add(OrderAllFragment.newInstance(0));
        mFragments.add(OrderAllFragment.newInstance(1));
        mFragments.add(OrderAllFragment.newInstance(2));
        mFragments.add(OrderAllFragment.newInstance(3));
        mFragments.add(OrderAllFragment.newInstance(4));
        adapter = new NewsPagerAdapter(getSupportFragmentManager(),
                MineOrderActivity.this, mFragments, titles);
        orderPager.setCurrentItem(item);
        // A limit of 5 with five pages keeps every fragment alive once the pager has created them.
        orderPager.setOffscreenPageLimit(5);
        orderPager.setAdapter(adapter);
        orderTab.setViewPager(orderPager);
        // Selecting the tab also moves the linked pager. For example, an "item" extra of 2 opens
        // the activity on the third tab.
        orderTab.setCurrentTab(item);
        orderPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                adapter.update(position);
                // Broadcasts the selected index (0–4) to every EventBus subscriber of
                // OrderTypeBean.
                OrderTypeBean bean = new OrderTypeBean();
                bean.setType(position);
                EventBus.getDefault().post(bean);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        topbar.setOnTopbarLeftClickListener(new Topbar.TopbarLeftClickListener() {
            @Override
            public void leftClick() {
                if (where==1){
                    finish();
                }else {
                    finish();
                }
            }
        });
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so it is safe to change the pager from
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderBean.Order bean) {
        if (bean.getId()==1){
            isHome=true;
        }
        // The event id is used directly as the page index. ViewPager clamps out-of-range values to
        // 0–4.
        orderPager.setCurrentItem(bean.getId());
    }
}
