/*
 * Shows a static screen, taken from its layout, with a top bar whose title comes from
 * R.string.normlq. Apart from setting that title, the activity has no behavior of its own.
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

public class NormalQActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;

@Override
    public int bindLayout() {
        return R.layout.activity_normal_q;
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
    // ActivityMethod.setTopbar sets the title on the bound top bar. The topbar field must already
    // be bound when this runs.
    ActivityMethod.setTopbar(this,topbar,getString(R.string.normlq));
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
}
