/*
 * Drives the video feed that HomeActivity shows first, reached through feed(), which opens a new
 * HomeActivity on each call. Tests check the shared GSYVideoManager for the url in play and
 * whether it is playing. They read the backend's collector arrays for favourites, and the intents,
 * toasts or popups each button produces. Tests that scroll or wait for placeholders advance the
 * main looper through Screens.wait, so smooth scrolls and delayed posts finish.
 */
package com.soltelor.looking.video;

import static com.soltelor.looking.video.Screens.click;
import static com.soltelor.looking.video.Screens.collectors;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.soltelor.looking.BackendTest;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.GoodsInfoActivity;
import com.soltelor.looking.activity.HomeActivity;
import com.soltelor.looking.activity.LoginActivity;
import com.soltelor.looking.activity.MineActivity;
import com.soltelor.looking.activity.SortActivity;
import com.soltelor.looking.activity.VideoAllActivity;
import com.soltelor.looking.fragment.CollectVideoFragment;
import com.soltelor.looking.fragment.VideoFragment1;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** HomeActivity's first tab, the video feed (VideoFragment1): playing, collecting, goods, paging. */
public class VideoFeedTest extends BackendTest {
    @Before
    public void fresh() {
        Screens.reset();
    }

    /**
     * Screens.open settles the activity before returning, so callers read mList straight away.
     */
    static VideoFragment1 feed() throws InterruptedException {
        return Screens.open(HomeActivity.class).videoFragment;
    }

    /**
     * The first of four videos is laid out at row 0 and starts playing without any tap. After 300
     * ms on the main looper its placeholder is INVISIBLE.
     */
    @Test
    public void showsTheServersVideosAndPlaysTheFirst() throws InterruptedException {
        VideoFragment1 feed = feed();
        assertEquals(4, feed.mList.size());
        View page = Screens.row(feed.rvVideo, 0);
        assertEquals("春季新品", text(page, R.id.tv_name));
        assertEquals("运动外套和长裙的穿法", text(page, R.id.tv_content));
        assertEquals("https://video.shop.example/v/1.mp4", GSYVideoManager.instance().url);
        assertTrue(GSYVideoManager.instance().isPlaying());
        Screens.wait(300);
        assertEquals(View.INVISIBLE, page.findViewById(R.id.iv_placeholder).getVisibility());
    }

    /**
     * Collecting video 1 adds 1001 to its collectors and moves tv_collect from 0 to 1. It swaps
     * the icon to the collected mipmap and puts the video first in the favourites tab, whose count
     * goes from 2 to 3.
     */
    @Test
    public void collectingShowsInTheFavouritesTab() throws InterruptedException {
        logIn("1001");
        VideoFragment1 feed = feed();
        View page = Screens.row(feed.rvVideo, 0);
        click(page.findViewById(R.id.ll_collect));
        assertTrue(collectors("1").contains("1001"));
        assertEquals("1", text(page, R.id.tv_collect));
        // Screens.image compares by the resource id the drawable was created from, as Robolectric
        // records it.
        assertEquals(R.mipmap.iv_collectd1, Screens.image(page, R.id.iv_collect));
        HomeActivity home = (HomeActivity) feed.getActivity();
        click(home.bottomFavorit);
        CollectVideoFragment videos = (CollectVideoFragment) home.favoritFragment.mFragments.get(0);
        assertEquals("春季新品", videos.mList.get(0).getName());
        assertEquals(3, videos.mList.size());
    }

    /**
     * Without a login, collecting toasts pleaselogin, starts LoginActivity and leaves video 1's
     * collectors empty.
     */
    @Test
    public void collectingNeedsASignIn() throws InterruptedException {
        VideoFragment1 feed = feed();
        click(Screens.row(feed.rvVideo, 0).findViewById(R.id.ll_collect));
        assertEquals(feed.getString(R.string.pleaselogin), ShadowToast.getTextOfLatestToast());
        Screens.started(feed.getActivity(), LoginActivity.class);
        assertTrue(collectors("1").isEmpty());
    }

