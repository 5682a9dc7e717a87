/*
 * Shows the logged-in user's balance transaction history in a list. onCreate loads the layout,
 * initView finds the back button and the list, and setView wires the back button. setView then
 * builds the adapter over the shared data list in setLV and requests records through getData.
 * getData posts the stored phone number and, when the server returns records, replaces the
 * contents of data and tells mAdapter to redraw.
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
import com.galnodor.xPark.entity.E_Jiaoyijilu;
import com.rendafen.parkmanager.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class Activity_YueDetails extends Activity{
	private View B_Back;
	
	private ListView mlv;
	private CommonAdapter<E_Jiaoyijilu.Result> mAdapter;
	/**
	 * Backing list owned by mAdapter; getData swaps its contents in place, so the adapter keeps
	 * holding the same list reference.
	 */
	private List<E_Jiaoyijilu.Result> data;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yuedetails);
		initView();
		setView();
	}
	private void initView() {
		B_Back = findViewById(R.id.back);
		mlv = (ListView) findViewById(R.id.listView);
	}
	private void setView() {
		B_Back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		setLV();
		getData();
	}
	private void setLV() {
		data =new  ArrayList<E_Jiaoyijilu.Result>();
		mAdapter = new CommonAdapter<E_Jiaoyijilu.Result>(this, data, R.layout.list_item_yuedetails) {
			@Override
			public void convert(ListView_ViewHolder helper, E_Jiaoyijilu.Result item) {
				// Shows only the first 19 characters of the start time, so the value must be at
				// least that long or substring throws.
				helper.setText(R.id.time, item.getStarttime().substring(0, 19));
				// Balance types 0 to 2 are payments shown with a minus sign, and types 3 to 7 are
				// credits shown with a plus sign; any other type sets neither text view for this
				// row.
				if("0".equals(item.getBalancetype())){
					helper.setText(R.id.state, "支付宝支付");
					helper.setText(R.id.yuan, "- "+item.getMoney());
				}else if("1".equals(item.getBalancetype())){
					helper.setText(R.id.state, "微信支付");
					helper.setText(R.id.yuan, "- "+item.getMoney());
				}else if("2".equals(item.getBalancetype())){
					helper.setText(R.id.state, "余额支付");
					helper.setText(R.id.yuan, "-"+item.getMoney());
				}else if("3".equals(item.getBalancetype())){
					helper.setText(R.id.state, "保安收益");
					helper.setText(R.id.yuan, "+"+item.getMoney());
				}else if("4".equals(item.getBalancetype())){
					helper.setText(R.id.state, "退款金额");
					helper.setText(R.id.yuan, "+"+item.getMoney());
				}else if("5".equals(item.getBalancetype())){
					helper.setText(R.id.state, "推荐好友");
					helper.setText(R.id.yuan, "+ "+item.getMoney());
				}else if("6".equals(item.getBalancetype())){
					helper.setText(R.id.state, "推荐保安");
					helper.setText(R.id.yuan, "+"+item.getMoney());
				}else if("7".equals(item.getBalancetype())){
					helper.setText(R.id.state, "其他");
					helper.setText(R.id.yuan, "+"+item.getMoney());
				}
			}
		};	
		mlv.setAdapter(mAdapter);
		getData();
	}
	/**获取数据*/
	private void getData(){
		// Requests page 0 with a page size of 100, so at most the first 100 records are fetched
		// and no later pages are loaded.
		OkHttpUtils.post().url("http://203.0.113.10:8080/enjoy_park/detail/balanced.action").tag(this)
		.addParams("mobile", MyApplication.getPhone(this))
		.addParams("pageIndex", "0")
		.addParams("pageSize", "100").build().execute(
				new StringCallback() {

					@Override
					public void onResponse(String response) {
						E_Jiaoyijilu jiaoyijilu = new Gson().fromJson(response, E_Jiaoyijilu.class);
						// A null or empty result leaves the current rows unchanged instead of
						// clearing the list.
						if(jiaoyijilu.getResult() != null&&jiaoyijilu.getResult().size() > 0){
							data.clear();
							data.addAll(jiaoyijilu.getResult());
							mAdapter.notifyDataSetChanged();
						}
					}

					// Connection failures are ignored, leaving whatever the list already shows.
					@Override
					public void onError(Call call, Exception e) {
					}
				});
	}
}
