/*
 * Shows the top-level goods categories, headed by two fixed entries for all goods and newly listed
 * goods, and routes each tap either to a goods search or to the second category level. doBusiness
 * puts the two fixed entries into mList, sets up the list and its click handler, then calls
 * getCategry. getCategry posts a signed request for level 1 categories with parent 0 and appends
 * the result after the fixed entries. The click handler picks its target by position and by each
 * entry's haschild flag, and click handles the back and search buttons bound through ButterKnife.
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
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.ClassificationAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.ClassificationBean;
import com.soltelor.looking.pushbean.CategoryVo;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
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
 * @description :商品分类
 */
public class ClassificationActivity extends BaseActivity {

    /**
     * Positions 0 and 1 always hold the fixed entries, and server categories are appended from
     * position 2 onward. The click handler relies on this order.
     */
    public ArrayList<ClassificationBean.Classification> mList = new ArrayList<>();
    public ClassificationAdapter mAdapter;
    @BindView(R.id.rv_classification)
    public RecyclerView rvClassification;
    public LoadingUtils loadingUtils;

    @Override
    public int bindLayout() {
        return R.layout.activity_classification;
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
        // The fixed entries carry only a name and a local icon, with no id or haschild value, so
        // the click handler routes positions 0 and 1 before it reads haschild.
        ClassificationBean.Classification classification0 = new ClassificationBean.Classification();
        classification0.setCatename(getString(R.string.all));
        classification0.setMipmap(R.mipmap.cate_all);
        ClassificationBean.Classification classification1 = new ClassificationBean.Classification();
        classification1.setCatename(getString(R.string.newgoods));
        classification1.setMipmap(R.mipmap.cate_new);
        //添加全部以及新品入驻分类
        mList.add(classification0);
        mList.add(classification1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvClassification.setLayoutManager(layoutManager);
        rvClassification.setHasFixedSize(true);
        rvClassification.setNestedScrollingEnabled(false);
        mAdapter = new ClassificationAdapter(R.layout.item_classification, mList, this);
        rvClassification.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Both fixed entries open the goods search with their name as the title and pass
                // no category id. Only position 1 adds isnew "1".
                if (position == 0 || position == 1) {
                    Intent intent = new Intent();
                    if (position == 1) {
                        intent.putExtra("isnew", "1");
                    }
                    intent.putExtra("title", mList.get(position).getCatename());
                    intent.setClass(ClassificationActivity.this, SearchGoodsListActivity.class);
                    startActivity(intent);
                } else if (mList.get(position).getHaschild().equals("1")) {
                    Intent intent = new Intent();
                    intent.putExtra("title", mList.get(position).getCatename());
                    intent.putExtra("id", mList.get(position).getId());
                    intent.setClass(ClassificationActivity.this, ClassificationTwoActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("pCateId", mList.get(position).getId());
                    intent.putExtra("title", mList.get(position).getCatename());
                    intent.setClass(ClassificationActivity.this, SearchGoodsListActivity.class);
                    startActivity(intent);
                }


            }
        });
        // Called after the fixed entries are added, so the server categories land behind them.
        getCategry();

    }


    /**
     * 一级分类
     */
    private void getCategry() {
        loadingUtils.showProgress();
        long currentTime = System.currentTimeMillis();
        // The signed string is the language, then "&time=", then the millisecond timestamp, which
        // is also sent as Time.
        String sign = SignUtil.getSignaData(language + "&time=" + currentTime);
        CategoryVo baseVo = new CategoryVo();
        baseVo.setLType(language + "");
        baseVo.setSign(sign);
        baseVo.setTime(currentTime + "");
        // Level "1" with parent id "0" asks for the top-level categories.
        baseVo.setCateLevel("1");
        baseVo.setPcateid("0");
        OkHttpUtils.postString().url("https://api.mall.example/app/Goods/getCategoryByLevel").mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(baseVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                loadingUtils.dissDialog();
                // Only the exact ConnectException class gets the no-network message; any other
                // exception gets the timeout message.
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
                if (errcode == 0) {
                    // addAll keeps the two fixed entries in front. mList stays the same object, so
                    // the adapter is reset to it and redrawn.
                    mList.addAll(messageBean.getData());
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

    /**
     * Back closes this screen, and the search bar opens SearchActivity.
     */
    @OnClick({R.id.iv_back, R.id.ll_search})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_search:
                startActivity(SearchActivity.class);
                break;
        }
    }


    @Override
    public void onClick(View v) {

    }
}
