package com.soltelor.looking.account;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONObject;
import com.soltelor.looking.BackendTest;
import com.soltelor.looking.activity.LoginActivity;
import com.soltelor.looking.utils.SPUtils;

import org.junit.Before;

/** What the account tests share: no login screen left by a test before, and the seed's users 1001 and 1002. */
public abstract class AccountTest extends BackendTest {
    @Before
    public void forgetLoginScreen() {
        // The static outlives the login screen of a test before, so it is cleared for each test.
        LoginActivity.instance = null;
    }

    public static boolean isLogin() {
        // False when the flag was never written.
        return (boolean) SPUtils.get(RuntimeEnvironment.getApplication(), "isLogin", false);
    }

    public static JSONObject user(String field, String value) {
        return backend.find("users", field, value);
    }

    /** The SMS code the backend sent to mobile. */
    public static String smsCode(String mobile) {
        return backend.find("smsCodes", "mobile", mobile).getString("code");
    }

    /** Clicks v and lets the main thread run, so a ButterKnife click is taken again after it. */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
