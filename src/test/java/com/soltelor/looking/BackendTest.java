package com.soltelor.looking;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.Backend;

import butterknife.internal.DebouncingOnClickListener;

import com.soltelor.looking.utils.FinalDate;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Field;

import okhttp3.Dispatcher;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs a test against the backend stand-in, started once and given fresh seed data before each
 * test; the app reaches it through the looking.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    public static Backend backend;

    @Before
    public void startBackend() throws Exception {
        if (backend == null) {
            backend = Backend.load().start(0);
            System.setProperty("looking.server", backend.url());
        }
        backend.db = Backend.load().db;
        // What a test before left in the app's statics: the logged-in user, and ButterKnife's
        // once-a-frame click flag, whose reset died with that test's main looper.
        FinalDate.TOKEN = "";
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Runs the main thread until no request is under way and nothing is left to do. */
    public static void settle() throws InterruptedException {
        Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        for (int quiet = 0, i = 0; quiet < 3 && i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0;
            quiet = busy ? 0 : quiet + 1;
            Thread.sleep(busy ? 10 : 2);
        }
    }
}
