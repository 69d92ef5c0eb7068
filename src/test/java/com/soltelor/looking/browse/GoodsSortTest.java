/*
 * Checks the goods sort screen and its three pages, each hosted on its own. Categories and brands
 * come from the backend, and a tapped row opens a goods list filtered by pCateId, cityId or
 * brandId. The brand page also jumps by letter through its side bar, and it opens
 * BrandGoodsActivity marked as coming from "brand".
 */
package com.soltelor.looking.browse;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import com.soltelor.looking.activity.BrandGoodsActivity;
import com.soltelor.looking.activity.GoodsSortActivity;
import com.soltelor.looking.activity.SearchGoodsListActivity;
import com.soltelor.looking.fragment.GoodsBrandFragment;
import com.soltelor.looking.fragment.GoodsCityFragment;
import com.soltelor.looking.fragment.GoodsSortFragment;

import org.junit.Test;

/** The goods sort screen and its category, city and brand pages. */
public class GoodsSortTest extends BrowseTestBase {
    @Test
    public void categoriesAndBrandsOpenTheirGoods() throws Exception {
        GoodsSortActivity sort = open(GoodsSortActivity.class, new Intent());
        assertEquals(asList("女装", "男装", "箱包"), names(sort.rvClassification));
        assertEquals(asList("Adidas", "Bogner", "Boss", "Puma"), names(sort.rvBrand));
        // Row 2 is Boss, whose id 3 narrows the list to one goods.
        click(sort.rvBrand, 2);
        Intent intent = next(sort);
        assertEquals("3", intent.getStringExtra("brandId"));
        assertEquals(asList("商务衬衫"), names(open(SearchGoodsListActivity.class, intent).rvGoods));
    }

    @Test
    public void categoryPageOpensGoodsOfALeafCategory() throws Exception {
        GoodsSortFragment fragment = new GoodsSortFragment();
        Activity host = host(fragment);
        // Row 2 of this page is the third category, sent as pCateId "3".
        click(fragment.rvClassification, 2);
        assertEquals("3", next(host).getStringExtra("pCateId"));
    }

    @Test
    public void cityPageListsAllThenTheCities() throws Exception {
        GoodsCityFragment fragment = GoodsCityFragment.newInstance();
        Activity host = host(fragment);
        // The page puts an "all" row before the backend's cities, so row 2 is the second city,
        // sent as cityId "2".
        assertEquals(asList("全部", "柏林", "慕尼黑", "汉堡"), names(fragment.rvCity));
        click(fragment.rvCity, 2);
        Intent intent = next(host);
        assertEquals("2", intent.getStringExtra("cityId"));
        assertEquals(asList("夏季长裙"), names(open(SearchGoodsListActivity.class, intent).rvGoods));
    }

    @Test
    public void brandPageJumpsByLetterAndOpensTheBrand() throws Exception {
        GoodsBrandFragment fragment = GoodsBrandFragment.newInstance();
        Activity host = host(fragment);
        assertEquals(asList("Adidas", "Bogner", "Boss", "Puma"), names(fragment.rvBrand));
        // Index 15 is P, the last letter of that string, and P starts only Puma.
        fragment.sideBarSortView.getChildAt("ABCDEFGHIJKLMNOP".length() - 1).performClick();
        assertTrue(fragment.rvBrand.getLayoutManager().isSmoothScrolling());
        settle();
        // Row 1 is Bogner, whose id is 2.
        click(fragment.rvBrand, 1);
        Intent intent = next(host);
        assertEquals(BrandGoodsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("brandId"));
        assertEquals("brand", intent.getStringExtra("from"));
    }
}
