/*
 * Lets the user pick one image from the gallery, or take one with the camera, through
 * PictureSelector, then shows it. onClick opens the picker with request code CHOOSEPIC.
 * onActivityResult accepts only a RESULT_OK reply for that code, stores the first image's path in
 * path and loads it into ivPhoto with Glide.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.GlideEngine;
import com.soltelor.looking.view.Topbar;

import java.util.List;

/**
 * 搜图：拍照或从相册选一张图片，显示出来
 */
public class PhotoActivity extends BaseActivity {
    /**
     * The request code sent with the picker and matched again in onActivityResult.
     */
    public static final int CHOOSEPIC = 188;
    public Topbar topbar;
    public ImageView ivPhoto;
    /**
     * Holds the path of the last picked image, or null until one is chosen; a cancelled pick keeps
     * the old value.
     */
    public String path;

    @Override
    public int bindLayout() {
        return R.layout.activity_photo;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void setListener() {
        // tv_choose is the only view registered, which is why onClick does not check the id.
        findViewById(R.id.tv_choose).setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        topbar = findViewById(R.id.common_topbar);
        ivPhoto = findViewById(R.id.iv_photo);
        ActivityMethod.setTopbar(this, topbar, getString(R.string.main_soutu));
    }

    @Override
    public void onClick(View v) {
        // maxSelectNum(1) limits the pick to one image, and isCamera(true) adds a camera entry to
        // the gallery grid.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .isCamera(true)
                .forResult(CHOOSEPIC);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code is ignored, so the current photo stays.
        if (resultCode == RESULT_OK && requestCode == CHOOSEPIC) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // An empty result list leaves both path and the shown image unchanged.
            if (images.size() > 0) {
                path = images.get(0).getPath();
                Glide.with(this).load(path).into(ivPhoto);
            }
        }
    }
}
