/*
 * Lets the user view and change a three-level status, shown as green, yellow and red images. On
 * creation the current status is fetched from the server by phone number, and the matching image
 * is switched to its face version. Tapping an image shows a timed dialog, stores 0, 1 or 2 in
 * stateType, posts that value and redraws the images. stateType is the only state the click
 * handlers share with setState, so it must be assigned before setState is called. A separate view
 * opens the record list screen.
 */
package com.rendafen.parkmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.galnodor.xPark.application.MyApplication;
import com.galnodor.xPark.entity.E_GetParkDetail;
import com.galnodor.xPark.entity.E_Success;
import com.galnodor.xPark.utils.MUtils;
import com.rendafen.parkmanager.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class Activity_StatusManager extends Activity {
	private View B_Back;
	private View B_Stat_Record;
	private ImageView B_Stat_Green, B_Stat_Yellow, B_Stat_Red;
	/**
	 * Status code last chosen by tapping (0 green, 1 yellow, 2 red). setState reads it when
	 * building the request, and getState never updates it from the server's value.
	 */
	private int stateType = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_statusmanager);
		this.initView();
		this.initData();
		getState();// 获取状态
	}

	private void initView() {
		B_Back = this.findViewById(R.id.back);
		B_Stat_Green = (ImageView) this.findViewById(R.id.stat_green);
		B_Stat_Yellow = (ImageView) this.findViewById(R.id.stat_yellow);
		B_Stat_Red = (ImageView) this.findViewById(R.id.stat_red);
		B_Stat_Record = this.findViewById(R.id.statusmanager_details);
	}

	private void initData() {
		B_Back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		B_Stat_Green.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doDingshi();
				// Assigned before setState because setState turns stateType into the request
				// parameter at once, while building the request.
				stateType = 0;
				setState();// 提交状态
				// All three images are reset to their plain drawables before the tapped one gets
				// its face drawable. Picasso keeps only the latest request for each ImageView, so
				// requesting the reset after the face image would undo the highlight.
				beforeSelect();// 重置图片
				Picasso.with(Activity_StatusManager.this)
						.load(R.drawable.statusmanager_green_face)
						.into(B_Stat_Green);
			}
		});
		B_Stat_Yellow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doDingshi();
				stateType = 1;
				setState();// 提交状态
				beforeSelect();// 重置图片
				Picasso.with(Activity_StatusManager.this)
						.load(R.drawable.statusmanager_yellow_face)
						.into(B_Stat_Yellow);
			}
		});
		B_Stat_Red.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doDingshi();
				stateType = 2;
				setState();// 提交状态
				beforeSelect();// 重置图片
				Picasso.with(Activity_StatusManager.this)
						.load(R.drawable.statusmanager_red_face)
						.into(B_Stat_Red);
			}
		});
		B_Stat_Record.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Activity_StatusManager.this,
						Activity_StatusManager_Record.class));
			}
		});
	}

	/**
	 * Requests the plain (non-face) drawable for each of the three images and so clears any
	 * highlight. Every caller then loads one face drawable on top.
	 */
	private void beforeSelect() {
		Picasso.with(Activity_StatusManager.this)
				.load(R.drawable.statusmanager_green).into(B_Stat_Green);
		Picasso.with(Activity_StatusManager.this)
				.load(R.drawable.statusmanager_yellow).into(B_Stat_Yellow);
		Picasso.with(Activity_StatusManager.this)
				.load(R.drawable.statusmanager_red).into(B_Stat_Red);
	}

	// 状态类型（0：绿 1：黄 2：红）
	private void getState() {
		// Posts the phone number under the key "mobil" and parses the reply as E_GetParkDetail. A
		// null result or an empty status leaves the images as they are. Any status other than "0",
		// "1" or "2" is ignored as well.
		OkHttpUtils
				.post()
				.url("http://203.0.113.10:8080/enjoy_park/Park/getByUserid.action")
				.addParams("mobil",
						MyApplication.getPhone(this.getApplicationContext()))
				.tag(this).build().execute(new StringCallback() {
					@Override
					public void onResponse(String response) {
						E_GetParkDetail bean = new Gson().fromJson(response,
								E_GetParkDetail.class);
						if (bean.getResult() != null
								&& !TextUtils.isEmpty(bean.getResult()
										.getStatus())) {
							if (bean.getResult().getStatus().equals("0")) {// 绿色
								beforeSelect();
								Picasso.with(Activity_StatusManager.this)
										.load(R.drawable.statusmanager_green_face)
										.into(B_Stat_Green);
							} else if (bean.getResult().getStatus().equals("1")) {// 黄色
								beforeSelect();
								Picasso.with(Activity_StatusManager.this)
										.load(R.drawable.statusmanager_yellow_face)
										.into(B_Stat_Yellow);
							} else if (bean.getResult().getStatus().equals("2")) {// 红色
								beforeSelect();
								Picasso.with(Activity_StatusManager.this)
										.load(R.drawable.statusmanager_red_face)
										.into(B_Stat_Red);
							}
						}
					}

					// Errors are ignored here, so a failed fetch leaves the images unchanged and
					// shows no message.
					@Override
					public void onError(Call call, Exception e) {

					}
				});
	}

	/**
	 * Sends the phone number and stateType as a string, so tapping yellow sends statetype "1". The
	 * outcome is reported by a toast for three cases: success flag true, success flag false, or a
	 * connection failure.
	 */
	private void setState() {
		OkHttpUtils
				.post()
				.url("http://203.0.113.10:8080/enjoy_park/stateinfo/insert.action")
				.tag(this)
				.addParams("mobile", MyApplication.getPhone(this))
				.addParams("statetype", stateType + "")
				.build()
				.execute(new StringCallback() {

					@Override
					public void onResponse(String response) {
						E_Success success = new Gson().fromJson(response,
								E_Success.class);
						if (success.getSuccess()) {
							MUtils.toast(getApplicationContext(),
									"状态更改成功！");
						} else {
							MUtils.toast(getApplicationContext(),
									"状态更改失败！");
						}
					}

					@Override
					public void onError(Call call, Exception e) {
						MUtils.toast(getApplicationContext(),
								"连接失败，请重试！");
					}
				});
	}

	/**
	 * 点击切换状态的弹窗
	 */
	private void doDingshi() {
		// Shows the shared MUtils dialog and posts a Runnable that closes it 5000 ms later.
		// setState's callbacks never close the dialog, so this timer is what dismisses it. The
		// Handler is created on the main thread, so the Runnable runs there too.
		MUtils.getMyDialog(this);
		MUtils.showDialog();
		Handler handler = new Handler();
		Runnable ro = new Runnable() {
			public void run() {
				MUtils.closeDialog();
			}
		};
		handler.postDelayed(ro, 5000);
	}
}
