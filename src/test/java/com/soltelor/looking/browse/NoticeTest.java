/*
 * Walks the notice that MainActivity's search and city icons show first. Ticking "don't show
 * again" stores "1" under the "search" key, and the go-on button opens the category list and
 * finishes the notice. The next search tap then opens the category list directly, while the city
 * icon still shows its notice first.
 */
package com.soltelor.looking.browse;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.soltelor.looking.R;
import com.soltelor.looking.activity.ClassificationActivity;
import com.soltelor.looking.activity.CityActivity;
import com.soltelor.looking.activity.MainActivity;
import com.soltelor.looking.activity.NoticeActivity;
import com.soltelor.looking.utils.SPUtils;

import org.junit.Test;

/** The notice before shopping, city, photo and video: "don't show again" goes straight on next time. */
public class NoticeTest extends BrowseTestBase {
    @Test
    public void noticeLeadsOnAndCanBeSkippedNextTime() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.iv_search).performClick();
        settle();
        Intent intent = next(main);
        NoticeActivity notice = open(NoticeActivity.class, intent);
        assertEquals("购物", notice.notice_title_tv.getText().toString());
        notice.notice_notshow_ll.performClick();
        settle();
        // The expected value is "1"; "0" is only the fallback for a missing key.
        assertEquals("1", SPUtils.get(notice, "search", "0"));
        notice.notice_tg_tv.performClick();
        settle();
        ClassificationActivity categories = open(ClassificationActivity.class, next(notice));
        assertTrue(notice.isFinishing());
        assertEquals(asList("全部", "新品", "女装", "男装", "箱包"), names(categories.rvClassification));

        main.findViewById(R.id.iv_search).performClick();
        assertEquals(ClassificationActivity.class.getName(), next(main).getComponent().getClassName());
        settle();
        // The skip stored for search does not cover the city, whose notice leads on to
        // CityActivity.
        main.findViewById(R.id.iv_city).performClick();
        NoticeActivity cityNotice = open(NoticeActivity.class, next(main));
        settle();
        cityNotice.notice_tg_tv.performClick();
        assertEquals(CityActivity.class.getName(), next(cityNotice).getComponent().getClassName());
    }
}
