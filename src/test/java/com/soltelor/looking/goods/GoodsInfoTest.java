/*
 * Opens GoodsInfoActivity for goods ids held by a backend, often after editing a stored row first,
 * and checks what the detail screen shows and writes back. @Before logs in user 1001 with language
 * 0, under which prices read in euros; one test switches to language 1 for yuan. detail() opens
 * the screen and image() reads an icon's resource. favorite() scans "favoriteGoods" to see whether
 * collecting reached storage.
 */
package com.soltelor.looking.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.soltelor.looking.BackendTest;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.CommentMoreActivity;
import com.soltelor.looking.activity.GoodsInfoActivity;
import com.soltelor.looking.activity.PhotoInfoActivity;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The goods detail: what it shows, its pictures, comments, collecting and sharing. */
public class GoodsInfoTest extends BackendTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        // Language 0 gives "€" prices and isLogin true lets collecting go ahead; tests that need
        // otherwise override these before opening the screen.
        FinalDate.TOKEN = "1001";
        SPUtils.put(app, "isLogin", true);
        SPUtils.put(app, "language", 0);
    }

    /**
     * The goods id travels as the "cId" extra; an id missing from the table, such as "99", still
     * opens the screen.
     */
    static GoodsInfoActivity detail(String id) throws InterruptedException {
        return open(GoodsInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodsInfoActivity.class).putExtra("cId", id));
    }

    /**
     * Returns the resource id the view's drawable was created from, which tells the collected icon
     * from the plain one.
     */
    static int image(android.widget.ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheGoodsItsPriceSpecsCommentsAndBrand() throws InterruptedException {
        GoodsInfoActivity activity = detail("1");
        assertEquals("运动外套", activity.tvName.getText().toString());
        // Goods 1 shows two prices in separate views, 499.00 and 399.00.
        assertEquals("€499.00", activity.tvGwPrice.getText().toString());
        assertEquals("€399.00", activity.tvPrice.getText().toString());
        assertEquals("产地：德国", activity.tvCountry.getText().toString());
        assertEquals("黑色", activity.tvChooseSize.getText().toString());
        assertEquals("身高 178cm\n穿着 M 码", activity.tvMo1.getText().toString());
        // Three comments show here and four on the full screen, and the link to the rest is
        // visible.
        assertEquals(3, activity.mCommentAdapter.getItemCount());
        assertEquals(View.VISIBLE, activity.llOtherComment.getVisibility());
        assertEquals(1, activity.brandAdapter.getItemCount());
    }

    @Test
    public void pricesAreInYuanInChinese() throws InterruptedException {
        SPUtils.put(app, "language", 1);
        assertEquals("¥399.00", detail("1").tvPrice.getText().toString());
    }

    @Test
    public void goodsWithoutDiscountOrDetailsHideThem() throws InterruptedException {
        // The stored row is edited before the screen opens, so the detail reads the changed
        // price_before; with it tvPrice is hidden.
        backend.find("goods", "id", "4").put("price_before", "299.00");
        GoodsInfoActivity activity = detail("4");
        assertEquals(View.GONE, activity.tvPrice.getVisibility());
        assertEquals(View.GONE, activity.llYs.getVisibility());
        assertEquals(View.GONE, activity.llModul.getVisibility());
        assertEquals(View.VISIBLE, activity.llCf.getVisibility());
    }

    @Test
    public void anUnknownGoodsSaysSo() throws InterruptedException {
        // After the toast, goods stays null.
        GoodsInfoActivity activity = detail("99");
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
        assertNull(activity.goods);
    }

    @Test
    public void soldOutGoodsCannotGoIntoTheCart() throws InterruptedException {
        // Stock 0 shows the sold-out mark and disables the cart button.
        backend.find("goods", "id", "2").put("stock", 0);
        GoodsInfoActivity activity = detail("2");
        assertEquals(View.VISIBLE, activity.ivNoStock.getVisibility());
        assertFalse(activity.tvAddCar.isEnabled());
    }

    @Test
    public void aPictureOfTheBannerOpensThemAllLarge() throws InterruptedException {
        // Two comma-separated URLs in thumb give two pictures, so the photo screen counts 2 and
        // shows "1/2", then "2/2" on the second page.
        backend.find("goods", "id", "1").put("thumb", "http://img.shop.example/1a.jpg,http://img.shop.example/1b.jpg");
        GoodsInfoActivity activity = detail("1");
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out the window at 1080 by 1920 lets the ViewPager2's RecyclerView
        // bind the current page; without a layout pass, findViewHolderForAdapterPosition finds no
        // holder to click.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ViewPager2 pages = activity.viewPager.getViewPager2();
        ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(pages.getCurrentItem()).itemView.performClick();

        PhotoInfoActivity photos = next(activity, PhotoInfoActivity.class);
        assertEquals(2, photos.vpPhoto.getAdapter().getCount());
        assertEquals("1/2", photos.tvNum.getText().toString());
        photos.vpPhoto.setCurrentItem(1);
        assertEquals("2/2", photos.tvNum.getText().toString());
    }

    @Test
    public void theTabsFollowTheScrollAndScrollToTheirPart() throws InterruptedException {
        GoodsInfoActivity activity = detail("1");
        // arrayDistance holds the scroll offsets of the parts; scrolling to index 3 checks the
        // fourth tab, and back to 0 the first.
        int comments = activity.scrollView.arrayDistance.get(3);
        activity.scrollView.scrollTo(0, comments);
        assertTrue(((android.widget.RadioButton) activity.radioGroup.getChildAt(3)).isChecked());
        activity.scrollView.scrollTo(0, 0);
        assertTrue(((android.widget.RadioButton) activity.radioGroup.getChildAt(0)).isChecked());
    }

    @Test
    public void allCommentsArePagedOnTheirOwnScreen() throws InterruptedException {
        GoodsInfoActivity activity = detail("1");
        activity.llOtherComment.performClick();
        CommentMoreActivity more = next(activity, CommentMoreActivity.class);
        // The full screen lists four comments, and the first row shows its content and chosen
        // spec, "黑色 M".
        assertEquals(4, more.mCommentAdapter.getItemCount());
        assertEquals("第二次购买了。", text(row(more.rvComment, 0), R.id.tv_content));
        assertEquals("黑色 M", text(row(more.rvComment, 0), R.id.tv_size));
    }

    @Test
    public void fewCommentsHideTheLinkAndNoneShowTheNotice() throws InterruptedException {
        // Goods 2 hides the link to more; removing every comment with gid "5" makes goods 5 show
        // the no-comment notice with an empty adapter.
        assertEquals(View.GONE, detail("2").llOtherComment.getVisibility());
        backend.table("comments").removeIf(c -> "5".equals(((JSONObject) c).getString("gid")));
        GoodsInfoActivity none = detail("5");
        assertEquals(View.VISIBLE, none.llNoComment.getVisibility());
        assertEquals(0, none.mCommentAdapter.getItemCount());
    }

    @Test
    public void collectingAndUncollectingShowOnTheNextVisit() throws InterruptedException {
        GoodsInfoActivity activity = detail("2");
        // Collecting is checked three ways: the toast, the icon resource and a row in
        // "favoriteGoods". A second visit then reads the state back as isCollect before
        // uncollecting removes the row.
        activity.ivCollect.performClick();
        settle();
        assertEquals(app.getString(R.string.collected), ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.collectioned, image(activity.ivCollect));
        assertNotNull(favorite("2"));

        GoodsInfoActivity again = detail("2");
        assertTrue(again.isCollect);
        again.ivCollect.performClick();
        settle();
        assertEquals(app.getString(R.string.collectcancel), ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.collection, image(again.ivCollect));
        assertNull(favorite("2"));
    }

    /**
     * Returns user 1001's favorite row for a goods id, skipping rows of other users, or null when
     * there is none.
     */
    private JSONObject favorite(String gid) {
        for (Object o : backend.table("favoriteGoods")) {
            JSONObject row = (JSONObject) o;
            if ("1001".equals(row.getString("userId")) && gid.equals(row.getString("gid"))) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void collectingNeedsALogin() throws InterruptedException {
        // Logged out, the click shows pleaselogin, starts LoginActivity and writes no favorite.
        SPUtils.put(app, "isLogin", false);
        GoodsInfoActivity activity = detail("2");
        activity.ivCollect.performClick();
        assertEquals(app.getString(R.string.pleaselogin), ShadowToast.getTextOfLatestToast());
        assertEquals("com.soltelor.looking.activity.LoginActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(favorite("2"));
    }

    @Test
    public void sharingReachesWeChat() throws InterruptedException {
        GoodsInfoActivity activity = detail("1");
        activity.findViewById(R.id.iv_share).performClick();
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.ll_wx).performClick();
        // The toast is not there right after the click, so the main looper is idled up to 500
        // times with a 10 ms sleep each until one appears.
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // No WeChat app on this machine: the SDK is asked, and the app says so.
        assertEquals(app.getString(R.string.nowx), ShadowToast.getTextOfLatestToast());
    }
}
