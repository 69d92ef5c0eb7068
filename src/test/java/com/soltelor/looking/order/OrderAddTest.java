/*
 * Tests OrderAddActivity as the goods page starts it. buy() sends one shirt with type 1, and the
 * screen loads the default address and prices. confirm() places the order and waits for the pay
 * step to finish the screen. PayTask.payNextOrder() decides the Alipay result, while the WeChat
 * path ends in a toast. Each placed order is order 7 in the backend, whose status, price, address
 * and stock the tests read.
 */
package com.soltelor.looking.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.AddressActivity;
import com.soltelor.looking.activity.MineOrderActivity;
import com.soltelor.looking.activity.OrderAddActivity;
import com.soltelor.looking.activity.SuccessActivity;
import com.soltelor.looking.base.GoodsDetail;
import com.soltelor.looking.fragment.OrderAllFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

/** Buying one goods as its detail page does: the sums, the address, placing and paying the order. */
public class OrderAddTest extends OrderTest {
    /** One shirt (goods 3, size M), as the goods detail page starts the order. */
    static OrderAddActivity buy() throws Exception {
        // Id and goods id are both set to 3, with option 7 and a count of 1.
        GoodsDetail goods = new GoodsDetail();
        goods.setId("3");
        goods.setGoodsid("3");
        goods.setOptionid("7");
        goods.setTotal(1);
        ArrayList<GoodsDetail> list = new ArrayList<>();
        list.add(goods);
        Intent intent = new Intent().putParcelableArrayListExtra("goods", list).putExtra("type", 1);
        OrderAddActivity add = Robolectric.buildActivity(OrderAddActivity.class, intent).setup().get();
        settle();
        return add;
    }

    /**
     * Presses confirm, then settles until the screen finishes, at most 50 settles, because the pay
     * answer comes on another thread. Returns the next screen started, which is SuccessActivity in
     * these tests.
     */
    static Intent confirm(OrderAddActivity add) throws Exception {
        add.findViewById(R.id.tv_confirm).performClick();
        settleUntil(() -> add.isFinishing());
        return next(add);
    }

    @Test
    public void orderPaidWithAlipayIsPaidOnTheServer() throws Exception {
        OrderAddActivity add = buy();
        assertEquals("李  娜", add.tvUName.getText().toString());
        // The default address's sums: 599 goods + 30 shipping + 54.51 tariff = ¥683.51.
        assertEquals("¥599.00", add.tvGoodsPrice.getText().toString());
        assertEquals("¥30.00", add.tvGoodsTraking.getText().toString());
        assertEquals("¥54.51", add.tvGoodsTraiff.getText().toString());
        assertEquals("¥683.51", add.tvAllPrice.getText().toString());
        // Makes the next Alipay call succeed. Without it, as in the next test, the order stays
        // unpaid.
        PayTask.payNextOrder();
        Intent success = confirm(add);
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(1, success.getIntExtra("type", 0));
        // Paid order 7 is at status 2 with its total stored as sumprice, and option 7's stock is
        // left at 4. The success screen's link opens the order list, whose tab 2 has this order as
        // its only row.
        assertEquals(2, order(7).getIntValue("status"));
        assertEquals("683.51", order(7).getString("sumprice"));
        assertEquals(4, backend.find("options", "id", "7").getIntValue("stock"));
        SuccessActivity paid = Robolectric.buildActivity(SuccessActivity.class, success).setup().get();
        paid.findViewById(R.id.tv_look).performClick();
        Intent list = next(paid);
        assertEquals(MineOrderActivity.class.getName(), list.getComponent().getClassName());
        MineOrderActivity orders = Robolectric.buildActivity(MineOrderActivity.class, list).setup().get();
        settle();
        assertEquals(1, ((OrderAllFragment) orders.mFragments.get(2)).rvOrder.getAdapter().getItemCount());
    }

    @Test
    public void alipayLeftUnpaidKeepsTheOrderUnpaid() throws Exception {
        Intent result = confirm(buy());
        // Type 2 marks the unpaid result. The order stays at status 1, and the success screen
        // shows the pay-later text.
        assertEquals(2, result.getIntExtra("type", 0));
        assertEquals(1, order(7).getIntValue("status"));
        SuccessActivity success = Robolectric.buildActivity(SuccessActivity.class, result).setup().get();
        assertEquals(success.getString(R.string.order_pay_later), text(success, R.id.tv_status));
    }

    @Test
    public void weChatPayWithoutWeChatLeavesTheOrderUnpaid() throws Exception {
        OrderAddActivity add = buy();
        // Choosing WeChat and then confirming still places order 7. The pay call fails with a
        // toast, and the order keeps status 1 and paytype 1.
        add.findViewById(R.id.rl_wx).performClick();
        settle();
        add.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals("调用微信失败", toast());
        assertEquals("1", order(7).getString("paytype"));
        assertEquals(1, order(7).getIntValue("status"));
    }

    @Test
    public void anotherAddressIsPricedAgain() throws Exception {
        OrderAddActivity add = buy();
        add.findViewById(R.id.rl_address).performClick();
        Intent pick = next(add);
        assertEquals(AddressActivity.class.getName(), pick.getComponent().getClassName());
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, pick).setup().get();
        settle();
        // Row 1 is picked, and its result is fed back to the order screen as the address screen's
        // own result.
        click(address.rvAddress, 1, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(address).getResultCode());
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(address).getResultIntent());
        settle();
        assertEquals("Li  Na", add.tvUName.getText().toString());
        // The second address has ¥5.00 shipping and no tariff in the total: 599 + 5 = ¥604.00. The
        // placed order carries that address's town.
        assertEquals("¥5.00", add.tvGoodsTraking.getText().toString());
        assertEquals("¥604.00", add.tvAllPrice.getText().toString());
        confirm(add);
        assertEquals("Berlin", order(7).getJSONObject("address").getString("townname"));
    }

    @Test
    public void noAddressPlacesNoOrder() throws Exception {
        // With no addresses, the address line shows the choose prompt, confirm toasts it, and no
        // order 7 is made.
        backend.table("addresses").clear();
        OrderAddActivity add = buy();
        assertEquals(add.getString(R.string.chooseaddress), add.tvUAddress.getText().toString());
        add.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals(add.getString(R.string.chooseaddress), toast());
        assertNull(order(7));
    }

    @Test
    public void goodsSoldOutClosesTheOrder() throws Exception {
        // Stock 0 on option 7 makes the screen toast the stock message and close as soon as it
        // opens.
        backend.find("options", "id", "7").put("stock", 0);
        OrderAddActivity add = buy();
        assertEquals("库存不足", toast());
        assertTrue(add.isFinishing());
    }
}
