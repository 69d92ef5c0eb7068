/*
 * Signs a user in with phone number plus SMS code, or phone number plus password, and can also
 * hand the sign-in to WeChat. onViewClicked handles the taps: the code button starts a 60-second
 * countdown and calls getMsm, and the login button calls login. A successful login goes on to
 * getMember, which saves the user locally and closes the screen. A server code of 2 from getMsm or
 * login opens NoRegistActivity. The area code and area id start from the app language and are
 * replaced by CountryActivity's result.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.bean.CountryBean;
import com.soltelor.looking.bean.DataStringBean;
import com.soltelor.looking.bean.OrderNumBean;
import com.soltelor.looking.bean.UserBean;
import com.soltelor.looking.dao.DbController;
import com.soltelor.looking.dao.User;
import com.soltelor.looking.pushbean.GetSmsVo;
import com.soltelor.looking.pushbean.LoginVo;
import com.soltelor.looking.pushbean.UserVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.LoginTimer;
import com.soltelor.looking.utils.SPUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.utils.ToastUtil;
import com.soltelor.looking.view.Topbar;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import java.net.ConnectException;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 登录：手机号和验证码，或账号密码（tv_loginbyaccount 切换）；未注册的号码转到 NoRegistActivity。
 * Started with "from" 1 for a result: RESULT_OK once logged in. Register and NoRegist close it
 * through instance.
 */
public class LoginActivity extends BaseActivity {
    /**
     * Set to the running screen in doBusiness so other activities can reach and close it; it is
     * never cleared here, so it keeps pointing at the last instance.
     */
    public static LoginActivity instance = null;
    /**
     * Request code for CountryActivity; onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    public static final int CHOOSECOUNTRY = 0x01;

    @BindView(R.id.tv_phone_place)
    public TextView tvPhonePlace;
    @BindView(R.id.iv_choose_phone)
    public ImageView ivChoosePhone;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_phone_code)
    public EditText etPhoneCode;
    @BindView(R.id.tv_get_code)
    public TextView tvGetCode;
    @BindView(R.id.tv_login)
    public TextView tvLogin;
    @BindView(R.id.tv_loginbyaccount)
    public TextView tvLoginByAccount;
    @BindView(R.id.iv_lookpass)
    public ImageView ivLook;
    @BindView(R.id.iv_country)
    public ImageView ivCountry;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.common_topbar)
    public Topbar topbar;

    /**
     * phone and code are read again from the inputs on each code or login tap; in password mode
     * code holds the typed password. areaCode has no leading "+" (for example "86") and is sent to
     * the server as it is.
     */
    public String phone, code, areaCode, areaid;
    /**
     * Taken from the intent, 0 when absent; only 1 makes getMember call setResult(RESULT_OK). It
     * is passed on to RegisterActivity and NoRegistActivity.
     */
    public int from;
    /**
     * false means SMS-code login and true means password login; showMode and login both branch on
     * it.
     */
    public boolean byAccount = false;
    /**
     * Tracks whether the password is shown in clear text; showMode resets it to false because it
     * resets the input type.
     */
    public boolean passVisible = false;
    /**
     * Kept in a field so a second code request can stop the running countdown, and so onDestroy
     * can cancel it.
     */
    public LoginTimer timer;
    public LoadingUtils loadingUtils;
    public DbController mDbController;

