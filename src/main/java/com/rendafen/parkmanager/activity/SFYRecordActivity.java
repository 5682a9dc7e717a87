/*
 * Shows the staff records tied to the current account, one row per record. A long press on a row
 * opens a context menu that resets that staff member's password or deletes them. getData fills
 * mData once, and the menu handlers use the pressed position to look up the row's phone in mData.
 * A delete removes the row locally after the server confirms it, while a reset only reports the
 * result.
 */
package com.rendafen.parkmanager.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.galnodor.xPark.adapter.CommonAdapter;
import com.galnodor.xPark.adapter.ListView_ViewHolder;
import com.galnodor.xPark.application.MyApplication;
import com.galnodor.xPark.entity.E_SFYRecord;
import com.galnodor.xPark.utils.MUtils;
import com.rendafen.parkmanager.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SFYRecordActivity extends Activity{
	private ListView mlv;
	
	/**
	 * Adapter and list share one instance, so a position taken from the menu indexes mData
	 * directly.
	 */
	private CommonAdapter<E_SFYRecord.Result> mAdapter;
	private List<E_SFYRecord.Result> mData;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sfyrecord_activity);
		initView();
		setView();
		// Runs after setView so that the adapter exists before any response arrives.
		getData();
	}

	private void initView(){
		mlv = (ListView) findViewById(R.id.listView);
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void setView(){
		initLV();
		
	}
	
	private void initLV(){
		mData = new ArrayList<E_SFYRecord.Result>();
		mAdapter = new CommonAdapter<E_SFYRecord.Result>(this, mData, R.layout.item_lv_sfyrecord) {
			
			@Override
			public void convert(ListView_ViewHolder helper, E_SFYRecord.Result item) {
				helper.setText(R.id.tv1, item.getTollname());
				// The second line joins the tag and phone with four spaces, for example "tag
				// phone".
				helper.setText(R.id.tv2, item.getTollRremname()+"    "
						+item.getTollRrecphone());
			}
		};
		mlv.setAdapter(mAdapter);
		// Menu item ids 0 and 1 must match the cases in onContextItemSelected: 0 resets the
		// password, 1 deletes.
		mlv.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
			@Override
			public void onCreateContextMenu(ContextMenu menu, View v,
					ContextMenu.ContextMenuInfo menuInfo) {
				menu.add(0, 0, 0, "重置密码");
				menu.add(0, 1, 0, "删除收费员");
				
			}
		});
	}

	private void getData() {
		MUtils.getMyDialog(this);
		MUtils.showDialog();
		OkHttpUtils.post().url("http://203.0.113.10:8080/enjoy_park/tollrecord/selecttollrecord.action")
		.tag(this)
		.addParams("tollRphone", MyApplication.getPhone(MyApplication.getInstance()))
		.build().execute(new StringCallback() {
			@Override
			public void onResponse(String response) {
				E_SFYRecord sfyr = new Gson().fromJson(response, E_SFYRecord.class);
				// Results are appended to mData without clearing it first, so this relies on being
				// called once per screen.
				mData.addAll(sfyr.getResult());
				mAdapter.notifyDataSetChanged();
				MUtils.closeDialog();
			}
			@Override
			public void onError(Call call, Exception e) {
				MUtils.toast(MyApplication.getInstance(), "与服务器连接失败!");
				MUtils.closeDialog();
			}
		});
	
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// The menu info position is the adapter position, which is also the index into mData.
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		switch (item.getItemId()) {
		case 0:
			resetSFY(info.position);
			break;
		case 1:
			deleteSFY(info.position);
			break;
		}
		return super.onContextItemSelected(item);
	}

	/**
	 * Position is final so the success callback can remove the same index once the server
	 * confirms.
	 */
	private void deleteSFY(final int position) {
		MUtils.getMyDialog(this);
		MUtils.showDialog();
		OkHttpUtils.post().url("http://203.0.113.10:8080/enjoy_park/tollrecord/deleteuser.action")
		.tag(this)
		.addParams("mobile", mData.get(position).getTollRrecphone())
		.build().execute(new StringCallback() {
			@Override
			public void onResponse(String response) {
				// Like the other requests, success is a plain substring check for "true" in the
				// response.
				if (response.contains("true")) {
					MUtils.toast(MyApplication.getInstance(), "删除成功!");
					// Removes locally instead of fetching again, which keeps the remaining rows
					// and their positions in step with mData.
					mData.remove(position);
					mAdapter.notifyDataSetChanged();
				}else{
					MUtils.toast(MyApplication.getInstance(), "删除失败!");
				}
				MUtils.closeDialog();
			}
			@Override
			public void onError(Call call, Exception e) {
				MUtils.toast(MyApplication.getInstance(), "与服务器连接失败!");
				MUtils.closeDialog();
			}
		});
	}

	/**
	 * Only reports the outcome; mData and the list are left unchanged.
	 */
	private void resetSFY(int position) {
		OkHttpUtils.post().url("http://203.0.113.10:8080/enjoy_park/tollrecord/updateuserpwd.action")
		   .tag(this)
		   .addParams("tollRrecphone", mData.get(position).getTollRrecphone())
		   .build().execute(new StringCallback() {
			@Override
			public void onResponse(String response) {
				if (response.contains("true")) {
					MUtils.toast(MyApplication.getInstance(), "重置成功!");
				}else{
					MUtils.toast(MyApplication.getInstance(), "重置失败!");
				}
				MUtils.closeDialog();
			}
			@Override
			public void onError(Call call, Exception e) {
				MUtils.toast(MyApplication.getInstance(), "与服务器连接失败!");
				MUtils.closeDialog();
			}
		});
		
	}
	
}
