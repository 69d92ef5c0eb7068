/*
 * First step of password recovery: the user confirms a phone number and area code, and the server
 * is asked to send a verification code. doBusiness pre-fills the number from the phone extra and
 * picks a default area from language. Choosing a country through CountryActivity replaces the
 * flag, the shown prefix, areaCode and areaid. Tapping get-code validates the number, then getMsm
 * posts the request. On success it passes phone, areacode and areaid to ForhgetPassTwoActivity and
 * finishes; an unregistered number opens NoRegistActivity instead.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.bean.CountryBean;
import com.soltelor.looking.pushbean.GetSmsVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.view.ChoosePhonePop;
import com.soltelor.looking.view.Topbar;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;

import com.bumptech.glide.request.RequestOptions;

import com.zhy.http.okhttp.OkHttpUtils;

import com.bumptech.glide.Glide;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import com.google.gson.Gson;

public class ForgetPassOneActivity extends BaseActivity {
    /**
     * Request code that onActivityResult matches against the country picker's result.
     */
    public static final int CHOOSECOUNTRY = 1;
    @BindView(R.id.tv_phone_place)
    public TextView tvPhonePlace;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.iv_country)
    public ImageView ivCountry;

    /**
     * Seeded from the phone extra, then replaced by the trimmed input on each get-code tap. getMsm
     * and the success handler both read this field.
     */
    public String phone;
  public String areaCode;
  /**
   * Country id passed on to the next step. It starts as 1 or 2 by language and is replaced by the
   * picked country's id.
   */
  public String areaid;
    @BindView(R.id.common_topbar)
    public Topbar topbar;

  public ChoosePhonePop choosePhonePop;

  public LoadingUtils loadingUtils;
  public String phone1;

  @Override
  public int bindLayout() {
        return R.layout.activity_forget_pass_one;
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
    etPhone.setText(phone);
    // Language 1 shows the zh flag with +86 (areaCode 86, areaid 1). Any other value shows the de
    // flag with +49 (areaCode 49, areaid 2).
    if (language == 1) {
    ivCountry.setImageResource(R.mipmap.country_zh);
      tvPhonePlace.setText("+" + 86);
    areaCode = "86";
      areaid ="1";
    } else {
    ivCountry.setImageResource(R.mipmap.country_de);
      tvPhonePlace.setText("+" + 49);
    areaCode = "49";
      areaid ="2";
    }
    }

    @Override
    public void setListener() {

    }

  @OnClick({R.id.tv_phone_place, R.id.iv_country, R.id.tv_get_code, R.id.iv_choose_phone})
  public void click(View view) {
    switch (view.getId()) {
      case R.id.tv_phone_place:
      case R.id.iv_country:
      case R.id.iv_choose_phone:
        startActivityForResult(new Intent(this, CountryActivity.class), CHOOSECOUNTRY);
        break;
      case R.id.tv_get_code:
        phone = etPhone.getText().toString().trim();
        if (TextUtil.isNull(phone)) {
          ToastUtil.show(getText(R.string.inputphone));
          return;
        }
        // Length is counted on the trimmed text, so 12 or more characters are rejected. There is
        // no lower bound beyond being non-empty.
        if (phone.length() > 11) {
          ToastUtil.show(getText(R.string.phonemaxline));
          return;
        }
        getMsm();
        break;

    }

  }

  private void getMsm() {
    loadingUtils.showProgress();
    long time = System.currentTimeMillis();
    // The signature input covers only the language and the timestamp; for example, language 1 and
    // time 5000 give "1&time=5000". The same time value goes into the request body alongside it.
    String strall = SignUtil.getSignaData(language + "&time=" + time);
    GetSmsVo getSmsVo = new GetSmsVo();
    getSmsVo.setUserMobile(phone);
    getSmsVo.setLType(language + "");
    getSmsVo.setSign(strall);
    getSmsVo.setTime(time + "");
    getSmsVo.setType("3");
    // The areaid sent here is derived from areaCode (49 gives 2, anything else gives 1), not taken
    // from the areaid field. A picked country with code 44 sends 1 here, while its own id is what
    // the next step receives.
    if (areaCode.equals("49")) {
      getSmsVo.setAreaid("2");
    } else {
      getSmsVo.setAreaid("1");
    }
    getSmsVo.setAreaCode(areaCode);
    getSmsVo.setUserLocation(FinalDate.COUNTRY);
    OkHttpUtils.postString().url("https://api.store.example/app/Login/getVerificationCode").mediaType(MediaType.parse("application/json; charset=utf-8"))
        .content(new Gson().toJson(getSmsVo)).tag(this).build().execute(new StringCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {
        loadingUtils.dissDialog();
        // Only an exception whose class is exactly ConnectException shows the no-network text.
        // Every other failure, including subclasses of it, shows the timeout text.
        if (e.getClass().equals(ConnectException.class)) {
          showToast(getResources().getString(R.string.noWify));
        } else {
          showToast(getResources().getString(R.string.timeout));
        }

      }

      @Override
      public void onResponse(String response, int id) {
        loadingUtils.dissDialog();
        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
        int code = baseBean.getCode();
        String messsage = baseBean.getMessage();
        // Code 0 means the SMS was sent. Code 2 opens NoRegistActivity with the phone and leaves
        // this screen open beneath it. Any other code just shows the server's message.
        if (code == 0) {
          showToast(messsage);
          Intent intent = new Intent();
          intent.putExtra("phone", phone);
          intent.putExtra("areacode", areaCode);
          intent.putExtra("areaid", areaid);
          intent.setClass(ForgetPassOneActivity.this, ForhgetPassTwoActivity.class);
          startActivity(intent);
          finish();
        } else if (code == 2) {
          startActivity(new Intent(ForgetPassOneActivity.this, NoRegistActivity.class).putExtra("phone", phone));
        } else {
          showToast(messsage);
        }
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // A cancelled pick returns early and keeps the current area.
    if (resultCode != RESULT_OK) {
      return;
    }
    switch (requestCode) {
      case CHOOSECOUNTRY:
        CountryBean.Countrys country = data.getParcelableExtra("country");
        RequestOptions requestOptions = new RequestOptions().circleCrop();
        // The picked country's thumbnail replaces the default flag, cropped to a circle. areaCode
        // and areaid are updated together, so the next request and the next step use the same
        // country.
        Glide.with(this).load(country.getThumb() + "").apply(requestOptions).into(ivCountry);
        tvPhonePlace.setText("+" + country.getAreaCode());
        areaCode = country.getAreaCode();
        areaid = country.getId();
        break;
    }
    super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onClick(View v) {
    }
}
