/*
 * Reaches registration from the login title bar's right-hand text, asks for an SMS code, then
 * fills and submits the form. Submitting opens a popup whose iv_re button finishes the
 * registration. The tests then check the new user row, the token, the local database and that both
 * screens finish.
 */
package com.soltelor.looking.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.soltelor.looking.R;
import com.soltelor.looking.activity.LoginActivity;
import com.soltelor.looking.activity.RegisterActivity;
import com.soltelor.looking.dao.DbController;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.SignUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Registering from the login screen with an SMS code, and what registering refuses. */
public class RegisterTest extends AccountTest {
    LoginActivity login;

    /**
     * The phone typed on login is carried to the register screen. The login screen is kept in a
     * field so tests can check it finishes too.
     */
    RegisterActivity start(String phone) throws Exception {
        login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("from", 1)).setup().get();
        login.etPhone.setText(phone);
        click(login.topbar.tvRight);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next(login)).setup().get();
        click(register.tvSendver);
        settle();
        return register;
    }

    /**
     * Turns the switch on and fixes the name to Max before submitting; only the code and the
     * password vary.
     */
    void fill(RegisterActivity register, String code, String password) {
        register.etVer.setText(code);
        register.etName.setText("Max");
        register.etPassWord.setText(password);
        register.swChoose.setChecked(true);
        click(register.tvRegieter);
    }

    @Test
    public void registersAndLogsIn() throws Exception {
        RegisterActivity register = start("13900000009");
        assertEquals("13900000009", register.etPhone.getText().toString());
        // The title bar's title and right-hand text are shown at the size the layout gives them.
        assertTrue(register.topbar.tvTitle.getTextSize() > 0);
        assertTrue(login.topbar.tvRight.getTextSize() > 0);
        fill(register, smsCode("13900000009"), "secret1");
        // The registration itself happens only when the popup's iv_re is clicked.
        click(register.mPopWindow.getContentView().findViewById(R.id.iv_re));
        settle();
        // The seed holds users 1001 and 1002, so the new user becomes 1003.
        assertEquals("1003", FinalDate.TOKEN);
        assertEquals(SignUtil.md5("secret1"), user("perNo", "1003").getString("password"));
        assertEquals("Max", user("perNo", "1003").getString("name"));
        assertEquals("Max", DbController.getInstance(register).searchAll().get(0).getName());
        assertTrue(isLogin());
        assertTrue(login.isFinishing());
        assertTrue(register.isFinishing());
    }

    @Test
    public void shortPasswordIsRefused() throws Exception {
        RegisterActivity register = start("13900000009");
        // A five-character password is refused with the inputpass string before any popup, so
        // mPopWindow stays null.
        fill(register, smsCode("13900000009"), "12345");
        assertEquals(register.getString(R.string.inputpass), toast());
        assertNull(register.mPopWindow);
    }

    @Test
    public void wrongCodeRegistersNobody() throws Exception {
        RegisterActivity register = start("13900000009");
        // Prefixing x keeps the number valid but makes the code wrong, so no users row is made for
        // the phone.
        fill(register, "x" + smsCode("13900000009"), "secret1");
        click(register.mPopWindow.getContentView().findViewById(R.id.iv_re));
        settle();
        assertEquals("验证码错误", toast());
        assertNull(user("mobile", "13900000009"));
        assertFalse(isLogin());
    }

    @Test
    public void registeredNumberGetsNoCode() throws Exception {
        // A number already in the seed is refused, and no code is stored for it.
        start("13800000001");
        assertEquals("该手机号已注册", toast());
        assertNull(backend.find("smsCodes", "mobile", "13800000001"));
    }
}
