/*
 * Lists brands loaded from the server, with an alphabet side bar that scrolls to the first brand
 * whose name starts with the touched letter. initData sets up the list manager and the side-bar
 * listener and then calls getBrandList. That method posts a signed request; on success it replaces
 * mBrandList with the server data, stores each brand's upper-case first letter, and builds a new
 * adapter whose click handler opens the brand's goods screen. The side-bar listener reads
 * mBrandList when touched, so before data arrives it finds no match.
 */
package com.soltelor.looking.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.zhy.http.okhttp.callback.StringCallback;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.BrandGoodsActivity;
import com.soltelor.looking.adapter.BrandGoodsAdapter;
import com.soltelor.looking.base.BaseFragment;
import com.soltelor.looking.bean.BrandBean;
import com.soltelor.looking.pushbean.BaseVo;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TopSmoothScroll;
import com.soltelor.looking.view.SideBarLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;
import java.util.ArrayList;

import com.google.gson.Gson;

import com.zhy.http.okhttp.OkHttpUtils;

import com.soltelor.looking.utils.ToastUtil;

public class GoodsBrandFragment extends BaseFragment {
    public LoadingUtils loadingUtils;
    @BindView(R.id.rv_brand)
    public RecyclerView rvBrand;
    @BindView(R.id.sidebar)
    public SideBarLayout sideBarSortView;
    public BrandGoodsAdapter mBrandAdapter;
    public ArrayList<BrandBean.Brand> mBrandList = new ArrayList<>();
    public boolean isClick = false;
    public int mScrollState;

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    /**
     * The bundle is empty; nothing reads arguments in this fragment.
     */
    public static GoodsBrandFragment newInstance() {
        GoodsBrandFragment fragment = new GoodsBrandFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        loadingUtils = new LoadingUtils(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvBrand.setLayoutManager(manager);
        rvBrand.setHasFixedSize(true);
        rvBrand.setNestedScrollingEnabled(false);
        // One scroller is reused for every side-bar jump; each jump sets a new target position and
        // then starts it.
        TopSmoothScroll topSmoothScroll = new TopSmoothScroll(getActivity());
        sideBarSortView.setSideBarLayout(new SideBarLayout.OnSideBarLayoutListener() {
            @Override
            public void onSideBarScrollUpdateItem(String word) {
                // A linear scan stops at the first match in server order. For letter "B" and
                // brands Apple, Bose, Braun, it scrolls to index 1. Each brand name must be
                // non-empty, since substring(0, 1) throws on an empty string.
                for (int i = 0; i < mBrandList.size(); i++) {
                    if (mBrandList.get(i).getBrandname().substring(0, 1).toUpperCase().equals(word)) {
                        topSmoothScroll.setTargetPosition(i);
                        manager.startSmoothScroll(topSmoothScroll);
                        break;
                    }
                }
                // "#" scrolls to the top. This check runs after the loop, so it applies even when
                // no brand matched.
                if (word.equals("#")) {
                    topSmoothScroll.setTargetPosition(0);
                    manager.startSmoothScroll(topSmoothScroll);
                }

            }
        });
        getBrandList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_brand;
    }

    private void getBrandList() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The signed string and the request body use the same timestamp value.
        String para = language + "&time=" + time;
        String sign = SignUtil.getSignaData(para);
        BaseVo vo = new BaseVo();
        vo.setLType("" + language);
        vo.setSign(sign);
        vo.setTime("" + time);
        OkHttpUtils
                .postString()
                .url("https://api.shop.example/app/Goods/getBrandslist")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(
                        new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                loadingUtils.dissDialog();
                                // Only the exact ConnectException class gets the no-network
                                // message; every other exception shows the timeout text.
                                if (e.getClass().equals(ConnectException.class)) {
                                    ToastUtil.show(getResources().getString(R.string.noWify));
                                } else {
                                    ToastUtil.show(getResources().getString(R.string.timeout));
                                }
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                loadingUtils.dissDialog();
                                final BrandBean brandBean = JSON.parseObject(response, BrandBean.class);
                                int code = brandBean.getCode();
                                String msg = brandBean.getMessage();
                                if (code == 0) {
                                    // The field is replaced rather than filled in. Both the
                                    // side-bar listener and the click handler read the field, so
                                    // they see this new list.
                                    mBrandList = brandBean.getData();
                                    for (int i = 0; i < mBrandList.size(); i++) {
                                        // Stores the upper-case first character of the name, for
                                        // example "nike" becomes "N", so it can be compared with
                                        // side-bar letters.
                                        mBrandList.get(i).setFirstLetter(mBrandList.get(i).getBrandname().substring(0, 1).toUpperCase());
                                    }
                                    // A new adapter is created and attached on every successful
                                    // load, and the click listener is set on that new adapter.
                                    mBrandAdapter = new BrandGoodsAdapter(R.layout.item_goods_brand_sort, mBrandList, getActivity());
                                    rvBrand.setAdapter(mBrandAdapter);
                                    mBrandAdapter.setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                            Intent intent = new Intent();
                                            // Passes the brand id and name on, along with the
                                            // fixed string from value "brand".
                                            intent.putExtra("brandId", mBrandList.get(position).getId());
                                            intent.putExtra("title", mBrandList.get(position).getBrandname());
                                            intent.putExtra("from", "brand");
                                            intent.setClass(getActivity(), BrandGoodsActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                } else {
                                    ToastUtil.show(msg);
                                }
                            }
                        }
                );
    }
}
