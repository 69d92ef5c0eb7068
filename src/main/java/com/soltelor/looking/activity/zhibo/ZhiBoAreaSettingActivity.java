/*
 * First step of picking a live-stream location: it loads the continent list, shows it, and opens
 * the country screen for the tapped continent. The activity registers with EventBus in doBusiness
 * and stays underneath while the country and city screens are open. When a ZBRoomBean event
 * arrives on the main thread it finishes itself, and onDestroy unregisters it. The "aid" extra is
 * not used here except to be passed on to the country screen.
 */
package com.soltelor.looking.activity.zhibo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.ZbAreaSettingAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.ZBRoomBean;
import com.soltelor.looking.bean.ZbAraeBean;
import com.soltelor.looking.pushbean.ZbCountryVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.ToastUtil;
import com.soltelor.looking.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.net.ConnectException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 直播所在地：选择大洲，再到国家（ZhiBoCountrySettingActivity）、城市（ZhiBoCitySettingActivity），
 * 城市选定后设置成功，三级页面一起关闭。
 */
public class ZhiBoAreaSettingActivity extends BaseActivity {
    public Topbar topbar;
    public RecyclerView rvArea;

    public ZbAreaSettingAdapter zbAreaAdapter;
    /**
     * Starts empty and is replaced by the server's list on success; the click listener reads this
     * field, so taps use the same list the adapter shows.
     */
    public ArrayList<ZbAraeBean.ZbArea> mList = new ArrayList<>();
    /**
     * Read from the intent and passed on unchanged to the country screen.
     */
    public String aid;
    public LoadingUtils loadingUtils;

    @Override
    public int bindLayout() {
        return R.layout.activity_zhi_bo_area_setting;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle bundle) {

    }

    @Override
    public void doBusiness(Context mContext) {
        topbar = findViewById(R.id.common_topbar);
        rvArea = findViewById(R.id.rv_area);
        loadingUtils = new LoadingUtils(this);
        // Registered before any navigation so a later ZBRoomBean event can close this screen; the
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        aid = getIntent().getStringExtra("aid");
        ActivityMethod.setTopbar(this, topbar, "直播所在地");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvArea.setLayoutManager(manager);
        // Rows do not change the list's size, and nested scrolling is off so the list does not
        // pass its scrolling to an enclosing scrolling parent.
        rvArea.setHasFixedSize(true);
        rvArea.setNestedScrollingEnabled(false);
        zbAreaAdapter = new ZbAreaSettingAdapter(R.layout.item_zb_area_setting, mList, this);
        rvArea.setAdapter(zbAreaAdapter);
        zbAreaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Passes the continent id as "id", its name as "name" for the next screen, and the
                // forwarded aid.
                startActivity(new Intent(ZhiBoAreaSettingActivity.this, ZhiBoCountrySettingActivity.class)
                        .putExtra("id", mList.get(position).getId()).putExtra("aid", aid)
                        .putExtra("name", mList.get(position).getContinentname()));
            }
        });
        getArea();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View view) {

    }

    private void getArea() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // Signed from the language and this timestamp, with the same time sent in the body.
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        ZbCountryVo vo = new ZbCountryVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        OkHttpUtils.postString().url("https://api.shop.example/app/Video/getContinentList").mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(vo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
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
                ZbAraeBean bean = JSON.parseObject(response, ZbAraeBean.class);
                // A null parse result shows a generic error, and a non-zero code shows the
                // server's message; in both cases the current list is left as it is.
                if (bean != null) {
                    if (bean.getCode() == 0) {
                        // The field itself is replaced rather than refilled, and the same object
                        // goes to the adapter, which keeps taps and rows on one list.
                        mList = bean.getData();
                        zbAreaAdapter.setNewInstance(mList);
                        zbAreaAdapter.notifyDataSetChanged();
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
        // Pairs with the register in doBusiness so the bus stops delivering events to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 城市设置成功后关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ZBRoomBean bean) {
        // Any ZBRoomBean posted while this screen is registered closes it; the event's content is
        // not read.
        this.finish();
    }
}
