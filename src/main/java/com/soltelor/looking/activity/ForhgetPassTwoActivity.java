/*
 * Middle step of password recovery: collects the SMS verification code and forwards it to
 * ForgetPassThreeActivity. The phone, areacode and areaid received from ForgetPassOneActivity go
 * with it. This screen calls no server itself and stays on the back stack when step three opens.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.view.Topbar;

import com.soltelor.looking.utils.ToastUtil;

public class ForhgetPassTwoActivity extends BaseActivity {
    /**
     * Set in doBusiness so ForgetPassThreeActivity can finish this screen after a successful
     * reset. It holds the most recently created instance.
     */
    public static ForhgetPassTwoActivity instance = null;
    @BindView(R.id.et_ver)
    public EditText et_ver;
    public String phone;
    public String ver;
  public String areacode;
  public String areaid;
    @BindView(R.id.common_topbar)
    public Topbar topbar;
  @Override
  public int bindLayout() {
        return R.layout.activity_forhget_pass_two;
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
    ActivityMethod.setTopbar(this, topbar, "");
    instance = this;
    phone = getIntent().getStringExtra("phone");
    areacode = getIntent().getStringExtra("areacode");
    areaid = getIntent().getStringExtra("areaid");
  }

    @Override
    public void setListener() {

    }

  @OnClick(R.id.tv_newpass)
  public void click(View view) {
    switch (view.getId()) {
      case R.id.tv_newpass:
        // Only emptiness is checked. The trimmed code is passed on as it is and sent with the
        // reset request in step three.
        ver = et_ver.getText().toString().trim();
        if (TextUtil.isNull(ver)) {
          ToastUtil.show(getText(R.string.inputcode));
          return;
        }
        Intent intent = new Intent();
        intent.putExtra("phone", phone);
        intent.putExtra("ver", ver);
        intent.putExtra("areacode", areacode);
        intent.putExtra("areaid", areaid);
        intent.setClass(this, ForgetPassThreeActivity.class);
        startActivity(intent);
        break;

    }

  }

    @Override
    public void onClick(View v) {
    }
}
