/*
 * Provides a screen whose only effect is setting activity_set as its layout through bindLayout;
 * every other hook it overrides is empty or returns null.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;

public class SetActivity extends BaseActivity {


    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_set;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onClick(View view) {

    }
}
