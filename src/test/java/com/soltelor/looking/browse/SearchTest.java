/*
 * Drives the search screens under Robolectric and checks the local search history through
 * DbController after each action. The first test saves a padded keyword, follows it to the result
 * screen, searches again there, then reopens the search screen. The other two tests cover a blank
 * keyword, and searching from the keyboard followed by clearing.
 */
package com.soltelor.looking.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.soltelor.looking.R;
import com.soltelor.looking.activity.SearchActivity;
import com.soltelor.looking.activity.SearchResultActivity;
import com.soltelor.looking.dao.DbController;
import com.soltelor.looking.fragment.CollectGoodsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Search: the history kept in the local database, and the results it opens. */
public class SearchTest extends BrowseTestBase {
    @Test
    public void searchIsKeptInHistoryAndShowsResults() throws Exception {
        SearchActivity search = open(SearchActivity.class, new Intent());
        // The spaces around the keyword check trimming: " 裙 " must be stored and passed on as "裙".
        search.etSearch.setText(" 裙 ");
        search.tvCancel.performClick();
        assertEquals("裙", DbController.getInstance(search).searchAllHistory().get(0).getHistoryName());
        Intent intent = next(search);
        assertEquals("裙", intent.getStringExtra("search"));
        SearchResultActivity result = open(SearchResultActivity.class, intent);
        // Index 1 of mFragments is the goods list; its two items come from the first search.
        CollectGoodsFragment goods = (CollectGoodsFragment) result.favoritFragment.mFragments.get(1);
        assertEquals(2, goods.mList.size());
        result.etSearch.setText("Boss");
        result.findViewById(R.id.tv_cancel).performClick();
        settle();
        assertEquals("商务衬衫", goods.mList.get(0).getTitle());

        // A fresh screen shows one label, the "裙" entry, so searching "Boss" from the result
        // screen added no second label; clicking the label reruns "裙".
        SearchActivity again = open(SearchActivity.class, new Intent());
        assertEquals(1, again.lineBreakLayout.getChildCount());
        again.lineBreakLayout.getChildAt(0).performClick();
        assertEquals("裙", next(again).getStringExtra("search"));
    }

    @Test
    public void emptyKeywordIsRefused() throws Exception {
        SearchActivity search = open(SearchActivity.class, new Intent());
        // Blank text is refused with a toast, starts no screen and stores nothing.
        search.etSearch.setText("  ");
        search.tvCancel.performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(next(search));
        assertEquals(0, DbController.getInstance(search).searchAllHistory().size());
    }

    @Test
    public void keyboardSearchAddsALabelAndClearingEmptiesHistory() throws Exception {
        SearchActivity search = open(SearchActivity.class, new Intent());
        search.etSearch.setText("包");
        // The keyboard's search action triggers this search, and its label appears before settle()
        // is called.
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, search.lineBreakLayout.getChildCount());
        settle();
        // ivEliminate empties both the labels and the stored history.
        search.ivEliminate.performClick();
        assertEquals(0, search.lineBreakLayout.getChildCount());
        assertEquals(0, DbController.getInstance(search).searchAllHistory().size());
    }
}
