/*
 * Shows results for the query passed in the launching intent's "search" extra by hosting a
 * FavoritFragment in content_layout, and lets the user submit another query. A new query is not
 * handed to the fragment directly; it is posted as a String on the default EventBus, where String
 * subscribers receive it.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.fragment.FavoritFragment;
import com.soltelor.looking.utils.TextUtil;

import com.soltelor.looking.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class SearchResultActivity extends BaseActivity {

    @BindView(R.id.et_search)
    public EditText etSearch;
    public String search;
    public FragmentTransaction transaction;
    public FavoritFragment favoritFragment;

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
        // Null when the intent has no "search" extra; the value goes to the fragment unchanged.
        search = getIntent().getStringExtra("search");
        transaction = getSupportFragmentManager().beginTransaction();
        // Reuses a fragment the manager already holds, such as one restored after recreation, so a
        // second copy is not added; the transaction is committed even when it is empty.
        favoritFragment = (FavoritFragment) getSupportFragmentManager().findFragmentById(R.id.content_layout);
        if (favoritFragment == null) {
            favoritFragment = FavoritFragment.newInstance(2, search);
            transaction.add(R.id.content_layout, favoritFragment);
        }
        transaction.commit();
    }


    @OnClick({R.id.iv_back, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel:
                // Trimming makes an all-space query count as empty, which shows a toast and posts
                // nothing.
                String search = etSearch.getText().toString().trim();
                if (TextUtil.isNull(search)) {
                    ToastUtil.show("请输入搜索内容");
                    return;
                }
                // The query is posted as a bare String event, so any subscriber to String events
                // on the default bus receives it.
                EventBus.getDefault().post(search);
                break;
        }
    }

    @Override
    public void onClick(View view) {

    }
}
