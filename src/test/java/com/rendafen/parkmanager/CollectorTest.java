/*
 * Drives the collector and manager screens through a Device and checks the resulting toasts, row
 * texts and list counts. Each test signs in, clicks the shown text "否" on the window over the home
 * screen, and opens a home tile. It then runs step lines and taps views inside rows. Every tap is
 * followed by settle(), so HTTP answers and activity changes land before the next assertion reads
 * the screen. The helpers read one column of "listView", count rows without the list's header and
 * footer, and poll the server output for a printed request line.
 */
package com.rendafen.parkmanager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.rendafen.parkmanager.activity.CreatSFYActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

public class CollectorTest extends AppTest {
	@Test
	public void parkingFeesChargeMarkRefreshAndPage() throws Exception {
		Device d = signIn(COLLECTOR, "333333");
		d.run("text 否");
		d.run("click zy_tcsf");
		ListView lv = d.list("tcsf_refresh_list");
		// rows() leaves out the pull header, so this is the first page of ten fees.
		assertEquals(10, rows(lv));
		assertEquals("京A10001", text(fee(d, 0), R.id.tcsf_item_carnumber));
		// Marking a fee charged updates the row's result text in place, without a reload.
		tap(d, fee(d, 0), R.id.tcsf_item_ok);
		assertEquals("设置成功!", d.toast());
		assertEquals("已收费", text(fee(d, 0), R.id.tcsf_item_result));
		tap(d, fee(d, 1), R.id.tcsf_item_type);
		d.run("click submit"); // the wheel's first entry: property car
		tap(d, fee(d, 2), R.id.tcsf_item_type);
		d.run("swipe tcfs_wheelview -60"); // one entry on: police car
		d.run("click submit");
		d.row("tcsf_refresh_list", 0); // back at the top: pull to refresh
		// A positive dy starts the drag 5 px from the top and moves down 300 px in max(10, 300/5)
		// = 60 steps, so the pull passes through each of its states.
		d.run("swipe tcsf_refresh_list 300");
		assertEquals(10, rows(lv));
		assertEquals("实收: 5 元", text(fee(d, 0), R.id.tcsf_item_realcost)); // only the server sets it
		assertEquals("已收费", text(fee(d, 0), R.id.tcsf_item_result));
		// The types chosen on the wheel come back after the reload, so the server kept them.
		assertEquals("物业车辆", text(fee(d, 1), R.id.tcsf_item_result));
		assertEquals("军警车辆", text(fee(d, 2), R.id.tcsf_item_result));
		assertEquals("未收费", text(fee(d, 3), R.id.tcsf_item_type));
		// A negative swipe also calls setSelection(count - 1), which reaches the end and loads the
		// next page: 10 + 3 = 13 rows.
		d.run("swipe tcsf_refresh_list -3000"); // to the end: the next page
		assertEquals(13, rows(lv));
		assertEquals("京M13013", text(fee(d, 12), R.id.tcsf_item_carnumber));
		d.row("tcsf_refresh_list", 0);
		offline(d, "swipe tcsf_refresh_list 300"); // a refresh that fails ends, and says so
		assertEquals("与服务器连接失败!", d.toast());
		// After the failure, the refresh header must stop, and the rows already loaded stay.
		assertFalse(((PullToRefreshBase<?>) d.view("tcsf_refresh_list")).isRefreshing());
		assertEquals(13, rows(lv));
	}

	@Test
	public void collectorsAddAndRelease() throws Exception {
		Device d = collectors();
		assertTrue(column(d, R.id.tv_phone).contains(COLLECTOR));
		d.run("click btn_gl");
		// Clicking with all three fields empty is refused before any request is sent.
		assertEquals("请输入正确信息!", d.toast());
		d.run("type et_name 周收费");
		d.run("type et_tag 北门");
		d.run("type et_phone 13800000004"); // already with the lot
		d.run("click btn_gl");
		assertEquals("关联失败,请确认输入信息是否有误!", d.toast());
		d.run("type et_phone 13800000021");
		d.run("click btn_gl");
		assertEquals("关联成功!", d.toast());
		// The new collector is found by its phone number, because its row position is not known in
		// advance.
		int at = column(d, R.id.tv_phone).indexOf("13800000021");
		assertEquals("周收费", text(d.row("listView", at), R.id.tv_name));
		tap(d, d.row("listView", at), R.id.btn_jcgl);
		assertEquals("解除成功!", d.toast());
		assertFalse(column(d, R.id.tv_phone).contains("13800000021"));
	}

