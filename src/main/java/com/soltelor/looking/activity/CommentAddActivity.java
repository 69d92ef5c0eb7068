/*
 * Collects the comment text and up to three picked pictures, then posts them as a multipart form
 * to UrlConstants.COMMENTADD. When the server answers with code 0, an event is posted and the
 * screen closes. picList and images are kept parallel. The picker replaces both together, and a
 * delete removes the same index from each, so a position means the same picture in the adapter and
 * in the picker's selection. The add view is hidden only while three pictures are chosen.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.CommentPictureAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.bean.OrderBean;
import com.soltelor.looking.url.UrlConstants;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.GlideEngine;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.utils.ToastUtil;
import com.soltelor.looking.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 发表评价: text and up to three pictures on the goods gid of the order oid (every goods of the
 * order when no gid is given); form 1 comments again on a goods already commented.
 */
public class CommentAddActivity extends BaseActivity {
    public Topbar topbar;
    public EditText etContent;
    public RecyclerView rvImgs;
    public LinearLayout ll_imgsremark;
    public String oid, gid;
    /**
     * Holds the file paths shown by the adapter and uploaded, in the same order as images.
     */
    public ArrayList<String> picList = new ArrayList<>();
    /**
     * The picker's own records, passed back into it so that reopening the picker shows the current
     * choices as selected.
     */
    public List<LocalMedia> images = new ArrayList<>();
    public CommentPictureAdapter commentPictureAdapter;
    /**
     * Upload part names mapped to files, rebuilt from picList on every submit.
     */
    public HashMap<String, File> imageFileHashMap = new HashMap<>();
    public LoadingUtils loadingUtils;

    @Override
    public int bindLayout() {
        return R.layout.activity_comment_add;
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
        etContent = findViewById(R.id.et_content);
        rvImgs = findViewById(R.id.rv_imgs);
        ll_imgsremark = findViewById(R.id.ll_imgsremark);
        ll_imgsremark.setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        loadingUtils = new LoadingUtils(this);
        oid = getIntent().getStringExtra("oid");
        gid = getIntent().getStringExtra("gid");
        ActivityMethod.setTopbar(this, topbar, getString(R.string.comment));
        rvImgs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        commentPictureAdapter = new CommentPictureAdapter(R.layout.item_comment_picture, picList, this, 1);
        rvImgs.setAdapter(commentPictureAdapter);
        commentPictureAdapter.addChildClickViewIds(R.id.iv_del);
        commentPictureAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Removes the same index from both lists so they stay parallel, and with fewer
                // than three pictures left the add view is shown again.
                picList.remove(position);
                images.remove(position);
                commentPictureAdapter.notifyDataSetChanged();
                ll_imgsremark.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_imgsremark:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(3)
                        .minSelectNum(1)
                        .isCamera(true)
                        .selectionMedia(images)
                        .forResult(188);
                break;
            case R.id.tv_confirm:
                // The text is checked after trimming, so text made only of spaces is refused
                // before any request is made.
                if (TextUtil.isNull(etContent.getText().toString().trim())) {
                    ToastUtil.show(getString(R.string.order_comment_input));
                    return;
                }
                addComment();
                break;
        }
    }

    private void addComment() {
        // Cleared first, so pictures from an earlier failed submit that the user has since removed
        // are not sent again.
        imageFileHashMap.clear();
        for (int i = 0; i < picList.size(); i++) {
            // The long is added to i before ".jpg" is appended, so at time 1000 the second picture
            // is named "1001.jpg". The clock never goes back within the loop, so these names only
            // increase and no two pictures share a key.
            imageFileHashMap.put(System.currentTimeMillis() + i + ".jpg", new File(picList.get(i)));
        }
        loadingUtils.showProgress();
        long curTime = System.currentTimeMillis();
        HashMap<String, String> map = new HashMap<>();
        map.put("time", curTime + "");
        map.put("LType", language + "");
        map.put("sign", SignUtil.getSignaData(language + "&time=" + curTime));
        map.put("userId", FinalDate.TOKEN);
        map.put("oid", oid);
        // With no gid the field is left out of the form, and the comment then applies to every
        // goods of the order.
        if (gid != null) {
            map.put("gid", gid);
        }
        map.put("content", etContent.getText().toString().trim());
        // Every picture is sent under the same part name, img[], next to the signed fields. A
        // submit with no pictures sends only the fields.
        OkHttpUtils.post().url(UrlConstants.COMMENTADD)
                .files("img[]", imageFileHashMap)
                .params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                ToastUtil.show(getString(R.string.timeout));
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                if (baseBean.getCode() == 0) {
                    ToastUtil.show(getString(R.string.order_comment_success));
                    // The comment lists and the order screens read their data again.
                    EventBus.getDefault().post(new OrderBean());
                    finish();
                } else {
                    ToastUtil.show(baseBean.getMessage());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 188) {
            // Replaces the selection with the picker's full result, which already includes the
            // earlier picks because they were passed in through selectionMedia.
            images = PictureSelector.obtainMultipleResult(data);
            picList.clear();
            for (LocalMedia media : images) {
                // Uses the compressed file when the picker made one and the original path
                // otherwise.
                picList.add(media.isCompressed() ? media.getCompressPath() : media.getPath());
            }
            commentPictureAdapter.notifyDataSetChanged();
            ll_imgsremark.setVisibility(picList.size() == 3 ? View.GONE : View.VISIBLE);
        }
    }
}
