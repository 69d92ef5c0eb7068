/*
 * Checks the coupon screen YhjActivity, where tab 0 lists the coupons usable here and tab 1 the
 * rest. It is opened both from the mine tab and for one goods and option. A final test checks the
 * coupon popup that a goods page shows. open() builds the screen and settles so both tabs have
 * loaded before they are counted.
 */
package com.soltelor.looking.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.looking.R;
import com.soltelor.looking.activity.YhjActivity;
import com.soltelor.looking.activity.zhibo.ZhiBoGoodsInfoActivity;
import com.soltelor.looking.fragment.YhjChooseFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** User 1001's coupons: two for everything, one for the jacket (goods 1), one run out. */
public class CouponTest extends OrderTest {
    YhjActivity coupons;

    YhjChooseFragment tab(int type) {
        return (YhjChooseFragment) coupons.mFragments.get(type);
    }

    void open(Intent intent) throws Exception {
        coupons = Robolectric.buildActivity(YhjActivity.class, intent).setup().get();
        settle();
    }

    @Test
    public void mineShowsTheUsableAndTheOtherCoupons() throws Exception {
        Intent intent = fromMine(R.id.ll_yh);
        assertEquals(YhjActivity.class.getName(), intent.getComponent().getClassName());
        open(intent);
        // Without a goods, the three coupons that are not used up are all usable, and only the
        // run-out one is in tab 1.
        assertEquals(3, tab(0).rvYhj.getAdapter().getItemCount());
        assertEquals(1, tab(1).rvYhj.getAdapter().getItemCount());
        assertEquals("夏季券", text(row(tab(1).rvYhj, 0), R.id.tv_bigtitle));
    }

    @Test
    public void forAnotherGoodsTheJacketsCouponIsNotUsable() throws Exception {
        // For goods 2 the jacket's coupon moves to tab 1, giving 2 usable and 2 other.
        open(new Intent().putExtra("goodsId", "2").putExtra("optionid", "5"));
        assertEquals(2, tab(0).rvYhj.getAdapter().getItemCount());
        assertEquals(2, tab(1).rvYhj.getAdapter().getItemCount());
        // Tapping a row's content ticks its box. The choose button keeps that tick in the
        // fragment's list and closes the screen.
        click(tab(0).rvYhj, 1, R.id.ll_content);
        assertTrue(((CheckBox) row(tab(0).rvYhj, 1).findViewById(R.id.cb_check)).isChecked());
        tab(0).tvChoose.performClick();
        assertTrue(tab(0).mList.get(1).isCheck());
        assertTrue(coupons.isFinishing());
    }

    @Test
    public void aGoodsPageShowsTheCouponsGivenOutOnIt() throws Exception {
        Robolectric.buildActivity(ZhiBoGoodsInfoActivity.class, new Intent().putExtra("cId", "3")).setup();
        settle();
        // The goods page shows its coupons in a popup window, so the test reads the latest popup's
        // view rather than the activity's.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("新人礼券", text(pop, R.id.tv_title));
        assertEquals(2, ((RecyclerView) pop.findViewById(R.id.rv_yhj)).getAdapter().getItemCount());
    }
}
