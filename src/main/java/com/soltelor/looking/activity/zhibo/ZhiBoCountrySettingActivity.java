/*
 * Middle step of choosing a live room location: lists the countries of the continent passed in the
 * "id" extra. A tapped country opens ZhiBoCitySettingActivity. doBusiness reads the extras, sets
 * up the list with an empty adapter, and calls getArea, which replaces the adapter's data with the
 * server's list. The screen registers with EventBus and finishes when ZBRoomBean is posted, which
 * the city screen does after a successful save. It unregisters in onDestroy.
 */
package com.soltelor.looking.activity.zhibo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.ZbCountrySettingAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.ZBRoomBean;
import com.soltelor.looking.bean.ZbCountryBean;
import com.soltelor.looking.pushbean.ZbCountryVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.view.Topbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;
import java.util.ArrayList;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.zhy.http.okhttp.OkHttpUtils;

public class ZhiBoCountrySettingActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.rv_area)
    public RecyclerView rvArea;

    public ZbCountrySettingAdapter zbAreaAdapter;
    public ArrayList<ZbCountryBean.ZbCountry> mList = new ArrayList<>();
    public String areaid,name,aid;
    public LoadingUtils loadingUtils;

    /**
     * 绑定Activity布局
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_zhi_bo_area_setting;
    }

    /**
     * 绑定 HeaderView
     */
    @Override
    public View bindView() {
        return null;
    }

    /**
     * 初始化参数
     */
    @Override
    public void initParms(Bundle bundle) {

    }

    /**
     * 具体的操作
     */
    @Override
    public void doBusiness(Context mContext) {
        loadingUtils = new LoadingUtils(this);
        // Registration is needed for onEventMainThread to receive ZBRoomBean; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        // Here the "id" extra is the continent id; it is stored as areaid and forwarded as
        // "areaid" to the city screen.
        areaid = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        aid  = getIntent().getStringExtra("aid");
        ActivityMethod.setTopbar(this, topbar, name);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvArea.setLayoutManager(manager);
        rvArea.setHasFixedSize(true);
        rvArea.setNestedScrollingEnabled(false);
        // Built over the initially empty list; getArea later fills it through setNewInstance.
        zbAreaAdapter = new ZbCountrySettingAdapter(R.layout.item_zb_area_setting, mList, this);
        rvArea.setAdapter(zbAreaAdapter);
        zbAreaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String id = mList.get(position).getId()+"";
                mList.get(position).getHaschild();
                // The extra keys match what ZhiBoCitySettingActivity reads: "id" carries the
                // country id, "aid" and "areaid" are passed through, and the item's getCityname
                // value becomes that screen's title.
                startActivity(new Intent(ZhiBoCountrySettingActivity.this,ZhiBoCitySettingActivity.class).putExtra("id",id).putExtra("aid",aid).putExtra("areaid",areaid)
                        .putExtra("name",mList.get(position).getCityname()));
            }
        });
        getArea();
    }

    /**
     * 设置监听
     */
    @Override
    public void setListener() {

    }


    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {


    }


    private void getArea() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // Signed as language + "&time=" + millis, with the same time value sent in the body.
        String sign = SignUtil.getSignaData(language + "&" + "time=" + time);
        ZbCountryVo zhuboCountryVo = new ZbCountryVo();
        zhuboCountryVo.setLType(language + "");
        zhuboCountryVo.setSign(sign);
        zhuboCountryVo.setTime("" + time);
        // The continent id selects which countries are returned.
        zhuboCountryVo.setContinentid(areaid);
        OkHttpUtils.postString().url("https://api.shop.example/app/Video/getCountryList").mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(zhuboCountryVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Exact class check: only a plain ConnectException shows the no-network text, and
                // other exceptions show the timeout text.
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                ZbCountryBean goodsBean = JSON.parseObject(response, ZbCountryBean.class);
                if (goodsBean != null) {
                    if (goodsBean.getCode() == 0) {
                        // Reassigning the field keeps the click listener reading the same list the
                        // adapter displays.
                        mList = goodsBean.getData();
                        zbAreaAdapter.setNewInstance(mList);
                        zbAreaAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.show(goodsBean.getMessage());
                    }
                } else {
                    // A null parse result shows the generic error string.
                    ToastUtil.showRes(R.string.erro);
                }


            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ZBRoomBean bean) {
        this.finish();
    }
}
