/*
 * Drives the favourites screens against the backend that BackendTest holds. Each test logs in a
 * user or seeds rows, then opens HomeActivity's favourites tab, CollectActivity or a bare
 * CollectShopFragment, and clicks through Screens. It then checks both the fragments' lists and
 * what was written back to the backend tables. Goods favourites are seeded through favoriteGoods.
 * Video and shop favourites are read back from the "favorites" arrays on their rows.
 */
package com.soltelor.looking.video;

import static com.soltelor.looking.video.Screens.click;
import static com.soltelor.looking.video.Screens.collectors;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.soltelor.looking.BackendTest;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.CollectActivity;
import com.soltelor.looking.activity.CollectVideoInfoActivity;
import com.soltelor.looking.activity.HomeActivity;
import com.soltelor.looking.fragment.CollectGoodsFragment;
import com.soltelor.looking.fragment.CollectShopFragment;
import com.soltelor.looking.fragment.CollectVideoFragment;
import com.soltelor.looking.pushbean.GoodsCollectVo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Favourites: HomeActivity's tab and CollectActivity (videos, goods), the favourite shops. */
public class FavoritesTest extends BackendTest {
    /**
     * GSYVideoManager.instance() is a process-wide singleton whose url and isPlaying the tests
     * assert, so it and the first-start flags are reset before every test.
     */
    @Before
    public void fresh() {
        Screens.reset();
    }

    /**
     * Returns the very row it appended, so a test can later remove exactly that object from the
     * favoriteGoods table, as goodsUncollectedElsewhereLeaveTheList does.
     */
    static JSONObject favoriteGoods(String userId, String gid) {
        JSONObject row = new JSONObject();
        row.put("userId", userId);
        row.put("gid", gid);
        backend.table("favoriteGoods").add(row);
        return row;
    }

    /**
     * User 1001 has two favourite videos on the video rows and one seeded goods row. The tab must
     * show exactly those two videos and one goods item.
     */
    @Test
    public void theFavouritesTabListsTheUsersVideosAndGoods() throws InterruptedException {
        logIn("1001");
        favoriteGoods("1001", "3");
        // This row belongs to another user, so the goods count of 1 below shows the list is
        // filtered to the logged-in user.
        favoriteGoods("1002", "4");
        HomeActivity home = Screens.open(HomeActivity.class);
        click(home.bottomFavorit);
        // In mFragments, index 0 is the videos fragment and index 1 the goods fragment. These
        // casts fail if that order changes.
        CollectVideoFragment videos = (CollectVideoFragment) home.favoritFragment.mFragments.get(0);
        assertEquals("柏林街拍", videos.mList.get(0).getName());
        assertEquals("门店探访", videos.mList.get(1).getName());
        assertEquals(2, videos.mList.size());
        CollectGoodsFragment goods = (CollectGoodsFragment) home.favoritFragment.mFragments.get(1);
        // Counting through the adapter confirms the row was bound, which Screens.row needs, since
        // it reads a laid-out view holder.
        assertEquals(1, goods.rvGoods.getAdapter().getItemCount());
        assertEquals("商务衬衫", text(Screens.row(goods.rvGoods, 0), R.id.tv_name));
    }

