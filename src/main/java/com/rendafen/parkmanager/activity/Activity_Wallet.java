/*
 * Shows the user's wallet: the available balance and the frozen amount, fetched from the server by
 * phone number. It also has buttons that open the cash withdrawal and balance detail screens.
 * initData wires the buttons and then starts the request, and the response fills both text views.
 * The request is tagged with the activity, and onDestroy cancels by that tag when the screen
 * closes.
 */
package com.rendafen.parkmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.galnodor.xPark.application.MyApplication;
import com.galnodor.xPark.entity.E_Money;
import com.galnodor.xPark.utils.MUtils;
import com.rendafen.parkmanager.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class Activity_Wallet extends Activity {
	private View B_Back, B_GetCash, B_YueDetails;
	private TextView tv_balance, tv_freezemoney;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_wallet);
		this.initView();
		this.initData();
	}

	private void initView() {
		B_Back = this.findViewById(R.id.back);
		B_GetCash = this.findViewById(R.id.wallet_getcash);
		B_YueDetails = this.findViewById(R.id.wallet_yuedetails);
		tv_balance = (TextView) this.findViewById(R.id.wallet_balance);
		tv_freezemoney = (TextView) this.findViewById(R.id.wallet_freezemoney);
	}

	private void initData() {
		B_Back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		B_GetCash.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Activity_Wallet.this,
						Activity_GetCash.class));
			}
		});
		B_YueDetails.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Activity_Wallet.this,
						Activity_YueDetails.class));
			}
		});
		// Runs after the listeners are set, so the buttons work while the request is still
		// pending.
		getAll();// 获取余额，冻结金额
	}

	private void getAll() {
		OkHttpUtils
				.post()
				.url("http://203.0.113.10:8080/enjoy_park/account/selectByUserid.action")
				.tag(this)
				.addParams("mobil", MyApplication.getPhone(this))
				.build()
				.execute(new StringCallback() {
					@Override
					public void onResponse(String response) {
						E_Money bean = new Gson().fromJson(response,
								E_Money.class);
						if (bean.getResult() != null) {
							// Both amounts are cast to float before text concatenation, so a
							// balance of 12 shows as "12.0 元". A null result leaves both texts as
							// the layout set them.
							tv_balance.setText((float) bean.getResult().getBalance()
									+ " 元");
							tv_freezemoney.setText((float) bean.getResult()
									.getFreezeMoney()
									+ " 元");
						}
					}

					@Override
					public void onError(Call call, Exception e) {
						// Only connection failures are reported; a response without a result shows
						// no message.
						MUtils.toast(MyApplication.getInstance(), "与服务器连接失败!");
					}
				});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels any request still running under this activity's tag, which is the tag set in
		// getAll.
		OkHttpUtils.getInstance().cancelTag(this);
	}
}
