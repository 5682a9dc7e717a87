package com.rendafen.parkmanager;

import android.view.View;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Wallet, balance details and withdrawals. The manager's money is changed by no test. */
public class WalletTest extends AppTest {
	private Device wallet(String phone, String password) throws Exception {
		Device d = signIn(phone, password);
		d.run("text 否");
		d.run("click zy_wallet");
		return d;
	}

	@Test
	public void walletShowsBalanceAndFrozenMoney() throws Exception {
		Device d = wallet(MANAGER, "111111");
		assertEquals("Activity_Wallet", topName(d));
		assertEquals("1000.0 元", text(d, "wallet_balance"));
		assertEquals("200.0 元", text(d, "wallet_freezemoney"));
	}

	@Test
	public void balanceDetailsShowKindAndSign() throws Exception {
		Device d = wallet(MANAGER, "111111");
		d.run("click wallet_yuedetails");
		String[] expected = { "其他 +50.0", "推荐保安 +30.0", "推荐好友 +10.0", "退款金额 +12.0", "保安收益 +200.0",
				"余额支付 -8.0", "微信支付 -15.0", "支付宝支付 -20.0" };
		assertEquals(expected.length, d.list("listView").getCount());
		for (int i = 0; i < expected.length; i++) {
			View row = d.row("listView", i);
			assertEquals(expected[i], text(row, R.id.state) + " " + text(row, R.id.yuan).replace(" ", ""));
		}
		assertEquals("2024-06-08 16:00:00", text(d.row("listView", 0), R.id.time));
	}

	@Test
	public void withdrawShowsCardRecordsAndTheirTimes() throws Exception {
		Device d = wallet(MANAGER, "111111");
		d.run("click wallet_getcash");
		assertEquals("王经理", text(d, "gc_account_name"));
		assertEquals("6222020200001234567", text(d, "gc_account_number"));
		assertEquals("工商银行", text(d, "gc_account_bank"));
		assertEquals("北京市朝阳区", text(d, "gc_account_area"));
		assertEquals("建国路支行", text(d, "gc_account_bank_areaname"));
		d.run("click getcash_record");
		assertEquals(2, d.list("listView").getCount());
		View row = d.row("listView", 1);
		assertEquals("300", text(row, R.id.yuan));
		assertEquals("工商银行  *  6222020200001234567", text(row, R.id.bank));
		assertEquals("2024-05-10 09:00:00", text(row, R.id.time));
		d.run("item listView 1");
		assertEquals("2024-05-10 09:00:00", text(d, "sqtime"));
		assertEquals("2024-05-12 15:30:00", text(d, "txtime"));
		// back returns to the records; a record not paid yet shows only its applied time
		d.run("back");
		d.run("item listView 0");
		assertEquals("2024-06-05 10:00:00", text(d, "sqtime"));
		assertEquals(View.GONE, d.top().findViewById(R.id.tixian).getVisibility());
	}

	@Test
	public void userWithoutAccountRecordSeesNoMoney() throws Exception {
		Device d = wallet("13800000009", "999999");
		assertEquals("0.0 元", text(d, "wallet_balance"));
		d.run("click wallet_getcash");
		d.run("click getcash_apply");
		assertEquals("", text(d, "gc_apply_balance"));
	}

	@Test
	public void setCardWithdrawThenDeleteCard() throws Exception {
		Device d = wallet(GUARD, "222222");
		assertEquals("150.5 元", text(d, "wallet_balance"));
		assertEquals("0.0 元", text(d, "wallet_freezemoney"));
		d.run("click wallet_getcash");
		assertEquals("", text(d, "gc_account_number"));
		d.run("click account_setaccount");
		d.run("type setaccount_name 李保安");
		d.run("type setaccount_number 6228480000000000001");
		d.run("type setaccount_bank 农业银行");
		d.run("type setaccount_area 北京市海淀区");
		d.run("type setaccount_bankarea 中关村支行");
		d.run("click setaccount_save");
		assertEquals("保存成功！", d.toast());
		assertEquals("Activity_GetCash", topName(d));
		assertEquals("6228480000000000001", text(d, "gc_account_number"));
		assertEquals("中关村支行", text(d, "gc_account_bank_areaname"));
		d.run("click getcash_apply");
		assertEquals("农业银行-李**  6228480000000000001", text(d, "gc_apply_account"));
		d.run("type gc_apply_tixian 50");
		d.run("click gc_apply_apply");
		assertEquals("申请成功！", d.toast());
		d.run("click getcash_record");
		assertEquals(1, d.list("listView").getCount());
		assertEquals("50", text(d.row("listView", 0), R.id.yuan));
		// delete the card after confirming: the apply tab then asks for an account
		d.run("click getcash_account");
		d.run("click account_accountdelete");
		d.run("text 确认");
		assertEquals("删除成功！", d.toast());
		assertEquals("", text(d, "gc_account_number"));
		d.run("click getcash_apply");
		d.run("type gc_apply_tixian 10");
		d.run("click gc_apply_apply");
		assertEquals("请去创建收款账户！", d.toast());
		d.run("back");
		d.run("back");
		d.run("click zy_wallet");
		assertEquals("100.5 元", text(d, "wallet_balance"));
		assertEquals("50.0 元", text(d, "wallet_freezemoney"));
	}

	@Test
	public void withdrawRefusesEmptyOrTooLargeAmountAndIncompleteCard() throws Exception {
		Device d = wallet(MANAGER, "111111");
		d.run("click wallet_getcash");
		d.run("click getcash_apply");
		d.run("click gc_apply_apply");
		assertEquals("请输入提取额度！", d.toast());
		d.run("type gc_apply_tixian 1000.01");
		d.run("click gc_apply_apply");
		assertEquals("申请失败,余额不足！", d.toast());
		d.run("type gc_apply_tixian .");
		d.run("click gc_apply_apply");
		assertEquals("请输入提取额度！", d.toast());
		d.run("click getcash_account");
		d.run("click account_setaccount");
		d.run("type setaccount_name 王经理");
		d.run("click setaccount_save");
		assertEquals("请填写完整的账户信息！", d.toast());
		assertEquals("Activity_GetCash_SetAccount", topName(d));
	}
}
