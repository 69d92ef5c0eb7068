/*
 * Walks the forgotten-password steps and the password change made while logged in, then reads the
 * stored password from the backend's users row. Stored passwords are compared as SignUtil.md5 of
 * the plain text, and the seed's password for 1001 is the hash of 123456. A refused attempt leaves
 * that hash unchanged.
 */
package com.soltelor.looking.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.soltelor.looking.R;
import com.soltelor.looking.activity.ForgetPassOneActivity;
import com.soltelor.looking.activity.ForgetPassThreeActivity;
import com.soltelor.looking.activity.ForhgetPassTwoActivity;
import com.soltelor.looking.activity.LoginActivity;
import com.soltelor.looking.activity.NoRegistActivity;
import com.soltelor.looking.activity.ResetPassActivity;
import com.soltelor.looking.utils.SignUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A forgotten password set anew with the SMS code, and the password changed while logged in. */
public class PasswordTest extends AccountTest {
    /**
     * Goes from the login screen through steps one, two and three, each built from the intent the
     * step before started, and returns step three. The phone typed on login is carried to step
     * one, whose get-code click makes the backend record a code.
     */
    ForgetPassThreeActivity throughCode(String phone, String code) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etPhone.setText(phone);
        click(login.findViewById(R.id.tv_forget_pass));
        ForgetPassOneActivity one = Robolectric.buildActivity(ForgetPassOneActivity.class, next(login)).setup().get();
        click(one.findViewById(R.id.tv_get_code));
        settle();
        ForhgetPassTwoActivity two = Robolectric.buildActivity(ForhgetPassTwoActivity.class, next(one)).setup().get();
        // A null code types the one the backend recorded for the phone; any other value is typed
        // as given, to test a wrong code.
        two.et_ver.setText(code == null ? smsCode(phone) : code);
        click(two.findViewById(R.id.tv_newpass));
        return Robolectric.buildActivity(ForgetPassThreeActivity.class, next(two)).setup().get();
    }

    @Test
    public void setsForgottenPasswordWithSmsCode() throws Exception {
        ForgetPassThreeActivity three = throughCode("13800000001", null);
        three.etPass.setText("newpass");
        three.etPassTwo.setText("newpass");
        click(three.findViewById(R.id.tv_confirm));
        settle();
        assertEquals(SignUtil.md5("newpass"), user("perNo", "1001").getString("password"));
        assertTrue(three.isFinishing());
        // Confirming on step three also finishes step two, reached through its static instance.
        assertTrue(ForhgetPassTwoActivity.instance.isFinishing());
    }

    @Test
    public void wrongCodeKeepsThePassword() throws Exception {
        // Step two passes even this wrong code on; the refusal only comes when step three confirms
        // the new password.
        ForgetPassThreeActivity three = throughCode("13800000001", "0000x");
        three.etPass.setText("newpass");
        three.etPassTwo.setText("newpass");
        click(three.findViewById(R.id.tv_confirm));
        settle();
        assertEquals("验证码错误", toast());
        assertEquals(SignUtil.md5("123456"), user("perNo", "1001").getString("password"));
    }

    @Test
    public void unknownNumberOffersRegistering() throws Exception {
        // Step one is started with the phone extra the login screen would pass, here for a number
        // the backend lacks.
        ForgetPassOneActivity one = Robolectric.buildActivity(ForgetPassOneActivity.class,
                new Intent().putExtra("phone", "13900000009")).setup().get();
        click(one.findViewById(R.id.tv_get_code));
        settle();
        assertEquals(NoRegistActivity.class.getName(), next(one).getComponent().getClassName());
    }

    /**
     * Logs in as 1001, types the old password, the new one and its repeat, confirms and settles.
     * It returns the screen so callers can check whether it finished.
     */
    ResetPassActivity reset(String old, String newPass, String again) throws Exception {
        logIn("1001");
        ResetPassActivity reset = Robolectric.buildActivity(ResetPassActivity.class).setup().get();
        reset.etPass.setText(old);
        reset.etPassNew.setText(newPass);
        reset.etPassNew1.setText(again);
        click(reset.findViewById(R.id.tv_confirm));
        settle();
        return reset;
    }

    @Test
    public void changesPasswordWhenOldOneIsRight() throws Exception {
        ResetPassActivity activity = reset("123456", "abc123", "abc123");
        assertEquals(SignUtil.md5("abc123"), user("perNo", "1001").getString("password"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongOldPasswordOrMismatchChangesNothing() throws Exception {
        // Two attempts in one test: a wrong old password brings the server's message.
        reset("000000", "abc123", "abc123");
        assertEquals("原密码错误", toast());
        // A repeat that differs brings the passdiff string, and after both attempts the stored
        // hash is still that of 123456.
        ResetPassActivity activity = reset("123456", "abc123", "abc124");
        assertEquals(activity.getString(R.string.passdiff), toast());
        assertEquals(SignUtil.md5("123456"), user("perNo", "1001").getString("password"));
    }
}
