/*
 * Tests open OrderDetailActivity for user 1002's seeded orders through detail, which logs in and
 * passes the order id along with its current status. They check the status text, paying,
 * cancelling, receiving, deleting, changing the address and tracking. Each confirmation goes
 * through the app's yes dialog via sayYes, and its effect is read back from the backend's orders
 * through order. Where no seeded order is in the needed state, a row is edited first, as unpaid
 * does for order 6.
 */
package com.soltelor.looking.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.AddressActivity;
import com.soltelor.looking.activity.LogisticsActivity;
import com.soltelor.looking.activity.LogisticsNewActivity;
import com.soltelor.looking.activity.OrderDetailActivity;
import com.soltelor.looking.activity.SuccessActivity;
import com.soltelor.looking.bean.AddressBean;

import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Request;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** An order's detail (user 1002: order 4 received, 5 sent, 6 paid) and the shipment's tracking. */
public class OrderDetailTest extends OrderTest {
    static OrderDetailActivity detail(int orderid) throws Exception {
        logIn("1002");
        // The status extra is read from the backend row, so any edit such as unpaid must happen
        // before this call.
        Intent intent = new Intent().putExtra("orderid", orderid).putExtra("status", order(orderid).getIntValue("status"));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        settle();
        return detail;
    }

    /** Order 6 made unpaid, placed just now. */
    static void unpaid() {
        // The order is marked unpaid, and its creation time is set to now in seconds since the
        // epoch, so there is time left before it cancels itself and tvLostTime shows that message.
        order(6).put("status", 1);
        order(6).put("createtime", System.currentTimeMillis() / 1000);
    }

