package com.rendafen.parkmanager;

import org.junit.Test;

public class GuardTest extends AppTest {
	@Test
	public void explore() throws Exception {
		Device d = signIn(MANAGER, "111111");
		d.run("text 否");
		d.run("click zy_invite");
		System.out.println(d.screen());
		d.run("back");
		d.run("back");
		d = signIn(GUARD, "222222");
		d.run("text 否");
		d.run("click zy_state");
		System.out.println(d.screen());
		d.run("back");
		d.run("click zy_record");
		System.out.println(d.screen());
		d.run("swipe pull_refresh_list -600");
		System.out.println(d.screen());
	}
}
