/*
 * Shows and edits the list of staff records linked to the signed-in account's phone. getStaff
 * posts that phone, then fills mData, and the adapter draws each row from mData. Each row's button
 * sends an unlink request keyed by that row's phone and reloads the list on success. The link form
 * first asks getParkid for the account's parkid, then submit posts the form fields with that
 * parkid and reloads on success. Each request shows the MUtils dialog, and the callbacks close it,
 * so a dialog opened in getParkid stays up until submit's response arrives.
 */
package com.rendafen.parkmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.Gson;
import com.galnodor.xPark.adapter.CommonAdapter;
import com.galnodor.xPark.adapter.ListView_ViewHolder;
import com.galnodor.xPark.application.MyApplication;
import com.galnodor.xPark.entity.A_SFYSTAFF;
import com.galnodor.xPark.entity.E_BAState;
import com.galnodor.xPark.entity.E_ParkID;
import com.galnodor.xPark.utils.ListViewForScrollView;
import com.galnodor.xPark.utils.MUtils;
import com.rendafen.parkmanager.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 收费员管理
 */
public class SFYGLActivity extends Activity{
	/**
	 * Rows of linked staff, bound to mAdapter in initLV; it must be found in initView before
	 * initLV runs.
	 */
	private ListViewForScrollView mlv;
	
	private CommonAdapter<A_SFYSTAFF.Result> mAdapter;
	/**
	 * Backing list handed to mAdapter; getStaff clears and refills this same instance, so it must
	 * never be reassigned after the adapter is built.
	 */
	private List<A_SFYSTAFF.Result> mData;
	
