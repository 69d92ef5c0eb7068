/*
 * Drives MainActivity's home screen. Its entries are gated by a login or by per-entry keys in
 * SPUtils. A language popup stores a choice and restarts the activity, and a start-up version
 * check offers an update. Started intents are consumed one at a time with Screens.started, so each
 * click's intent must be read before the next click.
 */
package com.soltelor.looking.video;

import static com.soltelor.looking.video.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.looking.BackendTest;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.CityActivity;
import com.soltelor.looking.activity.LoginActivity;
import com.soltelor.looking.activity.MainActivity;
import com.soltelor.looking.activity.MineActivity;
import com.soltelor.looking.activity.NoticeActivity;
import com.soltelor.looking.activity.PhotoActivity;
import com.soltelor.looking.activity.VideoActivity;
import com.soltelor.looking.fragment.VideoFragment;
import com.soltelor.looking.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity's home: its entries, the language popup and the version check. */
public class MainActivityTest extends BackendTest {
    @Before
    public void fresh() {
        Screens.reset();
    }

    @Test
    public void theEntriesOpenTheNoticeFirstThenTheirScreens() throws InterruptedException {
        MainActivity main = Screens.open(MainActivity.class);
        // With the backend's stored version, a fresh start raises no dialog, unlike
        // aNewerVersionOffersTheAppMarket.
        assertNull(ShadowDialog.getLatestDialog());
        // Without a login, the mine entry leads to LoginActivity.
        click(main.findViewById(R.id.rl_mine));
        Screens.started(main, LoginActivity.class);
        // While the "video" key is unset, this entry opens NoticeActivity with type "5" instead of
        // the video screen.
        click(main.findViewById(R.id.iv_video));
        assertEquals("5", Screens.started(main, NoticeActivity.class).getStringExtra("type"));
        // Setting the key to "1" makes the same click skip the notice and open VideoActivity.
        SPUtils.put(main, "video", "1");
        click(main.findViewById(R.id.iv_video));
        VideoActivity video = next(main, VideoActivity.class);
        // The VideoFragment in R.id.fragment holds the backend's four videos.
        assertEquals(4, ((VideoFragment) video.getSupportFragmentManager().findFragmentById(R.id.fragment)).mList.size());
        SPUtils.put(main, "photo", "1");
        SPUtils.put(main, "city", "1");
        click(main.findViewById(R.id.iv_photo));
        Screens.started(main, PhotoActivity.class);
        click(main.findViewById(R.id.iv_city));
        Screens.started(main, CityActivity.class);
        // No key is set for search, so it still opens the notice, this time with type "1".
        click(main.findViewById(R.id.iv_search));
        assertEquals("1", Screens.started(main, NoticeActivity.class).getStringExtra("type"));
        // Once logged in, the same mine entry opens MineActivity.
        logIn("1001");
        click(main.findViewById(R.id.rl_mine));
        Screens.started(main, MineActivity.class);
    }

    /**
     * The stored index is one more than the popup row, so tapping row 1 stores 2. MainActivity
     * then starts itself again and finishes the current instance.
     */
    @Test
    public void theLanguagePopupSwitchesAndRestarts() throws InterruptedException {
        SPUtils.put(Screens.app(), "language", 1);
        MainActivity main = Screens.open(MainActivity.class);
        assertEquals(main.getString(R.string.language), main.tvLanguage.getText().toString());
        click(main.findViewById(R.id.rl_language));
        RecyclerView names = main.mPopWindow.getContentView().findViewById(R.id.rv_name);
        click(Screens.row(names, 1));
        assertEquals(2, SPUtils.get(main, "language", 0));
        Screens.started(main, MainActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aNewerVersionOffersTheAppMarket() throws InterruptedException {
        // Raising the backend's version to 2 makes the start-up check show its dialog. Confirming
        // it starts an intent for this package's page in the app market.
        backend.db.getJSONObject("version").put("version", 2);
        MainActivity main = Screens.open(MainActivity.class);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.soltelor.looking", market.getDataString());
    }
}
