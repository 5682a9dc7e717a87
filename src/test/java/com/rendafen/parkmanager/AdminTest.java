/*
 * UI tests for lot administration against a local test server started for the class: each test
 * signs in as the manager, reaches the lot search through settings, and drives screens by Device
 * steps before checking toasts, screen class names and view text. Expected values come from the
 * server's seed data. The server is shared by all tests in the class, which run in no fixed order,
 * so a test that adds or edits data must leave alone what the others check.
 */
package com.rendafen.parkmanager;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AdminTest extends AppTest {
	/** Signs in as the manager and opens lot administration from the settings. */
	private Device selectPark() throws Exception {
		Device d = signIn(MANAGER, "111111");
		d.run("text 否");
		d.run("click zy_set");
		d.run("text 车场管理");
		assertEquals("Activity_SelectPark", topName(d));
		return d;
	}

	private static void search(Device d, String query) throws Exception {
		d.run("type selectpark_et " + query);
		d.run("click selectpark_search");
	}

	/** Searches the lot by its name and opens the first row. */
	private Device openLot(String name) throws Exception {
		Device d = selectPark();
		search(d, name);
		d.run("item selectpark_lv 0");
		assertEquals("Activity_Admin", topName(d));
		return d;
	}

	/**
	 * Resolves the id name to a resource id in the app's package, then reads that text view inside
	 * the given row.
	 */
	private static String text(View row, String id) {
		return text(row, row.getResources().getIdentifier(id, "id", row.getContext().getPackageName()));
	}

	/** How many pages (fragments) show in the container of a screen with tabs. */
	private static int shownPages(Device d) {
		// Only direct children of the container count, judged by visibility alone.
		ViewGroup pages = d.top().findViewById(R.id.fragment);
		int shown = 0;
		for (int i = 0; i < pages.getChildCount(); i++)
			if (pages.getChildAt(i).getVisibility() == View.VISIBLE)
				shown++;
		return shown;
	}

	private static String rows(Device d, String list, String id) {
		StringBuilder sb = new StringBuilder();
		// Starting at the header count makes index 0 the first data row; each value ends in ';',
		// so "a;b;" fixes both the rows and their order.
		for (int i = d.list(list).getHeaderViewsCount(); i < d.list(list).getCount(); i++)
			sb.append(text(d.row(list, i), id)).append(';');
		return sb.toString();
	}

	@Test
	public void searchMatchesAddressAndName() throws Exception {
		Device d = selectPark();
		search(d, "海淀");
		// Rows come in the order the server returns them.
		assertEquals("幸福里小区停车场;科技园地下车库;", rows(d, "selectpark_lv", "selectpark_name"));
		assertEquals("北京市海淀区幸福路6号", text(d.row("selectpark_lv", 0), "selectpark_address"));
		search(d, "人民");
		assertEquals("人民路停车场;", rows(d, "selectpark_lv", "selectpark_name"));
	}

	@Test
	public void searchErrorsAndEntryMissingFields() throws Exception {
		Device d = selectPark();
		d.run("click selectpark_search");
		assertEquals("请输入要搜索的停车场名称或地址", d.toast());
		search(d, "无此车场");
		assertEquals("查询无果,请重试", d.toast());
		// An empty result also shows the hint that leads to entering a new lot, and that screen
		// refuses a lot with only a name.
		assertTrue(text(d, "selectpark_tv").startsWith("没有匹配到停车场,请点击"));
		d.run("click selectpark_entrypark");
		assertEquals("Activity_EntryPark", topName(d));
		d.run("type entrypark_name 东湖停车场");
		d.run("click entrypark_entry");
		assertEquals("请完善信息！", d.toast());
		assertEquals("Activity_EntryPark", topName(d));
	}

	@Test
	public void enterLotWithChargeModeThenFindIt() throws Exception {
		Device d = selectPark();
		d.run("click selectpark_entrypark");
		d.run("type entrypark_name 东湖停车场");
		d.run("type entrypark_address 武汉市东湖路8号");
		d.run("type entrypark_rukouaddress 东湖路南口");
		d.run("type entrypark_parks 50");
		d.run("type entrypark_chanquanparks 20");
		d.run("type entrypark_parkprice 4");
		d.run("click entrypark_addshoufeimoshi");
		d.run("click add");
		d.run("click btn");
		// The label stays at free parking after this first pass through the mode screen.
		assertEquals("Activity_EntryPark", topName(d));
		assertEquals("当前：免费停车", text(d, "entrypark_shoufeimoshi"));
		d.run("click entrypark_addshoufeimoshi");
		assertEquals("Activity_ShouFeiMoShi", topName(d));
		d.run("click sfms_2");
		assertEquals("Activity_SFMS_2", topName(d));
		d.run("type et1 8");
		d.run("click btn");
		assertEquals("Activity_EntryPark", topName(d));
		assertEquals("当前：按小时收费，每小时8元", text(d, "entrypark_shoufeimoshi"));
		d.run("click entrypark_entry");
		assertEquals("录入成功!", d.toast());
		d.run("back");
		search(d, "东湖");
		assertEquals("东湖停车场;", rows(d, "selectpark_lv", "selectpark_name"));
		d.run("item selectpark_lv 0");
		assertEquals("武汉市东湖路8号", text(d, "admin_search_address"));
		// The per-visit price and the hourly rule are separate fields: 4 comes from
		// entrypark_parkprice, 8 from the rule.
		assertEquals("4 元/次", text(d, "admin_search_parkprice"));
		assertEquals("当前：按小时收费，每小时8元", text(d, "admin_search_shoufeimoshi")); // the label is not saved with the rule
	}

	@Test
	public void infoTabShowsTheLot() throws Exception {
		Device d = openLot("人民");
		assertEquals("人民路停车场", text(d, "admin_search_name"));
		assertEquals("北京市朝阳区人民路18号", text(d, "admin_search_address"));
		assertEquals("人民路北口", text(d, "admin_search_rkaddress"));
		assertEquals("120", text(d, "admin_search_counts"));
		assertEquals("40", text(d, "admin_search_cqcounts"));
		assertEquals("地上", text(d, "admin_search_parkclass"));
		assertEquals("公共", text(d, "admin_search_parketclass"));
		assertEquals("5 元/次", text(d, "admin_search_parkprice"));
		assertEquals("合作", text(d, "admin_search_iscooper"));
		assertEquals("当前：按次收费,每次5元", text(d, "admin_search_shoufeimoshi"));
		d.recreate(); // a rotation: the tabs' pages are made anew, none restored under them
		assertEquals(1, shownPages(d));
		assertEquals("人民路停车场", text(d, "admin_search_name"));
	}

	@Test
	public void editLotShowsInInfoTab() throws Exception {
		Device d = openLot("科技园");
		d.run("click admin_set");
		assertEquals("中关村大街西侧", text(d, "admin_set_entryaddress"));
		// Typing with no text empties the count field, which makes the save fail.
		d.run("type admin_set_counts");
		d.run("click admit");
		assertEquals("请完善信息！", d.toast());
		d.run("type admin_set_counts 320");
		d.run("type admin_set_entryaddress 中关村大街南门");
		d.run("type admin_set_price 7.5");
		d.run("click admit");
		assertEquals("修改成功!", d.toast());
		d.run("click admin_search");
		assertEquals("320", text(d, "admin_search_counts"));
		assertEquals("中关村大街南门", text(d, "admin_search_rkaddress"));
		// 7.5 comes back unchanged here and in the edit field, so prices are not rounded to whole
		// numbers.
		assertEquals("7.5 元/次", text(d, "admin_search_parkprice"));
		assertEquals("当前：按次收费,每次10元", text(d, "admin_search_shoufeimoshi")); // the label is not saved with the rule
		d.run("click admin_set");
		assertEquals("7.5", text(d, "admin_set_price"));
	}

	@Test
	public void staffAddAndRelease() throws Exception {
		Device d = openLot("幸福里");
		d.run("click admin_staffmanager");
		// The seed gives 幸福里 one staff member.
		assertEquals("吴保安;", rows(d, "listView", "tv_name"));
		d.run("type et_phone 1390000");
		d.run("click btn_gl");
		// The phone toast comes while the name is still empty, so the phone is judged first; seven
		// digits is too short.
		assertEquals("请输入正确的手机号码!", d.toast());
		d.run("type et_name 陈保洁");
		d.run("type et_phone 13900000031");
		d.run("click btn_gl");
		assertEquals("关联成功!", d.toast());
		// Switching to the info tab and back makes the staff list show the new member.
		d.run("click admin_search");
		d.run("click admin_staffmanager");
		assertEquals("吴保安;陈保洁;", rows(d, "listView", "tv_name"));
		assertEquals("13900000031", text(d.row("listView", 1), "tv_phone"));
		// The release button sits inside the row, so it is clicked on the row view directly rather
		// than by id through a step.
		d.row("listView", 0).findViewById(R.id.btn_jcgl).performClick();
		d.settle();
		assertEquals("解除成功!", d.toast());
		assertEquals("陈保洁;", rows(d, "listView", "tv_name"));
	}

	@Test
	public void equipmentAddShowsInList() throws Exception {
		Device d = openLot("人民");
		d.run("click admin_equipmanager");
		assertEquals("DZ-001;SXT-002;", rows(d, "listView", "tv1"));
		d.run("click sfgl_add");
		assertEquals("AddEquipActivity", topName(d));
		d.run("type addequip_markid CD-003");
		d.run("click addequip_submit");
		// Without a tag the submit is refused; once it is filled the screen closes back to
		// Activity_Admin.
		assertEquals("请确认输入的信息是否正确!", d.toast());
		d.run("type addequip_tag 北门充电桩");
		d.run("click addequip_submit");
		assertEquals("添加成功!", d.toast());
		assertEquals("Activity_Admin", topName(d));
		assertEquals("DZ-001;SXT-002;CD-003;", rows(d, "listView", "tv1"));
		// Row positions count the list's header, so the third item, CD-003, sits at position 3.
		assertEquals("北门充电桩", text(d.row("listView", 3), "tv2"));
	}

	@Test
	public void propertyManagerLink() throws Exception {
		Device d = openLot("幸福里");
		d.run("click admin_glwy");
		d.run("type glwy_name 安居物业");
		d.run("type glwy_phone 010");
		d.run("click glwy_gl");
		// "010" is too short for a phone, so linking is refused.
		assertEquals("请确认输入信息是否正确!", d.toast());
		d.run("type glwy_phone 13900000041");
		d.run("click glwy_gl");
		assertEquals("关联成功!", d.toast());
	}
}
