/*
 * Screen where an anchor prepares a live broadcast: it loads the saved room settings, lets the
 * user pick and upload a cover image, opens the area and goods screens, and then submits the title
 * and cover to start broadcasting. doBusiness registers on the EventBus and calls getRoom, which
 * fills zbRoom and the views. Tapping the cover opens a bottom popup that launches PictureSelector
 * with request code 188. onActivityResult picks a local path and calls upLoadImage, which stores
 * the returned server URL in imgUrl. The start button checks imgUrl, the title and the location,
 * then calls setting, which opens TxLiveOnLineActivity and closes this screen; any ZBRoomBean
 * event posted on the bus reloads the room.
 */
package com.soltelor.looking.activity.zhibo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.bean.DataStringBean;
import com.soltelor.looking.bean.ZBRoomBean;
import com.soltelor.looking.pushbean.UserVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.GlideEngine;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.view.Topbar;
import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.PictureSelector;

import okhttp3.Call;
import okhttp3.MediaType;

import java.io.File;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.zhy.http.okhttp.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 直播开启设置页面
 */
public class ZhiBoSettingActivity extends BaseActivity {


    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.iv_addpic)
    public ImageView ivPic;
    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.tv_counry)
    public TextView tvCountry;
    @BindView(R.id.tv_goods)
    public TextView tvGoods;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;


    /**
     * Server URL of the cover image, not a local path. It stays empty until getRoom finds a saved
     * cover or upLoadImage succeeds, and the start check refuses an empty value.
     */
    public String imgUrl="";
    /**
     * Created in doBusiness; each request shows the progress dialog and dismisses it in both its
     * error and response callbacks.
     */
    public LoadingUtils loadingUtils;

    /**
     * Holds the picker result; only its first entry is read.
     */
    public List<LocalMedia> images = new ArrayList<>();
    public PopupWindow pop; // 拍摄图片popWind
    public LocalMedia localMedia;
    public String compressPath;

    /**
     * Stays null until getRoom gets a response with code 0; while it is null, click ignores every
     * button except the cover picker.
     */
    public ZBRoomBean.ZBRoom zbRoom;

    /**
     * Set from the trimmed title field when start is tapped, and read later by setting.
     */
    public String title;




    @Override
    public int bindLayout() {
        return R.layout.activity_zhi_bo_setting;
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
        // Must exist before getRoom runs, because getRoom shows the progress dialog at once.
        loadingUtils = new LoadingUtils(this);
        // Registration is paired with the unregister in onDestroy; without it onEventMainThread
        // would never fire.
        EventBus.getDefault().register(this);


        ActivityMethod.setTopbar(this, topbar, "直播设置");

        getRoom();

    }

    /**
     * Posts a JSON UserVo with the language, the user token, a timestamp and a signature built
     * from the language plus "&time=" plus that same timestamp. On code 0 it stores the room in
     * zbRoom and updates the title, cover, location label and goods label.
     */
    private void getRoom() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        UserVo userVo = new UserVo();
        userVo.setLType(language + "");
        userVo.setSign(sign);
        userVo.setTime(time + "");
        userVo.setUserId(FinalDate.TOKEN);
        String jsonObject = new Gson().toJson(userVo);
        OkHttpUtils.postString().url("https://api.shop.example/app/live/getAnchorBase")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The class must match exactly, so a subclass of ConnectException gets the
                        // timeout message rather than the no-network one.
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        // If the bean is null or the code is non-zero, nothing changes on screen
                        // and zbRoom keeps its previous value.
                        ZBRoomBean bean = JSON.parseObject(response, ZBRoomBean.class);
                        if (bean != null) {
                            if (bean.getCode() == 0) {
                                zbRoom = bean.getData();
                                // Title and cover are written only when the server has them. On a
                                // reload, a saved title replaces whatever is in the field, and a
                                // saved cover replaces imgUrl.
                                if (!TextUtil.isNull(zbRoom.getAnchorTitle())) {
                                    etTitle.setText(zbRoom.getAnchorTitle());
                                }
                                if (!TextUtil.isNull(zbRoom.getAnchorCover())) {
                                    imgUrl = zbRoom.getAnchorCover();
                                    Glide.with(ZhiBoSettingActivity.this).load(imgUrl).into(ivPic);
                                }
                                // A continent id of 0 means no location is set; the start button
                                // uses the same test to block starting.
                                if(zbRoom.getContinentid()==0){
                                    tvCountry.setText("请选择>");
                                }else{
                                    tvCountry.setText(zbRoom.getContinentname()+","+zbRoom.getCountryname()+","+zbRoom.getCityname()+">");
                                }

                                // Only checks whether the goods value is empty, so the label shows
                                // selected or not, never how many.
                                if(zbRoom.getAnchorGoods()==null||zbRoom.getAnchorGoods().equals("")){
                                    tvGoods.setText("请选择>");
                                }else{
                                    tvGoods.setText("已选择>");
                                }
                            }
                        }
                    }
                });
    }


    @OnClick({R.id.iv_addpic, R.id.ll_country, R.id.ll_goods, R.id.tv_begin})
    public void click(View view) {
        // Every button except the cover picker reads zbRoom, so they do nothing until the room has
        // loaded.
        if (zbRoom == null && view.getId() != R.id.iv_addpic) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_addpic://选择图片
                showPop();
                break;
            case R.id.ll_country://国家地区
                // The room id is passed as a String extra named "aid"; the goods screen below gets
                // the same extra.
                startActivity(new Intent(ZhiBoSettingActivity.this, ZhiBoAreaSettingActivity.class).putExtra("aid", zbRoom.getId() + ""));
                break;
            case R.id.ll_goods://已选商品
                startActivity(new Intent(ZhiBoSettingActivity.this, ZhiBoGoodsSettingActivity.class).putExtra("aid", zbRoom.getId() + ""));
                break;
            case R.id.tv_begin://开始直播
                // Trimming makes a title of only spaces count as empty.
                title = etTitle.getText().toString().trim();
                // Checks run in this order: cover, title, location. The first one that fails shows
                // a toast and stops. Goods are not required.
                if (TextUtil.isNull(imgUrl)) {
                    ToastUtil.show("请上传封面图片");
                    return;
                }
                if (TextUtil.isNull(title)) {
                    ToastUtil.show("请输入直播标题");
                    return;
                }
                if (zbRoom.getContinentid()==0) {
                    ToastUtil.show("请选择所在地");
                    return;
                }
                setting();
                break;
        }
    }

    /**
     * Sends a form post with the timestamp, language, signature, room id, title and cover URL. The
     * signature is built the same way as in getRoom.
     */
    private void setting() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);

        HashMap<String, String> map = new HashMap<>();
        map.put("time", time + "");
        map.put("LType", language + "");
        map.put("sign", sign + "");
        map.put("roomid", zbRoom.getId() + "");
        map.put("title", title);
        map.put("cover", imgUrl);

        PostFormBuilder builder = ((PostFormBuilder) OkHttpUtils.post().url("https://api.shop.example/app/live/liveSetting")).params(map);
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                ToastUtil.show(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                // On code 0 it opens the live screen with the room id as the "id" extra, using the
                // value from getId without converting it to a String, unlike "aid". It then calls
                // finish so going back does not return here.
                if (baseBean.getCode() == 0) {
                    startActivity(new Intent(ZhiBoSettingActivity.this, TxLiveOnLineActivity.class).putExtra("id",zbRoom.getId()));
                    finish();

                } else {
                    ToastUtil.show(baseBean.getMessage());
                }

            }
        });
    }

    /**
     * Builds a new bottom popup on each call and dims the activity window to alpha 0.5. The
     * dismiss listener puts alpha back to 1, so every way of closing the popup undims the screen.
     */
    private void showPop() {

        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);

        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);    //相册
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_camera); //相机
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);   //取消

        pop = new PopupWindow(bottomView, RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        // A background drawable is set so that, together with outside-touchable and focusable,
        // taps outside the popup and the back key dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(0x000000));//透明背景
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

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

        pop.setAnimationStyle(R.style.main_menu_photo_anim);// 设置pop窗口动画
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);// 设置pop窗口位置


        // The album and camera buttons both use request code 188, which onActivityResult matches.
        // Every button, cancel included, then closes the popup.
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:// 相册
                        // Opens the gallery for images only, with exactly one pick allowed because
                        // the minimum and maximum are both 1. It shows four columns, a camera tile
                        // and GIFs, and uses a square crop ratio.
                        PictureSelector.create(ZhiBoSettingActivity.this)
                                .openGallery(PictureMimeType.ofImage())

                                .theme(R.style.picture_default_style)// 主题样式
                                .imageEngine(GlideEngine.createGlideEngine())// 图片加载框架


                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isCamera(true)
                                .isGif(true)

                                .withAspectRatio(160, 160)
                                .minimumCompressSize(2)

                                .forResult(188);
                        break;
                    case R.id.tv_camera:// 拍照
                        PictureSelector.create(ZhiBoSettingActivity.this).openCamera(PictureMimeType.ofImage()).forResult(188);
                        break;

                    case R.id.tv_cancel:// 取消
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
     * 关闭拍摄图片popWind
     */
    public void closePopupWindow() {
        // Does nothing when no popup is showing. Clearing pop makes the next showPop work with a
        // new window.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }


    /**
     * Only request 188 with RESULT_OK does anything, so a cancelled pick leaves the preview and
     * imgUrl unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 图片选择结果回调
            case 188:
                if (resultCode == Activity.RESULT_OK) {
                    images = PictureSelector.obtainMultipleResult(data);
                    localMedia=images.get(0);
                    // A cropped image takes priority, then a compressed one, then the original.
                    // For example, compressed and cropped gives the cut path; compressed but not
                    // cropped gives the compress path.
                    if( localMedia.isCompressed() && !localMedia.isCut()){
                        compressPath =images.get(0).getCompressPath();
                    }else if(localMedia.isCut()){
                        compressPath =images.get(0).getCutPath();
                    }else{
                        compressPath =images.get(0).getPath();
                    }

                    // The preview shows before the upload finishes. If the upload fails, the image
                    // shown can differ from imgUrl, which keeps its old value.
                    Glide.with(this)
                            .load(compressPath)
                            .into(ivPic);

                    upLoadImage();

                    break;
                }
        }
    }


    /**
     * 把 content:// 形式的 uri 转换为文件路径
     */
    public static String getFilePathByUri_BELOWAPI11(Uri uri, Context context) {
        String filePath = null;
        if ("content".equals(uri.getScheme())) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver()
                    .query(uri, filePathColumn, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    if (columnIndex > -1) {
                        filePath = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }
        return filePath;
    }


    /**
     * Sends a signed form post with the picked image attached under the field "img", named with
     * the timestamp plus ".jpg". On code 0, the URL in the response becomes imgUrl, and setting
     * later sends that as the cover.
     */
    private void upLoadImage() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);

        HashMap<String, String> map = new HashMap<>();
        map.put("time", time + "");
        map.put("LType", language + "");
        map.put("sign", sign + "");

        PostFormBuilder builder = ((PostFormBuilder) OkHttpUtils.post().url("https://api.shop.example/app/live/liveImgSetting")).params(map);
        // If compressPath is empty, the request still goes out with no file attached.
        if (!TextUtil.isNull(compressPath)) {
            // Content URIs are resolved to a file path first, because a File needs a real path.
            if (compressPath.contains("content://")) {
                compressPath = getFilePathByUri_BELOWAPI11(Uri.parse(compressPath), this);
            }
            // Stops before sending and dismisses the dialog when the path could not be resolved.
            if (compressPath == null) {
                loadingUtils.dissDialog();
                ToastUtil.show("图片读取失败");
                return;
            }

            builder.addFile("img", time + ".jpg", new File(compressPath));
        }
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                ToastUtil.show(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                DataStringBean dataStringBean = JSON.parseObject(response, DataStringBean.class);
                if (dataStringBean.getCode() == 0) {
                    imgUrl = dataStringBean.getData();


                } else {
                    ToastUtil.show(dataStringBean.getMessage());
                }

            }
        });
    }




    /**
     * Runs on the main thread for any posted ZBRoomBean and reloads the room from the server; the
     * bean it receives is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ZBRoomBean bean) {
        getRoom();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus no longer holds this finished activity or calls it.
        EventBus.getDefault().unregister(this);
    }

}
