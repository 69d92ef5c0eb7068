/*
 * Receives JPush broadcasts and branches on the intent action. Registration, notification-received
 * and connection events are only logged. A custom message becomes a local notification plus an
 * in-app local broadcast. A tapped notification opens a screen chosen from the login flag and the
 * type in its extras. The static temp counter, shared by every receiver instance, supplies the
 * next notification id handed to NotificationUtils.
 */
package com.soltelor.looking.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.helper.Logger;

import com.soltelor.looking.activity.LoginActivity;
import com.soltelor.looking.activity.MessageActivActivity;
import com.soltelor.looking.activity.MessageNoticeActivity;
import com.soltelor.looking.activity.MessageOrderActivity;
import com.soltelor.looking.utils.SPUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    public static final String TAG = "JIGUANG-Example";
    /**
     * Incremented before each notice, so the first notice gets id 1 and the next 2, and a new
     * notice does not replace an earlier one.
     */
    public static int temp = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        // One catch-all covers the whole method, so any exception is dropped silently, such as a
        // NullPointerException from printBundle when extras are missing.
        try {
            Bundle bundle = intent.getExtras();
            Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
                //打开自定义的Activity
                String extras = bundle.getString("cn.jpush.android.EXTRA");   //自定义键值
                // Log.d throws on a null message, so a missing extra is logged as "null".
                Log.d("======", String.valueOf(extras));

               String type=null;
                try {
                    // A null extra becomes an empty string, which JSONObject rejects, so a missing
                    // or malformed extra leaves type empty; optString also gives an empty string
                    // for an absent key, so type is never null below.
                    JSONObject json = new JSONObject(extras == null ? "" : extras);
                    type = json.optString("type");
                } catch (JSONException e) {
                    type = "";
                }

                Intent intent1 = new Intent();
                boolean isLogin = (boolean) (SPUtils.get(context, "isLogin", false));
                if (isLogin) {
                   // Only the exact strings 100 and 200 choose the notice and activity screens;
                   // any other value, including an empty type, opens MessageOrderActivity.
                   if (type.equals("100")) {//系统消息
                        intent1.setClass(context, MessageNoticeActivity.class);
                    } else if (type.equals("200")) {   //活动消息
                        intent1.setClass(context, MessageActivActivity.class);
                   } else {//订单

                      intent1.setClass(context, MessageOrderActivity.class);
                   }

                } else {
                    intent1.setClass(context, LoginActivity.class);
                }

                intent1.putExtras(bundle);
                // A receiver context has no activity task, so NEW_TASK is needed to start an
                // activity from here; CLEAR_TOP finishes any activities above an existing instance
                // of the target.
                intent1.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent1);
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }

        } catch (Exception e) {

        }

    }

    // 打印所有的 intent extra 数据
    public static String printBundle(Bundle bundle) {
        // Writes one newline-led line per extra. NOTIFICATION_ID is read as an int and
        // CONNECTION_CHANGE as a boolean. The EXTRA JSON is expanded key by key, so {"type":"100"}
        // adds key:cn.jpush.android.EXTRA, value: [type - 100]. Every other key uses its default
        // string form.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed EXTRA JSON drops only its own lines; the other keys still appear.
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    //shows a notification and forwards the custom message as a local broadcast
    private void processCustomMessage(Context context, Bundle bundle) {
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Intent msgIntent = new Intent("com.soltelor.looking.MESSAGE_RECEIVED_ACTION");
        // The message text is always attached. extras is attached only when it parses as a JSON
        // object with at least one key.
        msgIntent.putExtra("message", message);

        String type = "";
        if (!ExampleUtil.isEmpty(extras)) {
            try {
                JSONObject extraJson = new JSONObject(extras);
                if (extraJson.length() > 0) {
                    msgIntent.putExtra("extras", extras);
                }
                // type is read from the nested data object, so {"data":{"type":"order"}} gives
                // order. Without data, getJSONObject throws and type stays empty, but extras has
                // already been attached.
                JSONObject data = extraJson.getJSONObject("data");
                type = data.optString("type");
            } catch (JSONException e) {

            }
        }
        // type is passed as the content argument, which createNotice sends first, so it becomes
        // the push type. The notice is posted before the local broadcast goes out.
        createNotice(context, "Real Mode", message, type, "id");
        LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
    }

    private void createNotice(Context context, String title, String msg, String content, String id) {
        // Each call reuses the shared instance and resets its context and id before posting, so
        // these steps must keep this order.
        NotificationUtils notificationUtils = NotificationUtils.init();
        notificationUtils.setContext(context);
        notificationUtils.setTemp(++temp);
        notificationUtils.buildPushNotification(content, title, msg, id, "");
    }
    /**
     * Same as the overload above, but passes type on as the last argument instead of an empty
     * string.
     */
    private void createNotice(Context context, String title, String msg, String content, String id,String type) {
        NotificationUtils notificationUtils = NotificationUtils.init();
        notificationUtils.setContext(context);
        notificationUtils.setTemp(++temp);
        notificationUtils.buildPushNotification(content, title, msg, id, type);
    }
}
