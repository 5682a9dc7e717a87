package com.rendafen.parkmanager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SignInTest extends AppTest {
	@Test
	public void emptyOrMalformedPhoneShowsToastAndStays() throws Exception {
		Device d = new Device();
		d.run("click login_btn_login");
		assertEquals("请确认输入的手机号密码是否有误!", d.toast());
		d.run("type login_et_phone 1380000");
		d.run("type login_et_password 111111");
		d.run("click login_btn_login");
		assertEquals("请确认输入的手机号密码是否有误!", d.toast());
		assertEquals("LoginActivity", d.top().getClass().getSimpleName());
	}
}
