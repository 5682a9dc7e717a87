/*
 * Application subclass that starts JPush when the process launches and holds process-wide static
 * state. That state is the singleton instance, a phone number cached lazily from the "login"
 * preferences, and two string slots any code can read or overwrite.
 */
package com.galnodor.xPark.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.galnodor.xPark.utils.MUtils;

public class MyApplication extends Application {
	public static String yuyuefei;
	public static MyApplication instance;
	public static String phone = "";
	public static String record_drawID="";

	/**
	 * SharedPreferences is read only while the cached value is empty, so a stored non-empty phone
	 * is returned without disk access. If the "phone" key is missing, "" is cached, and the next
	 * call reads the preferences again.
	 */
	public static String getPhone(Context context) {
		if (TextUtils.isEmpty(phone)) {
			SharedPreferences sharedPreferences = context
					.getSharedPreferences("login", Context.MODE_PRIVATE);
			phone = sharedPreferences.getString("phone", "");
		}
		return phone;
	}


	public static MyApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		JPushInterface.init(this.getApplicationContext());
		// Push is initialized once for every launch, then initialized again and resumed only when
		// MUtils.Login_ReadSP reports true for this context.
		if (MUtils.Login_ReadSP(MyApplication.this)) {
			JPushInterface.init(this.getApplicationContext());
			JPushInterface.resumePush(this.getApplicationContext());

		}
		// The singleton is assigned last, so getInstance returns null until onCreate has run to
		// this point.
		instance = this;
	}

}
