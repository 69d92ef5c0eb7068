/*
 * Checks the message centre for user 1001, who is signed in before each test: its unread count and
 * its order, activity and system-notice lists. Screens are reached either by tapping through and
 * reading the intent Robolectric recorded, or by start(), which checks the intent's target and
 * then opens it. Each list's read state is checked both on screen and in the backend row it
 * changed. PushTest reuses mineTab() to reach the mine tab.
 */
package com.soltelor.looking.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.soltelor.looking.BackendTest;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.HomeActivity;
import com.soltelor.looking.activity.MessageActivActivity;
import com.soltelor.looking.activity.MessageActivInfoActivity;
import com.soltelor.looking.activity.MessageActivity;
import com.soltelor.looking.activity.MessageNoticeActivity;
import com.soltelor.looking.activity.MessageOrderActivity;
import com.soltelor.looking.activity.OrderDetailActivity;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The message centre and its three lists. */
public class MessageTest extends BackendTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        logIn("1001");
    }

    /** HomeActivity with its mine tab shown. */
    static HomeActivity mineTab() throws InterruptedException {
        SPUtils.put(RuntimeEnvironment.getApplication(), "first_open", false); // no video guide over the tabs
        SPUtils.put(RuntimeEnvironment.getApplication(), "first_open1", false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        // The mine tab must be showing so that home.mineFragment has a view for callers to search.
        home.findViewById(R.id.bottom_mine).performClick();
        settle();
        return home;
    }

    private <T extends Activity> T start(Intent intent, Class<T> type) throws InterruptedException {
        // Asserting the target first makes a wrong destination fail here, instead of the expected
        // screen opening anyway from a mismatched intent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** Unread count; the order messages, newest first; reading one opens its order and lowers the count. */
    @Test
    public void orderMessages() throws InterruptedException {
        HomeActivity home = mineTab();
        home.mineFragment.getView().findViewById(R.id.rl_message).performClick();
        settle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
        // The controller is kept so that the centre can be paused and resumed later, which reloads
        // its count.
        ActivityController<MessageActivity> centre = Robolectric.buildActivity(MessageActivity.class, intent).setup();
        settle();
        // The fixture starts with 3 unread.
        assertEquals(app.getString(R.string.message_unread, "3"), centre.get().tvNum.getText().toString());
        centre.get().findViewById(R.id.rl_order).performClick();
        settle();
        MessageOrderActivity orders = start(shadowOf(centre.get()).getNextStartedActivity(), MessageOrderActivity.class);

        // Newest first: row 0 is an already read message with no dot, and row 1 is the unread one
        // for order id 1.
        assertEquals(2, orders.mAdapter.getItemCount());
        assertEquals("退货已受理", text(row(orders.rvOrder, 0), R.id.tv_title));
        assertEquals(View.GONE, row(orders.rvOrder, 0).findViewById(R.id.v_dot).getVisibility());
        View shipped = row(orders.rvOrder, 1);
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.v_dot).getVisibility());
        shipped.performClick();
        settle();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("orderid", 0));
        // Opening marks message 1 read on the backend with looking 1, and its dot goes away in the
        // list without a reload.
        assertEquals(1, backend.find("orderMessages", "id", 1).getIntValue("looking"));
        assertEquals(View.GONE, row(orders.rvOrder, 1).findViewById(R.id.v_dot).getVisibility());

        // Resuming the kept centre reloads its count: 3 before, 2 after reading one.
        centre.pause().resume();
        settle();
        assertEquals(app.getString(R.string.message_unread, "2"), centre.get().tvNum.getText().toString());
    }

    /** A running activity opens its detail and is read; an ended one opens nothing. */
    @Test
    public void activityMessages() throws InterruptedException {
        MessageActivActivity list = start(new Intent(app, MessageActivActivity.class), MessageActivActivity.class);
        assertEquals(2, list.mAdapter.getItemCount());
        View ended = row(list.rvOrder, 1);
        // Row 1 has ended, shown by tv_end, and tapping it starts no screen.
        assertEquals(View.VISIBLE, ended.findViewById(R.id.tv_end).getVisibility());
        ended.performClick();
        settle();
        assertNull(shadowOf(list).getNextStartedActivity());

        row(list.rvOrder, 0).performClick();
        settle();
        // The tap adds 1001 to the message's readers before the detail screen is opened from the
        // recorded intent.
        assertTrue(backend.find("activityMessages", "id", "2").getJSONArray("readers").contains("1001"));
        MessageActivInfoActivity info = start(shadowOf(list).getNextStartedActivity(), MessageActivInfoActivity.class);
        // The title goes to the top bar; the screen's tvTitle holds the summary and tvContent the
        // body, trimmed because it may carry surrounding whitespace.
        assertEquals("圣诞特卖", info.topbar.tvTitle.getText().toString());
        assertEquals("全场八折，仅限本周。", info.tvTitle.getText().toString());
        assertEquals("圣诞特卖：全场八折。", info.tvContent.getText().toString().trim());
    }

    /** A system notice is unread until tapped; the server keeps it read. */
    @Test
    public void systemNotices() throws InterruptedException {
        MessageNoticeActivity notices = start(new Intent(app, MessageNoticeActivity.class), MessageNoticeActivity.class);
        View notice = row(notices.rvOrder, 0);
        assertEquals("欢迎使用", text(notice, R.id.tv_title));
        assertEquals(View.VISIBLE, notice.findViewById(R.id.v_dot).getVisibility());
        notice.performClick();
        settle();
        assertTrue(backend.find("systemMessages", "id", 1).getJSONArray("readers").contains("1001"));
        // A fresh list screen reloads from the server and gets looking 1, so the read state is
        // stored there and not only on screen.
        assertEquals(1, start(new Intent(app, MessageNoticeActivity.class), MessageNoticeActivity.class).mList.get(0).getLooking());
    }

    /** Without a user the list request fails: the empty view and the server's message. */
    @Test
    public void ordersNeedAUser() throws InterruptedException {
        // Clearing the token after the @Before login sends the request without a user; the
        // backend's refusal shows as the empty view, with its message as a toast.
        FinalDate.TOKEN = "";
        MessageOrderActivity orders = start(new Intent(app, MessageOrderActivity.class), MessageOrderActivity.class);
        assertEquals(View.VISIBLE, orders.ll_nodata.getVisibility());
        assertEquals("please log in", ShadowToast.getTextOfLatestToast());
    }
}
