package com.soltelor.looking.browse;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.soltelor.looking.activity.EmptyActivity;
import com.soltelor.looking.activity.NormalQActivity;

import org.junit.Test;

/** The plain pages: common questions, and the empty page titled by its caller. */
public class PagesTest extends BrowseTestBase {
    @Test
    public void pagesShowTheirTitles() throws Exception {
        // NormalQActivity needs no extras to show its title.
        assertEquals("常见问题", open(NormalQActivity.class, new Intent()).topbar.tvTitle.getText().toString());
        // EmptyActivity's title comes from the title extra.
        assertEquals("活动", open(EmptyActivity.class, new Intent().putExtra("title", "活动")).topbar.tvTitle.getText().toString());
    }
}
