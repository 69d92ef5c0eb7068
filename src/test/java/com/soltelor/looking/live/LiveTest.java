/*
 * Base for the live tests: sets the app language before each test and adds helpers that open a
 * screen from a plain intent, click and then settle, and fetch a room row from the backend by id.
 */
package com.soltelor.looking.live;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONObject;
import com.soltelor.looking.BackendTest;
import com.soltelor.looking.utils.SPUtils;

import org.junit.Before;

/** What the live tests share: the app in Chinese, screens opened as the app opens them. */
public abstract class LiveTest extends BackendTest {
    @Before
    public void inChinese() {
        SPUtils.put(RuntimeEnvironment.getApplication(), "language", 0);
    }

    static <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static void click(View view) throws InterruptedException {
        view.performClick();
        // Settling after every click lets its async results land before the next assertion.
        settle();
    }

    static JSONObject room(String id) {
        return backend.find("rooms", "id", id);
    }
}