    @Test
    public void unpaidOrderIsPaidWithAlipay() throws Exception {
        unpaid();
        OrderDetailActivity detail = detail(6);
        assertEquals(detail.getString(R.string.ordernopay), detail.tvStatus.getText().toString());
        assertTrue(detail.tvLostTime.getText().toString().contains(detail.getString(R.string.cancelbyself)));
        detail.tvPay.performClick();
        // PayTask.payNextOrder is set up before the payment choice is tapped in the popup. The
        // detail then finishes, the started SuccessActivity carries from equal to 1, and the order
        // moves to status 2.
        PayTask.payNextOrder();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_alipy).performClick();
        settleUntil(() -> detail.isFinishing());
        Intent success = next(detail);
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(1, success.getIntExtra("from", 0));
        assertEquals(2, order(6).getIntValue("status"));
    }

    @Test
    public void cancelledOrderGivesItsGoodsBack() throws Exception {
        unpaid();
        OrderDetailActivity detail = detail(6);
        // Cancelling sets status -1 and gives the ordered quantity back to the stock, so option 10
        // ends with stock 2, and the detail closes.
        detail.tvCancel.performClick();
        sayYes();
        assertEquals(-1, order(6).getIntValue("status"));
        assertEquals(2, backend.find("options", "id", "10").getIntValue("stock"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void sentOrderShowsItsTrackingAndIsReceived() throws Exception {
        OrderDetailActivity detail = detail(5);
        // The sent order shows a tracking event's place and time from the backend. Confirming
        // receipt sets status 4 and isshow to "1".
        assertEquals("Frankfurt", detail.tvType.getText().toString());
        assertEquals("2026-12-02  09:30", detail.tvTrackTime.getText().toString());
        detail.tvCofirm.performClick();
        sayYes();
        assertEquals(4, order(5).getIntValue("status"));
        assertEquals("1", order(5).getString("isshow"));
    }

    @Test
    public void receivedOrderIsDeleted() throws Exception {
        // A received order reads as awaiting evaluation, and deleting it removes its row, so order
        // returns null.
        OrderDetailActivity detail = detail(4);
        assertEquals(detail.getString(R.string.orderevaluate), detail.tvStatus.getText().toString());
        detail.tvDelete.performClick();
        sayYes();
        assertNull(order(4));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void paidOrderGoesToAnotherAddress() throws Exception {
        // Adds a second address, not the default one, for user 1002 with id 9, which the picker is
        // expected to list at position 1. The picker's result intent is handed back with
        // receiveResult, and that updates both the screen and order 6 in the backend.
        backend.table("addresses").add(JSONObject.parseObject("{\"id\":\"9\",\"userId\":\"1002\",\"isdefault\":\"0\",\"familyName\":\"Weber\","
                + "\"firstName\":\"Tom\",\"mobile\":\"0301111\",\"address\":[\"Hauptstr. 1\"],\"countryname\":\"德国\",\"areaCode\":\"49\","
                + "\"statename\":\"Bayern\",\"townname\":\"München\"}"));
        OrderDetailActivity detail = detail(6);
        detail.llAddress.performClick();
        Intent pick = next(detail);
        assertEquals(AddressActivity.class.getName(), pick.getComponent().getClassName());
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, pick).setup().get();
        settle();
        click(address.rvAddress, 1, 0);
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, shadowOf(address).getResultIntent());
        settle();
        assertEquals("Weber  Tom", detail.tvUName.getText().toString());
        assertEquals("München", order(6).getJSONObject("address").getString("townname"));
    }

    @Test
    public void sentOrderKeepsItsAddress() throws Exception {
        OrderDetailActivity detail = detail(5);
        // Calls onActivityResult directly with CHOOSEADDRESS. A sent order may not change its
        // address, so an error toast shows and the order keeps its town.
        detail.onActivityResult(OrderDetailActivity.CHOOSEADDRESS, Activity.RESULT_OK, new Intent().putExtra("address", address("3")));
        settle();
        assertEquals(detail.getString(R.string.erro), toast());
        assertEquals("Berlin", order(5).getJSONObject("address").getString("townname"));
    }

    @Test
    public void trackingOpensFromTheDetail() throws Exception {
        OrderDetailActivity detail = detail(5);
        detail.llType.performClick();
        Intent intent = next(detail);
        assertEquals(LogisticsNewActivity.class.getName(), intent.getComponent().getClassName());
        LogisticsNewActivity web = Robolectric.buildActivity(LogisticsNewActivity.class, intent).setup().get();
        // The tracking screen puts its WebView as the first child of the web_view frame. The
        // loaded URL carries the user, the order id and the order number, and fetching it through
        // the app's own OkHttp client shows that the backend serves the events page there.
        WebView page = (WebView) ((FrameLayout) web.findViewById(R.id.web_view)).getChildAt(0);
        assertEquals("https://backend.example/app/track/wuliu?userId=1002&oid=5&ordersn=" + order(5).getString("ordersn"),
                shadowOf(page).getLastLoadedUrl());
        // The page that the backend serves there lists the shipment's events.
        String html = OkHttpUtils.getInstance().getOkHttpClient()
                .newCall(new Request.Builder().url(shadowOf(page).getLastLoadedUrl()).build()).execute().body().string();
        assertTrue(html, html.contains("2026-12-01 18:10 Berlin: 已揽收"));
    }

    @Test
    public void trackingListsTheShipmentsEvents() throws Exception {
        logIn("1002");
        // Order 5 has two tracking events. Order 6 has none, so its list shows a toast and closes.
        LogisticsActivity list = Robolectric.buildActivity(LogisticsActivity.class, new Intent().putExtra("oid", "5")).setup().get();
        settle();
        assertEquals(2, list.rvLogistics.getAdapter().getItemCount());
        LogisticsActivity none = Robolectric.buildActivity(LogisticsActivity.class, new Intent().putExtra("oid", "6")).setup().get();
        settle();
        assertEquals("暂无物流信息", toast());
        assertTrue(none.isFinishing());
    }

    /**
     * Turns a backend address row into the app's address bean by a JSON round trip, in the form
     * the address extra takes.
     */
    static AddressBean.Address address(String id) {
        return JSON.parseObject(backend.find("addresses", "id", id).toJSONString(), AddressBean.Address.class);
    }
}
