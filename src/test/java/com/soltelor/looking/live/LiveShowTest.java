/*
 * Drives the live-show screens under Robolectric and checks what they display and the rows they
 * leave in the backend. Most tests open the Berlin show list with berlin(), tap its first row, and
 * build the intent that tap recorded into a running LookingLiveActivity. watch() returns the
 * controller so a test can destroy the screen, while watchFirstShow() returns only the activity.
 * Room "1" is the fixture that the show tests read or change through room(), chiefly its
 * audienceNum, followers and anchorStatus. otherPhone() signs a second IM client into that room so
 * messages arrive from another device, and each step that starts work is followed by settle()
 * before its result is asserted.
 */
package com.soltelor.looking.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONObject;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.LoginActivity;
import com.soltelor.looking.activity.ZbVideoActivity;
import com.soltelor.looking.activity.ZhiboAreaActivity;
import com.soltelor.looking.activity.ZhiboCityActivity;
import com.soltelor.looking.activity.ZhiboCountryActivity;
import com.soltelor.looking.activity.zhibo.LookingLiveActivity;
import com.soltelor.looking.activity.zhibo.MyZhiBoActivity;
import com.soltelor.looking.activity.zhibo.TxLiveOnLineActivity;
import com.soltelor.looking.activity.zhibo.ZbLookBackActivity;
import com.soltelor.looking.activity.zhibo.ZhiBoGoodsInfoActivity;
import com.soltelor.looking.activity.zhibo.ZhiBoSettingActivity;
import com.soltelor.looking.fragment.ZBDynamicFragment;
import com.soltelor.looking.fragment.ZBGoodsFragment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** Finding shows by region, watching one, broadcasting one, an anchor's page and a replay. */
public class LiveShowTest extends LiveTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Berlin's shows: the list ZhiboCityActivity opens for city 111. */
    private ZbVideoActivity berlin() throws InterruptedException {
        // Opened with its extras directly, skipping the area, country and city screens that
        // findsTheShowsAndReplaysOfACity walks through; calling it again, as the broadcast test
        // does, loads a fresh list from the backend.
        return open(ZbVideoActivity.class, new Intent(app, ZbVideoActivity.class)
                .putExtra("id", "111").putExtra("areaid", "1").putExtra("countryid", "11"));
    }

    private LookingLiveActivity watchFirstShow() throws InterruptedException {
        // Drops the controller, so the test never destroys this watch screen; use watch() when
        // teardown matters.
        return watch().get();
    }

    private ActivityController<LookingLiveActivity> watch() throws InterruptedException {
        // Granted before the tap; tests that reach the watch screen by another path grant it
        // themselves.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ZbVideoActivity video = berlin();
        // Row 0 is the show in room "1", listed as live.
        click(row(video.dynamicFragment.rvVideo, 0));
        // Robolectric records a started activity instead of launching it, so the recorded intent
        // is built and taken through create, start and resume here; getNextStartedActivity also
        // removes it from the queue.
        ActivityController<LookingLiveActivity> live = Robolectric.buildActivity(LookingLiveActivity.class,
                shadowOf(video).getNextStartedActivity()).setup();
        // Lets the join reach the backend, so callers can assert the audience count straight away.
        settle();
        return live;
    }

    /** The test as another phone in the room: signs in as perNo (a sig as genSig makes it) and joins. */
    private static V2TIMManager otherPhone(String perNo, String room) throws InterruptedException {
        V2TIMManager im = V2TIMManager.getInstance();
        // The user id is "realmode" followed by perNo: for "1002" that is "realmode1002", signed
        // with the MD5 of "realmode1002:" plus SIG_KEY. Both callbacks are null, so a failed login
        // or join shows up only as a later assertion failing.
        im.login("realmode" + perNo, Backend.md5("realmode" + perNo + ":" + V2TIMManager.SIG_KEY), null);
        im.joinGroup(room, "", null);
        settle();
        return im;
    }

    /**
     * Builds a room custom message as bytes: an outer cmd of CustomCmdMsg wrapping the sender's
     * name, an inner cmd and the text. chat("X", "1", "hi") gives
     * {"cmd":"CustomCmdMsg","data":{"userName":"X","cmd":"1","msg":"hi"}}. The values are pasted
     * in unescaped, so callers must pass none containing a quote or backslash. Inner cmd "1" is
     * the one both tests use for text shown as name, colon, message.
     */
    private static byte[] chat(String name, String cmd, String msg) {
        return ("{\"cmd\":\"CustomCmdMsg\",\"data\":{\"userName\":\"" + name + "\",\"cmd\":\"" + cmd + "\",\"msg\":\"" + msg + "\"}}").getBytes();
    }

    @Test
    public void findsTheShowsAndReplaysOfACity() throws InterruptedException {
        ZhiboAreaActivity area = open(ZhiboAreaActivity.class);
        // Each picker screen is checked by its first row before that row is tapped, so a wrong
        // fixture order fails at the level where it occurs.
        assertEquals("欧洲", text(row(area.rvArea, 0), R.id.tv_name));
        click(row(area.rvArea, 0));
        ZhiboCountryActivity country = next(area, ZhiboCountryActivity.class);
        assertEquals("德国", text(row(country.rvArea, 0), R.id.tv_country));
        click(row(country.rvArea, 0));
        ZhiboCityActivity city = next(country, ZhiboCityActivity.class);
        assertEquals("柏林", text(row(city.rvArea, 0), R.id.tv_name));
        // Munich has no room: nothing opens.
        click(row(city.rvArea, 1));
        // peek leaves the queue unchanged, so the tap below on the first city is still the next
        // started activity.
        assertEquals(null, shadowOf(city).peekNextStartedActivity());
        click(row(city.rvArea, 0));
        ZbVideoActivity video = next(city, ZbVideoActivity.class);

        View show = row(video.dynamicFragment.rvVideo, 0);
        assertEquals("柏林春季新品直播", text(show, R.id.tv_title));
        assertEquals("直播中", text(show, R.id.tv_status));
        assertEquals("Anna", text(show, R.id.tv_name));
        // This tab's list holds the city's replays: playsAReplayAndLikesIt opens its first row as
        // a replay screen.
        click(video.findViewById(R.id.ll_goods));
        assertEquals("柏林冬季外套专场", text(row(video.goodsFragment.rvVideo, 0), R.id.tv_title));
    }

    @Test
    public void watchesAShowChatsAndLikes() throws InterruptedException {
        // Logged in through the login screen, which keeps the user's name for the chat.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the login screen to phone and code before filling it; the user this signs in is
        // the 1001 later found among the room's followers.
        click(login.tvLoginByAccount);
        login.etPhone.setText("13800000001");
        login.etPhoneCode.setText("123456");
        click(login.tvLogin);
        LookingLiveActivity live = watchFirstShow();
        assertEquals("Anna", live.tvName.getText().toString());
        // isPlaying returns an int here: 1 while the player runs, and 0 once it stops, as
        // leavingTheShowLowersItsAudience checks.
        assertEquals(1, live.mLivePlayer.isPlaying());
        assertEquals("rtmp://play.live.example/live/room1", live.flvUrl);
        // Joining raised the room's count from 0; the leaving test checks that it falls back.
        assertEquals(1, room("1").getIntValue("audienceNum"));
        assertEquals("通知：李娜加入直播间", text(row(live.rvMsg, 0), R.id.tv_msg));

        live.etSpeak.setText("这件外套有M码吗");
        click(live.tvSend);
        // Row 1 follows the join notice at row 0; the user's own message is shown as name, colon,
        // text.
        assertEquals("李娜:这件外套有M码吗", text(row(live.rvMsg, 1), R.id.tv_msg));

        // performClick without settle(): the floating like view is counted straight after the
        // click, before queued work runs, and the follow is checked only once settle() has let it
        // reach the backend.
        live.ivCollect.performClick();
        assertEquals(1, live.flowLikeView.getChildCount());
        settle();
        assertTrue(room("1").getJSONArray("followers").contains("1001"));
        assertEquals(1, live.isFav);

        // The anchor's phone answers in the room; it shows here.
        otherPhone("1002", "1").sendGroupCustomMessage(chat("Anna", "1", "有的"), "1", 1, null);
        settle();
        // Read from the last row, indexed from msgList's size, because other notices may arrive
        // before the reply.
        assertEquals("Anna:有的", text(row(live.rvMsg, live.msgList.size() - 1), R.id.tv_msg));
    }

    @Test
    public void aGuestWatchesFromTheAnchorsPageAndChatsWithoutAName() throws InterruptedException {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ZbVideoActivity video = berlin();
        // The ll_room part of the row opens the anchor's page instead of the show; no logIn
        // precedes it, so the viewer is a guest.
        click(row(video.dynamicFragment.rvVideo, 0).findViewById(R.id.ll_room));
        MyZhiBoActivity page = next(video, MyZhiBoActivity.class);
        click(page.dynamicFragment.llZhibo);
        LookingLiveActivity live = next(page, LookingLiveActivity.class);
        // A guest still counts toward the audience.
        assertEquals(1, room("1").getIntValue("audienceNum"));
        live.etSpeak.setText("好看");
        click(live.tvSend);
        // With no user name the text is shown bare, without a name and colon.
        assertEquals("好看", text(row(live.rvMsg, live.msgList.size() - 1), R.id.tv_msg));
    }

    @Test
    public void leavingTheShowLowersItsAudience() throws InterruptedException {
        logIn("1001");
        ActivityController<LookingLiveActivity> live = watch();
        assertEquals(1, room("1").getIntValue("audienceNum"));
        // The close click only asks the screen to finish, and Robolectric runs no lifecycle for
        // that, so destroy() drives onDestroy; the count is read after settle().
        live.get().findViewById(R.id.iv_close).performClick();
        live.destroy();
        settle();
        assertEquals(0, room("1").getIntValue("audienceNum"));
        assertEquals(0, live.get().mLivePlayer.isPlaying());
    }

    @Test
    public void buysTheShowsGoods() throws InterruptedException {
        logIn("1001");
        LookingLiveActivity live = watchFirstShow();
        click(live.ivCar);
        // The cart icon fills mPopWindow with one row per brand, each holding its own nested goods
        // list.
        View popup = live.mPopWindow.getContentView();
        RecyclerView brands = popup.findViewById(R.id.rv_brand);
        RecyclerView goods = row(brands, 0).findViewById(R.id.rv_goods);
        assertEquals("运动外套", text(row(goods, 0), R.id.tv_name));
        // Viewers see the row's tv_delete labelled as a buy button.
        assertEquals("购买", text(row(goods, 0), R.id.tv_delete));

        // Counted before buying, so the check below does not depend on what the fixture cart
        // already holds.
        int before = inCart("1001", "1");
        click(row(goods, 0).findViewById(R.id.tv_delete));
        // The buy button opens a size popup, which is now the latest popup window.
        View sizes = shadowOf(app).getLatestPopupWindow().getContentView();
        row(sizes.findViewById(R.id.rv_size), 0);
        settle();
        click(sizes.findViewById(R.id.tv_addcar));
        assertEquals(app.getString(R.string.addcarsuccess), toast());
        assertEquals(before + 1, inCart("1001", "1"));
    }

    private static int inCart(String user, String goods) {
        // Sums total over every cart row for the user and goods, so repeated rows add up and no
        // match gives 0; rows with totals 2 and 1 give 3.
        int total = 0;
        for (Object o : backend.table("cart")) {
            JSONObject row = (JSONObject) o;
            // The literal ids are the receivers, so a row lacking userId or goodsid compares
            // against null and is skipped rather than throwing.
            if (user.equals(row.getString("userId")) && goods.equals(row.getString("goodsid"))) {
                total += row.getIntValue("total");
            }
        }
        return total;
    }

    @Test
    public void opensAGoodsDetailFromTheShow() throws InterruptedException {
        logIn("1001");
        LookingLiveActivity live = watchFirstShow();
        click(live.ivCar);
        RecyclerView brands = live.mPopWindow.getContentView().findViewById(R.id.rv_brand);
        // Tapping the first goods of the second brand opens the goods detail.
        click(row((RecyclerView) row(brands, 1).findViewById(R.id.rv_goods), 0));
        ZhiBoGoodsInfoActivity detail = next(live, ZhiBoGoodsInfoActivity.class);
        assertEquals("夏季长裙", detail.goods.getTitle());
    }

    @Test
    public void aShowThatIsOverCannotBeWatched() throws InterruptedException {
        logIn("1001");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ZbVideoActivity video = berlin();
        // anchorStatus 1 is live and 2 is not, as the broadcast test shows before and after its
        // show.
        room("1").put("anchorStatus", 2);
        click(row(video.dynamicFragment.rvVideo, 0));
        // The list still says live: the room ended after it loaded.
        LookingLiveActivity live = next(video, LookingLiveActivity.class);
        // The watch screen still opens but does not play: a toast, no playback, and no one
        // counted.
        assertEquals("主播未开播", toast());
        assertEquals(0, live.mLivePlayer.isPlaying());
        assertEquals(0, room("1").getIntValue("audienceNum"));
    }

    @Test
    public void broadcastsAShowThatViewersJoinAndRecords() throws InterruptedException {
        // 1002 is the anchor of room "1"; the status is set to 2 first, so going live shows up as
        // a change to 1.
        logIn("1002");
        room("1").put("anchorStatus", 2);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ZhiBoSettingActivity setting = open(ZhiBoSettingActivity.class);
        // The setting screen is prefilled from the anchor's room: its title, and its area, country
        // and city joined by commas.
        assertEquals("柏林春季新品直播", setting.etTitle.getText().toString());
        assertEquals("欧洲,德国,柏林>", setting.tvCountry.getText().toString());
        click(setting.findViewById(R.id.tv_begin));
        ActivityController<TxLiveOnLineActivity> controller = Robolectric.buildActivity(TxLiveOnLineActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup();
        settle();
        TxLiveOnLineActivity anchor = controller.get();
        // The pusher needs the live SDK's licence, which the app doesn't set: the screen closes
        // there, before the show goes live. The rest runs from behind that check.
        assertTrue(anchor.isFinishing());
        assertEquals(2, room("1").getIntValue("anchorStatus"));
        // updata("1") is the call that moves the room from 2 to 1 and fills in the anchor's name.
        anchor.updata("1");
        settle();
        assertEquals(1, room("1").getIntValue("anchorStatus"));
        assertEquals("Anna", anchor.tvName.getText().toString());

        // A viewer's phone joins and writes in the room.
        otherPhone("1001", "1").sendGroupCustomMessage(chat("李娜", "1", "你好"), "1", 1, null);
        settle();
        // The viewer's join lifts the count to 1 before its message lands at row 0.
        assertEquals("当前观看人数:1", anchor.tvNum.getText().toString());
        assertEquals("李娜:你好", text(row(anchor.rvMsg, 0), R.id.tv_msg));

        // Recording creates its task; its screen push stops at the same licence, and the rest runs
        // from behind it.
        click(anchor.tvCopy);
        assertFalse(anchor.mPushFlag);
        anchor.mPushFlag = true;
        click(anchor.tvCopy);
        assertFalse(anchor.mPushFlag);
        // The id is task-2 because task-1 is the fixture replay that playsAReplayAndLikesIt plays.
        JSONObject record = backend.find("records", "taskId", "task-2");
        assertEquals("https://video.shop.example/live/task-2.mp4", record.getString("media_url"));
        assertEquals("柏林春季新品直播", record.getString("record_title"));

        // Closing asks for confirmation; tv_yes confirms, and destroy() runs the teardown that
        // sets the room back to 2.
        click(anchor.findViewById(R.id.tv_close));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        controller.destroy();
        settle();
        assertEquals(2, room("1").getIntValue("anchorStatus"));
        // A freshly opened list now marks the same row as a replay.
        assertEquals("直播回放", text(row(berlin().dynamicFragment.rvVideo, 0), R.id.tv_status));
    }

    @Test
    public void showsAnAnchorsPageWithTheShowReplaysAndGoods() throws InterruptedException {
        // The user is a viewer, not the anchor, so the page hides the delete buttons and the add
        // button.
        logIn("1001");
        ZbVideoActivity video = berlin();
        click(row(video.dynamicFragment.rvVideo, 0).findViewById(R.id.ll_room));
        MyZhiBoActivity page = next(video, MyZhiBoActivity.class);
        assertEquals("Anna", page.tvName.getText().toString());
        assertEquals("获赞总数:0", page.tvFav.getText().toString());
        ZBDynamicFragment dynamic = page.dynamicFragment;
        // The live entry is shown because room "1" is live.
        assertEquals(View.VISIBLE, dynamic.llZhibo.getVisibility());
        assertEquals("柏林冬季外套专场", text(row(dynamic.rvVideo, 0), R.id.tv_title));
        assertEquals("点赞数：1", text(row(dynamic.rvVideo, 0), R.id.tv_fav));
        assertEquals(View.GONE, row(dynamic.rvVideo, 0).findViewById(R.id.tv_delete).getVisibility());
        click(dynamic.llZhibo);
        // Only the target class is checked; the intent is not built into a screen.
        assertEquals(LookingLiveActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        click(page.findViewById(R.id.ll_goods));
        ZBGoodsFragment goods = page.goodsFragment;
        View brand = row(goods.rvBrand, 0);
        assertEquals("Adidas", text(brand, R.id.tv_brand));
        assertEquals("购买", text(row((RecyclerView) brand.findViewById(R.id.rv_goods), 0), R.id.tv_delete));
        assertEquals(View.GONE, page.tvAdd.getVisibility());
    }

    @Test
    public void playsAReplayAndLikesIt() throws InterruptedException {
        // The anchor likes its own replay; each tap toggles isFav and the user's id in the
        // record's likes.
        logIn("1002");
        ZbVideoActivity video = berlin();
        click(video.findViewById(R.id.ll_goods));
        click(row(video.goodsFragment.rvVideo, 0));
        ZbLookBackActivity replay = next(video, ZbLookBackActivity.class);
        assertEquals("Anna", replay.tvName.getText().toString());
        // url is read from the player singleton, which the replay screen starts when it opens.
        assertEquals("https://video.shop.example/live/task-1.mp4", GSYVideoManager.instance().url);
        assertTrue(GSYVideoManager.instance().isPlaying());

        click(replay.ivCollect);
        assertEquals(1, replay.isFav);
        assertTrue(backend.find("records", "id", "1").getJSONArray("likes").contains("1002"));
        click(replay.ivCollect);
        assertEquals(0, replay.isFav);
        assertFalse(backend.find("records", "id", "1").getJSONArray("likes").contains("1002"));
    }
}
