/*
 * Drives the cart screen against the test backend. Each test opens ShoppingCarActivity for user
 * 1002, either from the mine tab or through car(), then clicks rows, the select-all box, delete or
 * settle. It checks both the screen and the backend's cart and orders tables. Settling hands the
 * ticked lines to OrderAddActivity, whose confirmation ends on SuccessActivity and empties the
 * cart.
 */
package com.soltelor.looking.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.soltelor.looking.R;
import com.soltelor.looking.activity.OrderAddActivity;
import com.soltelor.looking.activity.ShoppingCarActivity;
import com.soltelor.looking.activity.SuccessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The cart of user 1002 (a jacket, two dresses): counts, ticks, removing and settling. */
public class CartTest extends OrderTest {
    ShoppingCarActivity car() throws Exception {
        logIn("1002");
        ShoppingCarActivity car = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        settle();
        return car;
    }

    @Test
    public void mineOpensTheCartWhereACountIsRaised() throws Exception {
        logIn("1002");
        Intent intent = fromMine(R.id.ll_car);
        assertEquals(ShoppingCarActivity.class.getName(), intent.getComponent().getClassName());
        ShoppingCarActivity car = Robolectric.buildActivity(ShoppingCarActivity.class, intent).setup().get();
        settle();
        assertEquals(2, car.rvCar.getAdapter().getItemCount());
        click(car.rvCar, 0, R.id.tv_add);
        assertEquals(2, backend.find("cart", "id", 1).getIntValue("total"));
        assertEquals("2", ((android.widget.TextView) row(car.rvCar, 0).findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void aCountAboveTheStockIsRefused() throws Exception {
        // Cutting option 5's stock to 2 is what makes row 1's raise from 2 to 3 fail. The toast is
        // the stock refusal, and both the backend total and the row stay at 2.
        backend.find("options", "id", "5").put("stock", 2);
        ShoppingCarActivity car = car();
        click(car.rvCar, 1, R.id.tv_add);
        assertEquals("库存不足", toast());
        assertEquals(2, backend.find("cart", "id", 2).getIntValue("total"));
        assertEquals("2", ((android.widget.TextView) row(car.rvCar, 1).findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void tickedLinesArePricedAndRemoved() throws Exception {
        ShoppingCarActivity car = car();
        click(car.rvCar, 0, R.id.cb_check);
        assertEquals("¥399.00", car.tvAllPrice.getText().toString());
        car.findViewById(R.id.tv_delete).performClick();
        sayYes();
        assertNull(backend.find("cart", "id", 1));
        assertEquals(1, car.rvCar.getAdapter().getItemCount());
        assertEquals("¥0.00", car.tvAllPrice.getText().toString());
    }

    @Test
    public void settlingPlacesOneOrderOfTheTickedLines() throws Exception {
        ShoppingCarActivity car = car();
        car.cbAll.performClick();
        // Select-all ticks both lines: 399 for the jacket plus 2 × 899 for the dresses gives
        // ¥2197.00.
        assertEquals("¥2197.00", car.tvAllPrice.getText().toString());
        car.findViewById(R.id.tv_settle).performClick();
        Intent intent = next(car);
        assertEquals(OrderAddActivity.class.getName(), intent.getComponent().getClassName());
        // Type 2 marks an order started from the cart, while OrderAddTest's buy-now path passes 1.
        assertEquals(2, intent.getIntExtra("type", 1));
        OrderAddActivity add = Robolectric.buildActivity(OrderAddActivity.class, intent).setup().get();
        settle();
        assertEquals("¥2197.00", add.tvGoodsPrice.getText().toString());
        // With this address the shipping is ¥5.00 and no other charge is added, so the total is
        // 2197 + 5 = ¥2202.00.
        assertEquals("¥5.00", add.tvGoodsTraking.getText().toString());
        assertEquals("¥2202.00", add.tvAllPrice.getText().toString());
        add.findViewById(R.id.tv_confirm).performClick();
        // Placing the order goes through the pay step, which answers on its own thread, so
        // settleUntil loops until the screen finishes.
        settleUntil(() -> add.isFinishing());
        assertEquals(SuccessActivity.class.getName(), next(add).getComponent().getClassName());
        // The new order gets id 7 and stays at status 1 because nothing paid it. It holds both
        // cart lines, and the cart table is left empty.
        assertEquals(1, order(7).getIntValue("status"));
        assertEquals(2, order(7).getJSONArray("ordergoods").size());
        assertTrue(backend.table("cart").isEmpty());
        // One more settle lets the cart screen reload, and it now shows its empty view.
        settle();
        assertEquals(View.VISIBLE, car.ll_nodata.getVisibility());
    }

    @Test
    public void settlingNothingAsksForGoods() throws Exception {
        ShoppingCarActivity car = car();
        // With nothing ticked, settle shows the choose-goods toast and starts no screen.
        car.findViewById(R.id.tv_settle).performClick();
        assertEquals("请选择商品", toast());
        assertNull(next(car));
    }
}
