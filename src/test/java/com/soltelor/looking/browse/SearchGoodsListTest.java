/*
 * Checks a category's goods list opened by pCateId. The sort and region tabs each open a drop-down
 * whose rows reorder or filter the goods. The price screen's answer is fed back, and the confirm
 * button applies it. The list pages through more goods in twenties until none are left, and an
 * unknown category shows the empty notice.
 */
package com.soltelor.looking.browse;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.PriceActivity;
import com.soltelor.looking.activity.SearchGoodsListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A category's goods list: sort, city and price filters, paging. */
public class SearchGoodsListTest extends BrowseTestBase {
    static SearchGoodsListActivity open(String pCateId) throws Exception {
        return open(SearchGoodsListActivity.class, new Intent().putExtra("pCateId", pCateId).putExtra("title", "女装"));
    }

    /** Picks a row of the drop-down that the tab opens. */
    static void pick(SearchGoodsListActivity list, View tab, int row) throws Exception {
        tab.performClick();
        // The drop-down's rows sit in rv_sort inside mPopWindow, which the tab click has just
        // shown.
        click((RecyclerView) list.mPopWindow.getContentView().findViewById(R.id.rv_sort), row);
    }

    @Test
    public void sortsAndFiltersByCityAndPrice() throws Exception {
        SearchGoodsListActivity list = open("1");
        assertEquals(asList("运动外套", "夏季长裙", "百褶短裙"), names(list.rvGoods));
        pick(list, list.findViewById(R.id.ll_sort), 1);
        assertEquals("销量", list.tvSort1.getText().toString());
        // Sorting by row 1 swaps the last two goods.
        assertEquals(asList("运动外套", "百褶短裙", "夏季长裙"), names(list.rvGoods));
        pick(list, list.findViewById(R.id.ll_region), 1);
        assertEquals("柏林", list.tvCity.getText().toString());
        // Row 1 of the region drop-down is the first city, which drops the second of these goods.
        assertEquals(asList("运动外套", "百褶短裙"), names(list.rvGoods));

        list.rlPrice.performClick();
        Intent toPrice = next(list);
        PriceActivity price = open(PriceActivity.class, toPrice);
        price.etLow.setText("300");
        price.findViewById(R.id.tv_confirm).performClick();
        // Robolectric does not return a started screen's result by itself, so PriceActivity's
        // result intent is passed back to the list here.
        shadowOf(list).receiveResult(toPrice, Activity.RESULT_OK, shadowOf(price).getResultIntent());
        // With only a low price set, the upper bound shows as ∞, and the filter applies only after
        // the confirm below.
        assertEquals("￥300-￥∞", list.tvPrice.getText().toString());
        list.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals(asList("运动外套"), names(list.rvGoods));
    }

    @Test
    public void loadsMorePagesUntilNoneAreLeft() throws Exception {
        // 25 copies of the first goods under category 9 give one full page of 20 and a second page
        // of 5.
        for (int i = 0; i < 25; i++) {
            JSONObject goods = (JSONObject) backend.table("goods").getJSONObject(0).clone();
            goods.put("id", "p" + i);
            goods.put("pcateid", "9");
            backend.table("goods").add(goods);
        }
        SearchGoodsListActivity list = open("9");
        assertEquals(20, list.mList.size());
        list.refresh.autoLoadMore();
        settle();
        assertEquals(25, list.mList.size());
        // Lets two seconds of delayed main-thread work run before the next load-more is asked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        list.refresh.autoLoadMore();
        settle();
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        // The empty third request leaves page at 2.
        assertEquals(2, list.page);
        // The filter's confirm starts again from page 1, and the later pages load again.
        list.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals(20, list.mList.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        list.refresh.autoLoadMore();
        settle();
        assertEquals(25, list.mList.size());
    }

    @Test
    public void noGoodsShowsEmptyNotice() throws Exception {
        SearchGoodsListActivity list = open("nothing");
        assertEquals(View.VISIBLE, list.ll_nodata.getVisibility());
    }
}
