/*
 * Checks MineOrderActivity's tabs of orders for user 1002, each one an OrderAllFragment. Tab 0
 * holds every order, and each later tab holds one state, with the intent's item extra choosing the
 * tab shown first. Tests confirm receipt and cancel from a row, then check the backend's order
 * status and how the rows move between tabs. open() must settle before rows are counted.
 */
package com.soltelor.looking.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.soltelor.looking.R;
import com.soltelor.looking.activity.MineOrderActivity;
import com.soltelor.looking.activity.OrderDetailActivity;
import com.soltelor.looking.fragment.OrderAllFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The orders of user 1002 by state (6 paid, 5 sent, 4 received), acted on from the list. */
public class MineOrderTest extends OrderTest {
    MineOrderActivity orders;

    OrderAllFragment tab(int type) {
        return (OrderAllFragment) orders.mFragments.get(type);
    }

    void open(Intent intent) throws Exception {
        orders = Robolectric.buildActivity(MineOrderActivity.class, intent).setup().get();
        settle();
    }

    @Test
    public void mineShowsEveryOrderAndEachState() throws Exception {
        logIn("1002");
        Intent intent = fromMine(R.id.tv_order_all);
        assertEquals(MineOrderActivity.class.getName(), intent.getComponent().getClassName());
        open(intent);
        // All three orders are in tab 0, and tab 1 has none and shows its empty view. Tab 2 holds
        // the paid order 6, which is also first in tab 0.
        assertEquals(3, tab(0).rvOrder.getAdapter().getItemCount());
        assertEquals(0, tab(1).rvOrder.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tab(1).ll_nodata.getVisibility());
        assertEquals(1, tab(2).rvOrder.getAdapter().getItemCount());
        assertEquals(orders.getString(R.string.ordenosend), text(row(tab(0).rvOrder, 0), R.id.tv_status));
        // An id of 0 clicks the row itself, which opens order 6's detail.
        click(tab(0).rvOrder, 0, 0);
        Intent detail = next(orders);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(6, detail.getIntExtra("orderid", 0));
    }

    @Test
    public void receiptConfirmedInTheListMovesTheOrder() throws Exception {
        logIn("1002");
        open(new Intent().putExtra("item", 3));
        assertEquals(1, tab(3).rvOrder.getAdapter().getItemCount());
        // Confirming receipt of sent order 5 gives it status 4. It leaves tab 3, and tab 4 grows
        // from 1 to 2.
        click(tab(3).rvOrder, 0, R.id.tv_cofirm);
        sayYes();
        assertEquals(4, order(5).getIntValue("status"));
        assertEquals(0, tab(3).rvOrder.getAdapter().getItemCount());
        assertEquals(2, tab(4).rvOrder.getAdapter().getItemCount());
    }

    @Test
    public void paidOrderCancelledInTheListIsGone() throws Exception {
        logIn("1002");
        open(new Intent().putExtra("item", 2));
        click(tab(2).rvOrder, 0, R.id.tv_cancel);
        sayYes();
        // Cancelling paid order 6 sets status -1, which drops it from the all tab (3 to 2) and
        // empties tab 2.
        assertEquals(-1, order(6).getIntValue("status"));
        assertEquals(2, tab(0).rvOrder.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tab(2).ll_nodata.getVisibility());
    }

    @Test
    public void aFailedLoadShowsNothing() throws Exception {
        logIn("1002");
        // Replacing the orders table with a string makes the order list request fail, and tab 0
        // then shows its empty view.
        backend.db.remove("orders");
        backend.db.put("orders", "broken");
        open(new Intent());
        assertEquals(View.VISIBLE, tab(0).ll_nodata.getVisibility());
    }
}
