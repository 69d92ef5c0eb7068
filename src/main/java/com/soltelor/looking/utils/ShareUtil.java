/*
 * Creates a WeChat API handle for the given activity and registers the app with WeChat, so that
 * shares can be sent through that handle later.
 */
package com.soltelor.looking.utils;

import android.app.Activity;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 分享准备：详情页打开时向微信注册本应用，之后由 WxShareUtils 发出分享
 */
public class ShareUtil {
    public final Activity activity;
    public final IWXAPI api;

    public ShareUtil(Activity activity) {
        this.activity = activity;
        // The same app id is used for creation and for registerApp.
        api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }
}
