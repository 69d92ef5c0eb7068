/*
 * Tests drive HomeActivity against the backend's seeded tables. Each one builds the activity
 * through start and lets settle drain open requests and the main looper. Then it checks the tabs'
 * fragments, the login gate on favourites and the version-check dialog. texts walks a view tree
 * and collects its visible text, both to print what Home shows and to look for the update message
 * inside the dialog. The version tests raise the backend's version record before start, and hold
 * keeps that answer back so that the screen can be destroyed first.
 */
package com.soltelor.looking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltelor.looking.activity.HomeActivity;
import com.soltelor.looking.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: HomeActivity on the backend stand-in's data, its four tabs and the version
 * check. Run alone (README), it prints what Home's screen shows.
 */
public class StartTest extends BackendTest {
    /**
     * Depth-first walk that appends each visible TextView's non-empty text to out and returns that
     * same list, so a caller can pass a fresh list and use the result directly. A hidden ViewGroup
     * is skipped with all of its children, even children marked visible themselves, because the
     * visibility test also guards the recursion.
     */
    public static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts(((ViewGroup) view).getChildAt(i), out);
                }
            }
        }
        return out;
    }

    /**
     * Builds Home with no intent through create, start and resume, then settles so that the first
     * requests have been answered before the test looks at anything.
     */
    public static HomeActivity start() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        return home;
    }

    @Test
    public void homeOpensOnTheVideoTabWithTheServersVideos() throws Exception {
        HomeActivity home = start();
        System.out.println("HomeActivity shows: " + texts(home.getWindow().getDecorView(), new ArrayList<>()));
        // The video tab is the one shown on opening, and the first name in its list must match the
        // first row of the backend's videos table, so the server's order is kept.
        assertTrue(home.videoFragment.isVisible());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < home.videoFragment.mList.size(); i++) {
            names.add(home.videoFragment.mList.get(i).getName());
        }
        System.out.println("its videos: " + names);
        assertEquals(backend.table("videos").getJSONObject(0).getString("name"), names.get(0));
    }

    @Test
    public void eachTabShowsItsFragment() throws Exception {
        // Logs in the first seeded user before Home opens, so the mine tab can later show that
        // user's name and the favourites tab does not redirect to login.
        logIn(backend.table("users").getJSONObject(0).getString("perNo"));
        HomeActivity home = start();
        home.bottomSort.performClick();
        settle();
        // On the first open a guide layer sits over the tabs, so the first tap on the sort tab
        // creates no sort fragment; clicking the guide's layout dismisses it, and the second tap
        // then works.
        assertTrue("the first open's guide holds the tabs", home.sortFragment == null);
        home.videoFragment.rlGuid.performClick();
        settle();
        home.bottomSort.performClick();
        settle();
        assertTrue(home.sortFragment.isVisible() && !home.videoFragment.isVisible());
        // The third entry of the sort list matches the first backend category, so two entries come
        // before the server's categories.
        assertEquals(backend.table("categories").getJSONObject(0).getString("catename"),
                home.sortFragment.mList.get(2).getCatename());
        home.bottomFavorit.performClick();
        settle();
        assertTrue(home.favoritFragment.isVisible() && !home.sortFragment.isVisible());
        assertTrue(home.favoritFragment.mFragments.get(0).isVisible());
        home.bottomMine.performClick();
        settle();
        assertTrue(home.mineFragment.isVisible() && !home.favoritFragment.isVisible());
        assertEquals(backend.table("users").getJSONObject(0).getString("name"),
                home.mineFragment.tvName.getText().toString());
    }

    @Test
    public void favouritesAskForALoginFirst() throws Exception {
        HomeActivity home = start();
        home.videoFragment.rlGuid.performClick();
        settle();
        // With nobody logged in, the favourites tab starts LoginActivity and never creates the
        // favourites fragment.
        home.bottomFavorit.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.favoritFragment == null);
    }

    @Test
    public void versionCheckOffersANewerVersion() throws Exception {
        // Raising the backend's version to 2 before start makes the check see a version newer than
        // the installed one, which is what opens the dialog.
        backend.db.getJSONObject("version").put("version", 2);
        HomeActivity home = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView(), new ArrayList<>()).contains(home.getString(R.string.havenewcode)));
        // Yes downloads the file that the version names.
        sayYes();
        File apk = new File(home.versionParams.getDownloadApkPath(), home.getPackageName() + ".apk");
        String expected = "looking 2";
        // The download finishes off the main thread, so this loop polls up to 200 times at 10 ms
        // each (about two seconds) until the file exists with the expected length, and only then
        // compares its bytes.
        for (int i = 0; i < 200 && !(apk.isFile() && apk.length() == expected.length()); i++) {
            Thread.sleep(10);
        }
        assertEquals(expected, new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void leavingBeforeTheVersionArrivesShowsNoDialog() throws Exception {
        backend.db.getJSONObject("version").put("version", 2);
        CountDownLatch left = new CountDownLatch(1);
        // The version answer is held until left counts down, and the activity is destroyed before
        // that, so the answer reaches a screen that is already gone and must show no dialog.
        Backend.Route version = hold("/app/login/version", left);
        try {
            Robolectric.buildActivity(HomeActivity.class).setup().destroy();
            left.countDown();
            settle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog == null || !dialog.isShowing());
        } finally {
            // A second countDown does no harm, and it releases the held request even when an
            // assertion failed. The saved route is put back because the backend's routes outlive
            // each test, and startBackend resets only its data.
            left.countDown();
            backend.on("/app/login/version", version);
        }
    }

    @Test
    public void noDialogWhenTheAppIsNewest() throws Exception {
        // With the seeded version the app is not behind, so either no dialog was ever made or it
        // is not showing.
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
    }
}
