/*
 * Shows the third-level categories under one second-level category and opens a goods search for
 * the category tapped. doBusiness reads the title, the second-level id and the first-level pCateId
 * from the launching Intent, sets up the topbar and the list, then calls getCategry. getCategry
 * posts a signed level 3 request that uses the second-level id as the parent. On success the
 * returned list replaces mList and the adapter's data, and a tap sends all three category ids to
 * SearchGoodsListActivity.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.ClassificationTwoAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.ClassificationBean;
import com.soltelor.looking.pushbean.CategoryVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.view.Topbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * @description :商品分类详情
 */
public class ClassificationThreeActivity extends BaseActivity {

    /**
     * Replaced as a whole by each successful response. The click handler reads the field, so it
     * sees the current list.
     */
    public ArrayList<ClassificationBean.Classification> mList = new ArrayList<>();
    public ClassificationTwoAdapter mAdapter;
    @BindView(R.id.rv_classification)
    public RecyclerView rvClassification;
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    /**
     * title, id and pCateId come from the Intent extras "title", "id" and "pCateId". A missing
     * extra leaves the field null, and that null is passed on unchanged.
     */
    public String title;
    public String id;
    public LoadingUtils loadingUtils;
    public String pCateId;

    @Override
    public int bindLayout() {
        return R.layout.activity_classification_two;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness(Context mContext) {
        loadingUtils = new LoadingUtils(this);
        title = getIntent().getStringExtra("title");
        ActivityMethod.setTopbar(this, topbar, title);
        id = getIntent().getStringExtra("id");
        pCateId = getIntent().getStringExtra("pCateId");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvClassification.setLayoutManager(layoutManager);
        rvClassification.setHasFixedSize(true);
        rvClassification.setNestedScrollingEnabled(false);
        // Uses the second-level adapter and row layout to show the third-level rows.
        mAdapter = new ClassificationTwoAdapter(R.layout.item_classificationtwo, mList, this);
        rvClassification.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Builds the full category path: pCateId is the first level, cCateId is this
                // screen's second-level id, and tCateId is the tapped third-level category. For
                // example, tapping a row with id 42 on a screen opened with id 7 sends cCateId 7
                // and tCateId 42.
                Intent intent = new Intent();
                intent.putExtra("pCateId", pCateId);
                intent.putExtra("cCateId", id);
                intent.putExtra("title", mList.get(position).getCatename());
                intent.putExtra("tCateId", mList.get(position).getId());
                intent.setClass(ClassificationThreeActivity.this, SearchGoodsListActivity.class);
                startActivity(intent);
            }
        });
        // Called after the adapter and listener exist, so a response can fill them.
        getCategry();
    }


    /**
     * 三级分类
     */
    private void getCategry() {
        loadingUtils.showProgress();
        long currentTime = System.currentTimeMillis();
        // The signature covers the language and the same millisecond timestamp that goes into the
        // body as Time.
        String sign = SignUtil.getSignaData(language + "&time=" + currentTime);
        CategoryVo baseVo = new CategoryVo();
        baseVo.setLType(language + "");
        baseVo.setSign(sign);
        baseVo.setTime(currentTime + "");
        // Level "3" with this screen's second-level id as the parent returns that category's
        // children.
        baseVo.setCateLevel("3");
        baseVo.setPcateid(id);
        OkHttpUtils.postString().url("https://api.mall.example/app/Goods/getCategoryByLevel").mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(baseVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                loadingUtils.dissDialog();
                // The exact class is compared, so a plain ConnectException shows the no-network
                // message and every other failure shows the timeout message.
                if (e.getClass().equals(ConnectException.class)) {
                    showToast(getResources().getString(R.string.noWify));
                } else {
                    showToast(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String response, int i) {
                loadingUtils.dissDialog();
                ClassificationBean messageBean = JSON.parseObject(response, ClassificationBean.class);
                int errcode = messageBean.getCode();
                String meeage = messageBean.getMessage();
                // Only code 0 replaces the list. Other codes show the server message as a toast
                // and keep the current rows.
                if (errcode == 0) {
                    mList = messageBean.getData();
                    mAdapter.setNewInstance(mList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    showToast(meeage);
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
}
