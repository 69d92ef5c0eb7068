package com.soltelor.looking.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONObject;
import com.soltelor.looking.BackendTest;
import com.soltelor.looking.dao.DbController;
import com.soltelor.looking.dao.User;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.SPUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** What the live tests share: a user logged in the app's way, screens opened as the app opens them. */
public abstract class LiveTest extends BackendTest {
    @Before
    public void freshUser() {
        if (DbController.instance != null) {
            DbController.instance.close();
        }
        DbController.instance = null;
        SPUtils.put(RuntimeEnvironment.getApplication(), "language", 0);
    }

    /** Logs the seed's user perNo in: the flag, the token and the local user. */
    static void login(String perNo) {
        JSONObject row = backend.find("users", "perNo", perNo);
        User user = new User();
        user.setPerNo(perNo);
        user.setName(row.getString("name"));
        user.setAvatar(row.getString("avatar"));
        DbController.getInstance(RuntimeEnvironment.getApplication()).insertOrReplace(user);
        SPUtils.put(RuntimeEnvironment.getApplication(), "isLogin", true);
        FinalDate.TOKEN = perNo;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    static <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The screen that activity started last, opened with its intent. */
    static <T extends Activity> T next(Activity activity, Class<T> screen) throws InterruptedException {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static void click(View view) throws InterruptedException {
        view.performClick();
        settle();
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    static JSONObject room(String id) {
        return backend.find("rooms", "id", id);
    }
}
