package com.soltelor.looking.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.soltelor.looking.BackendTest;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.HomeActivity;
import com.soltelor.looking.dao.DbController;
import com.soltelor.looking.dao.User;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/** What the cart and order tests share: user 1001 logged in, and ways to look at the screens. */
public abstract class OrderTest extends BackendTest {
    /** A bus of its own for each test: the screens of earlier tests stay registered on the old one. */
    @Before
    public void freshBus() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @Before
    public void logIn() {
        SPUtils.put(RuntimeEnvironment.getApplication(), "isLogin", true);
        logIn("1001");
    }

    /** Logs user perNo in, as the app keeps a user. */
    public static void logIn(String perNo) {
        DbController.instance = null;
        User user = new User();
        user.setPerNo(perNo);
        DbController.getInstance(RuntimeEnvironment.getApplication()).delete();
        DbController.getInstance(RuntimeEnvironment.getApplication()).insertOrReplace(user);
        FinalDate.TOKEN = perNo;
    }

    /** Clicks the entry id of the mine tab and answers the screen it opens. */
    public static Intent fromMine(int id) throws Exception {
        SPUtils.put(RuntimeEnvironment.getApplication(), "first_open", false);
        SPUtils.put(RuntimeEnvironment.getApplication(), "first_open1", false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        home.findViewById(R.id.bottom_mine).performClick();
        settle();
        home.mineFragment.getView().findViewById(id).performClick();
        return next(home);
    }

    /** Settles until the condition holds: the pay apps answer on a thread of their own. */
    public static void settleUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 50 && !condition.call(); i++) {
            settle();
        }
    }

    public static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static JSONObject order(Object id) {
        return backend.find("orders", "id", id);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The row at position of a list, laid out so that its views can be clicked. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Clicks the view id in the row at position of a list. */
    public static void click(RecyclerView list, int position, int id) throws InterruptedException {
        View view = row(list, position);
        (id == 0 ? view : view.findViewById(id)).performClick();
        settle();
    }

    /** Answers yes to the app's question dialog. */
    public static void sayYes() throws InterruptedException {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        settle();
    }
}
