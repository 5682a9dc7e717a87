/*
 * A form screen that registers a device under the caller's park using two chained POST requests.
 * Once both text fields are non-empty, it first looks up the park id from the phone number that
 * MyApplication.getPhone returns. Only a non-empty id leads on to the add request, which reads
 * both fields again at send time. On success it posts EV_A(true) on the default EventBus, which
 * the equipment list fragment uses to reload, and then closes; each failure shows a toast and
 * stays on the form.
 */
package com.galnodor.xPark.admin;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.galnodor.xPark.application.MyApplication;
import com.galnodor.xPark.entity.E_ParkID;
import com.galnodor.xPark.utils.MUtils;
import com.rendafen.parkmanager.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

// 添加设备
public class AddEquipActivity extends Activity {

	/**
	 * etMarkId supplies the markid parameter and etTag the propertyAddress parameter of the add
	 * request.
	 */
	private EditText etMarkId, etTag;
	private View vSubmit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_addequip);
		initView();
		setView();
	}

	private void initView() {
		etMarkId = (EditText) findViewById(R.id.addequip_markid);
		etTag = (EditText) findViewById(R.id.addequip_tag);
		vSubmit = findViewById(R.id.addequip_submit);
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void setView() {
		vSubmit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String markid = etMarkId.getText().toString();
				String tag = etTag.getText().toString();
				// TextUtils.isEmpty only rejects null or zero length, so a field of spaces passes
				// and is sent as typed.
				if (TextUtils.isEmpty(markid) || TextUtils.isEmpty(tag)) {
					MUtils.toast(MyApplication.getInstance(), "请确认输入的信息是否正确!");
				} else {
					getParkid();
				}
			}
		});
	}

	private void getParkid() {
		OkHttpUtils
				.post()
				.url("http://203.0.113.10:8080/enjoy_park/tollrecord/selectParkid.action")
				.tag(this)
				.addParams(
						"mobile",
						MyApplication.getPhone(MyApplication.getInstance()))
				.build().execute(new StringCallback() {
					public void onResponse(String response) {
						E_ParkID epid = new Gson().fromJson(response,
								E_ParkID.class);
						// A null result or a null or empty parkid stops the chain here, so
						// addEquip is never called.
						if (epid.getResult() != null
								&& !TextUtils.isEmpty(epid.getResult()
										.getParkid())) {
							addEquip(epid.getResult().getParkid());
						} else {
							MUtils.toast(MyApplication.getInstance(), "添加失败!");
							MUtils.closeDialog();
						}
					};

					public void onError(Call call, Exception e) {
						MUtils.closeDialog();
						MUtils.toast(MyApplication.getInstance(), "与服务器连接失败!");
					}
				});
	}

	/**
	 * The fields are read again here rather than passed in, so edits made while the park id lookup
	 * was in flight are what gets sent.
	 */
	private void addEquip(String parkid) {
		OkHttpUtils
				.post()
				.url("http://203.0.113.10:8080/enjoy_park/property/propertyation.action")
				.tag(this)
				.addParams("propertyAddress", etTag.getText().toString())
				.addParams("parkid", parkid)
				.addParams("markid", etMarkId.getText().toString())
				.addParams("propertyphone",
						MyApplication.getPhone(MyApplication.getInstance()))
				.build().execute(new StringCallback() {
					public void onResponse(String response) {
						MUtils.closeDialog();
						// Success is judged by the substring "true" appearing anywhere in the raw
						// body, not by parsing it; any other body counts as failure.
						if (response.contains("true")) {
							MUtils.toast(MyApplication.getInstance(), "添加成功!");
							// The event is posted before finish() so the list fragment can start
							// its reload as this screen closes.
							EventBus.getDefault().post(new EV_A(true));
							finish();
						} else {
							MUtils.toast(MyApplication.getInstance(), "添加失败!");
						}
					};

					public void onError(Call call, Exception e) {
						MUtils.closeDialog();
						MUtils.toast(MyApplication.getInstance(), "与服务器连接失败!");
					}
				});
	}
}
