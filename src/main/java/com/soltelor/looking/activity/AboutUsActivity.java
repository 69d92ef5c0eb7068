/*
 * Shows a title and a block of text in a layout shared with the other information screens.
 * doBusiness takes both from titleRes and content, so a subclass changes the screen only by
 * overriding those two methods and never touches the views.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.view.Topbar;

/**
 * 关于我们. The other information screens (contact, customer service, bank cards) are this one with
 * their own title and text.
 */
public class AboutUsActivity extends BaseActivity {
    public Topbar topbar;
    public TextView tvContent;

    @Override
    public int bindLayout() {
        return R.layout.activity_account_info;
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
        tvContent = findViewById(R.id.tv_content);
        // The title goes through getString, so titleRes must return a string resource id.
        ActivityMethod.setTopbar(this, topbar, getString(titleRes()));
        tvContent.setText(content());
    }

    public int titleRes() {
        return R.string.aboutus;
    }

    public CharSequence content() {
        // Formats the app name into the aboutus_content string, which therefore needs one format
        // argument.
        return getString(R.string.aboutus_content, getString(R.string.app_name));
    }

    @Override
    public void onClick(View v) {

    }
}
