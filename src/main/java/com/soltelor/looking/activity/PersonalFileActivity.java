/*
 * Shows the account settings screen. It displays the avatar, the name in an editable field and the
 * phone number, all taken from the intent extras "head", "name" and "phone". A link opens the
 * password reset screen. The topbar's right action calls save, which posts the trimmed name with a
 * signed request and closes the screen when the server reports success.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.pushbean.ChangeMessageVo;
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
 * 账号设置：头像、昵称（可修改，右上角保存）、手机号，以及修改密码。Opened with the extras name,
 * head and phone.
 */
public class PersonalFileActivity extends BaseActivity {
    public Topbar topbar;
    public ImageView ivHeader;
    public EditText etName;
    public TextView tvPhone;
    public LoadingUtils loadingUtils;

    @Override
    public int bindLayout() {
        return R.layout.activity_personal_file;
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
        ivHeader = findViewById(R.id.iv_header);
        etName = findViewById(R.id.et_name);
        tvPhone = findViewById(R.id.tv_phone);
        findViewById(R.id.tv_resetpass).setOnClickListener(this);
        ActivityMethod.setTopbar(this, topbar, getString(R.string.personal_title));
        loadingUtils = new LoadingUtils(this);
        // Missing extras give null, which leaves the fields empty.
        etName.setText(getIntent().getStringExtra("name"));
        tvPhone.setText(getIntent().getStringExtra("phone"));
        String head = getIntent().getStringExtra("head");
        // With no head URL nothing is loaded, and the image view keeps whatever the layout gives
        // it.
        if (!TextUtil.isNull(head)) {
            // circleCrop draws the avatar as a circle, and the default head image shows while
            // loading.
            RequestOptions options = new RequestOptions().circleCrop().placeholder(R.mipmap.default_head);
            Glide.with(this).load(head).apply(options).into(ivHeader);
        }
        // The topbar's right-side action is the save button for the name.
        topbar.setOnTopbarRightClickListener(new Topbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {
                save();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // tv_resetpass is the only view this activity registers itself on, so other ids do
        // nothing.
        if (v.getId() == R.id.tv_resetpass) {
            startActivity(ResetPassActivity.class);
        }
    }

    private void save() {
        String name = etName.getText().toString().trim();
        // A blank name, or one that is only spaces, is rejected with a toast before any request or
        // loading dialog.
        if (TextUtil.isNull(name)) {
            ToastUtil.show(getText(R.string.inputname));
            return;
        }
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        ChangeMessageVo vo = new ChangeMessageVo();
        vo.setLType(language + "");
        // The signature uses the same time value that is sent in the time field.
        vo.setSign(SignUtil.getSignaData(language + "&time=" + time));
        vo.setTime(time + "");
        vo.setUserId(FinalDate.TOKEN);
        // Only the name is sent as a change; the phone and avatar are not part of this request.
        vo.setUserName(name);
        OkHttpUtils.postString().url("https://api.shop.example/app/Member/changeMessage").mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                // The server's message is shown for both success and failure, and only code 0
                // closes the screen.
                ToastUtil.show(bean.getMessage());
                if (bean.getCode() == 0) {
                    finish();
                }
            }
        });
    }
}