    /**
     * Confirming a removal has two effects: the video's collectors lose the user, and the home
     * feed's own copy of the video flips its isfavorite flag.
     */
    @Test
    public void uncollectingAVideoTakesItOffTheListAndTheFeed() throws InterruptedException {
        logIn("1001");
        HomeActivity home = Screens.open(HomeActivity.class);
        // The feed's second entry starts favourited as "1". It must read "0" once the favourite is
        // removed from the other tab.
        assertEquals("1", home.videoFragment.mList.get(1).getIsfavorite());
        click(home.bottomFavorit);
        CollectVideoFragment videos = (CollectVideoFragment) home.favoritFragment.mFragments.get(0);
        // Delete only opens a confirmation dialog. Nothing changes until tv_yes in that dialog is
        // clicked.
        click(Screens.row(videos.rvVideo, 0).findViewById(R.id.iv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        assertFalse(collectors("2").contains("1001"));
        assertEquals(home.getString(R.string.collectcancel), ShadowToast.getTextOfLatestToast());
        // One video is left, and the remaining one has moved up to index 0.
        assertEquals(1, videos.rvVideo.getAdapter().getItemCount());
        assertEquals("门店探访", videos.mList.get(0).getName());
        assertEquals("0", home.videoFragment.mList.get(1).getIsfavorite());
    }

    /**
     * Tapping the second favourite opens CollectVideoInfoActivity. Its list starts with the tapped
     * video, showing that video's collector count, and the shared player is given that video's
     * url.
     */
    @Test
    public void aFavouriteVideoOpensAndPlays() throws InterruptedException {
        logIn("1001");
        CollectActivity activity = Screens.open(CollectActivity.class);
        CollectVideoFragment videos = (CollectVideoFragment) activity.mFragments.get(0);
        click(Screens.row(videos.rvVideo, 1));
        CollectVideoInfoActivity one = next(activity, CollectVideoInfoActivity.class);
        assertEquals("门店探访", text(Screens.row(one.videoFragment.rvVideo, 0), R.id.tv_name));
        assertEquals("2", text(Screens.row(one.videoFragment.rvVideo, 0), R.id.tv_collect));
        assertEquals("https://video.shop.example/v/4.mp4", GSYVideoManager.instance().url);
    }

    /**
     * Each clone of video 2 carries video 2's favorites, so user 1001's favourites grow from 2 to
     * 23. With 20 per page, page 1 holds 20 and autoLoadMore fetches page 2 with the remaining 3,
     * giving 23.
     */
    @Test
    public void loadingMorePagesTheFavouriteVideos() throws InterruptedException {
        logIn("1001");
        for (int i = 5; i <= 25; i++) {
            JSONObject video = (JSONObject) backend.find("videos", "id", "2").clone();
            video.put("id", String.valueOf(i));
            backend.table("videos").add(video);
        }
        CollectActivity activity = Screens.open(CollectActivity.class);
        CollectVideoFragment videos = (CollectVideoFragment) activity.mFragments.get(0);
        assertEquals(20, videos.mList.size());
        videos.refresh.autoLoadMore();
        // Advancing the main looper lets the load-more request and its posts finish before page
        // and list are read.
        Screens.wait(2000);
        assertEquals(2, videos.page);
        assertEquals(23, videos.mList.size());
    }

    /**
     * Removing the goods from the backend alone changes nothing on screen. Posting GoodsCollectVo
     * on the default EventBus makes the fragment reload, and with no rows left it shows ll_nodata.
     */
    @Test
    public void goodsUncollectedElsewhereLeaveTheList() throws InterruptedException {
        logIn("1001");
        JSONObject shirt = favoriteGoods("1001", "3");
        CollectActivity activity = Screens.open(CollectActivity.class);
        CollectGoodsFragment goods = (CollectGoodsFragment) activity.mFragments.get(1);
        assertEquals(1, goods.mList.size());
        backend.table("favoriteGoods").remove(shirt);
        EventBus.getDefault().post(new GoodsCollectVo());
        settle();
        assertEquals(View.VISIBLE, goods.ll_nodata.getVisibility());
    }

    /**
     * User 9999 is refused by the backend. The videos fragment shows its empty view and toasts the
     * server's message as given, not a local string.
     */
    @Test
    public void anUnknownUsersFavouritesShowNothingAndTheServersWord() throws InterruptedException {
        logIn("9999");
        CollectActivity activity = Screens.open(CollectActivity.class);
        CollectVideoFragment videos = (CollectVideoFragment) activity.mFragments.get(0);
        assertEquals(View.VISIBLE, videos.ll_nodata.getVisibility());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    /**
     * CollectShopFragment is hosted in a bare FragmentActivity. commitNow attaches it
     * synchronously, and settle lets its first load finish before mList is read.
     */
    @Test
    public void favouriteShopsListAndUncollect() throws InterruptedException {
        logIn("1001");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CollectShopFragment shops = new CollectShopFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shops).commitNow();
        settle();
        assertEquals(1, shops.mList.size());
        assertEquals("Looking 柏林旗舰店", text(Screens.row(shops.rvShop, 0), R.id.tv_name));
        click(Screens.row(shops.rvShop, 0).findViewById(R.id.iv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        // Confirming removes the user from shop 1's favorites array, and the now empty list
        // switches to ll_nodata.
        assertFalse(backend.find("shops", "id", "1").getJSONArray("favorites").contains("1001"));
        assertEquals(View.VISIBLE, shops.ll_nodata.getVisibility());
    }
}
