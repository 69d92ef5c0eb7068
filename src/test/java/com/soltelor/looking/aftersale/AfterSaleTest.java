/*
 * Covers returns and exchanges against the backend's returns and orders tables, acting as user
 * 1001 through FinalDate.TOKEN, set before each test. New requests start from order 3's detail and
 * go through the after-sale choice to a return or exchange form. They are checked by the new
 * returns row and by the goods line's aftersale flag. Detail screens are opened from list rows or
 * straight from an intent carrying eid, and revoking or deleting removes the returns row. Sending
 * back stores the tracking data and moves the request on.
 */
package com.soltelor.looking.aftersale;

import static com.soltelor.looking.freebuy.FreeBuyTest.picked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.soltelor.looking.BackendTest;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.AfterSaleActivity;
import com.soltelor.looking.activity.ExchangeOrderAddActivity;
import com.soltelor.looking.activity.ExchangeOrderAddNextActivity;
import com.soltelor.looking.activity.HomeActivity;
import com.soltelor.looking.activity.OrderDetailActivity;
import com.soltelor.looking.activity.ReturnDetailActivity;
import com.soltelor.looking.activity.ReturnFinishedActivity;
import com.soltelor.looking.activity.ReturnOrderActivity;
import com.soltelor.looking.activity.ReturnOrderAddActivity;
import com.soltelor.looking.activity.ReturnOrderDetailActivity;
import com.soltelor.looking.activity.TrackingAddActivity;
import com.soltelor.looking.bean.AddressBean;
import com.soltelor.looking.bean.OrderBean;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Returns and exchanges: the list, asking from an order, the details, revoking, deleting, sending back. */
public class AfterSaleTest extends BackendTest {
    /**
     * Used to build intents, read strings and reach the latest popup window through its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        FinalDate.TOKEN = "1001";
    }

    private JSONObject request(int id) {
        // Looks up a returns row by its numeric id; revoked or deleted requests come back null.
        return backend.find("returns", "id", id);
    }

    private JSONObject orderLine(int order, String goods) {
        // Walks order's ordergoods and matches goodsid as a string, returning null if no line has
        // that goods.
        for (Object line : backend.find("orders", "id", order).getJSONArray("ordergoods")) {
            if (((JSONObject) line).getString("goodsid").equals(goods)) {
                return (JSONObject) line;
            }
        }
        return null;
    }

    private ReturnOrderActivity list() throws InterruptedException {
        return open(ReturnOrderActivity.class, new Intent(app, ReturnOrderActivity.class));
    }

    /** What order 3's detail hands on to the after-sale choice when its first goods (aftersale 0) asks. */
    private Intent askFromOrder() throws InterruptedException {
        // Opens order 3 with status 4 and taps the goods row's return button. The started intent
        // carries the goods as a "goods" extra, so forms can be opened from it with setClass and
        // skip the choice screen.
        Intent intent = new Intent(app, OrderDetailActivity.class).putExtra("orderid", 3).putExtra("status", 4);
        OrderDetailActivity order = open(OrderDetailActivity.class, intent);
        row(order.rvGoods, 1).findViewById(R.id.tv_return).performClick();
        Intent asked = shadowOf(order).getNextStartedActivity();
        assertEquals(AfterSaleActivity.class.getName(), asked.getComponent().getClassName());
        return asked;
    }

