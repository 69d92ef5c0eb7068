/*
 * Lets the user turn push messages on or off with one switch backed by JPush. The switch starts
 * checked when push is not stopped. Toggling it resumes or stops push for the whole application
 * context.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.view.Topbar;

import cn.jpush.android.api.JPushInterface;

/**
 * 消息设置（从“我的”打开）：是否接收推送消息，开关即 JPush 的恢复 / 停止推送。
 */
public class MessageControlActivity extends BaseActivity {
    public Topbar topbar;
    public Switch swPush;

    @Override
    public int bindLayout() {
        return R.layout.activity_message_control;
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

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        topbar = (Topbar) findViewById(R.id.common_topbar);
        swPush = (Switch) findViewById(R.id.sw_push);
        ActivityMethod.setTopbar(this, topbar, getString(R.string.message_control));
        // The initial state is set before the listener is attached, so restoring it does not call
        // resumePush or stopPush.
        swPush.setChecked(!JPushInterface.isPushStopped(getApplicationContext()));
        swPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch has no local storage of its own; JPush's stopped state is the only
                // record, and it is read again on the next open.
                if (isChecked) {
                    JPushInterface.resumePush(getApplicationContext());
                } else {
                    JPushInterface.stopPush(getApplicationContext());
                }
            }
        });
    }
}
