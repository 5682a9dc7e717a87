/*
 * Covers the login and password-reset screens: input checks that keep the user on the login
 * screen, a saved login that skips it, a wrong password, the SMS reset flow, and a first sign-in
 * that is sent to reset. Tests that need the login screen make a Device directly, and they check
 * results through the last toast, the top activity and the "login" preferences.
 */
package com.rendafen.parkmanager;

import android.content.SharedPreferences;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

public class SignInTest extends AppTest {
	@Test
	public void emptyOrMalformedPhoneShowsToastAndStays() throws Exception {
		// With both fields empty the phone check fails, giving the same toast as a malformed
		// phone.
		Device d = new Device();
		d.run("click login_btn_login");
		assertEquals("请确认输入的手机号密码是否有误!", d.toast());
		// Seven digits, too short to pass as a phone number.
		d.run("type login_et_phone 1380000");
		d.run("type login_et_password 111111");
		d.run("click login_btn_login");
		assertEquals("请确认输入的手机号密码是否有误!", d.toast());
		assertEquals("LoginActivity", topName(d));
	}

	@Test
	public void signInSavesPreferencesAndOpensMainScreen() throws Exception {
		Device d = signIn(MANAGER, "111111");
		SharedPreferences sp = d.top().getSharedPreferences("login", 0);
		assertTrue(sp.getBoolean("login", false));
		assertEquals(MANAGER, sp.getString("phone", null));
		// The role is saved as the string "1", not as a number.
		assertEquals("1", sp.getString("admin", null));
	}

	@Test
	public void signedInUserGoesStraightToMainScreen() throws Exception {
		// Writes the three keys a successful sign-in saves, so the launcher opens the main screen
		// at once.
		RuntimeEnvironment.getApplication().getSharedPreferences("login", 0).edit()
				.putBoolean("login", true).putString("phone", MANAGER).putString("admin", "1").commit();
		assertEquals("ZYActivity", topName(new Device()));
	}

	@Test
	public void wrongPasswordShowsFailureToastAndStays() throws Exception {
		Device d = new Device();
		d.run("type login_et_phone " + MANAGER);
		d.run("type login_et_password 000000");
		d.run("click login_btn_login");
		assertEquals("登录失败,请检查手机号密码是否正确!", d.toast());
		assertEquals("LoginActivity", topName(d));
		assertFalse(d.top().getSharedPreferences("login", 0).getBoolean("login", false));
	}

	@Test
	public void resetPasswordWithSmsCodeThenSignInWithIt() throws Exception {
		String phone = "13800000004";
		Device d = new Device();
		d.run("click login_tv_forgetpw");
		assertEquals("ForgetPWActivity", topName(d));
		d.run("type forgetpw_et_phone " + phone);
		d.run("click forgetpw_btn_yzm");
		Button codeButton = (Button) d.view("forgetpw_btn_yzm");
		// After a code request the button shows a seconds countdown and is disabled.
		assertTrue(codeButton.getText().toString(), codeButton.getText().toString().matches("\\d+秒后重发"));
		assertFalse(codeButton.isEnabled());
		String code = null;
		// The code appears only in the server output, which AppTest's reader thread fills
		// asynchronously, so this polls up to 100 times, 20 ms apart, for a line "SMS <phone>
		// <code>".
		for (int i = 0; i < 100 && code == null; i++, Thread.sleep(20))
			for (String line : serverOutput)
				if (line.startsWith("SMS " + phone + " "))
					code = line.substring(("SMS " + phone + " ").length());
		assertNotNull(code);
		d.run("type forgetpw_et_yzm " + code);
		d.run("type forgetpw_et_pw1 654321");
		d.run("type forgetpw_et_pw2 654321");
		d.run("click forgetpw_btn_submit");
		assertEquals("修改成功!", d.toast());
		// A successful reset goes back to login, where the new password must now work.
		assertEquals("LoginActivity", topName(d));
		d.run("type login_et_phone " + phone);
		d.run("type login_et_password 654321");
		d.run("click login_btn_login");
		assertEquals("ZYActivity", topName(d));
	}

	@Test
	public void resetRulesShowToasts() throws Exception {
		Device d = new Device();
		d.run("click login_tv_forgetpw");
		d.run("type forgetpw_et_phone 1380000");
		d.run("click forgetpw_btn_yzm");
		// A code request checks the phone first and has its own toast.
		assertEquals("请确认手机号码是否正确!", d.toast());
		String[][] bad = { { "1380000", "123456", "654321", "654321" }, // bad phone
				{ COLLECTOR, "12345", "654321", "654321" }, // code not 6 digits
				{ COLLECTOR, "123456", "654321", "654322" } }; // passwords differ
		// Each row breaks one rule, yet all of them give the same toast and stay on the reset
		// screen.
		for (String[] b : bad) {
			d.run("type forgetpw_et_phone " + b[0]);
			d.run("type forgetpw_et_yzm " + b[1]);
			d.run("type forgetpw_et_pw1 " + b[2]);
			d.run("type forgetpw_et_pw2 " + b[3]);
			d.run("text 确认修改");
			assertEquals("请确认输入的手机号验证码密码是否有误!", d.toast());
			assertEquals("ForgetPWActivity", topName(d));
		}
	}

	@Test
	public void firstSignInOpensPasswordReset() throws Exception {
		Device d = new Device();
		// For this seeded account, sign-in opens the reset screen instead of the main screen.
		d.run("type login_et_phone 13800000005");
		d.run("type login_et_password 123456");
		d.run("click login_btn_login");
		assertEquals("ForgetPWActivity", topName(d));
	}
}