	@Test
	public void collectorRecordsResetPasswordAndDelete() throws Exception {
		Device d = collectors();
		d.run("click sfygl_record");
		List<String> names = column(d, R.id.tv1);
		assertTrue(names.containsAll(List.of("张收费", "赵收费", "钱收费", "孙收费"))); // released ones too
		// The index comes from the first read of the list, so it stays valid only while the reset
		// leaves the order unchanged.
		d.run("longitem listView " + names.indexOf("赵收费"));
		d.run("text 重置密码");
		assertEquals("重置成功!", d.toast());
		// Checks that the reset request reached the server with that collector's phone.
		assertTrue(printed("POST /enjoy_park/tollrecord/updateuserpwd.action tollRrecphone=13800000004"));
		d.run("longitem listView " + names.indexOf("孙收费"));
		d.run("text 删除收费员");
		assertEquals("删除成功!", d.toast());
		assertFalse(column(d, R.id.tv1).contains("孙收费"));
		d.run("back");
		d.run("click sfygl_record");
		// After reopening, the remaining collectors keep their order and the deleted one does not
		// return.
		assertEquals(List.of("张收费", "赵收费", "钱收费"), column(d, R.id.tv1).subList(0, 3));
		assertFalse(column(d, R.id.tv1).contains("孙收费"));
	}

	@Test
	public void chargeModeShownAndSaved() throws Exception {
		Device d = collectors();
		d.run("click sfygl_ms");
		assertMode(d, "5", "15", "元/次");
		// "type" with no text sets the field to "", because words.length is 2.
		d.run("type sfyms_et_price");
		d.run("click sfyms_save");
		assertEquals("请输入设置信息!", d.toast());
		d.run("type sfyms_et_price 8.5");
		d.run("type sfyms_et_time 30");
		// Spinner position 1 is the per-hour unit that is checked after reopening.
		d.run("select sfyms_sp_price 1");
		d.run("click sfyms_save");
		assertEquals("设置成功!", d.toast());
		d.run("click sfygl_ms");
		assertMode(d, "8.5", "30", "元/小时");
	}

	@Test
	public void createCollectorForTheLotGiven() throws Exception {
		Device d = signIn(MANAGER, "111111");
		d.run("text 否");
		Intent i = new Intent(d.top(), CreatSFYActivity.class).putExtra("id", "1");
		// This activity is built outside the Device's stack, so step() never pops it and the test
		// checks isFinishing() itself.
		Activity c = Robolectric.buildActivity(CreatSFYActivity.class, i).setup().get();
		((EditText) c.findViewById(R.id.csfy_name)).setText("吴收费");
		((EditText) c.findViewById(R.id.csfy_tagname)).setText("北门");
		((EditText) c.findViewById(R.id.csfy_phone)).setText("1380000");
		tap(d, c.getWindow().getDecorView(), R.id.csfy_creat);
		assertEquals("请确认输入信息是否正确!", d.toast());
		((EditText) c.findViewById(R.id.csfy_phone)).setText("13800000022");
		tap(d, c.getWindow().getDecorView(), R.id.csfy_creat);
		assertEquals("创建成功!", d.toast());
		assertTrue(c.isFinishing());
		d.run("click zy_sfygl");
		assertTrue(column(d, R.id.tv_phone).contains("13800000022"));
	}

	private Device collectors() throws Exception {
		Device d = signIn(MANAGER, "111111");
		d.run("text 否");
		d.run("click zy_sfygl");
		return d;
	}

	private static void assertMode(Device d, String price, String time, String unit) {
		assertEquals(price, text(d, "sfyms_et_price"));
		assertEquals(time, text(d, "sfyms_et_time"));
		assertEquals(unit, ((Spinner) d.view("sfyms_sp_price")).getSelectedItem());
	}

	/** Row i of the fees (the pull-to-refresh list has a header row). */
	private static View fee(Device d, int i) {
		// Position 0 of the pull-to-refresh list is its header, so fee(d, 0) is list position 1.
		return d.row("tcsf_refresh_list", i + 1);
	}

	private static int rows(ListView lv) {
		// For example, a count of 12 with one header and one footer gives 10 rows.
		return lv.getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount();
	}

	private static void tap(Device d, View in, int id) {
		in.findViewById(id).performClick();
		// Settling lets the HTTP answer and its toast arrive before the caller asserts.
		d.settle();
	}

	/** Whether the stand-in printed that line (its output is read on another thread). */
	private static boolean printed(String line) throws InterruptedException {
		// Up to 40 polls of 50 ms, about two seconds, for the server thread to print the line.
		for (int i = 0; i < 40 && !serverOutput.contains(line); i++)
			Thread.sleep(50);
		return serverOutput.contains(line);
	}

	private static List<String> column(Device d, int id) {
		List<String> out = new ArrayList<>();
		// row() scrolls each position into view first, because a ListView has child views only for
		// the rows it shows.
		for (int i = 0; i < d.list("listView").getCount(); i++)
			out.add(text(d.row("listView", i), id));
		return out;
	}
}
