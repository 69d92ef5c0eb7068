package com.soltelor.looking.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import com.soltelor.looking.BackendTest;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.HomeActivity;
import com.soltelor.looking.activity.LoginActivity;
import com.soltelor.looking.activity.MessageActivActivity;
import com.soltelor.looking.activity.MessageControlActivity;
import com.soltelor.looking.activity.MessageOrderActivity;
import com.soltelor.looking.receiver.PushService;
import com.soltelor.looking.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

/** Pushes through the JPush stand-in to MyReceiver: the notification, and the screen it opens. */
public class PushTest extends BackendTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A push reaching the app's push service, as JPush's own service would hand it on. */
    private void push(Intent push) throws InterruptedException {
        // startCommand hands the intent to the service as a started command; settle lets
        // MyReceiver finish with it.
        Robolectric.buildService(PushService.class, push).create().startCommand(0, 1);
        settle();
    }

    private List<Notification> notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    private Intent tap(Notification notification) throws PendingIntent.CanceledException, InterruptedException {
        // Sending the content intent fires the notification; the screen it starts is then taken
        // from the application.
        notification.contentIntent.send();
        settle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** A notification push is shown; opening it, MyReceiver opens what its type names (200: activities). */
    @Test
    public void notificationOpensItsScreen() throws Exception {
        // Logged in, so opening goes to the type's screen; openedWhileLoggedOut covers the other
        // branch.
        SPUtils.put(app, "isLogin", true);
        push(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .putExtra(JPushInterface.EXTRA_ALERT, "圣诞特卖开始了").putExtra("cn.jpush.android.EXTRA", "{\"type\":\"200\"}"));
        assertEquals(1, notifications().size());
        assertEquals("圣诞特卖开始了", notifications().get(0).extras.getString(Notification.EXTRA_TEXT));

        // The content intent starts a service rather than an activity; passing that intent through
        // PushService carries out the opening step.
        notifications().get(0).contentIntent.send();
        push(shadowOf(app).getNextStartedService());
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageActivActivity.class.getName(), screen.getComponent().getClassName());
    }

    /** Logged out, an opened notification leads to login instead. */
    @Test
    public void openedWhileLoggedOut() throws InterruptedException {
        // isLogin is never set in this test, so the opened push leads to login whatever its type.
        push(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra("cn.jpush.android.EXTRA", "{\"type\":\"100\"}"));
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** A custom message: MyReceiver shows it itself, beside a push's notification, and its notification opens the order messages. */
    @Test
    public void customMessage() throws Exception {
        push(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_ALERT, "圣诞特卖开始了"));
        push(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "您的订单已发货")
                .putExtra("cn.jpush.android.EXTRA", "{\"data\":{\"type\":\"order\"}}"));
        assertEquals(2, notifications().size());
        // The order of the two notifications is not relied on; the order message is found by its
        // text.
        int orderAt = "您的订单已发货".equals(notifications().get(0).extras.getString(Notification.EXTRA_TEXT)) ? 0 : 1;
        Notification order = notifications().get(orderAt);
        assertEquals("您的订单已发货", order.extras.getString(Notification.EXTRA_TEXT));
        Intent screen = tap(order);
        assertEquals(MessageOrderActivity.class.getName(), screen.getComponent().getClassName());

        // The push's own notification carries no extra; opened logged out, it leads to login.
        notifications().get(1 - orderAt).contentIntent.send();
        push(shadowOf(app).getNextStartedService());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Push switched off in the message settings: pushes are dropped until it is switched on. */
    @Test
    public void pushSwitchedOff() throws InterruptedException {
        logIn("1001");
        HomeActivity home = MessageTest.mineTab();
        home.mineFragment.getView().findViewById(R.id.tv_mine_message).performClick();
        settle();
        MessageControlActivity control = Robolectric.buildActivity(MessageControlActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(control.swPush.isChecked());
        // Each click flips the switch; the same message is pushed once while off and once while
        // on.
        control.swPush.performClick();
        Intent message = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "Hallo");
        push(message);
        // The dropped push leaves no notification at all.
        assertEquals(0, notifications().size());

        control.swPush.performClick();
        push(message);
        // Exactly one: the push dropped while off is not delivered later.
        assertEquals(1, notifications().size());
    }
}
