package com.soltelor.looking.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.soltelor.looking.BackendTest;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.HomeActivity;
import com.soltelor.looking.utils.SPUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/** What the cart and order tests share: user 1001 logged in, and ways to look at the screens. */
public abstract class OrderTest extends BackendTest {
    /**
     * Each test starts as user 1001. Tests calling logIn("1002") switch user after this.
     */
    @Before
    public void logIn() {
        logIn("1001");
    }

    /** Clicks the entry id of the mine tab and answers the screen it opens. */
    public static Intent fromMine(int id) throws Exception {
        // Both first-open flags are set false before home is built, so home takes the path of a
        // later launch.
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
        // At most 50 rounds. If the condition never holds it returns quietly, and the caller's
        // next assertion reports it.
        for (int i = 0; i < 50 && !condition.call(); i++) {
            settle();
        }
    }

    public static JSONObject order(Object id) {
        return backend.find("orders", "id", id);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row at position of a list, laid out so that its views can be clicked. */
    public static View row(RecyclerView list, int position) {
        // Robolectric never lays the list out itself. A 1080 by up to 4000 pixel pass creates the
        // rows; a row outside it comes back null.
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
}
