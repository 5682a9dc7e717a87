/*
 * Hosts four cash withdrawal pages (account, apply, record and record detail) as fragments in one
 * container. showFragment hides every created page and shows or creates the requested one, so each
 * page is created once and then reused. Tab clicks also call FMbeSelected to move the underline.
 * The header back button and system back both return from the detail page to the record list
 * before closing. Only showFragment, being public, can reach the detail page through
 * FLAG_RECORD_DETAIL; no tab does.
 */
package com.rendafen.parkmanager.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.rendafen.parkmanager.R;
import com.rendafen.parkmanager.fragment.Fragment_GetCash_Account;
import com.rendafen.parkmanager.fragment.Fragment_GetCash_Record_Detail;
import com.rendafen.parkmanager.fragment.Fragment_GetCash_Apply;
import com.rendafen.parkmanager.fragment.Fragment_GetCash_Record;
import com.zhy.http.okhttp.OkHttpUtils;

public class Activity_GetCash extends FragmentActivity {
	private View B_Back;
	private View B_Account;
	private View B_Apply;
	private View B_Record;

	private FragmentManager fmanager;
	private Fragment_GetCash_Account FM_Account;
	private Fragment_GetCash_Apply FM_Apply;
	private Fragment_GetCash_Record FM_Record;
	private Fragment_GetCash_Record_Detail FM_Record_Detail;

	/**
	 * These values serve only as distinct switch keys in showFragment.
	 */
	private static final int FLAG_ACCOUNT = 0x12345;
	private static final int FLAG_APPLY = 0x123456;
	private static final int FLAG_RECORD = 0x1234567;
	public static final int FLAG_RECORD_DETAIL = 0x12345678;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(null);// 各页由下面重新创建，不恢复旧的（否则叠在新页下面）
		setContentView(R.layout.activity_getcash);
		initView();
		initData();
		// fmanager must be set before the first showFragment call; the click listeners set in
		// initData use it only after a tap.
		fmanager = getSupportFragmentManager();
		showFragment(FLAG_ACCOUNT);
	}

	private void initView() {
		B_Back = findViewById(R.id.back);
		B_Account = findViewById(R.id.getcash_account);
		B_Apply = findViewById(R.id.getcash_apply);
		B_Record = findViewById(R.id.getcash_record);
	}

	private void initData() {
		B_Back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// While the detail page is visible, back returns to the record list instead of
				// finishing.
				if (FM_Record_Detail != null
						&& !FM_Record_Detail.isHidden()) {
					showFragment(FLAG_RECORD);
				} else {
					finish();
				}
			}
		});
		B_Account.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showFragment(FLAG_ACCOUNT);
				FMbeSelected(R.id.getcash_account_line);
			}
		});
		B_Apply.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showFragment(FLAG_APPLY);
				FMbeSelected(R.id.getcash_apply_line);
			}
		});
		B_Record.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showFragment(FLAG_RECORD);
				FMbeSelected(R.id.getcash_record_line);
			}
		});
	}

	/**
	 * Every page that exists is hidden first, then the requested one is shown, or added on first
	 * use, in the same transaction. Example: the first Apply tap hides account and adds apply. A
	 * flag with no case leaves all pages hidden.
	 */
	public void showFragment(int flag) {
		FragmentTransaction ft = fmanager.beginTransaction();
		hideFragment(ft);
		switch (flag) {
		case FLAG_ACCOUNT:
			if (FM_Account != null) {
				ft.show(FM_Account);
			} else {
				FM_Account = new Fragment_GetCash_Account();
				ft.add(R.id.fragment, FM_Account);
			}
			break;
		case FLAG_APPLY:
			if (FM_Apply != null) {
				ft.show(FM_Apply);
			} else {
				FM_Apply = new Fragment_GetCash_Apply();
				ft.add(R.id.fragment, FM_Apply);
			}
			break;
		case FLAG_RECORD:
			if (FM_Record != null) {
				ft.show(FM_Record);
			} else {
				FM_Record = new Fragment_GetCash_Record();
				ft.add(R.id.fragment, FM_Record);
			}
			break;
		case FLAG_RECORD_DETAIL:
			if (FM_Record_Detail != null) {
				ft.show(FM_Record_Detail);
			} else {
				FM_Record_Detail = new Fragment_GetCash_Record_Detail();
				ft.add(R.id.fragment, FM_Record_Detail);
			}
			break;
		}
		// commit schedules the transaction, so isHidden reflects the change only after it runs.
		ft.commit();
	}

	/**
	 * Pages not yet created are still null and are skipped.
	 */
	private void hideFragment(FragmentTransaction ft) {
		if (FM_Account != null)
			ft.hide(FM_Account);
		if (FM_Apply != null)
			ft.hide(FM_Apply);
		if (FM_Record != null)
			ft.hide(FM_Record);
		if (FM_Record_Detail != null)
			ft.hide(FM_Record_Detail);
	}

	/**
	 * Makes the chosen tab's underline visible and the other two INVISIBLE, so they keep their
	 * space; the detail page has no underline of its own.
	 */
	private void FMbeSelected(int id) {
		switch (id) {
		case R.id.getcash_account_line:
			findViewById(id).setVisibility(View.VISIBLE);
			findViewById(R.id.getcash_apply_line).setVisibility(View.INVISIBLE);
			findViewById(R.id.getcash_record_line).setVisibility(View.INVISIBLE);
			break;
		case R.id.getcash_apply_line:
			findViewById(id).setVisibility(View.VISIBLE);
			findViewById(R.id.getcash_account_line).setVisibility(View.INVISIBLE);
			findViewById(R.id.getcash_record_line).setVisibility(View.INVISIBLE);
			break;
		case R.id.getcash_record_line:
			findViewById(id).setVisibility(View.VISIBLE);
			findViewById(R.id.getcash_apply_line).setVisibility(View.INVISIBLE);
			findViewById(R.id.getcash_account_line).setVisibility(View.INVISIBLE);
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// Same rule as the header back button, so both paths leave the detail page the same way.
		if (FM_Record_Detail != null
				&& !FM_Record_Detail.isHidden()) {
			showFragment(FLAG_RECORD);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		// Cancels withdrawal requests tagged with this activity so their callbacks do not run
		// after destroy.
		super.onDestroy();
		// 提现中的网络请求
		OkHttpUtils.getInstance().cancelTag(this);
	}
}
