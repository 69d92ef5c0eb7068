/*
 * Shows the screen reached after a successful merchant application, with its top bar titled using
 * the same string resource as the application screen; it only binds the top bar.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.view.Topbar;

//商家入驻完成
public class MerchantInFinishedActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;

    @Override
    public int bindLayout() {
        return R.layout.activity_merchant_in_finished;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {
        // The title matches MerchantInActivity, so both steps show the same heading.
        ActivityMethod.setTopbar(MerchantInFinishedActivity.this, topbar, getString(R.string.minemarkin));

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
}
