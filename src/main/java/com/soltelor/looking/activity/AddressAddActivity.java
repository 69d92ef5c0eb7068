/*
 * Activity form for adding a new shipping address or editing an existing one. doBusiness reads the
 * "type" extra (2 = add, 1 = edit) and the "address" extra, picks one of two address layouts
 * through the field type (1 = province picker plus street, 2 = free address lines, city and state)
 * and, when editing, fills in the stored values. Every watched field reports to afterTextChanged,
 * which copies the trimmed text into the String mirrors. initCheckNull checks those mirrors and
 * then calls addAddress, which posts them as signed JSON. The country picker returns through
 * onActivityResult and can switch the layout. The province picker fills the chooseX holders that
 * addAddress reads.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.bean.AddressBean;
import com.soltelor.looking.bean.CountryBean;
import com.soltelor.looking.bean.ProvinceBean;
import com.soltelor.looking.pushbean.AddAddressVo;
import com.soltelor.looking.pushbean.BaseVo;
import com.soltelor.looking.pushbean.ProvinceCityVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.view.ChoosePocvince;
import com.soltelor.looking.view.Topbar;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;
import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import com.google.gson.Gson;

import com.bumptech.glide.Glide;

import com.zhy.http.okhttp.OkHttpUtils;

public class AddressAddActivity extends BaseActivity implements TextWatcher, View.OnFocusChangeListener {

    @BindView(R.id.iv_country)
    public ImageView ivCountry;
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.et_namefirst)
    public EditText etNameFirst;
    @BindView(R.id.tv_namefirst)
    public TextView tvNameFirst;
    @BindView(R.id.iv_right_name)
    public ImageView ivRightName;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.iv_right_name1)
    public ImageView ivRightName1;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.iv_right_phone)
    public ImageView ivRightPhone;
    @BindView(R.id.et_country)
    public TextView etCountry;
    @BindView(R.id.tv_country)
    public TextView tvCountry;
    @BindView(R.id.et_province)
    public TextView etProvince;
    @BindView(R.id.tv_province)
    public TextView tvProvince;
    @BindView(R.id.et_street)
    public EditText etStreet;
    @BindView(R.id.tv_street)
    public TextView tvStreet;
    @BindView(R.id.iv_right_street)
    public ImageView ivRightStreet;
    @BindView(R.id.et_yb)
    public EditText etYb;
    @BindView(R.id.tv_yb)
    public TextView tvYb;
    @BindView(R.id.iv_right_yb)
    public ImageView ivRightYb;
    @BindView(R.id.et_address_lineone)
    public EditText etAddressLineOne;
    @BindView(R.id.iv_right_lineone)
    public ImageView ivRightLineOne;
    @BindView(R.id.tv_address1)
    public TextView tvAddress1;
    @BindView(R.id.tv_address2)
    public TextView tvAddress2;
    @BindView(R.id.et_address_linetwo)
    public EditText etAddressLineTwo;
    @BindView(R.id.iv_right_linetwo)
    public ImageView ivRightLineTwo;
    @BindView(R.id.tv_addline)
    public TextView tvAddLine;
    @BindView(R.id.et_address_city)
    public EditText etAddressCity;
    @BindView(R.id.tv_address_city)
    public TextView tvAddressCity;
    @BindView(R.id.iv_right_city)
    public ImageView ivRightCity;
    @BindView(R.id.et_address_land)
    public EditText etAddressLand;
    @BindView(R.id.tv_address_land)
    public TextView tvAddressLand;
    @BindView(R.id.iv_right_land)
    public ImageView ivRightLand;
    @BindView(R.id.ll_line)
    public LinearLayout llLine;
    @BindView(R.id.de_address)
    public LinearLayout deAddress;
    @BindView(R.id.cb_nowaddress)
    public CheckBox cbAddress;
    @BindView(R.id.cb_cardaddress)
    public CheckBox cbCardAddress;
    @BindView(R.id.zh_address)
    public LinearLayout zhAddress;

    /**
     * Third free address line. It is created only when tv_addline is handled and stays null until
     * then, and addAddress uses that null to decide between sending two or three lines.
     */
    public EditText etAddressAdd;
    /**
     * Trimmed copies of the field texts, refreshed together by afterTextChanged on any edit;
     * initCheckNull, onFocusChange and addAddress read these instead of the views.
     */
    public String nameFirst = "", name = "", phone = "", country = "", province = "", street = "", yb = "";
    public String addressOne = "", addressTwo = "", addressCity = "", addressLand = "";
    /**
     * Layout mode: 1 shows zhAddress and validates province, street and an 11-digit phone; 2 shows
     * deAddress and validates the free lines and city. It is set in doBusiness and again in
     * onActivityResult.
     */
    public int type = 0;

    /**
     * Request code for CountryActivity, matched in onActivityResult.
     */
    public static final int CHOOSECOUNTRY = 0x01;
    public String countryName = "";
    public LoadingUtils loadingUtils;
    /**
     * Region choices start as empty instances so addAddress can call getId before any pick; in
     * edit mode doBusiness sets their ids from the stored address, and the picker callback
     * replaces them.
     */
    public ProvinceBean.Province chooseProvince1 = new ProvinceBean.Province();
    public ProvinceBean.City chooseCity = new ProvinceBean.City();
    public ProvinceBean.Dis choosedis = new ProvinceBean.Dis();
    public ProvinceBean.Street chooseStreet = new ProvinceBean.Street();
    /**
     * Filled by getProvinceCity when the server answers with code 0.
     */
    public ArrayList<ProvinceBean.Province> provinceData = new ArrayList<>();
    public AddressBean.Address address;
    /**
     * 2 means add, 1 means edit; 2 is also the default when the intent has no "type" extra.
     */
    public int type1 = 2;
    public String provinceId = "";
    public String cityId = "";
    /**
     * Selected country; only its id is sent by addAddress.
     */
    public CountryBean.Countrys countrys = new CountryBean.Countrys();

    @Override
    public int bindLayout() {
        return R.layout.activity_address_add;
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
        // Read before anything else because the title, the prefill and the upload endpoint all
        // branch on it.
        type1 = getIntent().getIntExtra("type", 2);
        loadingUtils = new LoadingUtils(this);
        address = getIntent().getParcelableExtra("address");

        if (type1 == 2) {
            ActivityMethod.setTopbar(this, topbar, getString(R.string.addaddress));
        } else {
            ActivityMethod.setTopbar(this, topbar, getString(R.string.editaddress));
        }

        if (type1 == 1) {

            // In edit mode the stored area code decides the layout: "86" gives layout 1 and any
            // other code gives layout 2.
            if (address.getAreaCode().equals("86")) {
                zhAddress.setVisibility(View.VISIBLE);
                deAddress.setVisibility(View.GONE);
                type = 1;
                // The region label holds only the levels that exist. With no area name it is
                // province plus city; with an area but no street it adds the area and keeps the
                // area id; otherwise it shows all four and keeps both ids. In the middle case
                // chooseStreet keeps an empty id, so addAddress leaves streetid out.
                if (TextUtil.isNull(address.getAreaname())) {
                    etProvince.setText(address.getProvincename() + address.getCityname());
                } else if (TextUtil.isNull(address.getStreetname())) {
                    etProvince.setText(address.getProvincename() + address.getCityname() + address.getAreaname());
                    choosedis.setId(address.getArea());
                } else {
                    etProvince.setText(address.getProvincename() + address.getCityname() + address.getAreaname() + address.getStreetname());
                    choosedis.setId(address.getArea());
                    chooseStreet.setId(address.getStreet());
                }

                // Layout 1 keeps a single street string, so only element 0 of the stored address
                // array is used.
                etStreet.setText(address.getAddress()[0]);
                chooseProvince1.setId(address.getProvinceid());
                chooseCity.setId(address.getCityid());
            } else {
                zhAddress.setVisibility(View.GONE);
                deAddress.setVisibility(View.VISIBLE);
                type = 2;
                // Array element 0 fills line one and element 1 fills line two. Element 2 first
                // runs viewClick(tvAddLine) to inflate the extra line, because etAddressAdd is
                // null until then. Any elements past index 2 are not shown.
                etAddressLineOne.setText(address.getAddress()[0]);
                if (address.getAddress().length > 1) {
                    etAddressLineTwo.setText(address.getAddress()[1]);
                }
                if (address.getAddress().length > 2) {
                    viewClick(tvAddLine);
                    etAddressAdd.setText(address.getAddress()[2]);
                }

                etAddressLand.setText(address.getStatename());
                etAddressCity.setText(address.getTownname());
            }
            // Keeps the stored country id so an edit that never opens the country picker sends the
            // same country again.
            countrys.setId(address.getCountryid());
            RequestOptions requestOptions = new RequestOptions().centerCrop();
            Glide.with(this).load("" + address.getThumb()).apply(requestOptions).into(ivCountry);
            etNameFirst.setText(address.getFamilyName());
            etName.setText(address.getFirstName());
            etPhone.setText(address.getMobile());
            etCountry.setText(address.getCountryname());
            etYb.setText(address.getPostcode());
            // Only the string "1" checks the default box; any other value leaves it unchecked.
            if (address.getIsdefault().equals("1")) {
                cbAddress.setChecked(true);
            } else {
                cbAddress.setChecked(false);
            }
        } else {
            // New address: the language field decides the starting country. 1 gives layout 1 with
            // country id "1" and the country_zh image and label; any other value gives layout 2
            // with id "2".
            if (language == 1) {
                zhAddress.setVisibility(View.VISIBLE);
                deAddress.setVisibility(View.GONE);
                ivCountry.setImageResource(R.mipmap.country_zh);
                countrys.setId("1");
                etCountry.setText(getString(R.string.country_zh));
                type = 1;
            } else {
                zhAddress.setVisibility(View.GONE);
                deAddress.setVisibility(View.VISIBLE);
                ivCountry.setImageResource(R.mipmap.country_de);
                countrys.setId("2");
                etCountry.setText(getString(R.string.country_de));
                type = 2;
            }
        }
        if (type1 == 1) {
            cbAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                }
            });
        }
    }

    @Override
    public void setListener() {
        // Each field reports to the same afterTextChanged, which re-reads all of them whichever
        // one changed. etCountry and etProvince are TextViews set by code, so the picker results
        // also refresh the mirrors.
        etNameFirst.addTextChangedListener(this);
        etName.addTextChangedListener(this);
        etPhone.addTextChangedListener(this);
        etCountry.addTextChangedListener(this);
        etProvince.addTextChangedListener(this);
        etStreet.addTextChangedListener(this);
        etYb.addTextChangedListener(this);
        etAddressLineOne.addTextChangedListener(this);
        etAddressLineTwo.addTextChangedListener(this);
        etAddressCity.addTextChangedListener(this);
        etAddressLand.addTextChangedListener(this);

    }

    /**
     * When a field loses focus, a tick icon appears next to each filled field. In layout 1 the
     * phone needs a leading "1" and exactly 11 characters: "12345678901" shows the tick and "1234"
     * does not. In layout 2 any non-empty phone shows it.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            ivRightName.setVisibility(nameFirst.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            ivRightName1.setVisibility(name.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            if (type == 1) {
                ivRightPhone.setVisibility(phone.startsWith("1") && phone.length() == 11 ? View.VISIBLE : View.INVISIBLE);
            } else {
                ivRightPhone.setVisibility(phone.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
            ivRightStreet.setVisibility(street.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            ivRightYb.setVisibility(yb.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            ivRightLineOne.setVisibility(addressOne.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            ivRightLineTwo.setVisibility(addressTwo.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            ivRightCity.setVisibility(addressCity.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            ivRightLand.setVisibility(addressLand.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // All eleven mirrors are recomputed on every change, so each stays in sync with its view
        // after any single edit.
        nameFirst = etNameFirst.getText().toString().trim();
        name = etName.getText().toString().trim();
        phone = etPhone.getText().toString().trim();
        country = etCountry.getText().toString().trim();
        province = etProvince.getText().toString().trim();
        street = etStreet.getText().toString().trim();
        yb = etYb.getText().toString().trim();
        addressOne = etAddressLineOne.getText().toString().trim();
        addressTwo = etAddressLineTwo.getText().toString().trim();
        addressCity = etAddressCity.getText().toString().trim();
        addressLand = etAddressLand.getText().toString().trim();

        // INVISIBLE rather than GONE, so a hidden label keeps its space and the form does not
        // shift as labels appear.
        tvNameFirst.setVisibility(nameFirst.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        tvName.setVisibility(name.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        tvPhone.setVisibility(phone.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        tvCountry.setVisibility(country.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        tvProvince.setVisibility(province.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        tvStreet.setVisibility(street.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        tvYb.setVisibility(yb.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        tvAddress1.setVisibility(addressOne.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        tvAddress2.setVisibility(addressTwo.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        tvAddressCity.setVisibility(addressCity.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        tvAddressLand.setVisibility(addressLand.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }


    /**
     * Handles the country row, the add-line button, the confirm button and the province row;
     * doBusiness also calls it directly with tvAddLine.
     */
    @OnClick({R.id.ll_country, R.id.tv_addline, R.id.tv_sure, R.id.ll_province})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_country:
                // The chosen country comes back through onActivityResult with CHOOSECOUNTRY.
                Intent intent = new Intent(this, CountryActivity.class);
                startActivityForResult(intent, CHOOSECOUNTRY);
                break;
            case R.id.tv_addline:
                // Hiding the button allows only one extra line; a second inflate would replace the
                // etAddressAdd reference and drop the first line's text from the upload.
                tvAddLine.setVisibility(View.GONE);
                // Inflated without a parent, then attached to llLine so it appears under the two
                // fixed lines.
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.line, null);
                llLine.addView(linearLayout);
                etAddressAdd = linearLayout.findViewById(R.id.et_address_add);
                // Single-line plain text, matching the fixed address lines.
                etAddressAdd.setMaxLines(1);
                etAddressAdd.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case R.id.tv_sure:
                // Checks run first; the upload starts only if every check passes.
                initCheckNull();
                break;
            case R.id.ll_province:
                ChoosePocvince choosePocvince = new ChoosePocvince(this);
                choosePocvince.setListener(new ChoosePocvince.onChooseListener() {
                    @Override
                    public void onChooseListener(ProvinceBean.Province province, ProvinceBean.City city, ProvinceBean.Dis dis, ProvinceBean.Street street) {
                        // The picker may pass null for dis or street. Those nulls are replaced
                        // by empty holders, which addAddress then reads through getId.
                        chooseProvince1 = province;
                        chooseCity = city;
                        choosedis = dis != null ? dis : new ProvinceBean.Dis();
                        chooseStreet = street != null ? street : new ProvinceBean.Street();
                        // The label joins the display names of the levels picked, stopping at the
                        // first missing level: no district gives province plus city, and no street
                        // gives province, city and district.
                        if (dis == null) {
                            etProvince.setText(chooseProvince1.getCityname() + chooseCity.getCityname());
                        } else {
                            if (street == null) {
                                etProvince.setText(chooseProvince1.getCityname() + chooseCity.getCityname() + choosedis.getCityname());
                            } else {
                                etProvince.setText(chooseProvince1.getCityname() + chooseCity.getCityname() + choosedis.getCityname() + chooseStreet.getCityname());
                            }

                        }
                    }
                });
                choosePocvince.show();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order and the first failure shows its message and returns, so only one message
     * appears per tap. Names and phone are required in both layouts.
     */
    private void initCheckNull() {
        if (TextUtil.isNull(nameFirst)
                || TextUtil.isNull(name)
                || TextUtil.isNull(phone)) {
            showToast(getString(R.string.userinput));
            return;
        }
        // Layout 1 only: the phone must start with "1" and be exactly 11 characters, the same rule
        // as the focus tick.
        if (type == 1 && (!phone.startsWith("1") || phone.length() != 11)) {
            showToast(getString(R.string.rightphone));
            return;
        }
        // Layout 1 needs a region label and a street.
        if (type == 1 && (TextUtil.isNull(province)
                || TextUtil.isNull(street)
        )) {
            showToast(getString(R.string.addressnull));
            return;
        }
        // Layout 2 needs line one, line two and the city; the state field and the extra line are
        // optional.
        if (type == 2) {
            if (TextUtil.isNull(addressOne) ||
                    TextUtil.isNull(addressTwo) ||
                    TextUtil.isNull(addressCity)) {
                showToast(getString(R.string.addressnull));
                return;
            }
        }

        // The postcode is read straight from the view, trimmed just as the yb mirror is, and is
        // required in both layouts.
        if (TextUtil.isNull(etYb.getText().toString().trim())) {
            showToast(getString(R.string.ybinput));
            return;
        }

        addAddress();
    }

    private void addAddress() {
        // Shown here and dismissed in both onError and onResponse.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The signature covers the language and the send time. With language 1 and time 1000 the
        // signed text is "1&time=1000", and the same time string goes into the body.
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        AddAddressVo vo = new AddAddressVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setFamilyName(nameFirst);
        // The user id field carries FinalDate.TOKEN.
        vo.setUserId(FinalDate.TOKEN);
        vo.setFirstName(name);
        vo.setMobile(phone);
        vo.setCountryid(countrys.getId());
        vo.setPostcode(etYb.getText().toString().trim());
        // The default flag is sent as the string "1" or "0".
        if (cbAddress.isChecked()) {
            vo.setIsdefault("1");
        } else {
            vo.setIsdefault("0");
        }
        if (type == 1) {
            // Layout 1 sends a one-element address array holding the street, plus the province and
            // city ids. Area and street ids are sent only when non-empty, so a pick without a
            // district leaves out both.
            String[] a = new String[]{street};
            vo.setProvinceid(chooseProvince1.getId());
            vo.setCityid(chooseCity.getId());
            if (!TextUtil.isNull(choosedis.getId())) {
                vo.setAreaid(choosedis.getId());
            }
            if (!TextUtil.isNull(chooseStreet.getId())) {
                vo.setStreetid(chooseStreet.getId());
            }
            vo.setAddress(a);
        } else {
            // Layout 2 sends town and state as text, with no region ids, and two or three address
            // lines depending on whether the extra line exists.
            vo.setTown(addressCity);
            vo.setState(etAddressLand.getText().toString().trim());
            if (etAddressAdd != null) {
                vo.setAddress(new String[]{addressOne, addressTwo, etAddressAdd.getText().toString().trim()});
            } else {
                vo.setAddress(new String[]{addressOne, addressTwo});
            }
        }
        // Only an edit sends the stored address id, which the update endpoint uses.
        if (type1 == 1) {
            vo.setAddressid(address.getId());
        }
        // Type1 2 posts to the add endpoint and any other value posts to the update endpoint.
        String url = type1 == 2 ? "https://api.shop.example/app/Address/addAddress"
                : "https://api.shop.example/app/Address/updateAddress";
        // The AddAddressVo is serialized with Gson and sent as a JSON string body.
        OkHttpUtils
                .postString()
                .url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call request, Exception e, int id) {
                        loadingUtils.dissDialog();
                        // Only an exception whose class is exactly ConnectException gets the
                        // no-network message; every other failure, subclasses included, gets the
                        // timeout message.
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.showText(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.showText(getResources().getString(R.string.timeout));

                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        // The response is parsed with fastjson. Code 0 shows the server message
                        // and closes the screen. Any other code shows the message and keeps the
                        // form open. A null parse shows the generic error.
                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.getCode() == 0) {
                                ToastUtil.showText(baseBean.getMessage());
                                finish();
                            } else {
                                ToastUtil.showText(baseBean.getMessage());
                            }
                        } else {
                            ToastUtil.showRes(R.string.erro);
                        }
                    }
                });
    }

    /**
     * Same signed request as addAddress but without address data. It loads the region list into
     * provinceData.
     */
    private void getProvinceCity() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        BaseVo vo = new ProvinceCityVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        OkHttpUtils
                .postString()
                .url("https://api.shop.example/app/Address/getCityList")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call request, Exception e, int id) {
                        loadingUtils.dissDialog();
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.showText(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.showText(getResources().getString(R.string.timeout));

                        }
                        if (isDestroyed()) {
                            return;
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        // Returns before touching state if the activity was destroyed while the
                        // request was in flight; the dialog is still dismissed first.
                        if (isDestroyed()) {
                            return;
                        }
                        ProvinceBean provinceBean = JSON.parseObject(response, ProvinceBean.class);
                        if (provinceBean != null) {
                            if (provinceBean.getCode() == 0) {
                                provinceData = provinceBean.getData();
                            } else {
                                ToastUtil.showText(provinceBean.getMessage());
                            }
                        } else {
                            ToastUtil.showRes(R.string.erro);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancelled or failed pick leaves the current country and layout unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CHOOSECOUNTRY) {

            // The "country" extra replaces countrys. Id "1" switches to layout 1 and any other id
            // to layout 2. Fields of the hidden layout keep their text, but addAddress reads only
            // the fields of the current type.
            countrys = data.getParcelableExtra("country");
            etCountry.setText(countrys.getCityname());
            RequestOptions requestOptions = new RequestOptions().centerCrop();
            Glide.with(this).load("" + countrys.getThumb()).apply(requestOptions).into(ivCountry);
            if (countrys.getId().equals("1")) {
                zhAddress.setVisibility(View.VISIBLE);
                deAddress.setVisibility(View.GONE);
                type = 1;
            } else {
                zhAddress.setVisibility(View.GONE);
                deAddress.setVisibility(View.VISIBLE);
                type = 2;
            }
        }
        // Reached only for RESULT_OK, since other results return before it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {

    }


}
