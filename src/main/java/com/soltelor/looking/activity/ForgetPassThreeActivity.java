/*
 * Last step of password recovery: the user types a new password twice and it is posted to the
 * retrieve-password endpoint. The phone, verification code, area code and area id carried in from
 * ForhgetPassTwoActivity go with it. doBusiness only copies those extras; click validates the two
 * inputs, and reset sends the request. On success it finishes the previous step, reached through
 * its static instance, and then itself, so the user returns past the code-entry screen.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.pushbean.ResetPassVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.view.Topbar;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import com.google.gson.Gson;

public class ForgetPassThreeActivity extends BaseActivity {
    @BindView(R.id.et_pass)
    public EditText etPass;
    @BindView(R.id.et_passtwo)
    public EditText etPassTwo;

    public String phone;
    public String pass;
    public String passTwo;
  /**
   * Verification code typed in the previous step. All four of these extras are read once in
   * doBusiness and sent unchanged.
   */
  public String ver;
  public String areacode;
  public String areaid;
    @BindView(R.id.common_topbar)
    public Topbar topbar;
  public LoadingUtils loadingUtils;
  @Override
  public int bindLayout() {
        return R.layout.activity_forget_pass_three;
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
    loadingUtils = new LoadingUtils(this);
    phone = getIntent().getStringExtra("phone");
    ver = getIntent().getStringExtra("ver");
    areacode = getIntent().getStringExtra("areacode");
    areaid = getIntent().getStringExtra("areaid");
  }

    @Override
    public void setListener() {

    }

  @OnClick(R.id.tv_confirm)
  public void click(View view) {
    switch (view.getId()) {
      case R.id.tv_confirm:
        pass = etPass.getText().toString().trim();
        passTwo = etPassTwo.getText().toString().trim();
        // Checks run in order: first field empty, second field empty, then mismatch. Comparison is
        // on trimmed text, so "abc " and "abc" count as the same password.
        if (TextUtil.isNull(pass)) {
          ToastUtil.show(getText(R.string.passone));
          return;
        }
        if (TextUtil.isNull(passTwo)) {
          ToastUtil.show(getText(R.string.passtwo));
          return;
        }
        if (!pass.equals(passTwo)) {
          ToastUtil.show(getText(R.string.passdiff));
          return;
        }
        reset();
        break;

    }
  }

  private void reset() {
    loadingUtils.showProgress();
    long time = System.currentTimeMillis();
    // Signature input is the language and the timestamp, the same scheme as the code request in
    // ForgetPassOneActivity.
    String strall = SignUtil.getSignaData(language + "&time=" + time);
    ResetPassVo resetPassVo = new ResetPassVo();
    resetPassVo.setLType(language + "");
    resetPassVo.setSign(strall);
    resetPassVo.setTime(time + "");
    resetPassVo.setUserMobile(phone);
    resetPassVo.setVerificationCode(ver + "");
    // The password is sent only after passing through SignUtil.md5, not as typed.
    resetPassVo.setPassWord(SignUtil.md5(pass + ""));
    resetPassVo.setAreaCode(areacode);
    resetPassVo.setAreaid(areaid);
    OkHttpUtils.postString().url("https://api.store.example/app/login/retrievePassword").mediaType(MediaType.parse("application/json; charset=utf-8"))
        .content(new Gson().toJson(resetPassVo)).tag(this).build().execute(new StringCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {
        loadingUtils.dissDialog();
        // Only an exception whose class is exactly ConnectException shows the no-network text; any
        // other failure shows the timeout text.
        if (e.getClass().equals(ConnectException.class)) {
          ToastUtil.show(getResources().getString(R.string.noWify));
        } else {
          ToastUtil.show(getResources().getString(R.string.timeout));
        }

      }

      @Override
      public void onResponse(String response, int id) {
        loadingUtils.dissDialog();
        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
        int code = baseBean.getCode();
        if (code == 0) {
          ToastUtil.show(getString(R.string.resetsuccess));
          // Relies on ForhgetPassTwoActivity having set its static instance in doBusiness. Closing
          // it here keeps back navigation from landing on the code-entry screen.
          ForhgetPassTwoActivity.instance.finish();
          finish();
        } else {
          ToastUtil.show(baseBean.getMessage());
        }
      }
    });
  }

    @Override
    public void onClick(View v) {
    }
}
