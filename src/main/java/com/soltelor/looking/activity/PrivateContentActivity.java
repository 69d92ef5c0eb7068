/*
 * Shows the user agreement and privacy policy screen. Only the topbar title is set in code; the
 * text itself comes from the layout.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.view.Topbar;

/**
 * 用户协议与隐私政策（注册页和设置页打开）
 */
public class PrivateContentActivity extends BaseActivity {
    public Topbar topbar;

    @Override
    public int bindLayout() {
        return R.layout.activity_private_content;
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
    public void doBusiness(Context mContext) {
        topbar = findViewById(R.id.common_topbar);
        // setTopbar is the only setup step; this screen reads no extras and sends no requests.
        ActivityMethod.setTopbar(this, topbar, getString(R.string.private_title));
    }

    /**
     * Nothing is registered with this listener, so the method is never called with a view of its
     * own.
     */
    @Override
    public void onClick(View v) {

    }
}
