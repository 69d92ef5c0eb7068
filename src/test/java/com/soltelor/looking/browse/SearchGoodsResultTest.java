/*
 * Checks the goods found for a keyword: the count text and rows, the map button's extra, and the
 * drawer's brand, size and price rows. Each of these rows opens its own picker, whose answer is
 * shown on the row and applied by the confirm button. A failed search shows a zero count, the
 * empty notice and one toast.
 */
package com.soltelor.looking.browse;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.soltelor.looking.R;
import com.soltelor.looking.activity.BrandActivity;
import com.soltelor.looking.activity.PriceActivity;
import com.soltelor.looking.activity.SearchGoodsResultActivity;
import com.soltelor.looking.activity.SizeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A keyword's goods, narrowed by brand, size and price from the drawer. */
public class SearchGoodsResultTest extends BrowseTestBase {
    /** Opens the screen that the drawer row opens, lets act pick, and hands its answer back. */
    static Activity answer(Activity from, View row, Class<? extends Activity> type, Pick act) throws Exception {
        // The intent started by the row opens the picker. After act and the picker's confirm, the
        // picker's result intent is passed back to from as an OK answer.
        row.performClick();
        Intent intent = next(from);
        Activity to = open(type, intent);
        act.pick(to);
        to.findViewById(R.id.tv_confirm).performClick();
        shadowOf(from).receiveResult(intent, Activity.RESULT_OK, shadowOf(to).getResultIntent());
        settle();
        return to;
    }

    /**
     * Lets each test's pick throw, so click can be called inside the lambdas.
     */
    interface Pick {
        void pick(Activity activity) throws Exception;
    }

    @Test
    public void keywordGoodsNarrowedByBrandSizeAndPrice() throws Exception {
        SearchGoodsResultActivity result = open(SearchGoodsResultActivity.class, new Intent().putExtra("search", "裙"));
        assertEquals("2件商品", result.tvNum.getText().toString());
        assertEquals(asList("夏季长裙", "百褶短裙"), names(result.rvGoods));
        // The first row's map button sends a LatLons extra taken from that goods.
        result.rvGoods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_map).performClick();
        assertEquals("52.52,13.40", next(result).getStringExtra("LatLons"));

        answer(result, result.rlBrand, BrandActivity.class, a -> click(((BrandActivity) a).rvBrand, 1));
        // The row shows the number of chosen brands in brackets, then their names.
        assertEquals("(1),Bogner", result.tvBrand.getText().toString());
        answer(result, result.rlSize, SizeActivity.class, a -> {
            click(((SizeActivity) a).rvSize, 2);
            click(((SizeActivity) a).rvSize, 3);
        });
        // Size rows 2 and 3 give M and L, so the count is 2.
        assertEquals("(2),M,L", result.tvSize.getText().toString());
        answer(result, result.rlPrice, PriceActivity.class, a -> {
            ((PriceActivity) a).etLow.setText("100");
            ((PriceActivity) a).etHigh.setText("500");
        });
        assertEquals("￥100-￥500", result.tvPrice.getText().toString());
        result.findViewById(R.id.tv_confirm).performClick();
        settle();
        // Brand, size and price together leave one of the two goods, and the count text follows.
        assertEquals(asList("百褶短裙"), names(result.rvGoods));
        assertEquals("1件商品", result.tvNum.getText().toString());
    }

    @Test
    public void failedSearchShowsNothingFound() throws Exception {
        backend.db.put("goods", "broken");
        SearchGoodsResultActivity result = open(SearchGoodsResultActivity.class, new Intent().putExtra("search", "裙"));
        assertEquals("0件商品", result.tvNum.getText().toString());
        assertEquals(View.VISIBLE, result.ll_nodata.getVisibility());
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
