/*
 * Hosts three switchable free-buy tabs in one container, plus a button that opens brand selection.
 * On the first visit it also shows a one-time popup inviting the user to add a free-buy.
 * doBusiness sets the top bar, looks up fragments under the tags "fb", "myfb" and "fn", selects
 * tab 0 and then queues the popup check. onTabSelected is the one place that creates, hides and
 * shows the fragments and recolours the three tab labels. The popup stores "first_free" as false
 * whenever it closes, so it stops appearing after its first dismissal.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.fragment.FreeBuyFragment;
import com.soltelor.looking.fragment.FreeBuyNoticeFragment;
import com.soltelor.looking.fragment.MyFreeBuyFragment;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.SPUtils;
import com.soltelor.looking.view.PopWindow;
import com.soltelor.looking.view.Topbar;

import java.util.ArrayList;

import androidx.fragment.app.FragmentTransaction;

public class FreeBuyActivity extends BaseActivity {

    /**
     * Kept as a field so the popup's button listeners, which are created before the popup itself,
     * can dismiss it.
     */
    public PopupWindow mPopWindow;
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.tv_myfreebuy)
    public TextView tvMyFb;
    @BindView(R.id.tv_freebuy)
    public TextView tvFb;
    @BindView(R.id.tv_freebuynotice)
    public TextView tvFreeBuyNotice;

    public FreeBuyFragment fbFragment;
    public MyFreeBuyFragment myFbFragment;
    public FreeBuyNoticeFragment fnFragment;
    public FragmentTransaction transaction;
    /**
     * Every fragment added to the container so far; onTabSelected hides each of them before
     * showing the chosen one.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_free_buy;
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
        ActivityMethod.setTopbar(this, topbar, getString(R.string.freebuy));
        // These tags match the ones onTabSelected passes to add, so a fragment found here is shown
        // there instead of being added a second time.
        fbFragment = ActivityMethod.restoreFragment(this, "fb", fragments);
        myFbFragment = ActivityMethod.restoreFragment(this, "myfb", fragments);
        fnFragment = ActivityMethod.restoreFragment(this, "fn", fragments);
        // Selecting tab 0 here sets the starting label colours as well as showing the first
        // fragment.
        onTabSelected(0);
        // Posting delays the popup until the view is attached to a window, since a popup needs the
        // window's token to be shown.
        tvFb.post(new Runnable() {
            @Override
            public void run() {
                // Defaults to true, so the popup appears until the flag has been stored as false.
                Boolean is_first = (Boolean) SPUtils.get(FreeBuyActivity.this, "first_free", true);
                if (is_first) {
                    buypop();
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

    /**
     * All four ids reach this method through the binding class; the activity's own onClick stays
     * empty.
     */
    @OnClick({R.id.tv_freebuy, R.id.tv_myfreebuy, R.id.tv_freebuynotice
            , R.id.iv_addfreebuy})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_freebuy:
                onTabSelected(0);
                break;
            case R.id.tv_myfreebuy:
                onTabSelected(1);
                break;
            case R.id.tv_freebuynotice:
                onTabSelected(2);
                break;
            case R.id.iv_addfreebuy:
                startActivity(new Intent(FreeBuyActivity.this, FreeBuyChooseBrandActivity.class));
                break;
        }
    }

    /**
     * Position 0 is the free-buy list, 1 the user's own free-buys and 2 the notice tab; any other
     * value only hides every fragment.
     */
    public void onTabSelected(int position) {
        // A fresh transaction on each call queues all the hides and the one add or show, which are
        // applied together on commit below.
        transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.hide(fragment);
        }
        switch (position) {
            case 0:
                // The first visit to a tab creates the fragment and records it in fragments so
                // later calls hide it; later visits only show it again.
                if (fbFragment == null) {
                    fbFragment = new FreeBuyFragment();
                    transaction.add(R.id.fragment, fbFragment, "fb");
                    fragments.add(fbFragment);
                } else {
                    transaction.show(fbFragment);
                }
                // The selected label gets white text on bg_blackdp4, and the other two get black
                // text on bg_707070dp4.
                tvFreeBuyNotice.setTextColor(getResources().getColor(R.color.black));
                tvFreeBuyNotice.setBackgroundResource(R.drawable.bg_707070dp4);
                tvFb.setTextColor(getResources().getColor(R.color.white));
                tvFb.setBackgroundResource(R.drawable.bg_blackdp4);
                tvMyFb.setTextColor(getResources().getColor(R.color.black));
                tvMyFb.setBackgroundResource(R.drawable.bg_707070dp4);
                break;
            case 1:
                if (myFbFragment == null) {
                    myFbFragment = new MyFreeBuyFragment();
                    transaction.add(R.id.fragment, myFbFragment, "myfb");
                    fragments.add(myFbFragment);
                } else {
                    transaction.show(myFbFragment);
                }
                tvFreeBuyNotice.setTextColor(getResources().getColor(R.color.black));
                tvFreeBuyNotice.setBackgroundResource(R.drawable.bg_707070dp4);
                tvMyFb.setTextColor(getResources().getColor(R.color.white));
                tvMyFb.setBackgroundResource(R.drawable.bg_blackdp4);
                tvFb.setTextColor(getResources().getColor(R.color.black));
                tvFb.setBackgroundResource(R.drawable.bg_707070dp4);
                break;
            case 2:
                if (fnFragment == null) {
                    fnFragment = new FreeBuyNoticeFragment();
                    transaction.add(R.id.fragment, fnFragment, "fn");
                    fragments.add(fnFragment);
                } else {
                    transaction.show(fnFragment);
                }
                tvFreeBuyNotice.setTextColor(getResources().getColor(R.color.white));
                tvFreeBuyNotice.setBackgroundResource(R.drawable.bg_blackdp4);
                tvMyFb.setTextColor(getResources().getColor(R.color.black));
                tvMyFb.setBackgroundResource(R.drawable.bg_707070dp4);
                tvFb.setTextColor(getResources().getColor(R.color.black));
                tvFb.setBackgroundResource(R.drawable.bg_707070dp4);
                break;
        }
        transaction.commit();
    }

    /**
     * Builds and shows the first-visit popup. Both buttons close it, and closing it by any route
     * clears the first-visit flag.
     */
    private void buypop() {
        final View view = LayoutInflater.from(this).inflate(R.layout.pop_freebuy, null);
        TextView addfreebuy = (TextView) view.findViewById(R.id.tv_add);
        TextView noadd = (TextView) view.findViewById(R.id.tv_noadd);
        addfreebuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onDismiss stores the same value, because dismiss() is called below; this button
                // also opens brand selection.
                SPUtils.put(FreeBuyActivity.this, "first_free", false);
                startActivity(new Intent(FreeBuyActivity.this, FreeBuyChooseBrandActivity.class));
                mPopWindow.dismiss();
            }
        });
        noadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        // The size given here is replaced below by half the display height and four fifths of its
        // width; for example, a 1080x1920 display gives 864 by 960.
        mPopWindow = new PopWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int height = getWindowManager().getDefaultDisplay()
                .getHeight();
        int width = getWindowManager().getDefaultDisplay()
                .getWidth();
        mPopWindow.setHeight(
                height * 1 / 2);
        mPopWindow.setWidth(width * 4 / 5);
        mPopWindow.setContentView(view);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        mPopWindow.setTouchable(true);
        // A background drawable, together with the outside-touchable and focusable settings, lets
        // a tap outside or the back key dismiss the popup.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setAnimationStyle(R.style.choose_goods_popuwindows);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Runs on every dismissal, including taps outside, so the popup does not come back
                // once it has been closed.
                SPUtils.put(FreeBuyActivity.this, "first_free", false);
            }
        });
        // Centred vertically over the decor view, with no offset.
        mPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER_VERTICAL, 0, 0);
    }

}
