/*
 * Collects a name, a tag name and a phone number, checks them, and posts them to create a toll
 * record. The request also carries a park id from the launching intent and the stored user phone.
 * A successful response shows a toast and closes the screen; a failed or rejected request leaves
 * the form open with an error toast.
 */
package com.rendafen.parkmanager.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.galnodor.xPark.application.MyApplication;
import com.galnodor.xPark.entity.E_BAState;
import com.galnodor.xPark.utils.MUtils;
import com.rendafen.parkmanager.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class CreatSFYActivity extends Activity{
	private EditText etName;
	private EditText etPhone;
	private EditText etTagName;
	private View vCreat;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_creatsfy);
		initView();
		setView();
	}
	private void initView(){
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		etName = (EditText) findViewById(R.id.csfy_name);
		etPhone = (EditText) findViewById(R.id.csfy_phone);
		etTagName = (EditText) findViewById(R.id.csfy_tagname);
		vCreat = findViewById(R.id.csfy_creat);
	}
	private void setView() {
		vCreat.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Any empty field, or a phone number rejected by MUtils.phoneOK, stops the request
				// and only shows a toast.
				if(etName.getText().toString().isEmpty()||etTagName.getText().toString().isEmpty()||etPhone.getText().toString().isEmpty()
						||!MUtils.phoneOK(CreatSFYActivity.this, etPhone.getText().toString())){
					MUtils.toast(MyApplication.getInstance(), "请确认输入信息是否正确!");
				}else{
					// The park id comes from the intent extra "id", so the caller must supply it;
					// the current user's phone is sent as the last parameter.
					submit(etName.getText().toString(), etTagName.getText().toString(), getIntent().getStringExtra("id"),
							etPhone.getText().toString(), MyApplication.getPhone(CreatSFYActivity.this));
				}
			}
		});
	}
	private void submit(String name,String tagName,String parkid,String phone,String mphone){
		OkHttpUtils.post().url("http://203.0.113.10:8080/enjoy_park/tollrecord/addtollrecords.action").tag(this)
		.addParams("name", name)
		.addParams("tollRremname", tagName)
		.addParams("parkid", parkid)
		.addParams("tollRrecphone", phone)
		.addParams("tollRphone", mphone)
		.build().execute(new StringCallback() {
					@Override
					public void onResponse(String response) {
						MUtils.closeDialog();
						E_BAState eba = new Gson().fromJson(response, E_BAState.class);
						// Success needs a non-empty result that is not the literal string "false";
						// any other value counts as a failure.
						if(!TextUtils.isEmpty(eba.getResult())&&!eba.getResult().equals("false")){
							MUtils.toast(MyApplication.getInstance(), "创建成功!");
							finish();
						}else{
							MUtils.toast(MyApplication.getInstance(), "创建失败,请确认输入信息是否有误!");
						}
					}
					@Override
					public void onError(Call call, Exception e) {
						// Network errors close the dialog and keep the activity open, so the user
						// can retry.
						MUtils.closeDialog();
						MUtils.toast(MyApplication.getInstance(), "与服务器连接失败!");
					}
				});
	}
}
