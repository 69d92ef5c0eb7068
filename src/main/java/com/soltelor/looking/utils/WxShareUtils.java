/*
 * Shares a web link to WeChat through its open SDK. It builds a webpage message with a title,
 * description and thumbnail, picks chat or Moments by the scene flag, and sends it. If WeChat
 * isn't installed, it shows a toast and sends nothing.
 */
package com.soltelor.looking.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.soltelor.looking.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.soltelor.looking.utils.ToastUtil;

/**
 * @desc: 微信分享的工具类
 */
public class WxShareUtils {
    public static void shareWeb(Context context, String appid, String webUrl, String title, String description, Bitmap bmp, int scence) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appid);
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtil.show(context.getText(R.string.nowx));
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        // 分享的链接
        webpage.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // Scene 1 goes to a chat with the plain title; any other value goes to Moments with the
        // description appended to the title, so "News" and "Today" become "NewsToday".
        if (scence == 1) {
            msg.title = title;
        } else {
            msg.title = title + description;
        }
        msg.description = description;
        msg.setThumbImage(bmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        if (scence == 1) {
            //分享到好友列表
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            //分享到朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }
}