    /**
     * view_click separates a double tap from a single tap. Two clicks with no settle between them
     * collect the video. A settled click plus 300 ms pauses playback and shows iv_pause, and
     * another click plus 300 ms resumes it.
     */
    @Test
    public void doubleTapCollectsAndTapPauses() throws InterruptedException {
        logIn("1001");
        VideoFragment1 feed = feed();
        View page = Screens.row(feed.rvVideo, 0);
        View layer = page.findViewById(R.id.view_click);
        // A bare performClick without settle keeps the next click inside the double-tap window.
        layer.performClick();
        click(layer);
        assertTrue(collectors("1").contains("1001"));
        click(layer);
        // The pause is only visible after the main looper has advanced, so player state is read
        // after the wait.
        Screens.wait(300);
        assertFalse(GSYVideoManager.instance().isPlaying());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_pause).getVisibility());
        click(layer);
        Screens.wait(300);
        assertTrue(GSYVideoManager.instance().isPlaying());
    }

    /**
     * The goods button opens mPopWindow listing the video's goods in order. Tapping the second row
     * starts GoodsInfoActivity with cId "2".
     */
    @Test
    public void aVideosGoodsOpenTheirDetail() throws InterruptedException {
        VideoFragment1 feed = feed();
        click(Screens.row(feed.rvVideo, 0).findViewById(R.id.iv_goodsnew));
        assertTrue(feed.mPopWindow.isShowing());
        RecyclerView goods = feed.mPopWindow.getContentView().findViewById(R.id.rv_goods);
        assertEquals("运动外套", text(Screens.row(goods, 0), R.id.tv_name));
        assertEquals("夏季长裙", text(Screens.row(goods, 1), R.id.tv_name));
        click(Screens.row(goods, 1));
        assertEquals("2", Screens.started(feed.getActivity(), GoodsInfoActivity.class).getStringExtra("cId"));
    }

    /**
     * The third video has no goods, so its button toasts nodata and mPopWindow is never created.
     */
    @Test
    public void aVideoWithoutGoodsSaysSo() throws InterruptedException {
        VideoFragment1 feed = feed();
        // A smooth scroll needs main-looper time. The 3000 ms wait lets it finish and lets
        // playback move to the third video.
        feed.rvVideo.smoothScrollToPosition(2);
        Screens.wait(3000);
        assertEquals("https://video.shop.example/v/3.mp4", GSYVideoManager.instance().url);
        click(Screens.row(feed.rvVideo, 2).findViewById(R.id.iv_goodsnew));
        assertEquals(feed.getString(R.string.nodata), ShadowToast.getTextOfLatestToast());
        assertNull(feed.mPopWindow);
    }

    /**
     * Twenty-one clones of video 3 raise the backend to 25 videos, and the first page holds 20.
     * Scrolling to 17, three from that page's end, makes it mCurrentPosition and loads the
     * remaining 5, giving 20 + 5 = 25.
     */
    @Test
    public void swipingNearTheEndLoadsTheNextPage() throws InterruptedException {
        for (int i = 5; i <= 25; i++) {
            JSONObject video = (JSONObject) backend.find("videos", "id", "3").clone();
            video.put("id", String.valueOf(i));
            backend.table("videos").add(video);
        }
        VideoFragment1 feed = feed();
        assertEquals(20, feed.mList.size());
        feed.rvVideo.smoothScrollToPosition(17);
        Screens.wait(3000);
        assertEquals(17, feed.mCurrentPosition);
        assertEquals(25, feed.mList.size());
    }

    /**
     * Search opens VideoAllActivity and goods opens SortActivity. Mine starts MineActivity with
     * the logged-in user's name as the "name" extra.
     */
    @Test
    public void itsButtonsOpenTheirScreens() throws InterruptedException {
        logIn("1001");
        VideoFragment1 feed = feed();
        View page = Screens.row(feed.rvVideo, 0);
        click(page.findViewById(R.id.iv_search));
        Screens.started(feed.getActivity(), VideoAllActivity.class);
        click(page.findViewById(R.id.iv_goods));
        next(feed.getActivity(), SortActivity.class);
        click(page.findViewById(R.id.iv_mine));
        assertEquals("李娜", Screens.started(feed.getActivity(), MineActivity.class).getStringExtra("name"));
    }

    /**
     * User 9999 is refused by the backend. The server's message is toasted, while tv_collect and
     * isfavorite both stay "0", so the page changes only when a collect succeeds.
     */
    @Test
    public void aRefusedCollectShowsTheServersWord() throws InterruptedException {
        logIn("9999");
        VideoFragment1 feed = feed();
        View page = Screens.row(feed.rvVideo, 0);
        click(page.findViewById(R.id.ll_collect));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(page, R.id.tv_collect));
        assertEquals("0", feed.mList.get(0).getIsfavorite());
    }
}
