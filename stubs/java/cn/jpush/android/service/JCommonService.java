/*
 * Stand-in for JPush (cn.jpush.android), a push service these machines lack: the service through
 * which a push reaches the app. Started with a push (a JPush intent action and its extras), it
 * hands it to each receiver that the app declares for that action, as an explicit broadcast, the
 * way the real service does. A notification push is shown as a notification first; tapping it
 * starts this service with NOTIFICATION_OPENED, handed on the same way. While push is stopped
 * (JPushInterface.stopPush), pushes that arrive are dropped.
 */
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.IBinder;

import cn.jpush.android.api.JPushInterface;

public class JCommonService extends Service {
    /** Counts down from the top, so that it never meets the app's own notification ids, which count up from 1. */
    private static int notificationId = Integer.MAX_VALUE;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())
                || !JPushInterface.isPushStopped(this))) {
            if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                showNotification(intent);
            }
            for (ResolveInfo receiver : getPackageManager().queryBroadcastReceivers(
                    new Intent(intent.getAction()).setPackage(getPackageName()), 0)) {
                sendBroadcast(new Intent(intent).setComponent(new ComponentName(getPackageName(), receiver.activityInfo.name)));
            }
        }
        return START_NOT_STICKY;
    }

    private void showNotification(Intent push) {
        int id = notificationId--;
        push.putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, id);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("JPush", "JPush", NotificationManager.IMPORTANCE_HIGH));
            builder = new Notification.Builder(this, "JPush");
        } else {
            builder = new Notification.Builder(this);
        }
        Intent opened = new Intent(push).setClass(this, getClass()).setAction(JPushInterface.ACTION_NOTIFICATION_OPENED);
        builder.setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(push.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE))
                .setContentText(push.getStringExtra(JPushInterface.EXTRA_ALERT))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getService(this, id, opened, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        manager.notify(id, builder.build());
    }
}
