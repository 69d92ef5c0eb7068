/*
 * Drives the sign-up screen: it collects phone, SMS code, name and password, requests an SMS code,
 * and posts the registration. Typing in any of the four inputs or toggling the agreement box
 * recolours the register button. It stays grey until all four trimmed fields are non-empty and the
 * box is checked. Tapping register runs the field checks in regieter, then shoushu shows a popup,
 * and only a tap on the image in that popup calls register. areaCode is shared state: doBusiness
 * sets it from the intent or the language, onActivityResult replaces it with the picked country,
 * and both requests read it.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.bean.CountryBean;
import com.soltelor.looking.bean.DataStringBean;
import com.soltelor.looking.bean.UserBean;
import com.soltelor.looking.dao.DbController;
import com.soltelor.looking.dao.User;
import com.soltelor.looking.pushbean.GetSmsVo;
import com.soltelor.looking.pushbean.RegisterVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.LoginTimer;
import com.soltelor.looking.utils.SPUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.view.ChoosePhonePop;
import com.soltelor.looking.view.PopWindow;
import com.soltelor.looking.view.Topbar;

import okhttp3.Call;
import okhttp3.MediaType;

import com.bumptech.glide.request.RequestOptions;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.bumptech.glide.Glide;

/**
 * Registered as the TextWatcher of all four inputs in setListener, so a keystroke in any of them
 * reruns afterTextChanged.
 */
