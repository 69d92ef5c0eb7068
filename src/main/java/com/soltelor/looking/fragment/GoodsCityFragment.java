/*
 * Lists cities loaded from the server, headed by an "all" entry, and opens a goods search screen
 * for the tapped city. initData attaches an adapter to the still-empty mList and then calls
 * getCityList. That method posts a signed request; on success it adds the "all" entry and the
 * server's cities to mList and refreshes the adapter. Each tap passes the city id as a string and
 * the city name as the title.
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
import com.soltelor.looking.activity.SearchGoodsListActivity;
import com.soltelor.looking.adapter.CityAdapter;
import com.soltelor.looking.base.BaseFragment;
import com.soltelor.looking.bean.CityBean;
import com.soltelor.looking.pushbean.BaseVo;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;
import java.util.ArrayList;

import com.google.gson.Gson;

import com.zhy.http.okhttp.OkHttpUtils;

import com.soltelor.looking.utils.ToastUtil;

public class GoodsCityFragment extends BaseFragment {
    public LoadingUtils loadingUtils;
    @BindView(R.id.rv_city)
    public RecyclerView rvCity;
    public CityAdapter mAdapter;
    public ArrayList<CityBean.City> mList = new ArrayList<>();

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    /**
     * The bundle is empty; nothing reads arguments in this fragment.
     */
    public static GoodsCityFragment newInstance() {
        GoodsCityFragment fragment = new GoodsCityFragment();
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
        rvCity.setLayoutManager(manager);
        rvCity.setHasFixedSize(true);
        rvCity.setNestedScrollingEnabled(false);
        // The adapter is attached before any data arrives and later shows whatever has been added
        // to mList.
        mAdapter = new CityAdapter(R.layout.item_goods_brand_sort, mList, getActivity());
        rvCity.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SearchGoodsListActivity.class);
                // The id is turned into a string by concatenation; for the "all" row it is "0".
                intent.putExtra("cityId", "" + mList.get(position).getId());
                intent.putExtra("title", mList.get(position).getCityname());
                startActivity(intent);
            }
        });
        getCityList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_city;
    }

    private void getCityList() {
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
                .url("https://api.shop.example/app/Store/getCityList")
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
                                final CityBean cityBean = JSON.parseObject(response, CityBean.class);
                                int code = cityBean.getCode();
                                String msg = cityBean.getMessage();
                                if (code == 0) {
                                    // The "all" entry is added first, so it takes position 0. If
                                    // the server returns 3 cities, the list has 4 rows, and
                                    // tapping row 0 sends cityId "0".
                                    CityBean.City city = new CityBean.City();
                                    city.setCityname(getString(R.string.all));
                                    city.setId("0");
                                    mList.add(city);
                                    // mList is only added to and never cleared; it is filled once
                                    // because getCityList is called only from initData.
                                    mList.addAll(cityBean.getData());
                                    // The adapter is given the same mList again, so it shows the
                                    // entries just added.
                                    mAdapter.setNewInstance(mList);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    ToastUtil.show(msg);
                                }
                            }
                        }
                );
    }
}
