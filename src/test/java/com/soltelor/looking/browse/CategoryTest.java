/*
 * Walks the sort tab's categories, both inside HomeActivity and on a host of its own. Two fixed
 * entries come first, then the backend's categories, and each level opens the next screen until a
 * goods list is reached. Further tests cover the new-goods entry, a category that opens its goods
 * at once, and the toasts shown when the category request fails or the server cannot be reached.
 */
package com.soltelor.looking.browse;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.soltelor.looking.R;
import com.soltelor.looking.activity.ClassificationThreeActivity;
import com.soltelor.looking.activity.HomeActivity;
import com.soltelor.looking.activity.ClassificationTwoActivity;
import com.soltelor.looking.activity.SearchGoodsListActivity;
import com.soltelor.looking.fragment.SortFragment;

import com.soltelor.looking.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The sort tab's categories, three levels down to their goods. */
public class CategoryTest extends BrowseTestBase {
    @Test
    public void categoriesLeadToTheirGoods() throws Exception {
        // Both first_open flags are stored as false before the home screen is built.
        SPUtils.put(RuntimeEnvironment.getApplication(), "first_open", false);
        SPUtils.put(RuntimeEnvironment.getApplication(), "first_open1", false);
        HomeActivity host = open(HomeActivity.class, new Intent());
        host.findViewById(R.id.bottom_sort).performClick();
        settle();
        SortFragment sort = host.sortFragment;
        // The first two rows are fixed and the last three come from the backend, since the
        // failed-request test below leaves only the first two.
        assertEquals(asList("全部", "新品", "女装", "男装", "箱包"), names(sort.rvClassification));
        // Row 2 is the first backend category, and its name becomes the next screen's title.
        click(sort.rvClassification, 2);
        ClassificationTwoActivity two = open(ClassificationTwoActivity.class, next(host));
        assertEquals("女装", two.topbar.tvTitle.getText().toString());
        assertEquals(asList("连衣裙", "外套"), names(two.rvClassification));
        click(two.rvClassification, 0);
        ClassificationThreeActivity three = open(ClassificationThreeActivity.class, next(two));
        assertEquals(asList("长裙", "短裙"), names(three.rvClassification));
        click(three.rvClassification, 1);
        SearchGoodsListActivity list = open(SearchGoodsListActivity.class, next(three));
        assertEquals("短裙", list.tvTitle.getText().toString());
        assertEquals(asList("百褶短裙"), names(list.rvGoods));
    }

    @Test
    public void newGoodsEntryListsOnlyNewGoods() throws Exception {
        SortFragment sort = SortFragment.newInstance();
        Activity host = host(sort);
        // Row 1, the second fixed entry, filters by isnew "1" instead of by a category.
        click(sort.rvClassification, 1);
        Intent intent = next(host);
        assertEquals("1", intent.getStringExtra("isnew"));
        assertEquals(asList("运动外套", "商务衬衫"), names(open(SearchGoodsListActivity.class, intent).rvGoods));
    }

    @Test
    public void leafCategoryOpensGoodsListDirectly() throws Exception {
        SortFragment sort = SortFragment.newInstance();
        Activity host = host(sort);
        // Row 4 is the last category, and it opens the goods list without a second-level screen.
        click(sort.rvClassification, 4);
        assertEquals(asList("旅行背包"), names(open(SearchGoodsListActivity.class, next(host)).rvGoods));
    }

    @Test
    public void failedCategoryRequestKeepsFixedEntries() throws Exception {
        // Putting a string in place of the categories table makes the request fail, so the list
        // keeps its two fixed rows and exactly one toast is shown.
        backend.db.put("categories", "broken");
        SortFragment sort = SortFragment.newInstance();
        host(sort);
        assertEquals(asList("全部", "新品"), names(sort.rvClassification));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void unreachableServerShowsNoNetwork() throws Exception {
        // Nothing listens on port 1 of the local host, so the request cannot connect. The finally
        // block puts the backend's address back for later tests.
        System.setProperty("looking.server", "http://127.0.0.1:1");
        try {
            SortFragment sort = SortFragment.newInstance();
            host(sort);
            assertEquals("网络未连接，请检查网络", ShadowToast.getTextOfLatestToast());
        } finally {
            System.setProperty("looking.server", backend.url());
        }
    }
}
