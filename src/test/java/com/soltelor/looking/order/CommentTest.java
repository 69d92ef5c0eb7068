/*
 * Tests the comment flow for user 1001, who stays logged in from the base class. CommentActivity
 * lists goods still to comment on in tab 0 and commented goods in tab 1. CommentAddActivity sends
 * a comment for one goods or for a whole order, and LookCommentActivity shows a comment and
 * deletes it. Each test checks the backend's comments table and the order lines' isshow flag or
 * the order status alongside the lists.
 */
package com.soltelor.looking.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.CommentActivity;
import com.soltelor.looking.activity.CommentAddActivity;
import com.soltelor.looking.activity.LookCommentActivity;
import com.soltelor.looking.fragment.CommentFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;

/** User 1001's received goods: order 3's bag and jacket and order 2's dress to comment on, order 2's shirt commented. */
public class CommentTest extends OrderTest {
    /**
     * Set by each test that opens the comment centre; tab() reads its fragments, so it must be set
     * first.
     */
    CommentActivity center;

    CommentFragment tab(int type) {
        return (CommentFragment) center.mFragments.get(type);
    }

    /**
     * Builds the add screen from the intent, types the text and presses confirm. It then settles
     * so the request has answered before the caller checks anything.
     */
    static CommentAddActivity comment(Intent intent, String text) throws Exception {
        CommentAddActivity add = Robolectric.buildActivity(CommentAddActivity.class, intent).setup().get();
        add.etContent.setText(text);
        add.findViewById(R.id.tv_confirm).performClick();
        settle();
        return add;
    }

    /**
     * Scans order oid's lines for the goods id and returns the first match, or null when no line
     * has it.
     */
    static JSONObject line(int oid, String gid) {
        for (Object o : order(oid).getJSONArray("ordergoods")) {
            if (gid.equals(((JSONObject) o).getString("goodsid"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    @Test
    public void mineListsGoodsToCommentAndOneIsCommentedWithAPicture() throws Exception {
        center = Robolectric.buildActivity(CommentActivity.class, fromMine(R.id.ll_order_nocomment)).setup().get();
        settle();
        // Tab 0 counts the three uncommented lines and tab 1 the two commented ones.
        assertEquals(3, tab(0).rvOrder.getAdapter().getItemCount());
        assertEquals(2, tab(1).rvOrder.getAdapter().getItemCount());
        assertEquals("旅行背包", text(row(tab(0).rvOrder, 0), R.id.tv_goods_brand));
        click(tab(0).rvOrder, 0, R.id.tv_evaluate);
        CommentAddActivity add = Robolectric.buildActivity(CommentAddActivity.class, next(center)).setup().get();
        add.findViewById(R.id.ll_imgsremark).performClick();
        File picture = File.createTempFile("bag", ".jpg");
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // Answers the picker that the add screen started with one picked file, under the extra the
        // picture library returns, as if the user had chosen it.
        shadowOf(add).receiveResult(next(add), Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", chosen));
        assertEquals(1, add.rvImgs.getAdapter().getItemCount());
        add.etContent.setText("很结实");
        add.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertTrue(add.isFinishing());
        // The new comment gets id 7 and is on goods 4, the bag, with its picture URL under the
        // comment image path. The bag's line in order 3 is marked isshow 0.
        JSONObject comment = backend.find("comments", "id", "7");
        assertEquals("4", comment.getString("gid"));
        assertTrue(comment.getString("thumb").startsWith("https://img.shop.example/comment/"));
        assertEquals("0", line(3, "4").getString("isshow"));
        // Both tabs refresh: tab 0 drops from 3 to 2 and tab 1 grows from 2 to 3.
        assertEquals(2, tab(0).rvOrder.getAdapter().getItemCount());
        assertEquals(3, tab(1).rvOrder.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        // A text of only a blank counts as empty, so the input prompt is toasted and no comment 7
        // is stored.
        CommentAddActivity add = comment(new Intent().putExtra("oid", "3").putExtra("gid", "4"), " ");
        assertEquals(add.getString(R.string.order_comment_input), toast());
        assertNull(backend.find("comments", "id", "7"));
    }

    @Test
    public void anOrdersCommentGoesOnEachOfItsGoods() throws Exception {
        // With only an oid, comments 7 and 8 go to goods 4 and 1 of order 3, and the order moves
        // to status 13.
        comment(new Intent().putExtra("oid", "3"), "都不错");
        assertEquals("4", backend.find("comments", "id", "7").getString("gid"));
        assertEquals("1", backend.find("comments", "id", "8").getString("gid"));
        assertEquals(13, order(3).getIntValue("status"));
    }

    @Test
    public void commentedGoodsShowsItsCommentWhichIsDeleted() throws Exception {
        center = Robolectric.buildActivity(CommentActivity.class).setup().get();
        settle();
        // Row 0 of the commented tab is the shirt, and its look button opens its comment. Deleting
        // that comment removes comment 6, sets the line's isshow back to 1 and closes the screen.
        click(tab(1).rvOrder, 0, R.id.tv_look);
        LookCommentActivity look = Robolectric.buildActivity(LookCommentActivity.class, next(center)).setup().get();
        settle();
        assertEquals("商务衬衫", look.tvGoodsBrand.getText().toString());
        assertEquals("衬衫版型很好。", text(row(look.rvComment, 0), R.id.tv_content));
        click(look.rvComment, 0, R.id.tv_delete);
        sayYes();
        assertNull(backend.find("comments", "id", "6"));
        assertEquals("1", line(2, "3").getString("isshow"));
        assertTrue(look.isFinishing());
    }
}
