/*
 * Tests open BrandGoodsActivity for brand 2 and check its goods list before and after the category
 * drawer narrows it. The drawer's tree is two nested expandable lists: rvSort1 holds the top
 * level, and each of its child views is itself an ExpandableListView for the lower levels. Clicks
 * in that tree set pCateId, cCateId and tCateId, and confirm reloads the goods for that category,
 * while all and clear bring back the whole list. Failing or held routes are swapped in with
 * backend.on and put back in finally, because routes outlive each test.
 */
package com.soltelor.looking.browse;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.soltelor.looking.R;
import com.soltelor.looking.activity.BrandGoodsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.CountDownLatch;

import backend.Backend;

/** A brand's page: what the brand is, its goods, narrowed by the category tree in the drawer. */
public class BrandGoodsTest extends BrowseTestBase {
    static Intent brand() {
        return new Intent().putExtra("brandId", "2").putExtra("title", "Bogner").putExtra("from", "brand");
    }

    static BrandGoodsActivity open() throws Exception {
        return open(BrandGoodsActivity.class, brand());
    }

    @Test
    public void showsTheBrandAndNarrowsItsGoodsByCategory() throws Exception {
        BrandGoodsActivity brand = open();
        assertEquals("Bogner", brand.tvBrandName.getText().toString());
        assertEquals(asList("夏季长裙", "百褶短裙"), names(brand.rvGoods));
        brand.findViewById(R.id.ll_screen).performClick();
        settle();
        brand.rvSort1.expandGroup(0);
        // getChildView is called directly with no convertView, so the inner list is built here
        // rather than found on screen. With group 0 expanded, flat position 0 is the group header
        // and position 2 is its second child, which gives the ids 1/11/112.
        ExpandableListView inner = (ExpandableListView) brand.sort1Adapter.getChildView(0, 0, false, null, brand.rvSort1);
        inner.expandGroup(0);
        inner.performItemClick(null, 2, 0);
        assertEquals("1/11/112", brand.pCateId + "/" + brand.cCateId + "/" + brand.tCateId);
        brand.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals(asList("百褶短裙"), names(brand.rvGoods));
    }

    @Test
    public void categoryWithoutGoodsOfTheBrandShowsEmptyNotice() throws Exception {
        BrandGoodsActivity brand = open();
        // Expanding top group 2 on its own sets the parent id to 3; the brand has no goods there,
        // so confirm shows the empty notice.
        brand.rvSort1.expandGroup(2);
        assertEquals("3", brand.pCateId);
        brand.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals(View.VISIBLE, brand.ll_nodata.getVisibility());
        brand.tvAll.performClick();
        settle();
        assertEquals(asList("夏季长裙", "百褶短裙"), names(brand.rvGoods));
    }

    @Test
    public void clearAndAllWorkWhenTheCategoriesFailed() throws Exception {
        Backend.Route categories = backend.route("/app/goods/getCategoryAll");
        // Every category request fails, so the drawer gets no tree, yet clear and all must still
        // reload the brand's two goods.
        backend.on("/app/goods/getCategoryAll", req -> Backend.fail("busy"));
        try {
            BrandGoodsActivity brand = open();
            brand.findViewById(R.id.tv_clear).performClick();
            brand.tvAll.performClick();
            settle();
            assertEquals(asList("夏季长裙", "百褶短裙"), names(brand.rvGoods));
        } finally {
            backend.on("/app/goods/getCategoryAll", categories);
        }
    }

    @Test
    public void leavingBeforeTheBrandArrivesIsNoCrash() throws Exception {
        CountDownLatch left = new CountDownLatch(1);
        Backend.Route info = hold("/app/goods/getBrandInfo", left);
        try {
            // The screen is destroyed before the held brand info arrives, and the test passes when
            // settle delivers that answer without an exception.
            Robolectric.buildActivity(BrandGoodsActivity.class, brand()).setup().destroy();
            left.countDown();
            settle();
        } finally {
            left.countDown();
            backend.on("/app/goods/getBrandInfo", info);
        }
    }
}
