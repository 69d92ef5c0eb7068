/*
 * Posts push notifications and builds a status notification, using one shared, lazily created
 * instance. Callers set the context and the id first. buildPushNotification then fetches the
 * NotificationManager, maps the type text to pushType, makes a builder on the news channel from
 * API 26, and posts the notification with a tap intent to MessageOrderActivity.
 * buildLocationNotification creates its own channel, named after the package, and returns the
 * notification without posting it. mBuilder, temp and the manager are kept on the instance, so
 * each call overwrites what the previous call left.
 */
package com.soltelor.looking.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.soltelor.looking.R;
import com.soltelor.looking.activity.MessageOrderActivity;

public class NotificationUtils {
    public Notification.Builder mBuilder;
    public Context mContext;
    public int pushType = 1;//推送的内容分类
    public int showType = 0;
    /**
     * Serves both as the notification id and as the PendingIntent request code; posting again with
     * the same value replaces the earlier notification.
     */
    public int temp = 1;//id
    public NotificationManager notificationManager = null;

    /**
     * Guards creation of the news channel; createNotificationChannel with an id that already
     * exists does not add a second channel.
     */
    public boolean isCreateNews = false;
    public boolean isCreateChannel = false;
    public static NotificationUtils notificationUtils;
    public static final String NOTIFICATION_CHANNEL_NAME = "万能小哥后台定位";


    /**
     * Returns one static instance, so the context, id and builder left by one caller are what the
     * next caller starts from.
     */
    public static NotificationUtils init() {
        if (notificationUtils == null) {
            notificationUtils = new NotificationUtils();
        }
        return notificationUtils;
    }

    private void initBuilder(String pushTypeStr) {
        // pushTypeStr must not be null, because a switch on a null String throws; a value that
        // matches no case leaves pushType unchanged from its start of 1.
        switch (pushTypeStr) {
            case "order":
                pushType = 1;
                break;
            case "orderChange":
                pushType = 2;
                break;
            case "loginOut":
                pushType = 3;
                break;
            case "disableLoginToSave":
                pushType = 4;
                break;
            case "personalCenter":
                pushType = 5;
                break;
            case "new_notice":
                pushType = 6;
                break;
        }
        //获取系统的NotificationManager服务
        NotificationManager systemService = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // From API 26 a notification needs a channel, so the builder is tied to news; below that
        // the builder is made without one.
        if (Build.VERSION.SDK_INT >= 26) {
            if (!isCreateNews) {
                //通知渠道的id
                String id = "news";
                //用户可以看到的通知渠道的名字.
                CharSequence name = "RealMode消息通知";
                //用户可以看到的通知渠道的描述
                String description = "RealMode消息通知";
                // Importance, sound and vibration take effect when the channel is first created;
                // after that the system keeps the user's settings.
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel(id, name, importance);
                //配置通知渠道的属性
                mChannel.setDescription(description);
                //设置通知出现时的闪灯（如果 android 设备支持的话）
                mChannel.enableLights(false);
                mChannel.setLightColor(Color.BLUE);
                //设置通知出现时的震动（如果 android 设备支持的话）
                mChannel.enableVibration(true);
                mChannel.setVibrationPattern(new long[]{100, 200, 300});
                Uri uri = RingtoneManager.getActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_NOTIFICATION);
                mChannel.setSound(uri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                mChannel.setShowBadge(true);

                //最后在notificationManager中创建该通知渠道
                systemService.createNotificationChannel(mChannel);
            }
            mBuilder = new Notification.Builder(mContext.getApplicationContext(), "news");
        } else {
            mBuilder = new Notification.Builder(mContext.getApplicationContext());

        }

    }

    private void notifys(String title, String content, String classId, String id) {
        mBuilder.setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_HIGH)
                .setOngoing(false)
                .setSmallIcon(R.mipmap.logo);
        // A tap always opens MessageOrderActivity with pushType orderChange, whatever type
        // initBuilder mapped.
        Intent intent = new Intent(mContext, MessageOrderActivity.class);
        intent.putExtra("pushType", "orderChange");
        setIntent(intent);
    }

    private void setCancel() {
        mBuilder.build().flags = Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(temp, mBuilder.build());
    }

    private void setIntent(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED |
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Using temp as the request code keeps each notification's PendingIntent separate, and
        // FLAG_CANCEL_CURRENT replaces an older one with the same code.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, temp, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        mBuilder.setContentIntent(pendingIntent);
        // Auto-cancel removes the notification when it is tapped; notify then posts it under id
        // temp.
        mBuilder.setAutoCancel(true);
        notificationManager.notify(temp, mBuilder.build());
    }

    public void buildPushNotification(String pushTypeStr, String title, String msg, String classId, String id) {
        // The manager is fetched here because setIntent posts through it; setContext must have
        // been called first, or mContext is null.
        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        initBuilder(pushTypeStr);
        notifys(title, msg, classId, id);
    }

    private void setNewsConfig(String msg) {
        mBuilder.setTicker(msg);
        // Below Android O the builder sets the default sound, vibration and lights; from O on the
        // channel decides these.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            mBuilder.setDefaults(Notification.DEFAULT_ALL);
        }
    }

    public NotificationUtils() {

    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void setTemp(int temp) {
        // NotificationUtils.this.temp is the same field as this.temp; the parameter only shadows
        // it.
        NotificationUtils.this.temp = temp;
    }

    /*创建定位通知*/
    public Notification buildLocationNotification() {
        Notification.Builder builder;
        // On API 26 and later the manager is fetched lazily, and the package-named channel is
        // created once per instance, guarded by isCreateChannel.
        if (Build.VERSION.SDK_INT >= 26) {
            //获取系统的NotificationManager服务
            if (notificationManager == null) {
                notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            }

            String packName = mContext.getPackageName();

            if (!isCreateChannel) {
                //通知渠道的id
                String id = packName;
                //用户可以看到的通知渠道的名字.
                CharSequence name = NOTIFICATION_CHANNEL_NAME;
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannels = new NotificationChannel(id, name, importance);
                //配置通知渠道的属性
                mChannels.enableLights(false);
                mChannels.setLightColor(Color.BLUE);
                mChannels.setShowBadge(true);
                //最后在notificationManager中创建该通知渠道
                notificationManager.createNotificationChannel(mChannels);
                isCreateChannel = true;
            }
            builder = new Notification.Builder(mContext.getApplicationContext(), packName);
        } else {
            builder = new Notification.Builder(mContext.getApplicationContext());
        }

        builder.setSmallIcon(R.mipmap.logo)
                .setContentTitle("Real Mode")//设置通知栏标题
                .setContentText("运行中，请勿关闭!") //设置通知栏显示内容
                .setWhen(System.currentTimeMillis()); //发送时间
        // The notification is built but not posted; the caller decides how to show it.
        return builder.build();
    }
}
