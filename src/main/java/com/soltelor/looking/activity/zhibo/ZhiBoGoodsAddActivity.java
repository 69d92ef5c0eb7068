/*
 * Shows a paged list of one brand's goods for a live room, lets the user tick goods, and sends the
 * ticked goods to the server as the room's goods. doBusiness reads the brand, title and room from
 * the intent, wires the list and pull-to-refresh, then loads page 1 through getProductList.
 * Replies are merged into mList, which the adapter shares, while ids keeps the ticked goods ids,
 * seeded from the server's liveChecked flags and changed by checkbox taps. The add button joins
 * ids with commas and hands them to addGoods, which on success notifies subscribers over EventBus
 * and closes the screen.
 */
package com.soltelor.looking.activity.zhibo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.GoodsInfoActivity;
import com.soltelor.looking.adapter.GoodsZhiBoAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.DataStringBean;
import com.soltelor.looking.bean.GoodsBean;
import com.soltelor.looking.bean.ZBGoodsBean;
import com.soltelor.looking.bean.ZBRoomBean;
import com.soltelor.looking.pushbean.GoodsListVo;
import com.soltelor.looking.pushbean.ZBGoodsAddVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.view.Topbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;
import java.util.ArrayList;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ZhiBoGoodsAddActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.rv_goods)
    public RecyclerView rvGoods;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.ll_nodata)
    public LinearLayout ll_nodata;

    public String title;
    public String brandId;
    public String aid;
    public LoadingUtils loadingUtils;
    /**
     * Same list object the adapter is built with, so changes here appear after a notify call.
     */
    public ArrayList<GoodsBean.Goods> mList = new ArrayList<>();
    public GoodsZhiBoAdapter adapter;
    /**
     * One-based page number; load-more raises it before the request and a failed load-more lowers
     * it again.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * Goods ids as strings, in the order they were ticked; these are what the add button submits.
     */
    public ArrayList<String> ids = new ArrayList<>();

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_zhi_bo_goods_add;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness(Context mContext) {
        // aid is the room id sent with both the list and the add requests.
        brandId = getIntent().getStringExtra("brandId");
        title = getIntent().getStringExtra("title");
        aid = getIntent().getStringExtra("aid");

        ActivityMethod.setTopbar(this, topbar, title);
        loadingUtils = new LoadingUtils(this);
        LinearLayoutManager mgr = new LinearLayoutManager(this);
        mgr.setSmoothScrollbarEnabled(true);
        mgr.setAutoMeasureEnabled(true);
        rvGoods.setLayoutManager(mgr);
        rvGoods.setHasFixedSize(true);
        rvGoods.setNestedScrollingEnabled(false);
        // The adapter is given mList itself rather than a copy of it.
        adapter = new GoodsZhiBoAdapter(R.layout.item_goods_zhibo, mList, this, language);
        rvGoods.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                // The detail screen gets the goods id as "cId" and the row position as "posi".
                intent.putExtra("cId", mList.get(position).getId());
                intent.putExtra("posi", position);
                intent.setClass(ZhiBoGoodsAddActivity.this, GoodsInfoActivity.class);
                startActivity(intent);
            }
        });
        // Child clicks on cb_choose only reach the listener below because the id is registered
        // here.
        adapter.addChildClickViewIds(R.id.cb_choose);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.cb_choose) {
                    GoodsBean.Goods goods = mList.get(position);
                    // liveChecked 1 means ticked: a tap flips it and keeps ids in step, so ticking
                    // goods 42 adds "42" and unticking removes the first "42" found.
                    if (goods.getLiveChecked() == 1) {
                        goods.setLiveChecked(0);
                        ids.remove("" + goods.getId());
                    } else {
                        goods.setLiveChecked(1);
                        ids.add("" + goods.getId());
                    }
                    Log.d("=======", "" + ids.size());
                    // Redraws every row so the checkbox shows the new liveChecked value.
                    adapter.notifyDataSetChanged();
                }
            }
        });

        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page is advanced before the request; onError undoes this if the load fails.
                page++;
                getProductList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down refresh restarts at page 1 and turns load-more back on.
                page = 1;
                refresh.setNoMoreData(false);
                getProductList();
            }
        });
        getProductList();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 直播间商品添加
     */
    @OnClick({R.id.tv_add})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                // With nothing ticked, only a toast is shown and no request is sent.
                if (ids.size() == 0) {
                    ToastUtil.show("未选择商品");
                    return;
                }

                // Builds a comma-separated list, so ids ["3", "7"] become "3,7".
                String ids1 = "";
                for (int i = 0; i < ids.size(); i++) {
                    if (i == 0) {
                        ids1 += ids.get(i);
                    } else {
                        ids1 += "," + ids.get(i);
                    }
                }
                addGoods(ids1);
                break;
        }
    }

    /**
     * Shows the loading dialog, then posts the room id and joined goods ids as signed JSON; both
     * callbacks close the dialog.
     */
    private void addGoods(String ids) {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The signature covers the language and the current time, and the same time value is also
        // sent in the body.
        String singnData = SignUtil.getSignaData(language + "&time=" + time);
        ZBGoodsAddVo bean = new ZBGoodsAddVo();
        bean.setLType(language + "");
        bean.setSign(singnData);
        bean.setTime(time + "");
        bean.setRoomid(aid + "");
        bean.setGoods(ids);
        Log.d("========", bean.toString());

        OkHttpUtils.postString().url("https://api.store.example/app/live/liveGoodsSettingAdd")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(bean))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        DataStringBean netBase = JSON.parseObject(response, DataStringBean.class);
                        if (netBase != null) {
                            // Code 0 means success; any other code shows the server's message and
                            // leaves the screen open.
                            if (netBase.getCode() == 0) {
                                ToastUtil.show("添加成功");
                                // Posts an empty goods object and an empty room object so EventBus
                                // subscribers can react, then closes this screen.
                                EventBus.getDefault().post(new ZBGoodsBean.Goods());
                                EventBus.getDefault().post(new ZBRoomBean());
                                finish();
                            } else {
                                ToastUtil.show(netBase.getMessage());
                            }
                        } else {
                            ToastUtil.showRes(R.string.erro);
                        }
                    }
                });
    }

    /**
     * 加载商品
     */
    public void getProductList() {
        // Sends a signed request for the current page, of pageSize goods, for this brand and room;
        // the dialog closes in either callback.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String singnData = SignUtil.getSignaData(language + "&time=" + time);
        GoodsListVo vo = new GoodsListVo();
        vo.setLType(language + "");
        vo.setSign(singnData);
        vo.setTime(time + "");
        vo.setPage(page + "");
        vo.setPagesize(pageSize + "");
        vo.setBrandid(brandId);
        vo.setUserId(FinalDate.TOKEN);
        vo.setRoomid(aid + "");
        Log.d("=====", vo.toString());
        OkHttpUtils.postString().url("https://api.store.example/app/Goods/getGoodsList")
                .tag(this)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                        // Only an exception of exactly ConnectException's class gets the
                        // no-network message; every other error, subclasses included, gets the
                        // timeout message.
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                        // The toast above still shows, but once the activity is destroyed no views
                        // are touched.
                        if (isDestroyed()) return;
                        // A failed load-more rolls page back, so the next try asks for the same
                        // page; a failed first page shows the empty view.
                        if (page > 1) {
                            page--;
                        } else {
                            ll_nodata.setVisibility(View.VISIBLE);
                        }
                        refresh.finishRefresh();
                        refresh.finishLoadMore();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        // No list or refresh-state updates are made once the activity is
                        // destroyed.
                        if (isDestroyed()) return;
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        // A body that parses to null gets the generic error message, as in addGoods.
                        GoodsBean netBase = JSON.parseObject(response, GoodsBean.class);
                        if (netBase == null) {
                            ToastUtil.showRes(R.string.erro);
                            return;
                        }
                        if (netBase.getCode() == 0) {
                            ArrayList<GoodsBean.Goods> mList1 = netBase.getData();
                            if (mList1 != null && mList1.size() > 0) {
                                // Page 1 replaces the list and clears ids, so the ticked set is
                                // rebuilt from the server's flags; later pages append.
                                if (page == 1) {
                                    mList.clear();
                                    ids.clear();
                                }
                                for (int i = 0; i < mList1.size(); i++) {
                                    // Goods the server already marks with liveChecked 1 start out
                                    // ticked in ids.
                                    if (mList1.get(i).getLiveChecked() == 1) {
                                        ids.add("" + mList1.get(i).getId());
                                    }
                                }
                                mList.addAll(mList1);
                                adapter.setNewInstance(mList);
                                adapter.notifyDataSetChanged();
                                ll_nodata.setVisibility(View.GONE);
                            } else if (page == 1){
                                ll_nodata.setVisibility(View.VISIBLE);
                                mList.clear();
                                adapter.setNewInstance(mList);
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.show(getString(R.string.nodatamore));
                                refresh.setNoMoreData(false);
                            }
                        } else {
                            // A non-zero code shows the empty view only on page 1 and always shows
                            // the server's message.
                            if (page == 1) {
                                ll_nodata.setVisibility(View.VISIBLE);
                            }
                            refresh.setNoMoreData(false);
                            ToastUtil.show(netBase.getMessage());
                        }

                    }
                });
    }
}
