package com.rendafen.parkmanager;

import org.junit.Test;

public class WalletTest extends AppTest {
	@Test
	public void explore() throws Exception {
		Device d = signIn(MANAGER, "111111");
		d.run("text 否");
		d.run("click zy_wallet");
		System.out.println(d.screen());
		d.run("click wallet_yuedetails");
		System.out.println(d.screen());
		d.run("back");
		d.run("click wallet_getcash");
		System.out.println(d.screen());
		d.run("click getcash_record");
		System.out.println(d.screen());
		d.run("item listView 1");
		System.out.println(d.screen());
		d.run("back");
		d.run("click getcash_apply");
		System.out.println(d.screen());
	}
}
