/*
 * Static pass-throughs to the V2TIMManager singleton, so all IM state is held by the SDK and none
 * here. The SDK expects this order: initConnectTXService first, then login with the user's id and
 * signature, then room calls such as createLiveRoom, joinToLiveRoom and sendMessage, with
 * userLogout and unInitIMSDk undoing them at the end. Results arrive later through the callbacks
 * passed in, not as return values.
 */
package com.soltelor.looking.utils;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;

/**
 * 腾讯云即时通信IM：直播间用到的初始化、登录、房间（群组）和消息，都交给 V2TIMManager。
 */
public class IMManager {

    public static void initConnectTXService(Context context, int sdkAppId, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        V2TIMManager.getInstance().initSDK(context, sdkAppId, config, listener);
    }

    public static boolean isLoginIMService() {
        // True only for the logged-in status; logged-out and logging-in states both give false.
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
    }

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, callback);
    }

    public static void userLogout() {
        // No callback is passed, so the result of the logout is not reported.
        V2TIMManager.getInstance().logout(null);
    }

    public static void unInitIMSDk() {
        V2TIMManager.getInstance().unInitSDK();
    }

    /**
     * 创建直播间，groupType 为 "AVChatRoom"
     */
    public static void createLiveRoom(String groupType, String groupId, String groupName, V2TIMValueCallback<String> callback) {
        V2TIMManager.getInstance().createGroup(groupType, groupId, groupName, callback);
    }

    public static void joinToLiveRoom(String groupId, String message, V2TIMCallback callback) {
        V2TIMManager.getInstance().joinGroup(groupId, message, callback);
    }

    public static void exitLiveRoom(String groupId, V2TIMCallback callback) {
        // Only this user leaves the room, and the group itself stays.
        V2TIMManager.getInstance().quitGroup(groupId, callback);
    }

    public static void dismissGroup(String groupId, V2TIMCallback callback) {
        // Deletes the group itself, which ends the room for every member.
        V2TIMManager.getInstance().dismissGroup(groupId, callback);
    }

    /**
     * 发送群自定义消息
     */
    public static void sendMessage(byte[] data, String groupId, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        // data is the raw custom payload sent to the group, and priority is passed through
        // unchanged.
        V2TIMManager.getInstance().sendGroupCustomMessage(data, groupId, priority, callback);
    }

    /**
     * 群成员进出、群解散监听
     */
    public static void memberChangeCallBack(V2TIMGroupListener listener) {
        V2TIMManager.getInstance().addGroupListener(listener);
    }

    /**
     * 群消息监听
     */
    public static void receiveMsg(V2TIMSimpleMsgListener listener) {
        V2TIMManager.getInstance().addSimpleMsgListener(listener);
    }
}
