/*
 * Shows the goods list of the live room whose id arrives in the "aid" extra. From there the user
 * can open a goods detail, delete a goods after confirming, or go to ZhiBoBrandActivity to add
 * more. doBusiness registers on EventBus, builds the list over mList and loads it with
 * getProductList. The same load runs again on pull-to-refresh, on any ZBGoodsBean.Goods event and
 * after a successful deleteGoods, which also posts a ZBRoomBean event. Both requests sign the
 * inherited language value together with one timestamp, and send the room id as roomid.
 */
package com.soltelor.looking.activity.zhibo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.GoodsInfoActivity;
import com.soltelor.looking.adapter.ZBBrandAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.base.GoodsDetail;
import com.soltelor.looking.bean.DataStringBean;
import com.soltelor.looking.bean.ZBGoodsBean;
import com.soltelor.looking.bean.ZBRoomBean;
import com.soltelor.looking.pushbean.GoodsListVo;
import com.soltelor.looking.pushbean.ZBGoodsAddVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.view.DialogUtils;
import com.soltelor.looking.view.Topbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;
import java.util.ArrayList;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhiBoGoodsSettingActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.rv_brand)
    public RecyclerView rvBrand;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refreshLayout;
    public ZBBrandAdapter adapter;
    /**
     * Backing list given to the adapter at construction; each successful load replaces this
     * reference with the response data and passes it to the adapter through setNewInstance.
     */
    public ArrayList<ZBGoodsBean.ZBBrand> mList = new ArrayList<>();
    /**
     * Room id read in doBusiness; if the extra is missing it stays null, and aid + "" then sends
     * the string "null" as roomid.
     */
    public String aid;
    public LoadingUtils loadingUtils;
    /**
     * Holds the delete confirmation currently shown; the yes/no listeners read this field when
     * clicked, so they close whichever dialog it holds at that moment.
     */
    public DialogUtils dialogUtils;

    @Override
    public int bindLayout() {
        return R.layout.activity_zhi_bo_goods_setting;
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
    public void onClick(View view) {

    }

    @OnClick({R.id.tv_add})
    public void click(View v) {
        if (v.getId() == R.id.tv_add) {
            // Forwards the same room id so the brand screen works on this room.
            startActivity(new Intent(this, ZhiBoBrandActivity.class).putExtra("aid", aid));
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        // Paired with the unregister in onDestroy; without it onEventMainThread never receives
        // Goods events.
        EventBus.getDefault().register(this);
        loadingUtils = new LoadingUtils(this);
        // Must be read before the getProductList call at the end of this method, because the
        // request sends it as roomid.
        aid = getIntent().getStringExtra("aid");
        ActivityMethod.setTopbar(this, topbar, "商品列表");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvBrand.setLayoutManager(layoutManager);
        rvBrand.setHasFixedSize(true);
        rvBrand.setNestedScrollingEnabled(false);
        // The adapter starts on the still-empty mList; the first load fills it.
        adapter = new ZBBrandAdapter(R.layout.item_brand_zb, mList, this, 1);
        rvBrand.setAdapter(adapter);
        adapter.setClickListener(new ZBBrandAdapter.onClickListener() {
            @Override
            public void onClickListener(String cId) {
                startActivity(new Intent(ZhiBoGoodsSettingActivity.this, GoodsInfoActivity.class).putExtra("cId", cId));
            }

            @Override
            public void onDelete(GoodsDetail goods) {
                // A fresh dialog is built for each delete request, replacing any previous one in
                // the field.
                dialogUtils = null;
                dialogUtils = new DialogUtils(ZhiBoGoodsSettingActivity.this, "确定删除该商品吗？", 2, getString(R.string.sure), getString(R.string.cancel));
                dialogUtils.setClickNo(new DialogUtils.OnNoClickLitener() {
                    @Override
                    public void clickNo() {
                        dialogUtils.closeDialog();
                    }
                });
                dialogUtils.setClickYes(new DialogUtils.OnYesClickLitener() {
                    @Override
                    public void clickYes() {
                        dialogUtils.closeDialog();
                        // The dialog is closed before the request starts, and the id is turned
                        // into a string whatever its numeric type.
                        deleteGoods(goods.getId() + "");
                    }
                });
                dialogUtils.createDialog();
                dialogUtils.showDialog();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getProductList();
            }
        });
        // Initial load runs after the adapter and refresh listener are in place, so the response
        // has a list to fill.
        getProductList();
    }

    /**
     * Shows progress and posts a signed GoodsListVo as JSON. On a parsed code of 0 it swaps in the
     * returned list; any other code toasts the server message, and an unparsable body toasts a
     * generic error. For example, with language 2 at time 1000 it signs "2&time=1000" and sends
     * time "1000".
     */
    public void getProductList() {
        loadingUtils.showProgress();
        // One timestamp feeds both the signed string and the time field, so the two always match;
        // reading the clock twice could make them differ.
        long data = System.currentTimeMillis();
        String dd = SignUtil.getSignaData(language + "&time=" + data);
        GoodsListVo addVo = new GoodsListVo();
        addVo.setLType(language + "");
        addVo.setSign(dd);
        addVo.setTime(data + "");
        addVo.setRoomid(aid + "");
        Log.d("=====", addVo.toString());
        OkHttpUtils
                .postString()
                .url("https://api.shop.example/app/live/liveGoodsList")
                .mediaType(MediaType
                        .parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(addVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                // Compares the exact class, so only a plain ConnectException gets the no-network
                // message; every other failure, subclasses included, shows the timeout text.
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
                // Stops the pull-to-refresh animation on failure too; otherwise it would keep
                // spinning after an error.
                refreshLayout.finishRefresh();

            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                // Refresh ends before parsing, so the spinner stops even when the server returns
                // an error code.
                refreshLayout.finishRefresh();
                // As in deleteGoods, a null parsed bean is reported as a generic error.
                ZBGoodsBean bean = JSON.parseObject(response, ZBGoodsBean.class);
                if (bean == null) {
                    ToastUtil.showRes(R.string.erro);
                } else if (bean.getCode() == 0) {
                    mList = bean.getData();
                    adapter.setNewInstance(mList);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(bean.getMessage());
                }
            }
        });
    }

    /**
     * Uses the same signing as getProductList, adding the goods id. On code 0 it toasts, notifies
     * ZBRoomBean subscribers and reloads the list; other codes toast the server message.
     */
    private void deleteGoods(String goodsId) {
        loadingUtils.showProgress();
        long data = System.currentTimeMillis();
        String dd = SignUtil.getSignaData(language + "&time=" + data);
        ZBGoodsAddVo addVo = new ZBGoodsAddVo();
        addVo.setLType(language + "");
        addVo.setSign(dd);
        addVo.setTime(data + "");
        addVo.setRoomid(aid + "");
        addVo.setGoods(goodsId);
        Log.d("========", addVo.toString());
        OkHttpUtils
                .postString()
                .url("https://api.shop.example/app/live/liveGoodsSettingDel")
                .mediaType(MediaType
                        .parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(addVo)).tag(this).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Failure only hides the progress dialog, with no message and no reload.
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                DataStringBean bean = JSON.parseObject(response, DataStringBean.class);
                if (bean != null) {
                    if (bean.getCode() == 0) {
                        ToastUtil.show("删除成功");
                        // The event carries an empty ZBRoomBean; it only signals that this room's
                        // goods changed.
                        EventBus.getDefault().post(new ZBRoomBean());
                        getProductList();
                    } else {
                        ToastUtil.show(bean.getMessage());
                    }
                } else {
                    ToastUtil.showRes(R.string.erro);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the registration made in doBusiness, so this destroyed activity receives no
        // further events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ZBGoodsBean.Goods goods) {
        getProductList();
    }
}
