/*
 * Collects a new free-buy request and uploads it in one multipart POST: up to three photos, title,
 * brand, colour, quantity, remark, country and a delivery address. The photos, country and address
 * come back through onActivityResult from the picture picker, FreeBuyCountryActivity and
 * AddressActivity. They are kept in picList, images, country and addressId. Tapping tv_add runs
 * checkInput, which reads the fields, validates them and builds the file map; addFreeBuy then
 * sends the request. On success a FreeBuyBean event goes out on EventBus and the screen closes.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.CommentPictureAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.bean.AddressBean;
import com.soltelor.looking.bean.FreeBuyBean;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.GlideEngine;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.view.EditTextWithScrollView;
import com.soltelor.looking.view.Topbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.entity.LocalMedia;

import okhttp3.Call;

import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import com.luck.picture.lib.PictureSelector;

public class FreeBuyAddActivity extends BaseActivity {

    /**
     * Request codes for startActivityForResult, matched in onActivityResult next to the picture
     * picker's own code.
     */
    public static final int CHOOSEADDRESS = 1;
    public static final int CHOOSECOUNTRY = 2;

    @BindView(R.id.common_topbar)
    public Topbar topbar;

    @BindView(R.id.rv_imgs)
    public RecyclerView rvImgs;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_color)
    public EditText etColor;
    @BindView(R.id.et_size)
    public EditText etSize;
    @BindView(R.id.remark_edt)
    public EditTextWithScrollView etRemark;
    @BindView(R.id.et_num)
    public EditText etNum;
    @BindView(R.id.et_brand)
    public EditText etBrand;
    @BindView(R.id.et_counry)
    public TextView etCountry;
    @BindView(R.id.tv_inputnum)
    public TextView tvInputNum;
    @BindView(R.id.iv_addpic)
    public ImageView ivAddPic;

    @BindView(R.id.tv_address_now)
    public TextView tvAddressNow;
    @BindView(R.id.tv_u_address)
    public TextView tvUAddress;
    @BindView(R.id.tv_u_phone)
    public TextView tvUPhone;
    @BindView(R.id.tv_u_name)
    public TextView tvUName;

    /**
     * Read from the launching intent's "id" extra and sent to the server as typeid.
     */
    public String id;
    /**
     * Set only after an address has been picked; checkInput refuses to submit while it is empty.
     */
    public String addressId;
    public AddressBean.Address sendAddress;
    public String name;//标题
    public String brand;//品牌
    public String content;//描述
    public String country;//国家
    public String num;//购买数量
    public String eColor;
    public String size;

    public LocalMedia localMedia;
    /**
     * File paths shown as thumbnails, kept index-aligned with images so that a position means the
     * same picture in both lists.
     */
    public ArrayList<String> picList = new ArrayList<>();
    public CommentPictureAdapter commentPictureAdapter;
    /**
     * The picker's current selection; it is handed back to the picker so earlier picks stay
     * selected, and it is used for previews.
     */
    public List<LocalMedia> images = new ArrayList<>();
    public LoadingUtils loadings;
    /**
     * The upload payload, rebuilt from picList on every submit attempt.
     */
    public HashMap<String, File> imageFileHashMap = new HashMap<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_free_buy_add;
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
        id = getIntent().getStringExtra("id");
        loadings = new LoadingUtils(this);
        ActivityMethod.setTopbar(this, topbar, getString(R.string.addfree));
        // Thumbnails scroll in one horizontal row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvImgs.setLayoutManager(linearLayoutManager);
        rvImgs.setHasFixedSize(true);
        rvImgs.setNestedScrollingEnabled(false);

        //当前条目点击事件

        commentPictureAdapter = new CommentPictureAdapter(R.layout.item_fb_picture, picList, this, 1);

        rvImgs.setAdapter(commentPictureAdapter);
        commentPictureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The preview opens at the tapped position within images, which matches the
                // adapter's position because both lists share one order.
                PictureSelector.create(FreeBuyAddActivity.this)
                        .externalPicturePreview(position, images, R.anim.picture_anim_enter);
            }
        });
        commentPictureAdapter.addChildClickViewIds(R.id.iv_del);
        commentPictureAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_del://删除当前position照片
                        // Both lists lose the same index so they stay aligned. At most two
                        // pictures remain after a delete, so the add button comes back.
                        picList.remove(position);
                        images.remove(position);
                        commentPictureAdapter.setNewInstance(picList);
                        commentPictureAdapter.notifyDataSetChanged();
                        ivAddPic.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the remark length, for example "12/300"; this only counts characters and
                // does not cut the text.
                tvInputNum.setText(s.toString().length() + "/300");

            }
        });
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
    /**
     * tv_add submits; et_counry and rl_address open pickers for a result; iv_addpic opens the
     * gallery.
     */
    @OnClick({R.id.iv_addpic, R.id.tv_add, R.id.rl_address,R.id.et_counry})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                checkInput();
                break;
            case R.id.et_counry:
                Intent intent0 = new Intent();
                intent0.setClass(this, FreeBuyCountryActivity.class);
                startActivityForResult(intent0, CHOOSECOUNTRY);
                break;
            case R.id.rl_address:
                Intent intent = new Intent();
                intent.setClass(this, AddressActivity.class);
                intent.putExtra("from", 2);
                startActivityForResult(intent, CHOOSEADDRESS);
                break;
            case R.id.iv_addpic:
                photo();
                break;
        }
    }

    /**
     * Checks run in a fixed order: images, title, brand, quantity, colour, address, remark. The
     * first one that fails shows its toast and stops the submit. Country is read but not required.
     */
    private void checkInput() {
        name = etName.getText().toString().trim();
        brand = etBrand.getText().toString().trim();
        country = etCountry.getText().toString().trim();
        eColor = etColor.getText().toString().trim();
        size = etSize.getText().toString().trim();
        content = etRemark.getText().toString().trim();
        num = etNum.getText().toString().trim();
        if (picList.size() == 0) {
            ToastUtil.show(getText(R.string.inputfbimg));
            return;
        }
        if (TextUtil.isNull(name)) {
            ToastUtil.show(getText(R.string.inputfbname));
            return;
        }
        if (TextUtil.isNull(brand)) {
            ToastUtil.show(getText(R.string.inputfbbrand));
            return;
        }
        if (TextUtil.isNull(num)) {
            ToastUtil.show(getString(R.string.plasenum));
            return;
        }
        if (TextUtil.isNull(eColor)) {
            ToastUtil.show(getText(R.string.inputfboption));
            return;
        }
        if (TextUtil.isNull(addressId)) {
            ToastUtil.show(getString(R.string.inputfbaddress));
            return;
        }
        if (TextUtil.isNull(content)) {
            ToastUtil.show(getString(R.string.inputfbcontent));
            return;
        }
        // Cleared first so a second attempt after a failure does not carry files from the earlier
        // one.
        imageFileHashMap.clear();
        //将选择文件图片转为文件放入文件集合
        for (int i = 0; i < picList.size(); i++) {
            // The long millis and i are added as numbers before ".jpg" is appended. At 1000 ms, i
            // = 0 gives "1000.jpg"; i = 1 read at 1001 ms gives "1002.jpg". While the clock does
            // not step back, each key is larger than the one before, so no file replaces another.
            imageFileHashMap.put(System.currentTimeMillis() +i +".jpg", new File(picList.get(i)));
        }
        addFreeBuy();
    }

    private void addFreeBuy() {
        // The progress dialog stays up until one of the two callbacks dismisses it.
        loadings.showProgress();
        long timesrap = System.currentTimeMillis();
        // The signature covers the language and this same timestamp, which is also sent as "time",
        // so both values must come from timesrap.
        String sign = SignUtil.getSignaData(language + "&time=" + timesrap);
        Map<String, String> param = new HashMap<>();
        param.put("time", timesrap + "");
        param.put("LType", language + "");
        param.put("sign", sign + "");
        param.put("userId", FinalDate.TOKEN);
        param.put("content", content);
        param.put("addressid", addressId);
        param.put("title", name);
        param.put("brandname", brand);
        param.put("country", country);
        param.put("typeid", id);
        param.put("size", eColor);
        param.put("num", num);

        PostFormBuilder builder = OkHttpUtils.post().url("https://api.store.example/app/orderfree/orderCreate");
        // Each file in the map is attached under the one field name "img[]".
        builder.files("img[]", imageFileHashMap);
        builder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error only the dialog closes, with no message, and the form stays
                // filled for another try.
                loadings.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadings.dissDialog();
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                // A code of 0 means success; any other code shows the server's message and keeps
                // the form open.
                if (baseBean.getCode() == 0) {
                    ToastUtil.show(getString(R.string.confirmsuccess));
                    // Posted so that screens listening for FreeBuyBean can react to the new
                    // request before this one finishes.
                    EventBus.getDefault().post(new FreeBuyBean());
                    finish();
                } else {
                    ToastUtil.show(baseBean.getMessage());
                }
            }
        });

    }

    /**
     * 选择照片
     */
    private void photo() {


        // A maximum of three matches the check that hides the add button at three pictures.
        // Passing images pre-selects the current picks, so the picker returns the whole selection
        // rather than an addition to it.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(3)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isCamera(true)
                .isGif(true)
                .withAspectRatio(160, 160)
                .minimumCompressSize(2)
                .selectionMedia(images)
                // request code of the picture picker, handled in onActivityResult
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancelled pick returns here and leaves the earlier choice untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CHOOSECOUNTRY:
                country = data.getStringExtra("country");
                etCountry.setText(country);
                break;
            case CHOOSEADDRESS:
                sendAddress = data.getParcelableExtra("address");
                addressId = sendAddress.getId();
                tvUName.setText(sendAddress.getFamilyName() + "  " + sendAddress.getFirstName());
                tvUPhone.setText(sendAddress.getMobile());
                // With area code "86", the line is country, then province and city, plus area and
                // street when an area name exists. Otherwise it is country, state and town. For
                // example, with no area name it reads "Country  Province,City".
                if (sendAddress.getAreaCode().equals("86")) {
                    if (TextUtil.isNull(sendAddress.getAreaname())) {
                        tvUAddress.setText(
                                sendAddress.getCountryname() + "  " +
                                        sendAddress.getProvincename() + ","
                                        + sendAddress.getCityname());
                    } else {
                        tvUAddress.setText(
                                sendAddress.getCountryname() + "  " +
                                        sendAddress.getProvincename() + ","
                                        + sendAddress.getCityname()
                                        + sendAddress.getAreaname()
                                        + sendAddress.getStreetname());
                    }
                } else {
                    tvUAddress.setText(
                            sendAddress.getCountryname() + "  " +
                                    sendAddress.getStatename() + ","
                                    + sendAddress.getTownname());
                }
                // The address parts are joined with no separator between them.
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < sendAddress.getAddress().length; i++) {
                    builder.append(sendAddress.getAddress()[i]);
                }
                tvAddressNow.setText(builder.toString());
                break;
            case 188:
                // 图片选择结果回调onActivityResult code 返回多个LocalMedia 集合数据
                images = PictureSelector.obtainMultipleResult(data);
                // Cleared because the picker returns the whole selection, which replaces the list
                // rather than adding to it.
                picList.clear();
                for (int i = 0; i < images.size(); i++) {
                    localMedia = images.get(i);
                    // A cropped picture uses its crop path even when it is also compressed. A
                    // compressed, uncropped one uses its compressed path, and any other uses its
                    // original path.
                    if (localMedia.isCompressed() && !localMedia.isCut()) {
                        picList.add(images.get(i).getCompressPath());

                    } else if (localMedia.isCut()) {
                        picList.add(images.get(i).getCutPath());

                    } else {
                        picList.add(images.get(i).getPath());
                    }
                }
                commentPictureAdapter.setNewInstance(picList);
                commentPictureAdapter.notifyDataSetChanged();
                // Three is the picker's maximum, so the add button is hidden only when the
                // selection is full.
                if (picList.size() == 3) {
                    ivAddPic.setVisibility(View.GONE);
                } else {
                    ivAddPic.setVisibility(View.VISIBLE);
                }

                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
