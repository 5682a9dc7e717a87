/*
 * Settings menu: four rows open other screens, back closes this one, and logout clears the saved
 * login data and the in-memory phone, then opens the login screen and closes itself.
 */
package com.rendafen.parkmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.galnodor.xPark.admin.Activity_SelectPark;
import com.galnodor.xPark.application.MyApplication;
import com.rendafen.parkmanager.R;

/** 设置 */
public class Activity_Setting extends Activity {
	private View B_Back, B_Suggest, B_Status, B_SelectPark, B_ChangePW, B_Logout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_setting);
		this.initView();
		this.initData();
	}

	private void initView() {
		B_Back = this.findViewById(R.id.back);
		B_Suggest = this.findViewById(R.id.setting_suggest);
		B_Status = this.findViewById(R.id.setting_status);
		B_SelectPark = this.findViewById(R.id.setting_selectpark);
		B_ChangePW = this.findViewById(R.id.setting_changepw);
		B_Logout = this.findViewById(R.id.setting_logout);
	}

	private void initData() {
		B_Back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		B_Suggest.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Activity_Setting.this,
						Activity_Suggest.class));
			}
		});
		B_Status.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Activity_Setting.this,
						Activity_StatusManager.class));
			}
		});
		B_SelectPark.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Activity_Setting.this,
						Activity_SelectPark.class));
			}
		});
		B_ChangePW.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Changing the password goes through the forgot-password screen.
				startActivity(new Intent(Activity_Setting.this,
						ForgetPWActivity.class));
			}
		});
		B_Logout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logout();
			}
		});
	}

	/** 退出登录 */
	private void logout() {
		SharedPreferences sp = getSharedPreferences("login", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// clear removes every key in the "login" preferences, not only the flag, and the flag is
		// then written back as false, which MUtils.Login_ReadSP reads.
		editor.clear();
		editor.putBoolean("login", false);
		// commit writes synchronously, so the flag is already false when the login screen starts.
		editor.commit();
		// The phone kept in memory is cleared apart from the preferences.
		MyApplication.phone = "";
		// Result code 1 reaches a caller that opened this screen for a result.
		setResult(1);
		startActivity(new Intent(this, LoginActivity.class));
		finish();
	}
}
