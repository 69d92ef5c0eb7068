/*
 * Tests open goods detail screens through GoodsInfoTest.detail, with GoodsInfoTest's login run
 * before each test. They drive the spec picker popup, the cart, buying now, the size chart, and
 * the shop and customer-service screens. pick opens the popup from a detail button and taps one
 * choice in each spec group. cartRow then reads the backend's cart table for user 1001 to see what
 * the app really stored. Tests that change the data, such as removing an option or zeroing a
 * stock, rely on startBackend loading fresh data before the next test.
 */
package com.soltelor.looking.goods;

import static com.soltelor.looking.goods.GoodsInfoTest.detail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.soltelor.looking.BackendTest;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.CompareSizeActivity;
import com.soltelor.looking.activity.ContactUsActivity;
import com.soltelor.looking.activity.GoodsInfoActivity;
import com.soltelor.looking.activity.OrderAddActivity;
import com.soltelor.looking.activity.ShopGoodsActivity;
import com.soltelor.looking.activity.ShopInfoActivity;
import com.soltelor.looking.activity.ShoppingCarActivity;
import com.soltelor.looking.activity.TakeGoodsActivity;
import com.soltelor.looking.base.GoodsDetail;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Specs and sizes, the cart and buying, the size chart, and the screens the detail leads to. */
public class GoodsBuyTest extends BackendTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        new GoodsInfoTest().login();
    }

    /** Opens the spec picker from a detail button and picks an item in each group given. */
    static View pick(GoodsInfoActivity activity, int button, int... items) throws InterruptedException {
        // The popup is taken as the latest one the application recorded, so the button must open
        // it before anything else shows a popup. Group i is row i of the outer list rv_size, and
        // its choices form the inner list rv_color. row lays each list out so the clicked view
        // exists, and settle after each tap lets that pick's request finish before the next group
        // is chosen.
        activity.findViewById(button).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int group = 0; group < items.length; group++) {
            RecyclerView choices = row(pop.findViewById(R.id.rv_size), group).findViewById(R.id.rv_color);
            row(choices, items[group]).performClick();
            settle();
        }
        return pop;
    }

    /**
     * Linear search of the cart table for user 1001's row with this option id; null means nothing
     * was stored, which several tests assert.
     */
    private JSONObject cartRow(String optionId) {
        for (Object o : backend.table("cart")) {
            JSONObject row = (JSONObject) o;
            if ("1001".equals(row.getString("userId")) && optionId.equals(row.getString("optionid"))) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void aPickedSizeGoesIntoTheCartAndShowsThere() throws InterruptedException {
        GoodsInfoActivity activity = detail("1");
        // Choice 1 in both groups is option 4, with stock 5. The detail joins the two chosen names
        // with two spaces, while the cart shows them with one.
        View pop = pick(activity, R.id.tv_addcar, 1, 1);
        assertEquals("白色  M", activity.tvChooseSize.getText().toString().trim());
        assertEquals(app.getString(R.string.stock) + "5", text(pop, R.id.tv_stock));
        pop.findViewById(R.id.tv_addcar).performClick();
        settle();

        assertEquals(app.getString(R.string.addcarsuccess), ShadowToast.getTextOfLatestToast());
        assertEquals(1, cartRow("4").getIntValue("total"));
        // After the add, the badge shows the cart count, and the cart button opens the cart, whose
        // first row is the picked option.
        assertEquals("1", activity.tvCarNum.getText().toString());
        activity.findViewById(R.id.ll_car).performClick();
        ShoppingCarActivity cart = next(activity, ShoppingCarActivity.class);
        assertEquals("白色 M", cart.mList.get(0).getSizename());
    }

    @Test
    public void buyingNowTakesThePickedOptionToTheOrder() throws InterruptedException {
        GoodsInfoActivity activity = detail("2");
        // Buying now goes straight to OrderAddActivity with the goods in a parcelable list holding
        // option 6 and quantity 1, and nothing is written to the cart.
        View pop = pick(activity, R.id.tv_buynow, 1);
        pop.findViewById(R.id.tv_buynow).performClick();
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderAddActivity.class.getName(), order.getComponent().getClassName());
        GoodsDetail goods = order.<GoodsDetail>getParcelableArrayListExtra("goods").get(0);
        assertEquals("6", goods.getOptionid());
        assertEquals(1, goods.getTotal());
        assertNull(cartRow("6"));
    }

    @Test
    public void everyGroupMustBePicked() throws InterruptedException {
        GoodsInfoActivity activity = detail("1");
        // Only the first of two groups is picked, so adding asks for a size and stores nothing.
        View pop = pick(activity, R.id.tv_addcar, 0);
        pop.findViewById(R.id.tv_addcar).performClick();
        assertEquals(app.getString(R.string.pleasesize), ShadowToast.getTextOfLatestToast());
        assertNull(cartRow("1"));
    }

    @Test
    public void aSoldOutCombinationSaysSo() throws InterruptedException {
        // Option 1 is choice 0 in both groups, so removing it from the options table makes that
        // pair sold out, and picking it already toasts. ShadowToast.reset clears that toast, so
        // the later assertion proves the add produced a toast of its own.
        backend.table("options").remove(backend.find("options", "id", "1"));
        View pop = pick(detail("1"), R.id.rl_choosesize, 0, 0);
        assertEquals("该规格已售罄", ShadowToast.getTextOfLatestToast());
        // Adding it anyway asks again, and nothing goes into the cart.
        ShadowToast.reset();
        pop.findViewById(R.id.tv_addcar).performClick();
        settle();
        assertEquals("该规格已售罄", ShadowToast.getTextOfLatestToast());
        assertNull(cartRow("1"));
    }

    @Test
    public void theCartTakesNoMoreThanTheStock() throws InterruptedException {
        // With stock zero on option 5 the add is refused. The badge stays gone because the cart is
        // still empty.
        backend.find("options", "id", "5").put("stock", 0);
        GoodsInfoActivity activity = detail("2");
        pick(activity, R.id.tv_addcar, 0).findViewById(R.id.tv_addcar).performClick();
        settle();
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertNull(cartRow("5"));
        assertEquals(View.GONE, activity.tvCarNum.getVisibility());
    }

    @Test
    public void aGuestLogsInFirstAndThenTheGoodsGoIntoTheCart() throws InterruptedException {
        // Clearing the flag and the token makes the detail treat the user as a guest, and the add
        // waits. onActivityResult with LOGIN and RESULT_OK, called once the token is set again,
        // carries the add into the cart.
        SPUtils.put(app, "isLogin", false);
        FinalDate.TOKEN = "";
        GoodsInfoActivity activity = detail("2");
        pick(activity, R.id.tv_addcar, 0).findViewById(R.id.tv_addcar).performClick();
        assertEquals(app.getString(R.string.pleaselogin), ShadowToast.getTextOfLatestToast());
        assertEquals("com.soltelor.looking.activity.LoginActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(cartRow("5"));

        FinalDate.TOKEN = "1001";
        activity.onActivityResult(GoodsInfoActivity.LOGIN, Activity.RESULT_OK, new Intent());
        settle();
        assertEquals(1, cartRow("5").getIntValue("total"));
    }

    @Test
    public void theSizeChartShowsTheGoodsOwnSizesFirstAndSwitches() throws InterruptedException {
        GoodsInfoActivity activity = detail("1");
        // The chart opens on goods 1's own size set, which has three rows. Choosing the second set
        // in the popup switches the title, and that set's second row then shows size 48.
        activity.findViewById(R.id.tv_sizeex).performClick();
        CompareSizeActivity chart = next(activity, CompareSizeActivity.class);
        assertEquals("运动外套", chart.tvName.getText().toString());
        assertEquals("Adidas", chart.tvBrand.getText().toString());
        assertEquals("女装", chart.tvSizeTitle.getText().toString());
        assertEquals("意大利尺码", chart.tvIt.getText().toString());
        assertEquals(3, chart.mSizeAdapter.getItemCount());

        chart.rlSize.performClick();
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        row(pop.findViewById(R.id.rv_name), 1).performClick();
        settle();
        assertEquals("男装", chart.tvSizeTitle.getText().toString());
        assertEquals("48", text(row(chart.rvSize, 1), R.id.tv_itsize));
    }

    @Test
    public void tryingOnListsTheShopsThatHaveTheGoods() throws InterruptedException {
        GoodsInfoActivity activity = detail("1");
        // Trying on lists the one shop that holds goods 1, and tapping its row passes that shop's
        // id, 1, to the next screen.
        activity.findViewById(R.id.tv_try).performClick();
        TakeGoodsActivity shops = next(activity, TakeGoodsActivity.class);
        assertEquals(1, shops.mShopAdapter.getItemCount());
        row(shops.rvShop, 0).performClick();
        assertEquals("1", shadowOf(shops).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void aShopsGoodsLeadToTheirDetail() throws InterruptedException {
        // Opens shop 1 directly. Its goods screen takes its title from the shop's storename and
        // shows one row for each goods row with storeid 1, counted here with a stream over the
        // table.
        ShopInfoActivity shop = open(ShopInfoActivity.class, new Intent(app, ShopInfoActivity.class).putExtra("id", "1"));
        shop.findViewById(R.id.tv_look).performClick();
        ShopGoodsActivity goods = next(shop, ShopGoodsActivity.class);
        assertEquals(text(goods.topbar, R.id.common_tv_title), backend.find("shops", "id", "1").getString("storename"));
        long sold = backend.table("goods").stream().filter(g -> "1".equals(((JSONObject) g).getString("storeid"))).count();
        assertEquals(sold, goods.adapter.getItemCount());
        row(goods.rvGoods, 0).performClick();
        // The first row opens the detail whose cId is that row's goods id.
        assertEquals(goods.mList.get(0).getId(), next(goods, GoodsInfoActivity.class).cId);
    }

    @Test
    public void customerServiceIsOneTapAway() throws InterruptedException {
        GoodsInfoActivity activity = detail("1");
        // next fails unless the started screen is ContactUsActivity, so nothing further is
        // asserted.
        activity.findViewById(R.id.ll_custorm).performClick();
        next(activity, ContactUsActivity.class);
    }
}
