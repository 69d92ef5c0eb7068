/*
 * The screen's intent extras are passed on unchanged to the return or exchange form the user
 * chooses. The screen keeps itself in a static field while it is open, so that a later screen can
 * close it. onDestroy clears that field only when it still points to this screen.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.view.Topbar;

/**
 * 申请售后：选择退货或换货，把订单的 oid 和商品 goods 交给对应的申请页面。换货提交成功后，
 * ExchangeOrderAddActivity 通过 instance 关闭本页面。
 */
public class AfterSaleActivity extends BaseActivity {
    /**
     * Holds the most recently created screen. It is null before the first one is created and after
     * that one is destroyed.
     */
    public static AfterSaleActivity instance;
    public Topbar topbar;

    @Override
    public int bindLayout() {
        return R.layout.activity_after_sale;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void setListener() {
        findViewById(R.id.tv_return).setOnClickListener(this);
        findViewById(R.id.tv_exchange).setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        instance = this;
        topbar = findViewById(R.id.common_topbar);
        ActivityMethod.setTopbar(this, topbar, getString(R.string.orderereturn));
    }

    @Override
    public void onClick(View v) {
        // Copies every extra from this screen's intent, so whatever the caller passed, including
        // oid and goods, reaches the next form.
        Intent intent = new Intent().putExtras(getIntent());
        switch (v.getId()) {
            case R.id.tv_return:
                intent.setClass(this, ReturnOrderAddActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_exchange:
                intent.setClass(this, ExchangeOrderAddActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If a newer screen has already replaced the reference, destroying an older one must not
        // clear it.
        if (instance == this) {
            instance = null;
        }
    }
}
