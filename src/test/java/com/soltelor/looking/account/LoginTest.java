/*
 * Drives the login screen against the test backend. Each test builds LoginActivity, fills its
 * fields, clicks through AccountTest.click and waits with settle before checking the stored login
 * flag, the token, the local user database, the activity result or a toast. The password path
 * first switches the screen to account login. The SMS path asks for a code and reads it back from
 * the backend's smsCodes table.
 */
package com.soltelor.looking.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.soltelor.looking.activity.LoginActivity;
import com.soltelor.looking.activity.NoRegistActivity;
import com.soltelor.looking.activity.RegisterActivity;
import com.soltelor.looking.dao.DbController;
import com.soltelor.looking.utils.FinalDate;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Logging in with the password or the SMS code; an unknown number and a wrong password. */
public class LoginTest extends AccountTest {
    /**
     * The from=1 extra is checked further on: the unknown-number test expects it to reach the
     * register screen's intent unchanged.
     */
    LoginActivity start() {
        return Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("from", 1)).setup().get();
    }

    @Test
    public void logsInWithPasswordAndKeepsTheUser() throws Exception {
        LoginActivity login = start();
        // Without this switch, etPhoneCode is taken as an SMS code, as the SMS test shows. After
        // it, the same field is sent as the password.
        click(login.tvLoginByAccount);
        login.etPhone.setText("13800000001");
        login.etPhoneCode.setText("123456");
        click(login.tvLogin);
        settle();
        assertTrue(isLogin());
        // The token kept after login equals the seeded user number behind this phone, 1001.
        assertEquals("1001", FinalDate.TOKEN);
        // The logged-in user is also written to the local database as its first row.
        assertEquals("李娜", DbController.getInstance(login).searchAll().get(0).getName());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(login.isFinishing());
    }

    @Test
    public void logsInWithTheSmsCode() throws Exception {
        LoginActivity login = start();
        login.etPhone.setText("13800000001");
        click(login.tvGetCode);
        // The code has to be requested and settled before smsCode can read it, since the backend
        // records it only when asked.
        settle();
        login.etPhoneCode.setText(smsCode("13800000001"));
        click(login.tvLogin);
        settle();
        assertEquals("1001", FinalDate.TOKEN);
    }

    @Test
    public void wrongPasswordKeepsTheUserOut() throws Exception {
        LoginActivity login = start();
        click(login.tvLoginByAccount);
        login.etPhone.setText("13800000001");
        // A wrong password keeps the flag false and the screen open, and shows the server's
        // message as a toast.
        login.etPhoneCode.setText("654321");
        click(login.tvLogin);
        settle();
        assertFalse(isLogin());
        assertEquals("密码错误", toast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void unknownNumberOffersRegistering() throws Exception {
        LoginActivity login = start();
        login.etPhone.setText("13900000009");
        click(login.tvGetCode);
        settle();
        // For a number the backend doesn't know, asking for a code opens NoRegistActivity instead.
        // From there the phone and from=1 travel on to the register screen.
        Intent noRegist = next(login);
        assertEquals(NoRegistActivity.class.getName(), noRegist.getComponent().getClassName());
        NoRegistActivity activity = Robolectric.buildActivity(NoRegistActivity.class, noRegist).setup().get();
        assertTrue(activity.tvRemark.getText().toString().contains("13900000009"));
        click(activity.findViewById(com.soltelor.looking.R.id.tv_regist));
        Intent register = next(activity);
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("13900000009", register.getStringExtra("phone"));
        assertEquals(1, register.getIntExtra("from", 0));
    }

    @Test
    public void emptyPhoneSendsNothing() throws Exception {
        LoginActivity login = start();
        // With no phone typed, the screen stops before sending anything and shows the inputphone
        // string.
        click(login.tvLogin);
        settle();
        assertEquals(RuntimeEnvironment.getApplication().getString(com.soltelor.looking.R.string.inputphone), toast());
        assertFalse(isLogin());
    }
}
