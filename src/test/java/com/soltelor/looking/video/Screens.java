package com.soltelor.looking.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.soltelor.looking.BackendTest;
import com.soltelor.looking.utils.SPUtils;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** What the video and favourites tests share: a fresh start, screens, rows. */
final class Screens {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Nothing playing, the first-start guides seen. */
    static void reset() {
        // GSYVideoManager is a singleton. Without this, a test could see the previous test's url
        // and playing state.
        GSYVideoManager.releaseAllVideos();
        SPUtils.put(app(), "first_open", false);
        SPUtils.put(app(), "first_open1", false);
    }

    static <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        return BackendTest.open(screen, new Intent(app(), screen));
    }

    /** The intent that activity started last, checked to be for screen. */
    static Intent started(Activity activity, Class<?> screen) {
        // Each call consumes one started intent, so repeated calls check starts in order. If
        // nothing was started, the null intent fails the test.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void click(View view) throws InterruptedException {
        view.performClick();
        // Requests started by the click are answered before the caller's next assertion.
        BackendTest.settle();
    }

    /** Lets time pass on the main thread (delayed posts such as a player's placeholder). */
    static void wait(int millis) throws InterruptedException {
        // idleFor moves the main looper's clock, so posts due in that time run. settle() then
        // answers any requests they sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        BackendTest.settle();
    }

    /** The row at position of a list as the screen laid it out. */
    static View row(RecyclerView list, int position) {
        // This is null, and fails, for a position that is not laid out. Scroll and wait first for
        // far rows.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int image(View view, int id) {
        // This is the resource id the drawable was created from, for comparing against R.mipmap
        // values.
        return shadowOf(((android.widget.ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The perNos that collected a video. */
    static JSONArray collectors(String videoId) {
        return BackendTest.backend.find("videos", "id", videoId).getJSONArray("favorites");
    }
}
