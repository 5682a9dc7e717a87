/*
 * Screen that shows the user's invitation code and the list of people they invited. On creation it
 * sends two independent requests keyed by the stored phone: one fills the code text, the other
 * refills the list behind the adapter. Network errors are ignored, leaving the code blank and the
 * list as it was; both requests are cancelled in onDestroy.
 */
package com.rendafen.parkmanager.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.galnodor.xPark.adapter.CommonAdapter;
import com.galnodor.xPark.adapter.ListView_ViewHolder;
import com.galnodor.xPark.application.MyApplication;
import com.galnodor.xPark.entity.E_InviteCode;
import com.galnodor.xPark.entity.E_InviteRecord;
import com.rendafen.parkmanager.R;
import com.rendafen.parkmanager.api.Api;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/** 邀请好友 */
public class Activity_Invite extends Activity {
	private View B_Back;
	private TextView tv_code;

	private ListView mlv;
	private CommonAdapter<E_InviteRecord.Result> mAdapter;
	/**
	 * The same list object given to the adapter; getRecord refills it in place and then notifies
	 * the adapter rather than replacing it.
	 */
	private List<E_InviteRecord.Result> data;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invite);
		initView();
		setView();
	}

	private void initView() {
		B_Back = findViewById(R.id.back);
		tv_code = (TextView) findViewById(R.id.invite_code);
		mlv = (ListView) findViewById(R.id.listView);
	}

	private void setView() {
		B_Back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		data = new ArrayList<E_InviteRecord.Result>();
		// Each row binds the record's phone and start date to the item layout.
		mAdapter = new CommonAdapter<E_InviteRecord.Result>(this, data, R.layout.item_lv_invite) {
			@Override
			public void convert(ListView_ViewHolder helper, E_InviteRecord.Result item) {
				helper.setText(R.id.invite_item_phone, item.getRtartmoble());
				helper.setText(R.id.invite_item_time, item.getStartDate());
			}
		};
		mlv.setAdapter(mAdapter);
		// The two requests are not ordered, so either reply may arrive first.
		getCode();
		getRecord();
	}

	/** 获取邀请码 */
	private void getCode() {
		OkHttpUtils.post().url(Api.P_GETINVITECODE).tag(this)
				.addParams("mobile", MyApplication.getPhone(this))
				.build().execute(new StringCallback() {
					@Override
					public void onResponse(String response) {
						E_InviteCode bean = new Gson().fromJson(response, E_InviteCode.class);
						// A reply without a success object leaves the code text unchanged.
						if (bean.getSuccess() != null) {
							tv_code.setText(bean.getSuccess().getInvideCode());
						}
					}

					@Override
					public void onError(Call call, Exception e) {
					}
				});
	}

	/** 获取邀请记录 */
	private void getRecord() {
		OkHttpUtils.post().url(Api.P_GETINVITERECORD).tag(this)
				.addParams("mobile", MyApplication.getPhone(this))
				.build().execute(new StringCallback() {
					@Override
					public void onResponse(String response) {
						E_InviteRecord record = new Gson().fromJson(response, E_InviteRecord.class);
						// A null result keeps the rows already shown, while an empty list clears
						// them.
						if (record.getResult() != null) {
							data.clear();
							data.addAll(record.getResult());
							mAdapter.notifyDataSetChanged();
						}
					}

					@Override
					public void onError(Call call, Exception e) {
					}
				});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		OkHttpUtils.getInstance().cancelTag(this);
	}
}
