/*
 * Lets the user pick one country from a fixed list of 47 entries and returns the chosen name to
 * the calling screen as an activity result. doBusiness runs the whole flow. It sets the top bar
 * title, fills mHotList once through initCountry, then attaches FreeCountryAdapter over that same
 * list to a vertical RecyclerView. A tap reads mHotList at the tapped position, so the adapter and
 * the list must keep the same order. Typing in the search box never filters rows; it only
 * smooth-scrolls through TopScroll so that a matching row lands at the top.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.soltelor.looking.R;
import com.soltelor.looking.adapter.FreeCountryAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.CountryBean;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.view.Topbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class FreeBuyCountryActivity extends BaseActivity {

    /**
     * Bound by FreeBuyCountryActivity_ViewBinding, which throws if the layout has no view with
     * this id or the view has the wrong type.
     */
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.rv_country)
    public RecyclerView rvCountry;
    @BindView(R.id.et_search)
    public EditText etSearch;
    /**
     * Created in doBusiness over mHotList itself, so rows and list indexes line up one to one.
     */
    public FreeCountryAdapter mHotAdapter;
    /**
     * Shared by the adapter, the click handler and the search watcher; only initCountry adds to
     * it.
     */
    public ArrayList<CountryBean.Countrys> mHotList = new ArrayList<>();

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_free_buy_country;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void setListener() {

    }

    /**
     * Appends 47 entries in a fixed order. Each entry is a new object with only a display name and
     * an image resource id set. The list is never cleared first, so a second call would add every
     * country again and repeat every row.
     */
    private void initCountry() {
        CountryBean.Countrys countrys = new CountryBean.Countrys();
        countrys.setCityname("阿尔巴尼亚");
        countrys.setIds(R.mipmap.aebny);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("爱尔兰");
        countrys.setIds(R.mipmap.ael);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("爱沙尼亚");
        countrys.setIds(R.mipmap.asny);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("安道尔");
        countrys.setIds(R.mipmap.ade);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("奥地利");
        countrys.setIds(R.mipmap.adl);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("阿塞拜疆");
        countrys.setIds(R.mipmap.asbj);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("白俄罗斯");
        countrys.setIds(R.mipmap.bels);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("保加利亚");
        countrys.setIds(R.mipmap.bjly);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("比利时");
        countrys.setIds(R.mipmap.bls);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("冰岛");
        countrys.setIds(R.mipmap.bd);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("波兰");
        countrys.setIds(R.mipmap.bl);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("波斯尼亚和黑塞哥维那");
        countrys.setIds(R.mipmap.bsniya);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("丹麦");
        countrys.setIds(R.mipmap.dm);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("德国");
        countrys.setIds(R.mipmap.dg);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("俄罗斯");
        countrys.setIds(R.mipmap.els);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("法国");
        countrys.setIds(R.mipmap.fg);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("芬兰");
        countrys.setIds(R.mipmap.fl);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("格鲁吉亚");
        countrys.setIds(R.mipmap.kldy);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("荷兰");
        countrys.setIds(R.mipmap.hl);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("黑山");
        countrys.setIds(R.mipmap.hs);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("捷克");
        countrys.setIds(R.mipmap.jk);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("克罗地亚");
        countrys.setIds(R.mipmap.kldy);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("拉脱维亚");
        countrys.setIds(R.mipmap.ltwy);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("立陶宛");
        countrys.setIds(R.mipmap.ltw);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("列支敦士登");
        countrys.setIds(R.mipmap.lzjsd);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("卢森堡");
        countrys.setIds(R.mipmap.lsb);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("罗马尼亚");
        countrys.setIds(R.mipmap.lmny);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("马耳他");
        countrys.setIds(R.mipmap.met);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("马其顿共和国");
        countrys.setIds(R.mipmap.medghg);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("摩尔多瓦");
        countrys.setIds(R.mipmap.medw);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("摩纳哥");
        countrys.setIds(R.mipmap.mng);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("挪威");
        countrys.setIds(R.mipmap.nw);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("葡萄牙");
        countrys.setIds(R.mipmap.pty);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("瑞典");
        countrys.setIds(R.mipmap.rd);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("瑞士");
        countrys.setIds(R.mipmap.rs);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("塞尔维亚");
        countrys.setIds(R.mipmap.sewy);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("塞浦路斯");
        countrys.setIds(R.mipmap.spls);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("圣马力诺");
        countrys.setIds(R.mipmap.smln);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("斯洛伐克");
        countrys.setIds(R.mipmap.slfk);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("斯洛文尼亚");
        countrys.setIds(R.mipmap.slwny);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("土耳其");
        countrys.setIds(R.mipmap.trq);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("乌克兰");
        countrys.setIds(R.mipmap.wkl);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("西班牙");
        countrys.setIds(R.mipmap.xby);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("希腊");
        countrys.setIds(R.mipmap.xl);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("匈牙利");
        countrys.setIds(R.mipmap.xyl);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("意大利");
        countrys.setIds(R.mipmap.ydl);
        mHotList.add(countrys);
        countrys = new CountryBean.Countrys();
        countrys.setCityname("英国");
        countrys.setIds(R.mipmap.yg);
        mHotList.add(countrys);
    }

    @Override
    public void doBusiness(Context mContext) {
        // The title comes from a string resource, so it follows the device locale; the country
        // names below do not.
        ActivityMethod.setTopbar(this, topbar, getString(R.string.choosecountry));
        // This must run before the adapter is built so the adapter starts with a full list and
        // needs no change notification.
        initCountry();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvCountry.setLayoutManager(linearLayoutManager);
        // Tells the RecyclerView that adapter changes do not resize it, which lets it skip
        // re-measuring. This holds because the list never changes after setup.
        rvCountry.setHasFixedSize(true);
        // Turns off nested scrolling so the list does not hand scroll gestures to an enclosing
        // scrolling parent.
        rvCountry.setNestedScrollingEnabled(false);
        mHotAdapter = new FreeCountryAdapter(R.layout.item_fbcountry, mHotList, this);
        rvCountry.setAdapter(mHotAdapter);
        mHotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes mHotList directly. This is valid because searching only
                // scrolls and never reorders or filters the adapter's data.
                CountryBean.Countrys countrys = mHotList.get(position);
                Intent intent = new Intent();
                // The caller receives the display name under the key "country" and only gets it
                // with RESULT_OK; backing out without a tap leaves the default cancelled result.
                intent.putExtra("country", countrys.getCityname());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Starts a scroll for every row whose name contains the trimmed query. Each
                // startSmoothScroll replaces the one still running, so the last match in list
                // order is where the list stops. For example, an empty or blank query matches all
                // 47 names, because every string contains "", and the list ends at index 46. A
                // query with no match leaves the list where it is.
                for (int i=0;i<mHotList.size();i++){
                    if(mHotList.get(i).getCityname().contains(s.toString().trim())){
                        // A new scroller is made per match because a SmoothScroller instance is
                        // not reused once it has been started.
                        RecyclerView.SmoothScroller scroller = new TopScroll(FreeBuyCountryActivity.this);
                        scroller.setTargetPosition(i);
                        linearLayoutManager.startSmoothScroll(scroller);
                    }
                }
            }
        });
    }

    /**
     * A smooth scroller that stops with the target row flush at the top of the RecyclerView,
     * rather than scrolling only until it first becomes visible.
     */
    public class TopScroll extends LinearSmoothScroller {

        public TopScroll(Context context) {
            super(context);
        }

        /**
         * The -1 value equals LinearSmoothScroller.SNAP_TO_START.
         */
        @Override
        public int getVerticalSnapPreference() {
            // align the target item with the top of the list
            return -1;
        }
    }

    @Override
    public void onClick(View view) {

    }
}
