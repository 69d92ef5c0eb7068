/*
 * Lets a logged-in user change the password. Three password inputs each have an eye icon that
 * toggles between hidden and visible text, and a confirm button starts the change. Confirm trims
 * the inputs, checks that none is empty and that the two new entries match. setPass then posts the
 * old and new hashes together with the token from FinalDate. On code 0 it shows a success toast
 * and closes; otherwise the server message is shown.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.view.Topbar;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.pushbean.SetPassVo;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.SignUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 重置密码
 */
public class ResetPassActivity extends BaseActivity {

    @BindView(R.id.et_pass)
    public EditText etPass;
    @BindView(R.id.et_pass_new)
    public EditText etPassNew;
    @BindView(R.id.et_pass_new1)
    public EditText etPassNew1;
    @BindView(R.id.common_topbar)
    public Topbar topbar;

    /**
     * Trimmed input values captured on confirm and read later by setPass.
     */
    public String pass;
    public String passNew;
    public String passNew1;

    /**
     * Visibility state of each input. Every eye tap flips the flag together with the input type,
     * so the two stay in step.
     */
    public boolean passVisible = false;
    public boolean passNewVisible = false;
    public boolean passNew1Visible = false;

    @OnClick({R.id.iv_lookpass, R.id.iv_lookpass_new, R.id.iv_lookpass_new1, R.id.tv_confirm})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_lookpass:
                if (passVisible) {
                    // The hidden state needs the text class plus the password variation. The
                    // visible state sets only the visible-password variation.
                    etPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passVisible = false;
                } else {
                    etPass.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passVisible = true;
                }

                break;
            case R.id.iv_lookpass_new:
                if (passNewVisible) {
                    etPassNew.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passNewVisible = false;
                } else {
                    etPassNew.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passNewVisible = true;
                }

                break;
            case R.id.iv_lookpass_new1:
                if (passNew1Visible) {
                    etPassNew1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passNew1Visible = false;
                } else {
                    etPassNew1.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passNew1Visible = true;
                }

                break;
            case R.id.tv_confirm:
                pass = etPass.getText().toString().trim();
                passNew = etPassNew.getText().toString().trim();
                passNew1 = etPassNew1.getText().toString().trim();
                // Checks run in order old, new, repeat, match, and stop at the first failure with
                // its own message.
                if (TextUtil.isNull(pass)) {
                    showToast(getString(R.string.passone));
                    return;
                }
                if (TextUtil.isNull(passNew)) {
                    showToast(getString(R.string.reset_pass_new_null));
                    return ;
                }
                if (TextUtil.isNull(passNew1)) {
                    showToast(getString(R.string.passtwo));
                    return ;
                }
                // Plain equality on the trimmed strings, so "abc123" and "abc124" are refused.
                // Unlike registration, no minimum length applies here.
                if (!passNew.equals(passNew1)){
                    showToast(getString(R.string.passdiff));
                    return ;
                }
                setPass();
                break;
            default:
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_reset_pass;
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
    public void onClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(this,topbar, getString(R.string.account_resetpass));
    }

    /**
     * 修改密码：旧密码对了才换成新密码
     */
    private void setPass() {
        // The sign covers the language and the same timestamp sent as time, the same scheme as in
        // the registration requests.
        long time = System.currentTimeMillis();
        SetPassVo setPassVo = new SetPassVo();
        setPassVo.setLType(language + "");
        setPassVo.setSign(SignUtil.getSignaData(language + "&time=" + time));
        setPassVo.setTime(time + "");
        // FinalDate.TOKEN is sent as the user id, so this depends on a login or registration
        // having set it earlier.
        setPassVo.setUserId(FinalDate.TOKEN);
        // Both passwords are sent only as md5 hashes of the trimmed input.
        setPassVo.setOldPassWord(SignUtil.md5(pass));
        setPassVo.setPassWord(SignUtil.md5(passNew));
        OkHttpUtils.postString().url("https://api.shop.example/app/Member/setPassword").mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(setPassVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Every failure shows the timeout message; no loading dialog is shown or dismissed
                // here.
                showToast(getString(R.string.timeout));
            }

            @Override
            public void onResponse(String response, int id) {
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                // Only code 0 closes the screen. Any other code keeps the inputs so the user can
                // try again.
                if (baseBean.getCode() == 0) {
                    showToast(getString(R.string.resetsuccess));
                    finish();
                } else {
                    showToast(baseBean.getMessage());
                }
            }
        });
    }
}
