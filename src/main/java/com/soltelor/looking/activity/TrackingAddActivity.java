/*
 * Collects a return shipment's tracking details and up to three proof pictures, then hands them
 * back as the activity result. Pictures come from the gallery picker, whose answer arrives in
 * onActivityResult under request code 188. picList holds one path per picture and images holds the
 * picker's items at the same positions, so the adapter's delete removes both by index. Only the
 * tracking code is required before confirming.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.CommentPictureAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.GlideEngine;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.view.Topbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 填写寄回商品的物流信息：物流公司、单号、手机号和凭证图片（最多 3 张），确定后交回
 * ExchangeOrderAddNextActivity（code、company、phone、imgs），由它提交。
 */
public class TrackingAddActivity extends BaseActivity {
    public Topbar topbar;
    public EditText etCompany, etCode, etPhone;
    public RecyclerView rvImgs;
    public ImageView ivAddPic;
    /**
     * Paths shown by the adapter and returned as "imgs"; index i matches images at i.
     */
    public ArrayList<String> picList = new ArrayList<>();
    /**
     * Passed back to the picker so that reopening it starts with the current pictures selected.
     */
    public List<LocalMedia> images = new ArrayList<>();
    public CommentPictureAdapter commentPictureAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_tracking_add;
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
        findViewById(R.id.iv_addpic).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        topbar = findViewById(R.id.common_topbar);
        etCompany = findViewById(R.id.et_company);
        etCode = findViewById(R.id.et_code);
        etPhone = findViewById(R.id.et_phone);
        rvImgs = findViewById(R.id.rv_imgs);
        ivAddPic = findViewById(R.id.iv_addpic);
        ActivityMethod.setTopbar(this, topbar, getString(R.string.addtracking));
        rvImgs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        commentPictureAdapter = new CommentPictureAdapter(R.layout.item_comment_picture, picList, this, 1);
        rvImgs.setAdapter(commentPictureAdapter);
        commentPictureAdapter.addChildClickViewIds(R.id.iv_del);
        commentPictureAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Both lists drop the same position to stay aligned; with one picture gone there
                // is room again, so the add button shows.
                picList.remove(position);
                images.remove(position);
                commentPictureAdapter.notifyDataSetChanged();
                ivAddPic.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_addpic:
                // The picker allows 1 to 3 images, offers the camera, and answers under request
                // code 188.
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).theme(R.style.picture_default_style).imageEngine(GlideEngine.createGlideEngine()).maxSelectNum(3).minSelectNum(1).imageSpanCount(4).isCamera(true).withAspectRatio(160, 160).minimumCompressSize(2).selectionMedia(images).forResult(188);
                break;
            case R.id.tv_confirm:
                String code = etCode.getText().toString().trim();
                // Company and phone may be left empty; only an empty code stops the result.
                if (TextUtil.isNull(code)) {
                    showToast(getString(R.string.inputcode1));
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("code", code);
                intent.putExtra("company", etCompany.getText().toString().trim());
                intent.putExtra("phone", etPhone.getText().toString().trim());
                intent.putStringArrayListExtra("imgs", picList);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 188) {
            // The picker's list replaces the old one, and picList is rebuilt from it in the same
            // order.
            images = PictureSelector.obtainMultipleResult(data);
            picList.clear();
            for (LocalMedia media : images) {
                // A compressed, uncut picture uses its compressed file, a cut one its cut file,
                // any other its original path.
                if (media.isCompressed() && !media.isCut()) {
                    picList.add(media.getCompressPath());
                } else if (media.isCut()) {
                    picList.add(media.getCutPath());
                } else {
                    picList.add(media.getPath());
                }
            }
            commentPictureAdapter.notifyDataSetChanged();
            // At three pictures the add button hides, matching the picker's limit.
            ivAddPic.setVisibility(picList.size() == 3 ? View.GONE : View.VISIBLE);
        }
    }
}
