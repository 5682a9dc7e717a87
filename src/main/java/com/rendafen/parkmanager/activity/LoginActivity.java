/*
 * Handles sign-in by phone number and password. onCreate first checks the saved "login" flag and,
 * if it is set, opens ZYActivity and finishes this screen. Otherwise the login button validates
 * the input, shows a progress dialog and calls login, which posts the credentials with the push
 * registration ID. On success, login saves the login state, phone and admin value to preferences,
 * sets MyApplication.phone, and opens ZYActivity with the first and admin extras.
 */
package com.rendafen.parkmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.galnodor.xPark.application.MyApplication;
import com.galnodor.xPark.entity.A_Login;
import com.galnodor.xPark.utils.MUtils;
import com.rendafen.parkmanager.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/** 登陆界面 */
public class LoginActivity extends Activity{
	private EditText etPassWord,etPhone;
	private View vLogin,vForgetPW;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(ifLogin()){//判断是否登陆了
			startActivity(new Intent(this, ZYActivity.class));
			// finish only schedules the close, so the layout and listeners below are still set up
			// on this path.
			this.finish();
		}
		setContentView(R.layout.activity_login);
		initView();
		setView();
	}
	private void initView(){
		etPassWord = (EditText) findViewById(R.id.login_et_password);
		etPhone = (EditText) findViewById(R.id.login_et_phone);
		vLogin = findViewById(R.id.login_btn_login);
		vForgetPW = findViewById(R.id.login_tv_forgetpw);
	}
	private void setView(){
		vLogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String phone = etPhone.getText().toString();
				String passWord = etPassWord.getText().toString();
				if(TextUtils.isEmpty(phone)||TextUtils.isEmpty(passWord)||!MUtils.phoneOK(LoginActivity.this, phone)){
					MUtils.toast(MyApplication.getInstance(), "请确认输入的手机号密码是否有误!");
				}else{
					MUtils.getMyDialog(LoginActivity.this);
					MUtils.showDialog();
					// Sends the device's push registration ID as the regid parameter.
					login(phone,passWord,JPushInterface.getRegistrationID(LoginActivity.this));
				}
			}
		});
		vForgetPW.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(LoginActivity.this, ForgetPWActivity.class));
			}
		});
	}
	
	/**执行登陆*/
	private void login(final String phone,final String password,String regId){
		OkHttpUtils.post().tag(this).url("http://203.0.113.10:8080/enjoy_park/sysuser/login.action").addParams("mobile", phone).addParams("password", password).addParams("regid", regId).build().execute(new StringCallback() {
			public void onResponse(String response) {
				MUtils.closeDialog();
				A_Login al = new Gson().fromJson(response, A_Login.class);//解析数据
				String first = al.getResult().getFirst();
				String admin = al.getResult().getIsadmin();
				// Login counts as failed when either first or isadmin is empty in the parsed
				// result.
				if(TextUtils.isEmpty(first)||TextUtils.isEmpty(admin)){//未登陆成功
					MUtils.toast(MyApplication.getInstance(), "登录失败,请检查手机号密码是否正确!");
				}else{//登陆成功
					MUtils.toast(MyApplication.getInstance(), "登录成功!");
					SharedPreferences sp = getSharedPreferences("login", MODE_PRIVATE);//存储登陆数据
					SharedPreferences.Editor editor = sp.edit();
					// The login flag written here is what ifLogin reads on the next launch to skip
					// this screen.
					editor.putBoolean("login", true);
					editor.putString("phone", phone);
					editor.putString("admin", admin);
					MyApplication.phone=phone;
					// commit writes synchronously, so the saved state is stored before ZYActivity
					// starts.
					editor.commit();
					Intent intent = new Intent(LoginActivity.this, ZYActivity.class);
					intent.putExtra("first", first);
					intent.putExtra("admin", admin);
					startActivity(intent);
					finish();
				}
			}
			@Override
			public void onError(Call call, Exception e) {
				MUtils.closeDialog();
				MUtils.toast(MyApplication.getInstance(), "与服务器连接失败!");
			}
		});
	}
	/**判断是否登陆了*/
	private boolean ifLogin(){
		SharedPreferences sp = getSharedPreferences("login", MODE_PRIVATE);
		// Defaults to false, so a fresh install or cleared preferences always shows the login
		// form.
		return sp.getBoolean("login", false);
	}
}
