/*
 * Checks the brand picker. A brand id handed in under the "brand" extra starts ticked, and the
 * letter side bar scrolls the list. Tapping a row ticks it, and confirm returns the ticked brands
 * as an OK result under the same key. The top bar's right button unticks every brand and empties
 * upList.
 */
package com.soltelor.looking.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.soltelor.looking.activity.BrandActivity;
import com.soltelor.looking.bean.BrandBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/** The brand picker: the backend's brands by name and letter, the chosen ones ticked and handed back. */
public class BrandActivityTest extends BrowseTestBase {
    /**
     * Only the id is set on the brand passed in, so the screen has to match it against the
     * backend's brands by id to tick the right row.
     */
    static BrandActivity open(String chosenId) throws Exception {
        BrandBean.Brand chosen = new BrandBean.Brand();
        chosen.setId(chosenId);
        ArrayList<BrandBean.Brand> list = new ArrayList<>();
        list.add(chosen);
        return open(BrandActivity.class, new Intent().putParcelableArrayListExtra("brand", list));
    }

    @Test
    public void choosesBrandsAndHandsThemBack() throws Exception {
        BrandActivity activity = open("3");
        assertTrue(activity.mList.get(2).isChoose());
        // The index is 15, the last letter of that sixteen-letter string, P, which among the four
        // brands starts only Puma.
        activity.sideBarSortView.getChildAt("ABCDEFGHIJKLMNOP".length() - 1).performClick();
        assertTrue(activity.rvBrand.getLayoutManager().isSmoothScrolling());
        click(activity.rvBrand, 0);
        activity.tvConfirm.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        ArrayList<BrandBean.Brand> result = shadow.getResultIntent().getParcelableArrayListExtra("brand");
        // Boss, ticked from the intent, is expected before Adidas, ticked by the click, although
        // Adidas is listed first.
        assertEquals("Boss", result.get(0).getBrandname());
        assertEquals("Adidas", result.get(1).getBrandname());
    }

    @Test
    public void clearUnticksEveryBrand() throws Exception {
        BrandActivity activity = open("1");
        activity.topbar.tvRight.performClick();
        assertFalse(activity.mList.get(0).isChoose());
        assertEquals(0, activity.upList.size());
    }
}
