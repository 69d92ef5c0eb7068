/*
 * Opens the home screen's mine tab and the separate mine screen with a user logged in. It checks
 * that the name and order counts come from the server, that entries open the right screens or ask
 * for login, and that logging out, renaming and clearing the cache show at once. Order and cart
 * rows are added straight to backend tables by user id before the tab loads. The home activity is
 * kept in a field so tests can read the next intent it started.
 */
package com.soltelor.looking.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.BankCardActivity;
import com.soltelor.looking.activity.ChooseLanguageActivity;
import com.soltelor.looking.activity.HomeActivity;
import com.soltelor.looking.activity.LoginActivity;
import com.soltelor.looking.activity.MineActivity;
import com.soltelor.looking.activity.PersonalFileActivity;
import com.soltelor.looking.fragment.MineFragment;
import com.soltelor.looking.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The mine tab and the mine screen: the user and counts from the server, entries, logging out. */
public class MineTest extends AccountTest {
    HomeActivity home;

    MineFragment mineTab() throws Exception {
        // Both first-open flags are set to false before HomeActivity is built. The tab is then
        // reached through the bottom_mine button, each step settled.
        SPUtils.put(RuntimeEnvironment.getApplication(), "first_open", false);
        SPUtils.put(RuntimeEnvironment.getApplication(), "first_open1", false);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        click(home.findViewById(R.id.bottom_mine));
        settle();
        return home.mineFragment;
    }

    /**
     * Adds a row holding only userId and status to any backend table; the cart row passes a null
     * status.
     */
    static void row(String table, String userId, String status) {
        JSONObject row = new JSONObject();
        row.put("userId", userId);
        row.put("status", status);
        backend.table(table).add(row);
    }

    @Test
    public void showsUserAndCountsAndLogsOut() throws Exception {
        // Worked: user 1001 has orders with status 1 and 3 and one cart row. That gives one
        // unpaid, one to-receive and one cart count, while the send badge stays hidden. The order
        // for 1002 must not be counted.
        row("orders", "1001", "1");
        row("orders", "1001", "3");
        row("orders", "1002", "1");
        row("cart", "1001", null);
        logIn("1001");
        MineFragment mine = mineTab();
        assertEquals("李娜", mine.tvName.getText().toString());
        assertEquals("1", mine.tvNoPayNum.getText().toString());
        assertEquals(View.GONE, mine.tvNoSendNum.getVisibility());
        assertEquals("1", mine.tvNoReceiveNum.getText().toString());
        assertEquals("1", mine.tvCarNum.getText().toString());
        // Logging out needs no settle. The flag is cleared, the name falls back to the
        // loginregister text and the badges hide.
        click(mine.tvLoginOut);
        assertFalse(isLogin());
        assertEquals(home.getString(R.string.loginregister), mine.tvName.getText().toString());
        assertEquals(View.GONE, mine.tvNoPayNum.getVisibility());
    }

    @Test
    public void unknownUserOnTheServerIsLoggedOut() throws Exception {
        // 1009 is not a seeded user, so the server refuses it and the tab logs the user out with a
        // toast.
        logIn("1009");
        MineFragment mine = mineTab();
        assertFalse(isLogin());
        assertEquals("请重新登录", toast());
        assertEquals(View.GONE, mine.tvLoginOut.getVisibility());
    }

    @Test
    public void thePersonalEntryWaitsForTheUserToLoad() throws Exception {
        logIn("1001");
        String server = System.getProperty("looking.server");
        // The server address is read from this property. Pointing it at port 1 makes the tab's
        // first user load fail, and the finally puts the address back so the next load reaches the
        // backend.
        System.setProperty("looking.server", "http://127.0.0.1:1");
        MineFragment mine;
        try {
            mine = mineTab();
        } finally {
            System.setProperty("looking.server", server);
        }
        // The user didn't load: the entry asks again and opens nothing until it has.
        click(mine.getView().findViewById(R.id.tv_mine_my));
        settle();
        // The first click starts no screen, but after settle the name has loaded, so the second
        // click opens the personal screen.
        assertNull(next(home));
        assertEquals("李娜", mine.tvName.getText().toString());
        click(mine.getView().findViewById(R.id.tv_mine_my));
        assertEquals(PersonalFileActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void entriesAskForLoginExceptLanguageAndAbout() throws Exception {
        // Not logged in here, so the card entry leads to login while the language entry opens
        // without it. After logIn, the same tab opens the bank card screen without being rebuilt.
        MineFragment mine = mineTab();
        click(mine.getView().findViewById(R.id.tv_mine_card));
        assertEquals(LoginActivity.class.getName(), next(home).getComponent().getClassName());
        click(mine.getView().findViewById(R.id.rl_language));
        assertEquals(ChooseLanguageActivity.class.getName(), next(home).getComponent().getClassName());
        logIn("1001");
        click(mine.getView().findViewById(R.id.tv_mine_card));
        assertEquals(BankCardActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void renamedUserShowsOnTheMineScreen() throws Exception {
        logIn("1001");
        // The controller is kept so the screen can be paused and resumed later, which is when the
        // new name is checked.
        ActivityController<MineActivity> controller = Robolectric.buildActivity(MineActivity.class).setup();
        MineActivity mine = controller.get();
        settle();
        click(mine.findViewById(R.id.ll_personal));
        // The personal screen is built from the intent the mine screen started, so it shows 1001's
        // phone.
        PersonalFileActivity file = Robolectric.buildActivity(PersonalFileActivity.class, next(mine)).setup().get();
        assertEquals("13800000001", file.tvPhone.getText().toString());
        file.etName.setText("Lina");
        click(file.topbar.tvRight);
        settle();
        assertTrue(file.isFinishing());
        // After the rename is saved, pausing and resuming the first screen makes it show the new
        // name.
        controller.pause().resume();
        settle();
        assertEquals("Lina", mine.tvName.getText().toString());
    }

    @Test
    public void clearsTheCache() throws Exception {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        File cached = new File(mine.getCacheDir(), "img.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        // A second screen is built after writing the 4096-byte file, so the size it shows counts
        // it.
        mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        assertNotEquals("0K", mine.tvSize.getText().toString());
        click(mine.findViewById(R.id.tv_mine_clear));
        // Clearing on the mine screen asks in a dialog; tv_yes confirms, and the size drops to 0K.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        assertFalse(cached.exists());
        assertEquals("0K", mine.tvSize.getText().toString());

        // The mine tab clears it at once.
        assertTrue(cached.createNewFile());
        // On the mine tab no dialog is confirmed, yet the file is gone.
        click(mineTab().getView().findViewById(R.id.tv_mine_clear));
        assertFalse(cached.exists());
    }

    @Test
    public void aboutIsMarkedWhenANewerVersionIsOffered() throws Exception {
        // The seeded version entry is raised to 2 in place before the screen loads, and the About
        // icon is then shown.
        backend.db.getJSONObject("version").put("version", 2);
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        settle();
        assertEquals(View.VISIBLE, mine.ivAboutIcon.getVisibility());
    }
}