public class RegisterActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.tv_phone_place)
    public TextView tvPhonePlace;
    @BindView(R.id.iv_choose_phone)
    public ImageView ivChoosePhone;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_ver)
    public EditText etVer;
    @BindView(R.id.tv_sendver)
    public TextView tvSendver;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_password)
    public EditText etPassWord;
    @BindView(R.id.tv_registpaper)
    public TextView tvRegistPaper;
    @BindView(R.id.sw_choose)
    public CheckBox swChoose;
    @BindView(R.id.tv_regieter)
    public TextView tvRegieter;
    @BindView(R.id.iv_country)
    public ImageView ivCountry;
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    /**
     * Only areaCode1 has an initializer. phone, name, ver and password stay null until
     * onViewClicked or regieter reads the inputs. doBusiness overwrites phone1 and areaCode1 from
     * the intent extras.
     */
    public String phone,name,ver,password,phone1,areaCode1= "";
    public ChoosePhonePop choosePhonePop;
    public DbController mDbController;
    public LoginTimer timer;
    public PopupWindow mPopWindow;
    /**
     * Area code without the plus sign. Both requests send area id "2" for "49" and "1" for any
     * other value.
     */
    public String areaCode;
    public LoadingUtils loadingUtils;
    /**
     * The "from" extra, default 0. A value of 1 makes a successful registration also set RESULT_OK
     * on the login screen before closing it.
     */
    public int from;
    /**
     * Request code for the country picker; onActivityResult matches it before reading the chosen
     * country.
     */
    public static final int CHOOSECOUNTRY = 0x01;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Reads all four inputs instead of s, because one watcher serves each of them. For example,
     * with phone, code and name filled but the password empty, the button stays grey. Only the
     * background changes; clicks still reach regieter, which repeats the checks.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String minstance = etPhone.getText().toString().trim();
        String ver = etVer.getText().toString().trim();
        String name = etName.getText().toString().trim();
        String pass = etPassWord.getText().toString().trim();
        if (TextUtil.isNull(minstance) || TextUtil.isNull(ver) || TextUtil.isNull(name) || TextUtil.isNull(pass)||!swChoose.isChecked()) {
            tvRegieter.setBackgroundResource(R.color.bg808080);
        } else {
            tvRegieter.setBackgroundResource(R.color.text_22);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_register;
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
        // Runs after the layout is bound. It fills the phone from the intent, picks the starting
        // country and underlines the agreement link.
        ActivityMethod.setTopbar(this,topbar,"");
        tvRegistPaper.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvRegistPaper.getPaint().setAntiAlias(true);
        mDbController = DbController.getInstance(this);
        phone1 = getIntent().getStringExtra("phone");
        areaCode1 = getIntent().getStringExtra("areaCode");
        from = getIntent().getIntExtra("from",0);
        if (!TextUtil.isNull(phone1)){
            etPhone.setText(phone1);
        }
        loadingUtils = new LoadingUtils(this);
        // Without an areaCode extra the app language decides: language 1 gives +86 and any other
        // value gives +49. With the extra, only "86" gives +86, and every other code falls back to
        // +49.
        if (TextUtil.isNull(areaCode1)){
            if (language == 1){
                ivCountry.setImageResource(R.mipmap.country_zh);
                tvPhonePlace.setText("+86");
                areaCode = "86";
            }else{
                ivCountry.setImageResource(R.mipmap.country_de);
                tvPhonePlace.setText("+49");
                areaCode = "49";
            }
        }else {
            if (areaCode1.equals("86")){
                ivCountry.setImageResource(R.mipmap.country_zh);
                tvPhonePlace.setText("+86");
                areaCode = "86";
            }else{
                ivCountry.setImageResource(R.mipmap.country_de);
                tvPhonePlace.setText("+49");
                areaCode = "49";
            }
        }
        // The right topbar action just closes the screen without registering.
        topbar.setOnTopbarRightClickListener(new Topbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {
                finish();
            }
        });
    }


    @Override
    public void setListener() {
        etPhone.addTextChangedListener(this);
        etVer.addTextChangedListener(this);
        etName.addTextChangedListener(this);
        etPassWord.addTextChangedListener(this);
        // Repeats the afterTextChanged check, because checking the box fires no text event and the
        // button colour must still follow it.
        swChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String minstance = etPhone.getText().toString().trim();
                String ver = etVer.getText().toString().trim();
                String name = etName.getText().toString().trim();
                String pass = etPassWord.getText().toString().trim();
                if (TextUtil.isNull(minstance) || TextUtil.isNull(ver) || TextUtil.isNull(name) || TextUtil.isNull(pass)||!swChoose.isChecked()) {
                    tvRegieter.setBackgroundResource(R.color.bg808080);
                } else {
                    tvRegieter.setBackgroundResource(R.color.text_22);
                }

            }
        });
    }

    @Override
    public void onClick(View view) {

    }


    /**
     * sw_choose has no case in the switch; its state change is handled by the listener set in
     * setListener.
     */
    @OnClick({R.id.tv_phone_place, R.id.iv_choose_phone, R.id.tv_sendver, R.id.tv_regieter, R.id.tv_registpaper, R.id.sw_choose, R.id.iv_country})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_place:
            case R.id.iv_choose_phone:
            case R.id.iv_country:
                // All three country views open the picker for a result, which onActivityResult
                // handles under CHOOSECOUNTRY.
                startActivityForResult(new Intent(this,CountryActivity.class),CHOOSECOUNTRY);
                break;
            case R.id.tv_sendver:
                phone = etPhone.getText().toString().trim();
                if (TextUtil.isNull(phone)){
                    ToastUtil.show(getText(R.string.phonetip));
                    return ;
                }
                // Only an upper bound applies: a 12-character number is refused, while any
                // non-empty number of up to 11 characters passes.
                if (phone.length() > 11){
                    ToastUtil.show(getText(R.string.phonemaxline));
                    return;
                }
                // Stops any countdown still running and calls its onFinish before a new one
                // replaces it. A resend therefore restarts the full period and two timers never
                // drive tvSendver at once.
                if (timer != null){
                    timer.cancel();
                    timer.onFinish();
                }
                // 60000 ms in 1000 ms ticks, a 60-second countdown shown on tvSendver.
                timer = new LoginTimer(60000,1000,tvSendver,R.string.regex_timer,getString(R.string.regex_timer),")");
                timer.start();
                // The timer starts before the request, so the countdown runs even if sending
                // fails.
                getMsm();
                break;
            case R.id.tv_regieter:
                regieter();
                break;
            case R.id.tv_registpaper:
                startActivity(PrivateContentActivity.class);
                break;
        }
    }

    /**
     * Requests an SMS code for the phone stored by onViewClicked. The loading dialog shown here is
     * dismissed in both callbacks. The sign is built from the language and the same timestamp that
     * is sent as time, so the two must stay in step.
     */
    private void getMsm(){
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String newsignalData = SignUtil.getSignaData(language+"&"+"time="+time);
        GetSmsVo getSmsVo = new GetSmsVo();
        getSmsVo.setUserMobile(phone);
        getSmsVo.setLType(""+language);
        getSmsVo.setSign(newsignalData);
        getSmsVo.setTime(""+time);
        getSmsVo.setType("1");
        if (areaCode.equals("49")){
            getSmsVo.setAreaid("2");
        }else{
            getSmsVo.setAreaid("1");
        }
        getSmsVo.setAreaCode(areaCode);
        getSmsVo.setUserLocation(FinalDate.COUNTRY);
        OkHttpUtils.postString().url("https://api.shop.example/app/Login/getVerificationCode").mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(getSmsVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                // Matches the exact class. Only a ConnectException itself gives the no-network
                // message; any other failure, subclasses included, shows the timeout message.
                if (e.getClass().equals(java.net.ConnectException.class)){
                    showToast(getResources().getString(R.string.noWify));
                }else{
                    showToast(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                // The server message is shown whatever the code, and nothing else in the screen
                // depends on this reply.
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                int code = baseBean.getCode();
                String msg = baseBean.getMessage();
                showToast(msg);
            }
        });
    }

    /**
     * Checks phone, name, code, password and agreement in that order and stops at the first
     * failure with its own toast. When all pass it only opens the popup; the request is sent from
     * there.
     */
    private void regieter(){
        phone = etPhone.getText().toString().trim();
        name = etName.getText().toString().trim();
        ver = etVer.getText().toString().trim();
        password = etPassWord.getText().toString().trim();
        if (TextUtil.isNull(phone)){
            ToastUtil.show(getText(R.string.inputphone));
            return ;
        }
        if (TextUtil.isNull(name)){
            ToastUtil.show(getText(R.string.inputname));
            return ;
        }
        if (TextUtil.isNull(ver)){
            ToastUtil.show(getText(R.string.inputcode));
            return;
        }
        // Requires at least 6 characters after trimming: "12345" is refused and "123456" passes.
        if (TextUtil.isNull(password) || (!TextUtil.isNull(password) && password.length() < 6)){
            ToastUtil.show(getText(R.string.inputpass));
            return ;
        }
        if (!swChoose.isChecked()){
            ToastUtil.show(getText(R.string.readpaper));
            return;
        }
        shoushu();
    }

    /**
     * Stops the countdown so it does not keep updating tvSendver after the screen is destroyed.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        if (timer !=null){
            timer.cancel();
            timer.onFinish();
        }
    }

    /**
     * Sends the registration with the fields stored by regieter. The password goes out as its md5
     * hash, and the sign is derived, as in getMsm, from the language and the sent time.
     */
    private void register(){
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String newsignalData = SignUtil.getSignaData(language+"&"+"time="+time);
        RegisterVo registerVo = new RegisterVo();
        registerVo.setLType(""+language);
        registerVo.setUserMobile(phone);
        registerVo.setUserName(name);
        registerVo.setPassWord(SignUtil.md5(password));
        registerVo.setVerificationCode(ver);
        registerVo.setSign(newsignalData);
        registerVo.setAreaid(areaCode.equals("49") ? "2" : "1");
        registerVo.setAreaCode(areaCode);
        registerVo.setTime(""+time);
        OkHttpUtils.postString().url("https://api.shop.example/app/Login/register").mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(registerVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                if (e.getClass().equals(java.net.ConnectException.class)){
                    showToast(getResources().getString(R.string.noWify));
                }else{
                    showToast(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                DataStringBean baseBean = JSON.parseObject(response, DataStringBean.class);
                int code = baseBean.getCode();
                String msg = baseBean.getMessage();
                showToast(msg);
                // Code 0 is success. Any other code only shows the message and leaves the screen
                // open for another try.
                if (code == 0){
                    // The returned data string is used as the token. It is kept in FinalDate,
                    // saved as the local user's perNo, and stored in preferences next to isLogin
                    // true.
                    String token = baseBean.getData();
                    FinalDate.TOKEN = token;
                    User user = new User();
                    user.setPerNo(token);
                    user.setName(name);
                    user.setMobile("");
                    mDbController.insertOrReplace(user);
                    SPUtils.put(RegisterActivity.this,"isLogin" ,true);
                    SPUtils.put(RegisterActivity.this,"token",token);
                    // Posts an empty UserBean on the default bus so that subscribers learn of the
                    // new login.
                    EventBus.getDefault().post(new UserBean());
                    // The login screen is closed as well. When this screen was opened with from 1,
                    // RESULT_OK is set on it first, so whoever started the login screen receives a
                    // successful result.
                    if (from == 1){
                        LoginActivity.instance.setResult(RESULT_OK);
                    }
                    LoginActivity.instance.finish();
                    RegisterActivity.this.finish();

                }
            }
        });
    }
    /**
     * Shows the pop_shoushu layout centred, at 9/10 of the display width and 3/4 of its height.
     * For example, a 1080x1920 display gives a 972x1440 popup. Tapping iv_re sends the
     * registration and dismisses the popup.
     */
    private void shoushu() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_shoushu, null);
        ImageView mIvReadover = (ImageView) contentView.findViewById(R.id.iv_re);
        mIvReadover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
                mPopWindow.dismiss();
            }
        });
        // The MATCH_PARENT and WRAP_CONTENT size given here is replaced just below by the fixed
        // fractions of the display.
        mPopWindow = new PopWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int heighPixels = getWindowManager().getDefaultDisplay().getHeight();
        int widthPixels = getWindowManager().getDefaultDisplay().getWidth();
        mPopWindow.setHeight(heighPixels * 3 / 4);
        mPopWindow.setWidth(widthPixels * 9 / 10);
        mPopWindow.setContentView(contentView);
        // Outside touches do not dismiss it, and being focusable lets the popup take input away
        // from the screen behind it.
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.setFocusable(true);
        mPopWindow.setTouchable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setAnimationStyle(R.style.choose_goods_popuwindows);
        mPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER_VERTICAL, 0, 0);
    }

    /**
     * Any result other than RESULT_OK returns before the super call. For CHOOSECOUNTRY, the chosen
     * country's thumb is loaded into ivCountry with centre crop. Its area code then replaces both
     * the label and areaCode, so later SMS and register requests use it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode){
            case CHOOSECOUNTRY:
                CountryBean.Countrys  countrys = data.getParcelableExtra("country");
                RequestOptions options = new RequestOptions().centerCrop();
                Glide.with(this).load(countrys.getThumb()+"").apply(options).into(ivCountry);
                tvPhonePlace.setText("+"+countrys.getAreaCode());
                areaCode = countrys.getAreaCode();
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
