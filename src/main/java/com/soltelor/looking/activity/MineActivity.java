/*
 * Shows the inherited personal-centre screen and adds an update badge. After the parent's
 * doBusiness runs, getCode asks the server for the latest version. It shows ivAboutIcon only when
 * that version is higher than the installed versionCode.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.soltelor.looking.R;
import com.soltelor.looking.bean.UpdateBean;
import com.soltelor.looking.pushbean.UpDateVo;
import com.soltelor.looking.utils.SignUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 个人中心（从首页和视频页打开）：与 MineNewActivity 相同的入口和数量，另有"关于"的新版本标记。
 */
public class MineActivity extends MineNewActivity {
    @BindView(R.id.iv_about_icon)
    public ImageView ivAboutIcon;

    @Override
    public void doBusiness(Context mContext) {
        super.doBusiness(mContext);
        // Called after super.doBusiness so the parent's setup is done before the badge is set.
        getCode();
    }

    /**
     * 服务器有新版本时在"关于"上显示标记
     */
    private void getCode() {
        long time = System.currentTimeMillis();
        UpDateVo vo = new UpDateVo();
        vo.setLType(language + "");
        vo.setSign(SignUtil.getSignaData(language + "&time=" + time));
        vo.setTime(time + "");
        vo.setType("2");
        OkHttpUtils.postString().url("https://api.shop.example/app/login/version")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                UpdateBean updateBean = JSON.parseObject(response, UpdateBean.class);
                if (updateBean.getCode() == 0) {
                    // Stays 0 if the package lookup throws, so any server version above 0 then
                    // shows the badge.
                    int versionCode = 0;
                    try {
                        versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                    } catch (Exception e) {
                        Log.e("VersionInfo", "Exception", e);
                    }
                    // For example, server version 12 against installed 11 shows the badge, and 11
                    // against 11 hides it.
                    ivAboutIcon.setVisibility(updateBean.getData().getVersion() > versionCode ? View.VISIBLE : View.GONE);
                }
            }
        });
    }
}
