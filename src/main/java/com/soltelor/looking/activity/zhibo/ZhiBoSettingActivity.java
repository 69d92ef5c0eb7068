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

import bb.f_2;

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

import fd.m0_2;

import ih.e_2;
import ih.x_2;

import java.io.File;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tf.g_2;

import uf.d_2;

import vc.l_2;

import xh.c_2;
import xh.i_2;
import xh.n_2;

/**
 * 直播开启设置页面
 */
public class ZhiBoSettingActivity extends BaseActivity {


    @BindView(R.id_2.common_topbar)
    public Topbar topbar;
    @BindView(R.id_2.iv_addpic)
    public ImageView ivPic;
    @BindView(R.id_2.et_title)
    public EditText etTitle;
    @BindView(R.id_2.tv_counry)
    public TextView tvCountry;
    @BindView(R.id_2.tv_goods)
    public TextView tvGoods;
    @BindView(R.id_2.ll_content)
    public LinearLayout llContent;


    public String imgUrl="";
    public LoadingUtils loadingUtils;

    public List<LocalMedia> images = new ArrayList<>();
    public PopupWindow pop; // 拍摄图片popWind
    public LocalMedia localMedia;
    public String compressPath;

    public ZBRoomBean.ZBRoom zbRoom;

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
        loadingUtils = new LoadingUtils(this);
        c_2.e().e(this);


        ActivityMethod.setTopbar(this, topbar, "直播设置");

        getRoom();

    }

    private void getRoom() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        UserVo userVo = new UserVo();
        userVo.setLType(language + "");
        userVo.setSign(sign);
        userVo.setTime(time + "");
        userVo.setUserId(FinalDate.TOKEN);
        String jsonObject = new f_2().a(userVo);
        sf.b_2.j().a("http://api.shop.example/app/live/getAnchorBase")
                .a(x_2.a("application/json; charset=utf-8"))
                .b(jsonObject)
                .a(this)
                .a()
                .b(new d_2() {
                    @Override
                    public void onError(e_2 call, Exception e, int id) {
                        if (e.getClass().equals(ConnectException.class)) {
                            l_2.a(getResources().getString(R.string.noWify));
                        } else {
                            l_2.a(getResources().getString(R.string.timeout));
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        ZBRoomBean bean = JSON.parseObject(response, ZBRoomBean.class);
                        if (bean != null) {
                            if (bean.getCode() == 0) {
                                zbRoom = bean.getData();
                                if (!TextUtil.isNull(zbRoom.getAnchorTitle())) {
                                    etTitle.setText(zbRoom.getAnchorTitle());
                                }
                                if (!TextUtil.isNull(zbRoom.getAnchorCover())) {
                                    imgUrl = zbRoom.getAnchorCover();
                                    p4.b_2.a(ZhiBoSettingActivity.this).a(imgUrl).a(ivPic);
                                }
                                if(zbRoom.getContinentid()==0){
                                    tvCountry.setText("请选择>");
                                }else{
                                    tvCountry.setText(zbRoom.getContinentname()+","+zbRoom.getCountryname()+","+zbRoom.getCityname()+">");
                                }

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


    @OnClick({R.id_2.iv_addpic, R.id_2.ll_country, R.id_2.ll_goods, R.id_2.tv_begin})
    public void click(View view) {
        switch (view.getId()) {
            case R.id_2.iv_addpic://选择图片
                showPop();
                break;
            case R.id_2.ll_country://国家地区
                startActivity(new Intent(ZhiBoSettingActivity.this, ZhiBoAreaSettingActivity.class).putExtra("aid", zbRoom.getId() + ""));
                break;
            case R.id_2.ll_goods://已选商品
                startActivity(new Intent(ZhiBoSettingActivity.this, ZhiBoGoodsSettingActivity.class).putExtra("aid", zbRoom.getId() + ""));
                break;
            case R.id_2.tv_begin://开始直播
                title = etTitle.getText().toString().trim();
                if (TextUtil.isNull(imgUrl)) {
                    l_2.a("请上传封面图片");
                    return;
                }
                if (TextUtil.isNull(title)) {
                    l_2.a("请输入直播标题");
                    return;
                }
                if (zbRoom.getContinentid()==0) {
                    l_2.a("请选择所在地");
                    return;
                }
                setting();
                break;
        }
    }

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

        g_2 builder = ((g_2) sf.b_2.h().a("http://api.shop.example/app/live/liveSetting")).a(map);
        builder.a().b(new d_2() {
            @Override
            public void onError(e_2 call, Exception e, int id) {
                loadingUtils.dissDialog();
                l_2.a(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                if (baseBean.getCode() == 0) {
                    startActivity(new Intent(ZhiBoSettingActivity.this, TxLiveOnLineActivity.class).putExtra("id",zbRoom.getId()));
                    finish();

                } else {
                    l_2.a(baseBean.getMessage());
                }

            }
        });
    }

    private void showPop() {

        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);

        TextView mAlbum = (TextView) bottomView.findViewById(R.id_2.tv_album);    //相册
        TextView mCamera = (TextView) bottomView.findViewById(R.id_2.tv_camera); //相机
        TextView mCancel = (TextView) bottomView.findViewById(R.id_2.tv_cancel);   //取消

        pop = new PopupWindow(bottomView, RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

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


        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id_2.tv_album:// 相册
                        m0_2.a(ZhiBoSettingActivity.this)
                                .b(od.b_2.g())

                                .C(R.style.picture_default_style)// 主题样式
                                .b(GlideEngine.createGlideEngine())// 图片加载框架


                                .f(1)
                                .h(1)
                                .e(4)
                                .T(true)
                                .d(true)

                                .c(160, 160)
                                .m(2)

                                .d(188);
                        break;
                    case R.id_2.tv_camera:// 拍照
                        m0_2.a(ZhiBoSettingActivity.this).a(od.b_2.g()).d(188);
                        break;

                    case R.id_2.tv_cancel:// 取消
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
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 图片选择结果回调
            case 188:
                if (resultCode == Activity.RESULT_OK) {
                    images = m0_2.a(data);
                    localMedia=images.get(0);
                    if( localMedia.w() && !localMedia.v()){
                        compressPath =images.get(0).e();
                    }else if(localMedia.v()){
                        compressPath =images.get(0).d();
                    }else{
                        compressPath =images.get(0).p();
                    }

                    p4.b_2.a(this)
                            .a(compressPath)
                            .a(ivPic);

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


    private void upLoadImage() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);

        HashMap<String, String> map = new HashMap<>();
        map.put("time", time + "");
        map.put("LType", language + "");
        map.put("sign", sign + "");

        g_2 builder = ((g_2) sf.b_2.h().a("http://api.shop.example/app/live/liveImgSetting")).a(map);
        if (!TextUtil.isNull(compressPath)) {
            if (compressPath.contains("content://")) {
                compressPath = getFilePathByUri_BELOWAPI11(Uri.parse(compressPath), this);
            }

            builder.a("img", time + ".jpg", new File(compressPath));
        }
        builder.a().b(new d_2() {
            @Override
            public void onError(e_2 call, Exception e, int id) {
                loadingUtils.dissDialog();
                l_2.a(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                DataStringBean dataStringBean = JSON.parseObject(response, DataStringBean.class);
                if (dataStringBean.getCode() == 0) {
                    imgUrl = dataStringBean.getData();


                } else {
                    l_2.a(dataStringBean.getMessage());
                }

            }
        });
    }




    @i_2(threadMode = n_2.MAIN)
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
        c_2.e().g(this);
    }

}
