/*
 * Shows the server's brand list, lets the user toggle brands on and off, and returns the chosen
 * ones to the screen that started it. doBusiness reads the caller's current selection from the
 * "brand" extra and sets up the list, the topbar clear button and the letter side bar, then calls
 * getBrandList. A successful response replaces mList, marks brands whose id appears in
 * chooseBrand, copies them into upList and only then creates the adapter. mList and upList are
 * shared by the clear button, row clicks and the confirm view, which sends upList back under
 * "brand" with RESULT_OK.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.BrandAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.BrandBean;
import com.soltelor.looking.pushbean.BaseVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TopSmoothScroll;
import com.soltelor.looking.view.SideBarLayout;
import com.soltelor.looking.view.Topbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;
import java.util.ArrayList;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.callback.StringCallback;

import com.google.gson.Gson;

public class BrandActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.rv_brand)
    public RecyclerView rvBrand;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.sidebar)
    public SideBarLayout sideBarSortView;

    public BrandAdapter mAdater;
    /**
     * Every brand with its choose flag, and row positions index into it. onResponse replaces this
     * list object rather than filling it. The listeners read the field at call time, so they see
     * the loaded list.
     */
    public ArrayList<BrandBean.Brand> mList = new ArrayList<>();
    /**
     * The chosen subset of mList. It holds the same objects as mList, so the remove in the row
     * click finds the entry that the add put there.
     */
    public ArrayList<BrandBean.Brand> upList = new ArrayList<>();
    public ArrayList<BrandBean.Brand> chooseBrand;
    public LoadingUtils loadingUtils;


    @Override
    public int bindLayout() {

        return R.layout.activity_brand;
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
        loadingUtils = new LoadingUtils(this);
        ActivityMethod.setTopbar(this, topbar, getString(R.string.brand));
        // Read before getBrandList runs, because onResponse walks this list to preselect brands.
        chooseBrand = getIntent().getParcelableArrayListExtra("brand");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvBrand.setLayoutManager(manager);
        rvBrand.setHasFixedSize(true);
        rvBrand.setNestedScrollingEnabled(false);
        // The right topbar button clears every selection. Before the list has loaded, mAdater is
        // still null, so the adapter is only refreshed once getBrandList has succeeded.
        topbar.setOnTopbarRightClickListener(new Topbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setChoose(false);
                }
                // Emptied too, so confirming right after a clear returns no brands.
                upList.clear();
                if (mAdater != null) {
                    mAdater.setNewInstance(mList);
                    mAdater.notifyDataSetChanged();
                }
            }
        });
        final TopSmoothScroll topSmoothScroll = new TopSmoothScroll(this);
        sideBarSortView.setSideBarLayout(new SideBarLayout.OnSideBarLayoutListener() {
            @Override
            public void onSideBarScrollUpdateItem(String c) {
                // Finds the first brand whose upper-cased first character equals the touched
                // letter. For example, c = "B" over "apple", "banana", "Bolt" stops at index 1.
                // Before the list loads, mList is empty and nothing scrolls.
                for (int i = 0; i < mList.size(); i++) {
                    String log = mList.get(i).getBrandname().substring(0, 1).toUpperCase();
                    if (log.equals(c)) {
                        topSmoothScroll.setTargetPosition(i);
                        manager.startSmoothScroll(topSmoothScroll);
                        break;
                    }
                }
                // 传递#字符时，一直滚动到顶部
                if (c.equals("#")) {
                    topSmoothScroll.setTargetPosition(0);
                    manager.startSmoothScroll(topSmoothScroll);
                }
            }

        });
        getBrandList();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Returns upList under the same "brand" key the activity reads on start, so the caller can
     * pass the result straight back next time.
     */
    @OnClick({R.id.tv_confirm})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("brand", upList);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * 获取品牌列表
     */
    private void getBrandList() {
        loadingUtils.showProgress();
        // One timestamp feeds both the signed string and BaseVo.time, so the two always carry the
        // same value. For example, language 2 and tjtime 1000 sign "2&time=1000".
        long tjtime = System.currentTimeMillis();
        String signaData = SignUtil.getSignaData(language + "&time=" + tjtime);

        BaseVo baseVo = new BaseVo();
        baseVo.setLType(language+"");
        baseVo.setSign(signaData);
        baseVo.setTime(tjtime+"");
        OkHttpUtils.postString().url("https://api.store.example/app/Goods/getBrandslist").mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(baseVo)).tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                // Exact class comparison: only a ConnectException itself gives the no-network
                // toast. Any other failure, subclasses included, shows the timeout text.
                if (e.getClass().equals(ConnectException.class)) {
                    showToast(getResources().getString(R.string.noWify));
                } else {
                    showToast(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                // Code 0 means success. Any other code shows the server's message and leaves
                // mList, upList and the adapter as they were.
                BrandBean brandBean = JSON.parseObject(response, BrandBean.class);
                int code = brandBean.getCode();
                String message = brandBean.getMessage();
                if (code == 0) {
                    mList = brandBean.getData();
                    // Compares every loaded brand with every preselected one by id. Each match
                    // appends to upList, so an id listed twice in chooseBrand adds that brand
                    // twice.
                    for (int i = 0; i < mList.size(); i++) {
                        for (int j = 0; j < chooseBrand.size(); j++) {
                            if (chooseBrand.get(j).getId().equals(mList.get(i).getId())) {
                                mList.get(i).setChoose(true);
                                upList.add(mList.get(i));
                            }
                        }
                    }
                    // Computes firstLetter with the same first-character, upper-case rule the
                    // side-bar search uses, so both give the same letter for any brand name.
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setFirstLetter(mList.get(i).getBrandname().substring(0, 1).toUpperCase());
                    }
                    // Created only here, once mList holds the loaded brands with their choose
                    // flags already set.
                    mAdater = new BrandAdapter(R.layout.item_brand, mList, BrandActivity.this, 1);
                    rvBrand.setAdapter(mAdater);
                    mAdater.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            // Flips the row's flag and keeps upList in step: a chosen brand is
                            // removed, an unchosen one appended. upList therefore lists
                            // preselected brands first, then the rest in click order.
                            if (mList.get(position).isChoose()) {
                                mList.get(position).setChoose(false);
                                upList.remove(mList.get(position));
                            } else {
                                mList.get(position).setChoose(true);
                                upList.add(mList.get(position));
                            }
                            mAdater.setNewInstance(mList);
                            mAdater.notifyDataSetChanged();
                        }
                    });
                } else {
                    showToast(message);
                }
            }
        });
    }
}
