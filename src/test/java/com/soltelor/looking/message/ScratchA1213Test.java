package com.soltelor.looking.message;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.soltelor.looking.BackendTest;
import com.soltelor.looking.receiver.PushService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class ScratchA1213Test extends BackendTest {
    @Test
    public void debug() throws Exception {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("receivers: " + app.getPackageManager().queryBroadcastReceivers(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").setPackage(app.getPackageName()), 0));
        Robolectric.buildService(PushService.class, new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "x")).create().startCommand(0, 1);
        System.out.println("broadcasts: " + shadowOf(app).getBroadcastIntents());
        settle();
    }
}
