/*
 * Screen where a guard goes online or offline. It asks the server for the current state on
 * creation; the button asks the server to set the opposite of the state last shown, and the
 * display changes only to the value the server sends back. The field state holds "1" for online or
 * "0" for offline and changes only through showState.
 */
package com.rendafen.parkmanager.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.galnodor.xPark.application.MyApplication;
import com.galnodor.xPark.entity.E_BAState;
import com.galnodor.xPark.utils.MUtils;
import com.rendafen.parkmanager.R;
import com.rendafen.parkmanager.api.Api;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/** 保安上下线 */
public class Activity_SXxian extends Activity {
	private View B_Back;
	private TextView tv_state, B_Switch;
	// 状态（1：上线 0：下线）
	private String state = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_sxxian);
		this.initView();
		this.initData();
		getState();
	}

	private void initView() {
		B_Back = this.findViewById(R.id.back);
		tv_state = (TextView) this.findViewById(R.id.sxxian_state);
		B_Switch = (TextView) this.findViewById(R.id.sxxian_switch);
	}

	private void initData() {
		B_Back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		B_Switch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MUtils.getMyDialog(Activity_SXxian.this);
				MUtils.showDialog();
				// With state "1" a tap sends "0"; any other value sends "1".
				setState("1".equals(state) ? "0" : "1");
			}
		});
	}

	/** 显示状态 */
	private void showState(String s) {
		// Storing the value here is what the next tap reads to pick the opposite state.
		state = s;
		if ("1".equals(state)) {
			tv_state.setText("当前状态：上线");
			B_Switch.setText("下线");
		} else {
			tv_state.setText("当前状态：下线");
			B_Switch.setText("上线");
		}
	}

	private void getState() {
		OkHttpUtils.post().url(Api.P_GETBASTATE).tag(this)
				.addParams("mobile", MyApplication.getPhone(this))
				.build().execute(new StringCallback() {
					@Override
					public void onResponse(String response) {
						E_BAState bean = new Gson().fromJson(response, E_BAState.class);
						// A null or empty result keeps the current display; a failed read shows a
						// toast only, as no dialog is open here.
						if (!TextUtils.isEmpty(bean.getResult())) {
							showState(bean.getResult());
						}
					}

					@Override
					public void onError(Call call, Exception e) {
						MUtils.toast(getApplicationContext(), "连接失败，请重试！");
					}
				});
	}

	private void setState(String newState) {
		OkHttpUtils.post().url(Api.P_SETBASTATE).tag(this)
				.addParams("mobile", MyApplication.getPhone(this))
				.addParams("state", newState)
				.build().execute(new StringCallback() {
					@Override
					public void onResponse(String response) {
						MUtils.closeDialog();
						E_BAState bean = new Gson().fromJson(response, E_BAState.class);
						// Only "0" or "1" counts as success, and the returned value, not newState,
						// is shown, so the screen follows the server's answer.
						if ("0".equals(bean.getResult()) || "1".equals(bean.getResult())) {
							showState(bean.getResult());
							MUtils.toast(getApplicationContext(), "状态更改成功！");
						} else {
							MUtils.toast(getApplicationContext(), "状态更改失败！");
						}
					}

					@Override
					public void onError(Call call, Exception e) {
						MUtils.closeDialog();
						MUtils.toast(getApplicationContext(), "连接失败，请重试！");
					}
				});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		OkHttpUtils.getInstance().cancelTag(this);
	}
}
