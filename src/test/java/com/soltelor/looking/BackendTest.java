package com.soltelor.looking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import butterknife.internal.DebouncingOnClickListener;

import com.soltelor.looking.dao.DbController;
import com.soltelor.looking.dao.User;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;

import okhttp3.Dispatcher;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
        // The local database of the test before (this test's app data is fresh), and a bus of its
        // own: the screens of earlier tests stay registered on the old one.
        if (DbController.instance != null) {
            DbController.instance.close();
        }
        DbController.instance = null;
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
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

    /** Holds path's answers until released counts down; returns the route to put back after. */
    public static Backend.Route hold(String path, CountDownLatch released) {
        Backend.Route route = backend.route(path);
        backend.on(path, req -> {
            try {
                released.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return route.apply(req);
        });
        return route;
    }

    /**
     * Logs user perNo in: the flag, the token and the local user, the only one kept, with no name
     * or avatar (the app's login screen keeps those).
     */
    public static void logIn(String perNo) {
        Application app = RuntimeEnvironment.getApplication();
        User user = new User();
        user.setPerNo(perNo);
        DbController.getInstance(app).delete();
        DbController.getInstance(app).insertOrReplace(user);
        SPUtils.put(app, "isLogin", true);
        FinalDate.TOKEN = perNo;
    }

    /** The screen opened with intent, once it has loaded. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** The intent that activity started last. */
    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The screen that activity started last, opened with its intent. */
    public static <T extends Activity> T next(Activity activity, Class<T> screen) throws InterruptedException {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** The row at position of a list, laid out in full so that its views can be clicked. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Answers yes to the app's question dialog. */
    public static void sayYes() throws InterruptedException {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        settle();
    }
}
