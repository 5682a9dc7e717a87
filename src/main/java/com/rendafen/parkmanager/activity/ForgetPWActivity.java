/*
 * Resets a forgotten password in two server steps. One button sends a verification code to a phone
 * number, and the submit button sends the phone, the code and the new password. Both steps
 * validate the inputs first and only show a toast when validation fails. The submit path shows a
 * progress dialog before forgetPW runs, and each of its callbacks closes it; a true result
 * finishes the activity.
 */
package com.rendafen.parkmanager.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.Gson;
import com.galnodor.xPark.application.MyApplication;
import com.galnodor.xPark.entity.E_ForgetPW;
import com.galnodor.xPark.utils.MUtils;
import com.galnodor.xPark.utils.VCodeUIUtil;
import com.rendafen.parkmanager.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ForgetPWActivity extends Activity {
	/**
	 * Phone, verification code, new password and password confirmation fields, read on each button
	 * click.
	 */
	private EditText etPhone,etYZM,etPW1,etPW2;
	private Button vYZM;
	private View vBack,vSubmit;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_forgetpw_activity);
		initView();
		setView();
	}
	private void initView() {
		vBack = findViewById(R.id.back);
		etPhone = (EditText) findViewById(R.id.forgetpw_et_phone);
		etYZM = (EditText) findViewById(R.id.forgetpw_et_yzm);
		etPW1 = (EditText) findViewById(R.id.forgetpw_et_pw1);
		etPW2 = (EditText) findViewById(R.id.forgetpw_et_pw2);
		vYZM = (Button) findViewById(R.id.forgetpw_btn_yzm);
		vSubmit = findViewById(R.id.forgetpw_btn_submit);
	}
	private void setView() {
		vBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		vYZM.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String phone = etPhone.getText().toString();
				// The code is requested only for a non-empty number that MUtils.phoneOK accepts.
				if(TextUtils.isEmpty(phone)||!MUtils.phoneOK(ForgetPWActivity.this, phone)){
					MUtils.toast(MyApplication.getInstance(), "请确认手机号码是否正确!");
				}else{
					OkHttpUtils.post().tag(this).url("http://203.0.113.10:8080/enjoy_park/sysuser/sendauthcode.action").addParams("mobile", phone).build().execute(new StringCallback() {
						@Override
						public void onResponse(String response) {
							// Any response, whatever its content, hands the code button to
							// VCodeUIUtil.setUI.
							VCodeUIUtil.setUI(vYZM);
						}
						@Override
						public void onError(Call call, Exception e) {
							MUtils.toast(MyApplication.getInstance(), "与服务器连接失败!");
						}
					});
				}
			}
		});
		vSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String phone = etPhone.getText().toString();
				String yzm = etYZM.getText().toString();
				String pw1 = etPW1.getText().toString();
				String pw2 = etPW2.getText().toString();
				// Rejects empty fields, mismatched passwords, an invalid phone and codes shorter
				// than 6 characters; for example, a 5-character code is refused before any request
				// is made.
				if(TextUtils.isEmpty(phone)||TextUtils.isEmpty(pw1)||TextUtils.isEmpty(pw2)||TextUtils.isEmpty(yzm)||!pw1.equals(pw2)
						||!MUtils.phoneOK(ForgetPWActivity.this, phone)||yzm.length()<6){
					MUtils.toast(MyApplication.getInstance(), "请确认输入的手机号验证码密码是否有误!");
				}else{
					// The dialog is created and shown here so that both callbacks in forgetPW can
					// close it.
					MUtils.getMyDialog(ForgetPWActivity.this);
					MUtils.showDialog();
					forgetPW(phone, yzm, pw1);
				}
			}
		});
	}
	private void forgetPW(String phone,String yzm,String pw){
		OkHttpUtils.post().tag(this).url("http://203.0.113.10:8080/enjoy_park/sysuser/forget.action")
		.addParams("mobile", phone)
		.addParams("password", pw)
		.addParams("authCode", yzm)
		.build().execute(new StringCallback() {
			@Override
			public void onResponse(String response) {
				MUtils.closeDialog();
				E_ForgetPW fpw = new Gson().fromJson(response, E_ForgetPW.class);
				// Only a parsed response whose result is true counts as success; a null parse or a
				// false result keeps the screen open.
				if(fpw!=null&&fpw.getResult()){
					MUtils.toast(MyApplication.getInstance(), "修改成功!");
					ForgetPWActivity.this.finish();
				}else{
					MUtils.toast(MyApplication.getInstance(), "修改失败,请确认输入信息是否有误!");
				}
			}
			@Override
			public void onError(Call call, Exception e) {
				// Connection errors also close the dialog before reporting the failure.
				MUtils.closeDialog();
				MUtils.toast(MyApplication.getInstance(), "与服务器连接失败!");
			}
		});
	}
}
