/*
 * Sends the anchor verification request: the form's name, ID number and email must all be filled,
 * and the gender comes from the male radio button. apply then builds a signed JSON body and posts
 * it. While the request runs a progress dialog shows, and it is dismissed on both error and
 * response. A response with code 0 opens the status page and closes this form; any other outcome
 * leaves the form open with a toast.
 */
package com.soltelor.looking.activity.zhibo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.DataStringBean;
import com.soltelor.looking.pushbean.ZBApplyVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.utils.ToastUtil;
import com.soltelor.looking.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 主播认证申请：姓名、身份证号、性别、邮箱，提交后到申请状态页（已提交）。
 */
public class ZhiBoApplyActivity extends BaseActivity {
    public Topbar topbar;
    public EditText etName, etIdcard, etMailbox;
    public RadioButton rbMan;
    public LoadingUtils loadingUtils;

    @Override
    public int bindLayout() {
        return R.layout.activity_zhi_bo_apply;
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
        // Views are looked up here, not in a field initializer, because the layout is only
        // inflated by this point; onClick and apply rely on these fields and on loadingUtils being
        // set first.
        topbar = findViewById(R.id.common_topbar);
        etName = findViewById(R.id.et_name);
        etIdcard = findViewById(R.id.et_idcard);
        etMailbox = findViewById(R.id.et_mailbox);
        rbMan = findViewById(R.id.rb_man);
        // The activity itself is the click listener, so onClick below handles the submit button.
        findViewById(R.id.tv_apply).setOnClickListener(this);
        ActivityMethod.setTopbar(this, topbar, "认证申请");
        loadingUtils = new LoadingUtils(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_apply) {
            // Each field is trimmed before the check, so surrounding spaces are never sent to the
            // server.
            String name = etName.getText().toString().trim();
            String idcard = etIdcard.getText().toString().trim();
            String mailbox = etMailbox.getText().toString().trim();
            // One toast covers all three fields, and nothing is sent until every field passes.
            if (TextUtil.isNull(name) || TextUtil.isNull(idcard) || TextUtil.isNull(mailbox)) {
                ToastUtil.show("请完善申请信息");
                return;
            }
            apply(name, idcard, mailbox);
        }
    }

    private void apply(String name, String idcard, String mailbox) {
        loadingUtils.showProgress();
        // The same millisecond timestamp goes into both the signed text and the time field below,
        // so the signature and the request carry matching values.
        long time = System.currentTimeMillis();
        // The signed text is the inherited language value followed by "&time=" and the timestamp,
        // for example language 1 and time 1000 gives "1&time=1000".
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        ZBApplyVo vo = new ZBApplyVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.userId = FinalDate.TOKEN;
        vo.realname = name;
        vo.idcard = idcard;
        // Gender is "1" when the male button is checked, otherwise "2"; no third value is ever
        // sent.
        vo.gender = rbMan.isChecked() ? "1" : "2";
        vo.mailbox = mailbox;
        // The body is the Gson JSON of the value object, posted with a UTF-8 JSON content type.
        OkHttpUtils.postString().url("https://api.shop.example/app/live/applyAnchor")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                // Only an exception whose class is exactly ConnectException gets the no-network
                // message; every other class, subclasses included, gets the timeout message.
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                DataStringBean bean = JSON.parseObject(response, DataStringBean.class);
                if (bean != null) {
                    // Code 0 counts as success: the status page is opened with status 1, and this
                    // form is finished so that Back does not return to it.
                    if (bean.getCode() == 0) {
                        startActivity(new Intent(ZhiBoApplyActivity.this, ZhiBoOnApplyActivity.class).putExtra("status", 1));
                        finish();
                    } else {
                        ToastUtil.show(bean.getMessage());
                    }
                } else {
                    // A response that fastjson cannot turn into a bean falls back to the generic
                    // error string.
                    ToastUtil.showRes(R.string.erro);
                }
            }
        });
    }
}