    /** Picks the reason in the reasons' popup. */
    private void reason(Activity form, int position) throws InterruptedException {
        form.findViewById(R.id.rl_choosereson).performClick();
        // The reasons list sits in the application's latest popup window, not in the form's own
        // views.
        RecyclerView reasons = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_returnreson);
        row(reasons, position).performClick();
        settle();
    }

    @Test
    public void theMineTabListsTheUsersReturnsAndExchanges() throws InterruptedException {
        logIn("1001");
        SPUtils.put(app, "first_open", false);
        SPUtils.put(app, "first_open1", false);
        HomeActivity home = open(HomeActivity.class, new Intent(app, HomeActivity.class));
        home.findViewById(R.id.bottom_mine).performClick();
        // The mine tab is reached from home with both first-open flags cleared, the same way as in
        // the account tests.
        settle();
        home.mineFragment.getView().findViewById(R.id.ll_order_return).performClick();
        ReturnOrderActivity list = next(home, ReturnOrderActivity.class);
        // Worked: 1001's list holds five requests, row 0 being request 105 and row 4 request 101,
        // as the delete and revoke tests show. Row 0 is refused, and row 4 is unchecked at 399.00.
        assertEquals(5, list.orderAdapter.getItemCount());
        assertEquals(app.getString(R.string.checkrefused), text(row(list.rvOrder, 0), R.id.tv_status));
        assertEquals(app.getString(R.string.return_uncheck), text(row(list.rvOrder, 4), R.id.tv_status));
        assertEquals("¥399.00", text(row(list.rvOrder, 4), R.id.tv_price));
    }

    @Test
    public void aReturnIsAskedForFromTheOrderWithItsPictures() throws Exception {
        AfterSaleActivity choice = open(AfterSaleActivity.class, askFromOrder());
        choice.findViewById(R.id.tv_return).performClick();
        ReturnOrderAddActivity form = next(choice, ReturnOrderAddActivity.class);
        assertEquals("¥399.00", form.tvMoney.getText().toString());
        reason(form, 0);
        form.etContent.setText("太大了");
        // Request code 188 delivers the picture picked by FreeBuyTest.picked, which becomes the
        // single voucher.
        form.onActivityResult(188, Activity.RESULT_OK, picked(form));
        form.findViewById(R.id.tv_confirm).performClick();
        settle();

        // The seed holds six requests up to id 106, so the new one gets 107.
        JSONObject made = request(106 + 1);
        // Type 1 is a return; the exchange test expects type 2.
        assertEquals(1, made.getIntValue("type"));
        assertEquals("399.00", made.getString("refundprice"));
        assertEquals(1, made.getJSONArray("voucher").size());
        // Asking marks goods 1 of order 3 as in after-sale, with "1".
        assertEquals("1", orderLine(3, "1").getString("aftersale"));
        assertEquals(ReturnFinishedActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // A freshly opened list shows the new request at the top, still unchecked.
        assertEquals(app.getString(R.string.return_uncheck), text(row(list().rvOrder, 0), R.id.tv_status));
    }

    @Test
    public void aReturnNeedsAReasonADescriptionAndPictures() throws Exception {
        ReturnOrderAddActivity form = open(ReturnOrderAddActivity.class, askFromOrder().setClass(app, ReturnOrderAddActivity.class));
        View confirm = form.findViewById(R.id.tv_confirm);
        // Each missing field gets its own toast, in the order reason, description, pictures.
        // Nothing is sent, so returns keeps its six rows.
        confirm.performClick();
        settle();
        assertEquals(app.getString(R.string.choosereson), ShadowToast.getTextOfLatestToast());
        reason(form, 1);
        confirm.performClick();
        settle();
        assertEquals(app.getString(R.string.inputcontent), ShadowToast.getTextOfLatestToast());
        form.etContent.setText("坏了");
        confirm.performClick();
        settle();
        assertEquals(app.getString(R.string.inputpic), ShadowToast.getTextOfLatestToast());
        assertEquals(6, backend.table("returns").size());
    }

    @Test
    public void goodsAlreadyInAfterSaleAreRefused() throws Exception {
        ReturnOrderAddActivity form = open(ReturnOrderAddActivity.class, askFromOrder().setClass(app, ReturnOrderAddActivity.class));
        // The flag is set in the backend after the form has opened, so the refusal comes from the
        // server's check.
        orderLine(3, "1").put("aftersale", "1");
        reason(form, 0);
        form.etContent.setText("太大了");
        form.onActivityResult(188, Activity.RESULT_OK, picked(form));
        form.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals("该商品已在售后中", ShadowToast.getTextOfLatestToast());
        assertEquals(6, backend.table("returns").size());
    }

    @Test
    public void theFinishedScreenLeadsHomeOrToTheReturns() throws InterruptedException {
        ReturnFinishedActivity done = open(ReturnFinishedActivity.class, new Intent(app, ReturnFinishedActivity.class));
        done.findViewById(R.id.tv_back_main).performClick();
        Intent home = shadowOf(done).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Going home clears the task, so the home screen starts alone.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        settle();
        done.findViewById(R.id.tv_look_order).performClick();
        assertEquals(ReturnOrderActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        assertTrue(done.isFinishing());
    }

    @Test
    public void aPendingReturnIsRevokedFromItsDetail() throws InterruptedException {
        ReturnOrderActivity list = list();
        row(list.rvOrder, 4).performClick();
        ReturnDetailActivity detail = next(list, ReturnDetailActivity.class);
        // A pending request shows the revoke bar.
        assertEquals(View.VISIBLE, detail.llChexiao.getVisibility());
        detail.findViewById(R.id.tv_chexiao).performClick();
        sayYes();
        assertNull(request(101));
        // Revoking resets the aftersale flag of goods 1 in order 1 to "0". The open list drops
        // from five rows to four without being reopened.
        assertEquals("0", orderLine(1, "1").getString("aftersale"));
        assertEquals(4, list.orderAdapter.getItemCount());
    }

    @Test
    public void aRequestTheShopHandlesCannotBeRevoked() throws InterruptedException {
        // Marking request 101 as status 2 in the backend makes the server refuse the revoke, and
        // the status stays 2.
        request(101).put("status", 2);
        Intent intent = new Intent(app, ReturnDetailActivity.class).putExtra("eid", 101).putExtra("orderStatus", 1);
        ReturnDetailActivity detail = open(ReturnDetailActivity.class, intent);
        detail.findViewById(R.id.tv_chexiao).performClick();
        sayYes();
        assertEquals("商家已处理，不能撤销", ShadowToast.getTextOfLatestToast());
        assertEquals(2, request(101).getIntValue("status"));
    }

    @Test
    public void aFinishedReturnShowsItsRefundAndIsDeleted() throws InterruptedException {
        ReturnOrderActivity list = list();
        // Row 1 is request 104, a finished return whose refund of 299.00 and refund way are shown
        // before it is deleted.
        row(list.rvOrder, 1).performClick();
        ReturnOrderDetailActivity detail = next(list, ReturnOrderDetailActivity.class);
        assertEquals(app.getString(R.string.returnmoneysuccess) + "¥299.00", detail.tvReturnPrice.getText().toString());
        assertEquals(app.getString(R.string.returnmoneyway2), detail.tvReturnWay.getText().toString());
        detail.findViewById(R.id.tv_detele).performClick();
        sayYes();
        assertNull(request(104));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aClosedExchangeSaysSoInItsDetail() throws InterruptedException {
        ReturnOrderActivity list = list();
        row(list.rvOrder, 0).performClick();
        ReturnOrderDetailActivity detail = next(list, ReturnOrderDetailActivity.class);
        assertEquals(app.getString(R.string.returnclose_content1), detail.tvReturnPrice.getText().toString());
    }

    @Test
    public void aFinishedReturnIsDeletedFromTheList() throws InterruptedException {
        ReturnOrderActivity list = list();
        // Deleting from the row's own button, without opening a detail, also removes the request
        // and the row.
        row(list.rvOrder, 0).findViewById(R.id.tv_detele).performClick();
        sayYes();
        assertNull(request(105));
        assertEquals(4, list.orderAdapter.getItemCount());
    }

    @Test
    public void anExchangeIsAskedForWithANewSize() throws Exception {
        AfterSaleActivity choice = open(AfterSaleActivity.class, askFromOrder());
        choice.findViewById(R.id.tv_exchange).performClick();
        ExchangeOrderAddActivity form = next(choice, ExchangeOrderAddActivity.class);
        reason(form, 0);
        form.findViewById(R.id.rl_size).performClick();
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        RecyclerView groups = pop.findViewById(R.id.rv_size);
        // Called only for its effect, before the colour lists inside the first two size rows are
        // reached through their view holders.
        row(groups, 0);
        // Position 1 of the first group and position 0 of the second make up the size text checked
        // after tv_sure.
        row(groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_color), 1).performClick();
        row(groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_color), 0).performClick();
        settle();
        pop.findViewById(R.id.tv_sure).performClick();
        assertEquals("白色 S", form.tvSize.getText().toString());
        // The address result is backend address 2, turned through JSON into AddressBean.Address,
        // as the chooser would return it.
        form.onActivityResult(ExchangeOrderAddActivity.CHOOSEADDRESS, Activity.RESULT_OK, new Intent().putExtra("address",
                JSON.parseObject(backend.find("addresses", "id", "2").toJSONString(), AddressBean.Address.class)));
        form.findViewById(R.id.tv_confirm).performClick();
        settle();

        JSONObject made = request(107);
        assertEquals(2, made.getIntValue("type"));
        assertEquals("白色 S", made.getString("newsizename"));
        assertEquals("2", made.getString("addressid"));
        // Submitting the exchange finishes both the choice screen and the form.
        assertTrue(choice.isFinishing() && form.isFinishing());
    }

    @Test
    public void anExchangeNeedsANewSize() throws InterruptedException {
        ExchangeOrderAddActivity form = open(ExchangeOrderAddActivity.class, askFromOrder().setClass(app, ExchangeOrderAddActivity.class));
        reason(form, 0);
        form.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals(app.getString(R.string.choosesize1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theNumberToExchangeGoesBackUpToTheNumberOrdered() throws InterruptedException {
        Intent intent = askFromOrder().setClass(app, ExchangeOrderAddActivity.class);
        OrderBean.Order.OrdergoodsDTO goods = intent.getParcelableExtra("goods");
        // With 2 ordered, the form starts at 2. One reduce brings it to 1, and two adds stop at 2,
        // not 3.
        goods.setTotal("2");
        ExchangeOrderAddActivity form = open(ExchangeOrderAddActivity.class, intent.putExtra("goods", goods));
        row(form.rvGoods, 0).findViewById(R.id.tv_reduce).performClick();
        assertEquals("1", form.goodsList.get(0).getTotal());
        row(form.rvGoods, 0).findViewById(R.id.tv_add).performClick();
        row(form.rvGoods, 0).findViewById(R.id.tv_add).performClick();
        assertEquals("2", form.goodsList.get(0).getTotal());
    }

    @Test
    public void anApprovedReturnIsSentBackWithItsTrackingNumber() throws InterruptedException {
        ReturnOrderActivity list = list();
        // Row 3 is request 102, approved and waiting for the goods to be sent back.
        row(list.rvOrder, 3).performClick();
        ExchangeOrderAddNextActivity sendBack = next(list, ExchangeOrderAddNextActivity.class);
        assertEquals("Looking 柏林店", sendBack.tvCName.getText().toString());
        sendBack.findViewById(R.id.rl_addcode).performClick();
        // The tracking screen is started for a result. Its result is handed back to the send-back
        // screen by hand through receiveResult.
        ShadowActivity.IntentForResult asked = shadowOf(sendBack).getNextStartedActivityForResult();
        TrackingAddActivity tracking = open(TrackingAddActivity.class, asked.intent);
        ((EditText) tracking.findViewById(R.id.et_company)).setText("DHL");
        ((EditText) tracking.findViewById(R.id.et_code)).setText("JD0001");
        tracking.findViewById(R.id.tv_confirm).performClick();
        shadowOf(sendBack).receiveResult(asked.intent, shadowOf(tracking).getResultCode(), shadowOf(tracking).getResultIntent());
        assertEquals("JD0001", sendBack.tvSendCode.getText().toString());
        sendBack.findViewById(R.id.tv_confirm).performClick();
        settle();

        // Sending back moves request 102 to status 2 with the carrier stored. The open list's row
        // then reads waitshopdeail.
        assertEquals(2, request(102).getIntValue("status"));
        assertEquals("DHL", request(102).getString("express"));
        assertEquals(app.getString(R.string.waitshopdeail), text(row(list.rvOrder, 3), R.id.tv_statustext));
    }

    @Test
    public void aTrackingNumberIsNeeded() throws InterruptedException {
        TrackingAddActivity tracking = open(TrackingAddActivity.class, new Intent(app, TrackingAddActivity.class));
        tracking.findViewById(R.id.tv_confirm).performClick();
        assertEquals(app.getString(R.string.inputcode1), ShadowToast.getTextOfLatestToast());
        // Without a tracking number the screen stays open and shows inputcode1.
        assertTrue(!tracking.isFinishing());
    }

    @Test
    public void anApprovedExchangeShowsWhereTheNewGoodsGoAndIsRevoked() throws InterruptedException {
        // Request 103 is opened straight from extras: status 1 with orderStatus 2. It shows the
        // user's address and the new size M.
        Intent intent = new Intent(app, ExchangeOrderAddNextActivity.class).putExtra("eid", 103).putExtra("status", 1).putExtra("orderStatus", 2);
        ExchangeOrderAddNextActivity sendBack = open(ExchangeOrderAddNextActivity.class, intent);
        assertEquals("李娜", sendBack.tvUName.getText().toString());
        assertEquals(app.getString(R.string.changesize) + "M", sendBack.tvGoodsPrice.getText().toString());
        sendBack.findViewById(R.id.tv_cancel).performClick();
        sayYes();
        assertNull(request(103));
        // Revoking the exchange resets the aftersale flag of goods 2 in order 2 to "0".
        assertEquals("0", orderLine(2, "2").getString("aftersale"));
    }
}