    @Override
    public int bindLayout() {
        return R.layout.activity_login;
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
        // Must run before any other screen tries to close this one through instance.
        instance = this;
        ActivityMethod.setTopbar(this, topbar, "");
        loadingUtils = new LoadingUtils(this);
        mDbController = DbController.getInstance(this);
        from = getIntent().getIntExtra("from", 0);
        // Default area when no country has been picked: language 1 gives +86 with areaid "1", and
        // any other value gives +49 with areaid "2".
        if (language == 1) {
            ivCountry.setImageResource(R.mipmap.country_zh);
            tvPhonePlace.setText("+86");
            areaCode = "86";
            areaid = "1";
        } else {
            ivCountry.setImageResource(R.mipmap.country_de);
            tvPhonePlace.setText("+49");
            areaCode = "49";
            areaid = "2";
        }
        // The top bar's right button opens registration and carries over the phone already typed,
        // the current area code and from.
        topbar.setOnTopbarRightClickListener(new Topbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class)
                        .putExtra("phone", etPhone.getText().toString().trim())
                        .putExtra("areaCode", areaCode).putExtra("from", from));
            }
        });
        // byAccount starts as false, so the first screen is SMS-code login.
        showMode();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 验证码登录或密码登录：标题、输入框和按钮随之改变
     */
    private void showMode() {
        // Clears the shared input on every mode switch so an SMS code is not sent as a password,
        // or the reverse.
        etPhoneCode.setText("");
        if (byAccount) {
            tvTitle.setText(R.string.login_by_pass);
            tvLoginByAccount.setText(R.string.login_by_code);
            etPhoneCode.setHint(R.string.passone);
            etPhoneCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            tvGetCode.setVisibility(View.GONE);
            ivLook.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText(R.string.login_by_code);
            tvLoginByAccount.setText(R.string.login_by_pass);
            etPhoneCode.setHint(R.string.inputcode);
            etPhoneCode.setInputType(InputType.TYPE_CLASS_NUMBER);
            tvGetCode.setVisibility(View.VISIBLE);
            ivLook.setVisibility(View.GONE);
        }
        passVisible = false;
    }

    /**
     * One handler for all tappable views, chosen by view id; ids with no case are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_place:
            case R.id.iv_choose_phone:
            case R.id.iv_country:
                // The result comes back in onActivityResult under CHOOSECOUNTRY.
                startActivityForResult(new Intent(this, CountryActivity.class), CHOOSECOUNTRY);
                break;
            case R.id.tv_get_code:
                phone = etPhone.getText().toString().trim();
                if (TextUtil.isNull(phone)) {
                    ToastUtil.show(getText(R.string.phonetip));
                    return;
                }
                // Only length is checked: a 12-digit entry is rejected, while 11 digits or fewer
                // pass, whatever the characters are.
                if (phone.length() > 11) {
                    ToastUtil.show(getText(R.string.phonemaxline));
                    return;
                }
                // Stops a countdown that is still running and runs its finish step before a new
                // one is created, so two timers never write to tvGetCode at once.
                if (timer != null) {
                    timer.cancel();
                    timer.onFinish();
                }
                // 60000 ms total with a tick every 1000 ms, shown on tvGetCode using the
                // regex_timer text.
                timer = new LoginTimer(60000, 1000, tvGetCode, R.string.regex_timer, getString(R.string.regex_timer), ")");
                timer.start();
                // The countdown has already started, so it keeps running even if this request
                // fails.
                getMsm();
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_loginbyaccount:
                // Each tap switches between code and password mode, and showMode redraws the
                // fields.
                byAccount = !byAccount;
                showMode();
                break;
            case R.id.iv_lookpass:
                // Switches between hidden and visible password input on each tap, then flips
                // passVisible to match.
                if (passVisible) {
                    etPhoneCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    etPhoneCode.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                passVisible = !passVisible;
                break;
            case R.id.tv_forget_pass:
                startActivity(new Intent(this, ForgetPassOneActivity.class).putExtra("phone", etPhone.getText().toString().trim()));
                break;
            case R.id.tv_loginbywx:
            case R.id.iv_wx:
                loginByWx();
                break;
        }
    }

    private void getMsm() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The signature covers only the language and the millisecond timestamp; the same timestamp
        // goes in the body as time.
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        GetSmsVo getSmsVo = new GetSmsVo();
        getSmsVo.setUserMobile(phone);
        getSmsVo.setLType("" + language);
        getSmsVo.setSign(sign);
        getSmsVo.setTime("" + time);
        getSmsVo.setType("2");
        // The area id here is worked out from areaCode: "2" when it is "49", and "1" for every
        // other code, including countries picked from the list.
        getSmsVo.setAreaid(areaCode.equals("49") ? "2" : "1");
        getSmsVo.setAreaCode(areaCode);
        getSmsVo.setUserLocation(FinalDate.COUNTRY);
        OkHttpUtils.postString().url("https://api.shop.example/app/Login/getVerificationCode").mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(getSmsVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                showError(e);
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                // Code 2 means the number is not registered and opens NoRegistActivity. Every
                // other code, 0 included, only shows the server's message.
                if (baseBean.getCode() == 2) {
                    noRegist();
                } else {
                    showToast(baseBean.getMessage());
                }
            }
        });
    }

    private void login() {
        phone = etPhone.getText().toString().trim();
        code = etPhoneCode.getText().toString().trim();
        // The phone is checked before the code or password. An empty second field gets a prompt
        // that fits the current mode.
        if (TextUtil.isNull(phone)) {
            ToastUtil.show(getText(R.string.inputphone));
            return;
        }
        if (TextUtil.isNull(code)) {
            ToastUtil.show(getText(byAccount ? R.string.passone : R.string.inputcode));
            return;
        }
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        LoginVo loginVo = new LoginVo();
        loginVo.setLType("" + language);
        loginVo.setSign(sign);
        loginVo.setTime("" + time);
        loginVo.setUserMobile(phone);
        if (byAccount) {
            // In password mode only the MD5 of the typed text is sent, in the PassWord field. In
            // code mode the raw code goes in VerificationCode, and the other field is left unset.
            loginVo.setPassWord(SignUtil.md5(code));
        } else {
            loginVo.setVerificationCode(code);
        }
        loginVo.setAreaCode(areaCode);
        // Unlike getMsm, this sends the areaid field itself, taken from the language default or
        // from the chosen country.
        loginVo.setAreaid(areaid);
        OkHttpUtils.postString().url("https://api.shop.example/app/Login/login").mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(loginVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                showError(e);
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                DataStringBean bean = JSON.parseObject(response, DataStringBean.class);
                int status = bean.getCode();
                // 0 means success, and data holds the token. 2 means not registered. Any other
                // code shows the message.
                if (status == 0) {
                    // Stored in FinalDate.TOKEN before the profile request starts, so it is set
                    // even if getMember later fails.
                    FinalDate.TOKEN = bean.getData();
                    getMember(bean.getData());
                } else if (status == 2) {
                    noRegist();
                } else {
                    showToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * 登录成功后取服务器上的昵称和头像，存入本地用户
     */
    private void getMember(final String token) {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        UserVo vo = new UserVo();
        vo.setLType(language + "");
        vo.setSign(SignUtil.getSignaData(language + "&time=" + time));
        vo.setTime(time + "");
        // The token from login is sent as the user id.
        vo.setUserId(token);
        OkHttpUtils.postString().url("https://api.shop.example/app/Member/getMemberBase").mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                showError(e);
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                OrderNumBean bean = JSON.parseObject(response, OrderNumBean.class);
                // On a non-zero code the user is not saved and the screen stays open, even though
                // FinalDate.TOKEN is already set.
                if (bean.getCode() != 0) {
                    showToast(bean.getMessage());
                    return;
                }
                User user = new User();
                user.setPerNo(token);
                user.setName(bean.getData().getUsername());
                user.setAvatar(bean.getData().getAvatar());
                user.setMobile(phone);
                // Saves the local user by replacing any matching record, then sets isLogin and
                // token in preferences, then posts a UserBean event. All of this happens before
                // finish.
                mDbController.insertOrReplace(user);
                SPUtils.put(LoginActivity.this, "isLogin", true);
                SPUtils.put(LoginActivity.this, "token", token);
                EventBus.getDefault().post(new UserBean());
                // Only callers that started this screen with from = 1 get RESULT_OK; others see
                // only that it closed.
                if (from == 1) {
                    setResult(RESULT_OK);
                }
                finish();
            }
        });
    }

    /**
     * 号码未注册
     */
    private void noRegist() {
        // Passes on the phone from the last code or login tap, not the current input text.
        startActivity(new Intent(this, NoRegistActivity.class).putExtra("phone", phone)
                .putExtra("areaCode", areaCode).putExtra("from", from));
    }

    /**
     * 微信登录：交给微信客户端，未安装时只提示
     */
    private void loginByWx() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Without the WeChat client the user only gets a toast and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtil.show(getText(R.string.nowx));
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        // Sends an auth request with scope snsapi_userinfo and state "login"; nothing in this
        // class waits for or reads the reply.
        api.sendReq(req);
    }

    private void showError(Exception e) {
        // Compares the exact class, so only a plain ConnectException shows the no-network text.
        // Every other exception, subclasses included, shows the timeout text.
        if (e.getClass().equals(ConnectException.class)) {
            showToast(getResources().getString(R.string.noWify));
        } else {
            showToast(getResources().getString(R.string.timeout));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flag is loaded into ivCountry, and the shown prefix, areaCode and areaid are all
        // replaced from the chosen country.
        if (resultCode == RESULT_OK && requestCode == CHOOSECOUNTRY) {
            CountryBean.Countrys country = data.getParcelableExtra("country");
            Glide.with(this).load(country.getThumb() + "").apply(new RequestOptions().centerCrop()).into(ivCountry);
            tvPhonePlace.setText("+" + country.getAreaCode());
            areaCode = country.getAreaCode();
            areaid = country.getId();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates tvGetCode after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
    }
}
