/*
 * Shows the screen reached after a return request and offers two exits. Going back to the home
 * screen clears the task first, while viewing orders opens ReturnOrderActivity and closes this
 * screen.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;

public class ReturnFinishedActivity extends BaseActivity {
    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initParms(Bundle parms) {
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_return_finished;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Both buttons are bound to this one method, which tells them apart by the view's id.
     */
    @OnClick({R.id.tv_back_main, R.id.tv_look_order})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_back_main:
                //回到主界面
                startActivity(new Intent(this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                break;
            case R.id.tv_look_order:
                //查看订单
                startActivity(new Intent(this, ReturnOrderActivity.class));
                // Closes this screen after opening the order list, so pressing back from the list
                // skips it.
                finish();
                break;
        }
    }
}
