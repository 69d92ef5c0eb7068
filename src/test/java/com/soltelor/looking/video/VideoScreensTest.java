/*
 * Robolectric tests that drive the app's video screens and photo search with real clicks against
 * the backend set up by BackendTest, then check the backend tables, the shared GSYVideoManager
 * player or the views. Every test first calls Screens.reset(). Screens are opened either through
 * Screens.open or a Robolectric controller, list rows are reached with Screens.row, and waits come
 * from settle() or Screens.wait before assertions read the results.
 */
package com.soltelor.looking.video;

import static com.soltelor.looking.video.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.soltelor.looking.BackendTest;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.CollectVideoInfo1Activity;
import com.soltelor.looking.activity.CollectVideoInfoActivity;
import com.soltelor.looking.activity.PhotoActivity;
import com.soltelor.looking.activity.VideoActivity;
import com.soltelor.looking.activity.VideoAllActivity;
import com.soltelor.looking.bean.VideoBean;
import com.soltelor.looking.fragment.CollectVideoFragment;
import com.soltelor.looking.fragment.VideoFragment;
import com.soltelor.looking.fragment.VideoFragment1;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The video screens the code opens: the video entry's feed, all videos, one video, the photo search. */
public class VideoScreensTest extends BackendTest {
    @Before
    public void fresh() {
        Screens.reset();
    }

    @Test
    public void theVideoEntrysFeedPutsAVideosGoodsInTheCart() throws InterruptedException {
        // Logging in as 1001 is what lets the userId check on the new cart line pass.
        logIn("1001");
        VideoActivity activity = Screens.open(VideoActivity.class);
        VideoFragment feed = (VideoFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        assertEquals(4, feed.mList.size());
        // Opening the feed starts the first video, so the player's URL is the first video's.
        assertEquals("https://video.shop.example/v/1.mp4", GSYVideoManager.instance().url);
        // Tapping the goods icon on the first row opens the popup kept in mPopWindow, which lists
        // that video's goods.
        click(Screens.row(feed.rvVideo, 0).findViewById(R.id.iv_goods));
        RecyclerView goods = feed.mPopWindow.getContentView().findViewById(R.id.rv_goods);
        click(Screens.row(goods, 0).findViewById(R.id.rl_addcar));
        // The size picker is not kept in a field, so it is fetched as the most recently shown
        // popup window.
        PopupWindow sizes = shadowOf(Screens.app()).getLatestPopupWindow();
        RecyclerView groups = sizes.getContentView().findViewById(R.id.rv_size);
        // Picks the first entry in the inner list of each of the first two groups before tapping
        // add-to-cart.
        for (int group = 0; group < 2; group++) {
            click(Screens.row(Screens.row(groups, group).findViewById(R.id.rv_color), 0));
        }
        click(sizes.getContentView().findViewById(R.id.tv_addcar));
        assertEquals(activity.getString(R.string.addcarsuccess), ShadowToast.getTextOfLatestToast());
        // The line just added is the last row of the cart table.
        JSONObject line = (JSONObject) backend.table("cart").get(backend.table("cart").size() - 1);
        assertEquals("1001", line.getString("userId"));
        assertEquals("1", line.getString("optionid"));
    }

    @Test
    public void theVideoEntrysFeedComesBackOnceAfterARestart() throws InterruptedException {
        // A controller is used instead of Screens.open because recreate() is needed to rebuild the
        // activity. settle() after each step lets pending work finish.
        ActivityController<VideoActivity> screen = Robolectric.buildActivity(VideoActivity.class, new Intent(Screens.app(), VideoActivity.class)).setup();
        settle();
        screen.recreate();
        settle();
        List<Fragment> feeds = new ArrayList<>();
        // Exactly one VideoFragment may remain after the restart, so the restored fragment must
        // not be joined by a second copy. Its from value must still be VideoActivity.FROM.
        for (Fragment fragment : screen.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VideoFragment) {
                feeds.add(fragment);
            }
        }
        assertEquals(1, feeds.size());
        assertEquals(VideoActivity.FROM, ((VideoFragment) feeds.get(0)).from);
    }

    @Test
    public void allVideosOpenTheTappedOne() throws InterruptedException {
        VideoAllActivity activity = Screens.open(VideoAllActivity.class);
        CollectVideoFragment list = (CollectVideoFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        assertEquals(4, list.rvVideo.getAdapter().getItemCount());
        // Tapping the second row (index 1) must open CollectVideoInfoActivity, fetched with
        // next().
        click(Screens.row(list.rvVideo, 1));
        CollectVideoInfoActivity one = next(activity, CollectVideoInfoActivity.class);
        VideoFragment1 player = one.videoFragment;
        assertEquals(3, player.from);
        // The tapped video moves to the top row, and the player plays its URL (video 2), not the
        // list's first.
        assertEquals("柏林街拍", text(Screens.row(player.rvVideo, 0), R.id.tv_name));
        // The rest of the list follows the tapped video, to swipe to.
        assertEquals(4, player.rvVideo.getAdapter().getItemCount());
        assertEquals("https://video.shop.example/v/2.mp4", GSYVideoManager.instance().url);
    }

    @Test
    public void oneVideoPlaysAndPausesOnATap() throws InterruptedException {
        // The video is built locally and handed over as the "video" extra. Its isfavorite value of
        // "1" is what the collected icon check relies on.
        VideoBean.Video video = new VideoBean.Video();
        video.setName("柏林街拍");
        video.setVideourl("https://video.shop.example/v/2.mp4");
        video.setFollowNum("1");
        video.setNumber("3");
        video.setIsfavorite("1");
        CollectVideoInfo1Activity activity = open(CollectVideoInfo1Activity.class,
                new Intent(Screens.app(), CollectVideoInfo1Activity.class).putExtra("video", video));
        assertEquals("柏林街拍", activity.tvName.getText().toString());
        assertEquals(R.mipmap.video_collected, shadowOf(activity.ivCollect.getDrawable()).getCreatedFromResId());
        assertTrue(GSYVideoManager.instance().isPlaying());
        // The 200 ms wait gives playback time to hide the placeholder image.
        Screens.wait(200);
        assertEquals(View.INVISIBLE, activity.iv_placeholder.getVisibility());
        // A tap on the player while it plays pauses it.
        click(activity.mVideoView);
        assertFalse(GSYVideoManager.instance().isPlaying());
    }

    @Test
    public void thePhotoSearchShowsThePickedPicture() throws InterruptedException {
        PhotoActivity activity = Screens.open(PhotoActivity.class);
        click(activity.findViewById(R.id.tv_choose));
        // The choose button starts the picture-picker library's activity for a result, and its
        // class is checked by package prefix.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture.lib"));
        LocalMedia picture = new LocalMedia();
        picture.setPath("/sdcard/DCIM/shoe.jpg");
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(picture);
        // The result is returned under the "extra_result_media" key, and the activity must keep
        // the picked file's path.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", chosen));
        assertEquals("/sdcard/DCIM/shoe.jpg", activity.path);
    }
}
