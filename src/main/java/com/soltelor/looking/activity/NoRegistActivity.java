/*
 * Tells the user that the phone number they entered has no account, and offers three choices. They
 * can go back to change the number, leave login altogether, or continue to registration. The
 * phone, area code and "from" extras arrive through the intent and are passed on unchanged to
 * RegisterActivity.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;

public class NoRegistActivity extends BaseActivity {
    public String phone, areaCode;
    public int from;
    @BindView(R.id.tv_remark)
    public TextView tvRemark;

    @Override
    public int bindLayout() {
        return R.layout.activity_no_regist;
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
        phone = getIntent().getStringExtra("phone");
        areaCode = getIntent().getStringExtra("areaCode");
        from = getIntent().getIntExtra("from", 0);
        // The message is the phone number placed between two string resources. If the "phone"
        // extra is absent, the concatenation prints "null" in its place.
        tvRemark.setText(getText(R.string.phonenum) + phone + getText(R.string.phoneremark));
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * All three buttons are routed here through the generated binding, which uses debouncing click
     * listeners.
     */
    @OnClick({R.id.tv_regist, R.id.tv_change, R.id.tv_nologin})
    public void clcik(View view) {
        switch (view.getId()){
            case R.id.tv_change:
                finish();
                break;
            case R.id.tv_nologin:
               finish();
               // Closes this screen and also the activity held in LoginActivity.instance, so the
               // user leaves the login flow entirely.
               LoginActivity.instance.finish();
                break;
            case R.id.tv_regist:
                // The extras are forwarded so registration can prefill the number. finish() then
                // removes this screen, so pressing back from registration skips it.
                startActivity(new Intent(this, RegisterActivity.class).putExtra("phone",phone)
                .putExtra("areaCode",areaCode).putExtra("from",from));
                finish();
                break;
        }
    }
}
