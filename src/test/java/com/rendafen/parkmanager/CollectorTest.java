package com.rendafen.parkmanager;

import android.widget.ListView;
import org.junit.Test;

public class CollectorTest extends AppTest {
	@Test
	public void explore() throws Exception {
		Device d = signIn(COLLECTOR, "333333");
		d.run("text 否");
		d.run("click zy_tcsf");
		ListView lv = d.list("tcsf_refresh_list");
		System.out.println("COUNT " + lv.getCount() + " h " + lv.getHeaderViewsCount() + " f " + lv.getFooterViewsCount());
		System.out.println(d.run("screen"));
		d.row("tcsf_refresh_list", 2).findViewById(R.id.tcsf_item_type).performClick();
		d.settle();
		System.out.println(d.run("screen"));
		d.run("swipe tcfs_wheelview -60");
		System.out.println(d.run("screen"));
		d.run("click submit");
		System.out.println(d.run("screen"));
		d.run("swipe tcsf_refresh_list -300");
		System.out.println("COUNT " + lv.getCount());
		d.run("swipe tcsf_refresh_list -300");
		System.out.println("COUNT2 " + lv.getCount());
		d.run("swipe tcsf_refresh_list -3000");
		System.out.println("COUNT3 " + lv.getCount());
		d.run("swipe tcsf_refresh_list 300");
		System.out.println("COUNT " + lv.getCount());
		System.out.println(d.run("screen"));
	}
}
