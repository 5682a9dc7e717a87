/*
 * Provides a form for entering a new car park. Four spinners offer fixed text choices, and their
 * selected text is sent as is. Pressing the entry button with any of five required fields empty
 * shows a toast. Otherwise, entry() posts every field to the server and shows a toast based on the
 * parsed success flag. A separate screen opened by the add button supplies the charge-mode text
 * through the default EventBus. That text is shown behind a fixed prefix, and the prefix is
 * removed again when the text is sent.
 */
package com.galnodor.xPark.admin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galnodor.xPark.application.MyApplication;
import com.galnodor.xPark.entity.E_Success;
import com.galnodor.xPark.utils.MUtils;
import com.rendafen.parkmanager.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Activity_EntryPark extends Activity {

	private View B_Back;
	private Spinner SP_Park;
	private Spinner SP_Parket;
	private EditText et_name;
	private EditText et_address;
	private EditText et_price;
	private EditText et_counts;
	private EditText et_cqcounts;
	private EditText et_rkaddress;
	private View btn_entry;
	/**
	 * Shows getString(R.string.text_two_b) followed by the last String event received; entry()
	 * strips that prefix before sending the value as "cost".
	 */
	private TextView tv_shoufeimoshi;
	private Spinner SP_Price;
	private Spinner SP_Cooper;
	private View btn_addShouFeiMoShi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_entrypark);
		initView();
		initData();
		// Registered after initView so tv_shoufeimoshi exists when an event arrives; onDestroy
		// unregisters it.
		EventBus.getDefault().register(this);
		MUtils.backKeyBoard(this);
	}

	private void initView() {
		B_Back = findViewById(R.id.back);
		SP_Park = (Spinner) findViewById(R.id.entrypark_sp_parkclass);
		SP_Parket = (Spinner) findViewById(R.id.entrypark_sp_parketclass);
		SP_Price = (Spinner) findViewById(R.id.entrypark_priceclass);
		SP_Cooper = (Spinner) findViewById(R.id.entrypark_whethercooper);
		et_name = (EditText) findViewById(R.id.entrypark_name);
		et_address = (EditText) findViewById(R.id.entrypark_address);
		et_price = (EditText) findViewById(R.id.entrypark_parkprice);
		et_counts = (EditText) findViewById(R.id.entrypark_parks);
		et_cqcounts = (EditText) findViewById(R.id.entrypark_chanquanparks);
		et_rkaddress = (EditText) findViewById(R.id.entrypark_rukouaddress);
		btn_entry = findViewById(R.id.entrypark_entry);
		tv_shoufeimoshi = (TextView) findViewById(R.id.entrypark_shoufeimoshi);
		btn_addShouFeiMoShi = findViewById(R.id.entrypark_addshoufeimoshi);
	}

	private void initData() {
		B_Back.setOnClickListener(new View.OnClickListener() {
			

			public void onClick(View v) {
				Activity_EntryPark.this.finish();
			}
		});
		setSP();
		btn_entry.setOnClickListener(new View.OnClickListener() {
			

			@Override
			public void onClick(View v) {
				// The entrance address field is not among the five checked fields, so it may be
				// sent empty.
				if (et_address.getText().toString().isEmpty()
						|| et_counts.getText().toString().isEmpty()
						|| et_cqcounts.getText().toString().isEmpty()
						|| et_name.getText().toString().isEmpty()
						|| et_price.getText().toString().isEmpty()) {
					MUtils.backKeyBoard(Activity_EntryPark.this);
					MUtils.toast(getApplicationContext(), "请完善信息！");
				} else {
					entry();
				}

			}

		});
		btn_addShouFeiMoShi.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(Activity_EntryPark.this,
						Activity_ShouFeiMoShi.class));
			}
		});
	}

	/**
	 * Each spinner starts on its first entry, so an untouched spinner sends that first text. The
	 * price unit choice is appended to the price, not sent on its own.
	 */
	private void setSP() {
		ArrayAdapter<String> parkAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, new String[] { "地上",
						"地下", "立体车库", "独立车库", "混合" });
		parkAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		SP_Park.setAdapter(parkAdapter);
		ArrayAdapter<String> parketAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, new String[] { "公共", "居住",
						"商业", "路内", "办公", "园区", "综合体" });
		parketAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		SP_Parket.setAdapter(parketAdapter);
		ArrayAdapter<String> priceAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, new String[] { "次", "小时" });
		priceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		SP_Price.setAdapter(priceAdapter);
		ArrayAdapter<String> cooperAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, new String[] { "合作", "非合作" });
		cooperAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		SP_Cooper.setAdapter(cooperAdapter);
	}

	private void entry() {
		// The request is tagged with this activity so onDestroy can cancel it. Counts go through
		// parseInt and back to text, so "007" is sent as "7". The price joins the typed number and
		// the unit: "5" with the first unit gives "5 元/次". If no charge-mode event has arrived,
		// "cost" is the text from the layout with any prefix occurrence removed.
		OkHttpUtils
				.post()
				.url("http://203.0.113.10:8080/enjoy_park/Park/addparks.action")
				.tag(this)
				.addParams("mobil", MyApplication.getPhone(this))
				.addParams("name", et_name.getText().toString())
				.addParams("city", SP_Parket.getSelectedItem().toString())
				.addParams("address", et_address.getText().toString())
				.addParams("entry_address", et_rkaddress.getText().toString())
				.addParams(
						"capacity",
						String.valueOf(Integer.parseInt(et_counts.getText()
								.toString())))
				.addParams(
						"carnum",
						String.valueOf(Integer.parseInt(et_cqcounts.getText()
								.toString())))
				.addParams("type", SP_Park.getSelectedItem().toString())
				.addParams(
						"price",
						et_price.getText().toString() + " 元/"
								+ SP_Price.getSelectedItem().toString())
				.addParams("is_cooperate", SP_Cooper.getSelectedItem().toString())
				.addParams("cost", tv_shoufeimoshi.getText().toString().replace(getString(R.string.text_two_b), ""))
				.build().execute(new StringCallback() {
					

					@Override
					public void onResponse(String response) {
						// The response is parsed as E_Success, and its flag alone chooses between
						// the success and failure toasts.
						E_Success success = new Gson().fromJson(response,
								E_Success.class);
						if (success.getSuccess()) {
							Toast.makeText(getApplicationContext(), "录入成功!",
									Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(getApplicationContext(), "录入失败!",
									Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onError(Call call, Exception e) {
						Toast.makeText(getApplicationContext(), "连接失败,请重试!",
								Toast.LENGTH_SHORT).show();
					}
				});
	}

	/**
	 * Called on the main thread for any String posted to the default bus while this screen is
	 * registered. Each message replaces the previous one, keeping the single prefix.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onChargeModeRule(String message) {
		tv_shoufeimoshi.setText(getString(R.string.text_two_b) + message);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling by tag stops callbacks, and their toasts, for requests still pending after
		// the screen is gone.
		OkHttpUtils.getInstance().cancelTag(this);
		EventBus.getDefault().unregister(this);
	}

}
