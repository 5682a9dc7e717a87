/*
 * Tests the guard and manager screens for invitations, switching duty, accepting or refusing
 * orders, paging, and pushed orders. open() signs in, clicks the shown text "否" and then a home
 * tile. order() turns an order row into its car number plus a state taken from which view is
 * visible. click() taps a button inside a row and settles. Several tests leave a screen and reopen
 * it to show that the server kept the change.
 */
package com.rendafen.parkmanager;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

/** Invitations, guard on/off duty, guard approvals and pushed orders. */
public class GuardTest extends AppTest {
	private static final String LIST = "pull_refresh_list";

	private Device open(String phone, String password, String tile) throws Exception {
		Device d = signIn(phone, password);
		d.run("text 否");
		d.run("click " + tile);
		return d;
	}

	/** Car number and state ("已接受", "已拒绝", or "待处理" while the accept / refuse buttons show) of an order row. */
	private static String order(Device d, int pos) {
		View row = d.row(LIST, pos);
		TextView done = row.findViewById(R.id.bar_finishstate);
		// The finished-state text wins when it is visible. If it is hidden but the accept / refuse
		// group shows, the row is pending. "?" marks a row in neither state.
		String state = done.getVisibility() == View.VISIBLE ? done.getText().toString()
				: row.findViewById(R.id.bar_dofinishstate).getVisibility() == View.VISIBLE ? "待处理" : "?";
		return text(row, R.id.bar_carnumber) + " " + state;
	}

	private static void click(Device d, int pos, int button) {
		d.row(LIST, pos).findViewById(button).performClick();
		// Settling lets the request answer and the row redraw before order() reads it again.
		d.settle();
	}

	@Test
	public void inviteShowsOwnCodeAndInvitedPeople() throws Exception {
		Device d = open(MANAGER, "111111", "zy_invite");
		assertEquals("Activity_Invite", topName(d));
		assertEquals("WJL801", text(d, "invite_code"));
		// The invite list has no pull header, so the count is exactly the two invited phones.
		assertEquals(2, d.list("listView").getCount());
		assertEquals("13900000021", ((TextView) d.view("invite_item_phone", 0)).getText().toString());
		assertEquals("2024-05-01", ((TextView) d.view("invite_item_time", 0)).getText().toString());
		assertEquals("13900000022", ((TextView) d.view("invite_item_phone", 1)).getText().toString());
	}

	@Test
	public void guardSwitchesDutyAndTheStateIsKept() throws Exception {
		Device d = open(GUARD, "222222", "zy_state");
		assertEquals("当前状态：上线", text(d, "sxxian_state"));
		assertEquals("下线", text(d, "sxxian_switch"));
		// One click flips both the state label and the button text to the opposite duty.
		d.run("click sxxian_switch");
		assertEquals("状态更改成功！", d.toast());
		assertEquals("当前状态：下线", text(d, "sxxian_state"));
		assertEquals("上线", text(d, "sxxian_switch"));
		d.run("back");
		// Reopening the tile loads the state again, so the off-duty text must come from the
		// server.
		d.run("click zy_state");
		assertEquals("当前状态：下线", text(d, "sxxian_state"));
	}

	@Test
	public void acceptAndRefuseShowAndAreKept() throws Exception {
		Device d = open(GUARD, "222222", "zy_record");
		// Positions start at 1 because row 0 is the pull header.
		assertEquals("京A66601 待处理", order(d, 1));
		click(d, 1, R.id.bar_agree);
		assertEquals("设置成功！", d.toast());
		assertEquals("京A66601 已接受", order(d, 1));
		click(d, 2, R.id.bar_fefuse);
		assertEquals("京A66602 已拒绝", order(d, 2));
		d.run("back");
		// After reopening, both decisions read back from the server, and order 3 is still pending.
		d.run("click zy_record");
		assertEquals("京A66601 已接受", order(d, 1));
		assertEquals("京A66602 已拒绝", order(d, 2));
		assertEquals("京B66603 待处理", order(d, 3));
	}

	@Test
	public void scrollingToTheEndLoadsTheNextPageAndAClickActsOnItsOwnRow() throws Exception {
		Device d = open(GUARD, "222222", "zy_record");
		// the list holds the pull header and the footer besides the rows: 10 rows of page 0
		assertEquals(12, d.list(LIST).getCount());
		d.run("swipe " + LIST + " -600");
		// The negative swipe scrolls to the end and loads a second page of three orders: 12 + 3 =
		// 15.
		assertEquals(15, d.list(LIST).getCount());
		assertEquals("京M66613 已接受", order(d, 13));
		d.run("swipe " + LIST + " -600");
		assertEquals("暂无更多数据！", d.toast());
		// When the server has no more data, it says so in a toast and the count stays at 15.
		assertEquals(15, d.list(LIST).getCount());
		// rows scrolled into reused views: the accept of row 10 acts on its own order
		click(d, 10, R.id.bar_agree);
		assertEquals("京J66610 已接受", order(d, 10));
		// The neighbouring row must keep its own pending state.
		assertEquals("京H66609 待处理", order(d, 9));
		d.run("back");
		d.run("click zy_record");
		assertEquals("京J66610 已接受", order(d, 10));
		assertEquals("京H66609 待处理", order(d, 9));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start runs
	public void pushedOrderGoesOnTopUntilPullToRefreshReloads() throws Exception {
		Device d = open(GUARD, "222222", "zy_record");
		// The remaining text goes as the JPush extra in a broadcast to MyReceiver.
		d.run("push 20240609000012");
		// the list stays at its top: the first shown row is row 1, under the pull header
		assertEquals(13, d.list(LIST).getCount());
		assertEquals("京L66612", text(d, "bar_carnumber"));
		assertEquals("已拒绝", text(d, "bar_finishstate"));
		d.run("swipe " + LIST + " 600");
		// Pulling down reloads from the server, so the pushed row is gone and the first order
		// shows again.
		assertEquals(12, d.list(LIST).getCount());
		assertEquals("京A66601", text(d, "bar_carnumber"));
	}
}
