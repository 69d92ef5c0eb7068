/*
 * Lets a user apply as a merchant by entering a phone number, attaching one image and posting both
 * as a multipart form. A tap on the upload area opens a bottom popup if no image has been picked
 * yet, or previews the current one if it has. The popup starts the gallery or camera picker with
 * request code 188, and onActivityResult stores the returned list in images, picks a path into
 * compressPath and shows that file in ivPic. submit then reads compressPath and the phone field;
 * on a zero result code it opens MerchantInFinishedActivity and closes this screen.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.GlideEngine;
import com.soltelor.looking.view.Topbar;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib.config.PictureMimeType;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import com.luck.picture.lib.PictureSelector;
import com.alibaba.fastjson.JSON;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.utils.FinalDate;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import java.io.File;
import java.util.HashMap;
import okhttp3.Call;

//商家入驻
public class MerchantInActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.rl_upload)
    public RelativeLayout rlUpload;
    @BindView(R.id.iv_pic)
    public ImageView ivPic;
    @BindView(R.id.ll_pic)
    public LinearLayout llPic;

    /**
     * First entry of the latest picker result, used to decide which of its paths to show and
     * upload.
     */
    public LocalMedia localMedia;
    /**
     * Starts empty, and empty means nothing is picked yet, so the upload tap opens the picker;
     * after a result it holds the picker's list, so the same tap previews instead.
     */
    public List<LocalMedia> images = new ArrayList<>();
    /**
     * Path of the file that is shown and uploaded; stays null until a picker result arrives, and
     * submit then sends no file part.
     */
    public String compressPath;

    /**
     * The popup that is currently shown; closePopupWindow sets it back to null so the next showPop
     * builds a new window.
     */
    public PopupWindow pop;

    @Override
    public int bindLayout() {
        return R.layout.activity_merchant_in;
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
        ActivityMethod.setTopbar(MerchantInActivity.this, topbar, getString(R.string.minemarkin));


    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.rl_upload, R.id.tv_submit})
    public void click(View v) {
        // Both bound views reach this method through the binding class's debounced listeners, so
        // the id decides which action runs.
        int i = v.getId();
        if (i == R.id.rl_upload) {
            if (images.size() == 0) {
                showPop();
            } else {
                //预览图片
                PictureSelector.create(this).externalPicturePreview(0, images, R.anim.picture_anim_enter);
            }


        }
        if (i == R.id.tv_submit) {
            submit();
        }
    }

    @Override
    public void onClick(View v) {

    }
    //===============自定义图片选择部分=====================================================================

    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout values, so the popup spans the
        // full width and is as tall as its content.
        pop = new PopupWindow(bottomView, -1, -2);
        // The transparent background, outside-touchable and focusable settings together let a tap
        // outside the popup or the back key dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        // Dims the activity to half opacity while the popup shows; the dismiss listener below
        // restores alpha 1, so the screen is undimmed however the popup is closed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three buttons fall through to closePopupWindow, so the popup closes after
                // the gallery or camera is started and also on cancel.
                switch (v.getId()) {
                    // The gallery allows exactly one image (max and min 1) in a four-column grid
                    // with a camera tile; its result comes back to onActivityResult under request
                    // code 188.
                    case R.id.tv_album:
                        //相册
                        PictureSelector.create(MerchantInActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .theme(R.style.picture_default_style)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isCamera(true)
                                .circleDimmedLayer(true)
                                .withAspectRatio(160, 160)
                                .selectionMode(2)
                                .forResult(188);
                        break;
                    // The camera uses the same request code, so both sources feed the same result
                    // handler.
                    case R.id.tv_camera:
                        //相机
                        PictureSelector.create(MerchantInActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(188);
                        break;
                    case R.id.tv_cancel:
                        //取消
                        break;
                }
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);

    }

    /**
     * 关闭popupWindow
     */
    public void closePopupWindow() {
        // With no popup, or one already hidden, the call does nothing, so calling it twice has no
        // further effect.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * 打开相册
     */
    private void showAlbum() {
        // Gallery picker with cropping and preview turned on; its result also arrives under
        // request code 188, where a cut image's getCutPath is chosen.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)    // 最大图片选择张数
                .minSelectNum(1)    // 最少图片选择张数
                .imageSpanCount(4)  // 显示列数
                .selectionMode(1)
                .isCamera(true) // 是否显示拍照按钮
                .enableCrop(true)
                .previewImage(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true) // 圆形裁剪
                .withAspectRatio(160, 160)
                .withAspectRatio(1, 1)  // 裁剪比例
                .isZoomAnim(false)
                .forResult(188);//结果回调onActivityResult requestCode
    }

    /**
     * 返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 188 is handled; a cancelled pick keeps the previous
        // image and path.
        if (resultCode == RESULT_OK && requestCode == 188) {
            images = PictureSelector.obtainMultipleResult(data);
            localMedia = images.get(0);
            // Picks a path: compressed and not cut gives the compress path, cut gives the cut path
            // even when also compressed, and anything else gives the original path.
            if (localMedia.isCompressed() && !localMedia.isCut()) {
                compressPath = images.get(0).getCompressPath();
            } else if (localMedia.isCut()) {
                compressPath = images.get(0).getCutPath();
            } else {
                compressPath = images.get(0).getPath();
            }

            // Hides the placeholder layout so ivPic, filled by Glide with a center crop, is what
            // the user sees.
            llPic.setVisibility(View.GONE);
            RequestOptions options = new RequestOptions()
                    .centerCrop();
            Glide.with(this).load(compressPath).apply(options).into(ivPic);
        }
    }
    //===============自定义图片选择部分=====================================================================

    /**
     * 提交入驻申请：手机号和所选图片；成功后显示入驻完成
     */
    private void submit() {
        // LType comes from the inherited language value and userId from FinalDate.TOKEN; the phone
        // number is only trimmed, so an empty field is sent as an empty string.
        HashMap<String, String> param = new HashMap<>();
        param.put("LType", language + "");
        param.put("userId", FinalDate.TOKEN);
        param.put("mobile", etPhone.getText().toString().trim());
        PostFormBuilder builder = OkHttpUtils.post().url("https://api.shop.example/app/Member/merchantIn");
        // The file part is added only after an image was picked, and its name is the last segment
        // of the path.
        if (compressPath != null) {
            builder.addFile("img", new File(compressPath).getName(), new File(compressPath));
        }
        // The request is tagged with this activity; any failure reaches onError, which shows the
        // timeout message.
        builder.params(param).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast(getString(R.string.timeout));
            }

            @Override
            public void onResponse(String response, int id) {
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                // A code of 0 counts as success: the finished screen opens and this one finishes,
                // so back does not return here; any other code shows the server's message.
                if (bean.getCode() == 0) {
                    startActivity(MerchantInFinishedActivity.class);
                    finish();
                } else {
                    showToast(bean.getMessage());
                }
            }
        });
    }
}
