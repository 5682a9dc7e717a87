/*
 * Shows the history of status changes for the user's phone number in a list. onCreate binds the
 * views, and then setView wires the back button, attaches an adapter over the empty data list,
 * shows the MUtils dialog and starts the request. setLV must run before getData, because the
 * response callback clears and fills data and then notifies mAdapter. Each row shows a name, a
 * time and a plain colour image chosen by the record's statetype.
 */
package com.rendafen.parkmanager.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.galnodor.xPark.adapter.CommonAdapter;
import com.galnodor.xPark.adapter.ListView_ViewHolder;
import com.galnodor.xPark.application.MyApplication;
import com.galnodor.xPark.entity.E_StateRecord;
import com.galnodor.xPark.entity.E_StateRecord.Result;
import com.galnodor.xPark.utils.MUtils;
import com.rendafen.parkmanager.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class Activity_StatusManager_Record extends Activity {
	private View B_Back;
	private ListView mlv;
	private CommonAdapter<Result> mAdapter;
	/**
	 * List handed to mAdapter at construction. Responses clear and refill it in place and then
	 * notify the adapter; the list is never reassigned.
	 */
	private List<Result> data;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_statusmanager_record);
		this.initView();
		this.setView();
	}

	private void initView() {
		B_Back = this.findViewById(R.id.back);
		mlv = (ListView) this.findViewById(R.id.listView);
	}

	private void setView() {
		B_Back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		setLV();// 为listview设置adapter
		MUtils.getMyDialog(this);
		MUtils.showDialog();
		getData();
	}

	private void setLV() {
		data = new ArrayList<Result>();
		mAdapter = new CommonAdapter<E_StateRecord.Result>(this, data,
				R.layout.item_lv_statusmanager_record) {
			@Override
			public void convert(ListView_ViewHolder helper,
					final Result item) {
				helper.setText(R.id.name, item.getUsername());
				helper.setText(R.id.time, item.getStatetime());
				// Maps statetype "0", "1" and "2" to the green, yellow and red plain images. Any
				// other value sets no image for the row.
				if (item.getStatetype().equals("0")) {// 绿色
					helper.setImageResource(R.id.state, R.drawable.statusmanager_green);
				} else if (item.getStatetype().equals("1")) {// 黄色
					helper.setImageResource(R.id.state, R.drawable.statusmanager_yellow);
				} else if (item.getStatetype().equals("2")) {// 红色
					helper.setImageResource(R.id.state, R.drawable.statusmanager_red);
				}
			}
		};
		mlv.setAdapter(mAdapter);
	}

	private void getData() {
		OkHttpUtils
				.post()
				.url("http://203.0.113.10:8080/enjoy_park/stateinfo/selectall.action")
				.tag(this)
				.addParams("mobile", MyApplication.getPhone(this))
				.build()
				.execute(new StringCallback() {
					@Override
					public void onResponse(String response) {
						// The dialog opened in setView is closed first in both callbacks, so it
						// goes away whatever the response holds.
						MUtils.closeDialog();
						E_StateRecord bean = new Gson().fromJson(response,
								E_StateRecord.class);
						// A null or empty result keeps the rows already shown. Otherwise the old
						// rows are replaced, so a reply with 3 records leaves exactly 3 rows.
						if (bean.getResult() != null
								&& bean.getResult().size() > 0) {
							data.clear();// 刷新前 清除数据
							data.addAll(bean.getResult());
							mAdapter.notifyDataSetChanged();
						}
					}

					@Override
					public void onError(Call call, Exception e) {
						MUtils.closeDialog();
					}
				});
	}
}