	/**
	 * Link-form inputs; they are read only when btnGL is clicked.
	 */
	private EditText etName,etPhone,etTAG;
	private Button btnGL;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_sfygl_activity);
		// initView must come first because setView and initLV use btnGL and mlv, which initView
		// looks up.
		initView();
		setView();
		// Pan mode moves the window so the focused input stays visible instead of resizing the
		// layout.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		// The first load runs after the adapter exists, so the response has a list to fill.
		getStaff();
	}

	private void initView(){
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.sfygl_record).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(SFYGLActivity.this, SFYRecordActivity.class));
			}
		});
		findViewById(R.id.sfygl_ms).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(SFYGLActivity.this, SFY_MS_Activity.class));
			}
		});
		mlv = (ListViewForScrollView) findViewById(R.id.listView);
		
		etName = (EditText) findViewById(R.id.et_name);
		etPhone = (EditText) findViewById(R.id.et_phone);
		etTAG = (EditText) findViewById(R.id.et_tag);
		btnGL = (Button) findViewById(R.id.btn_gl);
	}

	private void setView(){
		initLV();
		
		btnGL.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MUtils.backKeyBoard(SFYGLActivity.this);
				String name = etName.getText().toString();
				String tag = etTAG.getText().toString();
				String phone = etPhone.getText().toString();
				// Any empty field stops the request; isEmpty checks only length, so a field
				// holding just spaces still passes.
				if (name.isEmpty() || tag.isEmpty() || phone.isEmpty()) {
					MUtils.toast(MyApplication.getInstance(), "请输入正确信息!");
					return;
				}
				// The fourth argument is the signed-in account's phone, which submit later sends
				// as tollRphone, apart from the staff phone typed in the form.
				getParkid(name, tag, phone,MyApplication.getPhone(SFYGLActivity.this));					
			}
		});
	}
	
	private void initLV(){	
		mData = new ArrayList<A_SFYSTAFF.Result>();
		// Each row uses item_lv_newstaffmanager and shows the staff name and phone.
		mAdapter = new CommonAdapter<A_SFYSTAFF.Result>(this,mData,R.layout.item_lv_newstaffmanager) {			
			@Override
			public void convert(ListView_ViewHolder helper, final A_SFYSTAFF.Result item) {
				helper.setText(R.id.tv_name, item.getTollname());
				helper.setText(R.id.tv_phone, item.getTollRrecphone());
				// The listener is reset on every convert call, and item is final, so a click
				// always acts on the row's current item even when views are reused.
				helper.setOnClickListener(R.id.btn_jcgl, new View.OnClickListener() {				
					@Override
					public void onClick(View v) {
						// Unlinking is keyed by the staff phone, not the list position.
						deleteStaff(item.getTollRrecphone());					
					}
				});
			}
		};
		mlv.setAdapter(mAdapter);		
	}

	private void getStaff(){	
		MUtils.getMyDialog(this);
		MUtils.showDialog();
		OkHttpUtils.post().url("http://203.0.113.10:8080/enjoy_park/tollrecord/htollrecord.action")
		.tag(this)
		.addParams("tollRphone", MyApplication.getPhone(this))
		.build().execute(new StringCallback() {			
			@Override
			public void onResponse(String response) {
				MUtils.closeDialog();
				A_SFYSTAFF staff = new Gson().fromJson(response, A_SFYSTAFF.class);
				// A null result leaves the shown list as it was; otherwise clearing before addAll
				// makes the list match the server exactly, with no duplicates.
				if (staff.getResult() != null) {
					mData.clear();
					mData.addAll(staff.getResult());
					mAdapter.notifyDataSetChanged();
				}
			}
			
			@Override
			public void onError(Call call, Exception e) {
				MUtils.closeDialog();
				MUtils.toast(MyApplication.getInstance(), "与服务器连接失败!");
			}
		});
	}

	private void deleteStaff(final String phone){
		MUtils.getMyDialog(this);
		MUtils.showDialog();
		OkHttpUtils.post().tag(this)
		.url("http://203.0.113.10:8080/enjoy_park/tollrecord/relievetollrecord.action")
		.addParams("tollRrecphone", phone)
		.build().execute(new StringCallback() {			
			@Override
			public void onResponse(String response) {
				// Success is judged by the raw body containing the substring "true", with no JSON
				// parsing.
				if (response.contains("true")) {
					MUtils.toast(MyApplication.getInstance(), "解除成功!");
					// On success the list is fetched again rather than edited locally.
					getStaff();
				}else{
					MUtils.toast(MyApplication.getInstance(), "解除失败!");
				}
				MUtils.closeDialog();
			}
			
			@Override
			public void onError(Call call, Exception e) {
				MUtils.closeDialog();
				MUtils.toast(MyApplication.getInstance(), "与服务器连接失败!");
			}
		});
	}
	
	/**
	 * First step of linking: parkid is looked up by the account phone, then handed to submit with
	 * the form values.
	 */
	private void getParkid(final String name, final String tagName,
			final String phone,final String mphone) {
		MUtils.getMyDialog(this);
		MUtils.showDialog();
		OkHttpUtils.post().url("http://203.0.113.10:8080/enjoy_park/tollrecord/selectParkid.action")
		   .tag(this)
		   .addParams("mobile", MyApplication.getPhone(this))
		   .build()
		   .execute(new StringCallback() {
			   @Override
			   public void onResponse(String response) {
				   E_ParkID epid = new Gson().fromJson(response, E_ParkID.class);
				   // A missing result object or an empty parkid ends the chain here, and the
				   // dialog is closed because submit will not run.
				   if (epid.getResult() == null || TextUtils.isEmpty(epid.getResult().getParkid())) {
					   MUtils.closeDialog();
					   MUtils.toast(MyApplication.getInstance(), "关联失败!");					
					   return;
				   }
				   // The dialog is left open on purpose; submit's callbacks close it.
				   submit(name, tagName, epid.getResult().getParkid(), phone,mphone);
			   }
			   @Override
			   public void onError(Call call, Exception e) {
				   MUtils.closeDialog();
				   MUtils.toast(MyApplication.getInstance(), "与服务器连接失败!");
			   }
		   });
	}
	
	
	/**
	 * The form's tag goes out as tollRremname, the staff phone as tollRrecphone and the account
	 * phone as tollRphone.
	 */
	private void submit(String name, String tagName, String parkid,
			String phone,String mphone) {
		OkHttpUtils.post().url("http://203.0.113.10:8080/enjoy_park/tollrecord/addtollrecords.action")
		.tag(this)
		.addParams("name", name)
		.addParams("tollRremname",tagName)
		.addParams("parkid",parkid)
		.addParams("tollRrecphone", phone)
		.addParams("tollRphone", mphone)
		.build().execute(new StringCallback() {
			@Override
			public void onResponse(String response) {
				MUtils.closeDialog();
				E_BAState eba = new Gson().fromJson(response, E_BAState.class);
				// Success needs a non-empty result that is not exactly "false": "false" or ""
				// counts as failure, while "1" or "ok" counts as success and reloads the list.
				if (!TextUtils.isEmpty(eba.getResult()) && !eba.getResult().equals("false")) {
					MUtils.toast(MyApplication.getInstance(), "关联成功!");
					getStaff();
				}else{
					MUtils.toast(MyApplication.getInstance(), "关联失败,请确认输入信息是否有误!");						
				}
			}
			@Override
			public void onError(Call call, Exception e) {
				MUtils.closeDialog();
				MUtils.toast(MyApplication.getInstance(), "与服务器连接失败!");
			}
		});
	}
}
