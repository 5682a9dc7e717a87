/*
 * Screen where the signed-in user enters the bank account for payouts. Save checks the five fields
 * for blanks, shows the shared progress dialog, then posts them with the user's phone; success
 * returns RESULT_OK and closes, while a refused save or a network error leaves the form open for
 * another try. Requests carry this activity as tag so onDestroy can cancel one still pending.
 */
package com.rendafen.parkmanager.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.galnodor.xPark.application.MyApplication;
import com.galnodor.xPark.entity.E_Success;
import com.galnodor.xPark.utils.MUtils;
import com.rendafen.parkmanager.R;
import com.rendafen.parkmanager.api.Api;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/** 提现 -设置收款账户 */
public class Activity_GetCash_SetAccount extends Activity {
	private View B_Back, B_Save;
	private EditText et_name, et_number, et_bank, et_area, et_bankarea;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_getcash_setaccount);
		this.initView();
		this.initData();
	}

	private void initView() {
		B_Back = this.findViewById(R.id.back);
		B_Save = this.findViewById(R.id.setaccount_save);
		et_name = (EditText) this.findViewById(R.id.setaccount_name);
		et_number = (EditText) this.findViewById(R.id.setaccount_number);
		et_bank = (EditText) this.findViewById(R.id.setaccount_bank);
		et_area = (EditText) this.findViewById(R.id.setaccount_area);
		et_bankarea = (EditText) this.findViewById(R.id.setaccount_bankarea);
	}

	private void initData() {
		B_Back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		B_Save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String name = et_name.getText().toString();
				String number = et_number.getText().toString();
				String bank = et_bank.getText().toString();
				String area = et_area.getText().toString();
				String bankarea = et_bankarea.getText().toString();
				// TextUtils.isEmpty does not trim, so a field holding only spaces counts as
				// filled.
				if (TextUtils.isEmpty(name) || TextUtils.isEmpty(number)
						|| TextUtils.isEmpty(bank) || TextUtils.isEmpty(area)
						|| TextUtils.isEmpty(bankarea)) {
					MUtils.toast(Activity_GetCash_SetAccount.this, "请填写完整的账户信息！");
				} else {
					// The dialog is built here because showDialog only shows whatever dialog was
					// built last.
					MUtils.getMyDialog(Activity_GetCash_SetAccount.this);
					MUtils.showDialog();
					save(name, number, bank, area, bankarea);
				}
			}
		});
	}

	/** 保存账户 */
	private void save(String name, String number, String bank, String area, String bankarea) {
		// The keys, "mobil" among them, are sent exactly as written.
		OkHttpUtils.post().url(Api.P_MODIFYBANK).tag(this)
				.addParams("mobil", MyApplication.getPhone(this))
				.addParams("accountname", name)
				.addParams("accountnumber", number)
				.addParams("bankname", bank)
				.addParams("bankplace", area)
				.addParams("subbank", bankarea)
				.build().execute(new StringCallback() {
					@Override
					public void onResponse(String response) {
						// The dialog is closed first on both paths, so it never outlives the
						// request.
						MUtils.closeDialog();
						E_Success success = new Gson().fromJson(response, E_Success.class);
						if (success.getSuccess()) {
							MUtils.toast(getApplicationContext(), "保存成功！");
							MUtils.backKeyBoard(Activity_GetCash_SetAccount.this);
							// RESULT_OK lets a caller that started this screen for a result know
							// the account was saved.
							setResult(RESULT_OK);
							finish();
						} else {
							MUtils.toast(getApplicationContext(), "保存失败,请重试！");
						}
					}

					@Override
					public void onError(Call call, Exception e) {
						MUtils.closeDialog();
						MUtils.toast(getApplicationContext(), "连接失败,请重试！");
					}
				});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the save if it is still in flight when the screen goes away.
		OkHttpUtils.getInstance().cancelTag(this);
	}
}
