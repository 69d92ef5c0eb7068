package com.soltelor.looking.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONObject;
import com.soltelor.looking.BackendTest;
import com.soltelor.looking.activity.LoginActivity;
import com.soltelor.looking.dao.DbController;
import com.soltelor.looking.dao.User;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.SPUtils;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

/** What the account tests share: a fresh local user store, and the seed's users 1001 and 1002. */
public abstract class AccountTest extends BackendTest {
    @Before
    public void forgetUser() {
        DbController.instance = null;
        FinalDate.TOKEN = "";
        LoginActivity.instance = null;
    }

    /** Logs user perNo in the way the app keeps it. */
    public static void loggedIn(String perNo) {
        SPUtils.put(RuntimeEnvironment.getApplication(), "isLogin", true);
        FinalDate.TOKEN = perNo;
        User user = new User();
        user.setPerNo(perNo);
        DbController.getInstance(RuntimeEnvironment.getApplication()).insertOrReplace(user);
    }

    public static boolean isLogin() {
        return (boolean) SPUtils.get(RuntimeEnvironment.getApplication(), "isLogin", false);
    }

    public static JSONObject user(String field, String value) {
        return backend.find("users", field, value);
    }

    /** The SMS code the backend sent to mobile. */
    public static String smsCode(String mobile) {
        return backend.find("smsCodes", "mobile", mobile).getString("code");
    }

    public static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Clicks v and lets the main thread run, so a ButterKnife click is taken again after it. */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
