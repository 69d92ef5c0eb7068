/*
 * Lists the user's addresses from UrlConstants.ADDRESS and fetches the list again on every
 * onResume. That way an address added or edited in AddressAddActivity shows up when the user comes
 * back. mList is the one list that both the adapter and the click handlers index, so a position
 * always refers to the same entry in both. Tapping a row returns it only in picking mode, and
 * tapping its edit view always opens the editor.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.AddressAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.AddressBean;
import com.soltelor.looking.pushbean.UserVo;
import com.soltelor.looking.url.UrlConstants;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.ToastUtil;
import com.soltelor.looking.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 收货地址: the user's addresses, to add and edit (from 1) or to pick one, handed back as the
 * "address" extra (from 2).
 */
public class AddressActivity extends BaseActivity {
    public Topbar topbar;
    public RecyclerView rvAddress;
    public LinearLayout ll_nodata;

    /**
     * The adapter is built on this same list, so it must be changed in place with clear and addAll
     * and never replaced.
     */
    public ArrayList<AddressBean.Address> mList = new ArrayList<>();
    public AddressAdapter addressAdapter;
    public LoadingUtils loadingUtils;
    /**
     * Read from the "from" extra and 1 when the extra is missing. Only 2 makes a row tap return a
     * result.
     */
    public int from;

    @Override
    public int bindLayout() {
        return R.layout.activity_address;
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                // Type 2 with no address opens the editor empty, unlike the edit path below, which
                // sends type 1 and the chosen address.
                startActivity(new Intent(this, AddressAddActivity.class).putExtra("type", 2));
                break;
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        topbar = findViewById(R.id.common_topbar);
        rvAddress = findViewById(R.id.rv_address);
        ll_nodata = findViewById(R.id.ll_nodata);
        findViewById(R.id.tv_add).setOnClickListener(this);
        from = getIntent().getIntExtra("from", 1);
        loadingUtils = new LoadingUtils(this);
        ActivityMethod.setTopbar(this, topbar, getString(R.string.order_address));
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new AddressAdapter(R.layout.item_address, mList, this);
        rvAddress.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (from == 2) {
                    //选择收货地址
                    setResult(RESULT_OK, new Intent().putExtra("address", mList.get(position)));
                    finish();
                }
            }
        });
        // Registers tv_edit as a child view, and without this call onItemChildClick is never
        // called for it.
        addressAdapter.addChildClickViewIds(R.id.tv_edit);
        addressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Intent intent = new Intent(AddressActivity.this, AddressAddActivity.class);
                intent.putExtra("type", 1);
                // Passes the row's AddressBean.Address as an extra, so that type must be
                // Serializable or Parcelable.
                intent.putExtra("address", mList.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after doBusiness, which happens on creation too, so the first load comes from here
        // as well.
        getAddress();
    }


    private void getAddress() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The signed text is the language, "&time=" and the same milliseconds sent as time. For
        // example, language 1 at time 1000 signs "1&time=1000".
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        UserVo vo = new UserVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setUserId(FinalDate.TOKEN);
        OkHttpUtils.postString().url(UrlConstants.ADDRESS)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo)).tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                // Compares the exact class, so a subclass of ConnectException gets the timeout
                // text.
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                // The reply can arrive after the screen has closed, and then the views must not be
                // touched.
                if (isDestroyed()) {
                    return;
                }
                AddressBean bean = JSON.parseObject(response, AddressBean.class);
                if (bean != null && bean.getCode() == 0) {
                    mList.clear();
                    if (bean.getData() != null) {
                        mList.addAll(bean.getData());
                    }
                    // An empty or missing data list shows the no-data view instead of an empty
                    // list.
                    ll_nodata.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                    // Hands the adapter mList again, which is the list it already holds, so the
                    // click handlers and the adapter keep indexing the same entries.
                    addressAdapter.setNewInstance(mList);
                    addressAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(bean == null ? getString(R.string.erro) : bean.getMessage());
                }
            }
        });
    }
}
