/*
 * Loads and saves the fee settings of the park tied to the signed-in account. Both loading and
 * saving first get the parkid from the account phone. getData chains into getSFMS to fill the
 * price, time and spinner; the save button chains getParkid into save. Both dialogs stay open
 * across the two requests until the second one's callback closes them. Spinner positions map to
 * type codes: position 0 to "1", anything else to "2".
 */
package com.rendafen.parkmanager.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.galnodor.xPark.application.MyApplication;
import com.galnodor.xPark.entity.A_GetSFMS;
import com.galnodor.xPark.entity.E_ParkID;
import com.galnodor.xPark.utils.EditUtil;
import com.galnodor.xPark.utils.MUtils;
import com.rendafen.parkmanager.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SFY_MS_Activity extends Activity {
	
	private  EditText etPrice,etTime;
	/**
	 * These two toggle images keep their on/off state as a Boolean in the view tag rather than in
	 * a field.
	 */
	private ImageView ivGZR,ivXXR;
	private View vSave;
	private Spinner spPrice;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sfyms);
		
		initView();		
		setView();
		getData();
	}

	private void initView() {
		ivGZR = (ImageView) findViewById(R.id.sfyms_iv_gzr);
		ivXXR = (ImageView) findViewById(R.id.sfyms_iv_xxr);
		// Seeds the tags before any click, because the click handlers cast getTag() to Boolean;
		// ivGZR starts on and ivXXR off.
		ivGZR.setTag(true);
		ivXXR.setTag(false);
		
		etPrice = (EditText) findViewById(R.id.sfyms_et_price);
		etTime = (EditText) findViewById(R.id.sfyms_et_time);
		spPrice = (Spinner) findViewById(R.id.sfyms_sp_price);
		vSave = findViewById(R.id.sfyms_save);
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void setView() {
		initSP();
		EditUtil.setPricePoint(etPrice);
		
		ivGZR.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				// Flips the stored state and swaps in the matching drawable, so the tag and the
				// picture always change together.
				if ((Boolean) ivGZR.getTag()) {
					ivGZR.setImageResource(R.drawable.gzr_nochoose);
					ivGZR.setTag(false);
				}else{
					ivGZR.setTag(true);
					ivGZR.setImageResource(R.drawable.gzr_choose);
				}				
			}
		});
		
		ivXXR.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				// Same toggle as above, using the xxr drawables.
				if ((Boolean) ivXXR.getTag()) {
					ivXXR.setImageResource(R.drawable.xxr_nochoose);
					ivXXR.setTag(false);
				}else{
					ivXXR.setTag(true);
					ivXXR.setImageResource(R.drawable.xxr_choose);
				}		
			}
		});
		
		vSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both price and time are required; if either is empty, no request is sent.
				if (TextUtils.isEmpty(etPrice.getText().toString()) || TextUtils.isEmpty(etTime.getText().toString())) {
					MUtils.toast(MyApplication.getInstance(), "请输入设置信息!");
					return;
				}
				// The parkid is looked up again on every save rather than reused from getData.
				getParkid();
			}
		});
	}
	
	private void initSP(){
		// The order of entries matters: save and getSFMS both treat position 0 as type "1" and
		// position 1 as type "2".
		List<String> data = new ArrayList<String>();
		data.add("元/次");
		data.add("元/小时");
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,data);
		spPrice.setAdapter(adapter);
	}
	
	private void getParkid(){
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
				   // An empty parkid aborts the save, so save never runs without a park.
				   if (epid.getResult() == null || TextUtils.isEmpty(epid.getResult().getParkid())) {
					   MUtils.closeDialog();
					   MUtils.toast(MyApplication.getInstance(), "设置失败!");					
					   return;
				   }
				   // The dialog remains open; save's callbacks close it.
				   save(epid.getResult().getParkid());
			   }
			   @Override
			   public void onError(Call call, Exception e) {
				   MUtils.closeDialog();
				   MUtils.toast(MyApplication.getInstance(), "与服务器连接失败!");
			   }
		   });
	}

	private void save(String parkid) {
		String shargetype;
		// Example: with the second entry selected, the position is 1, so shargetype becomes "2".
		if (spPrice.getSelectedItemPosition() == 0) {
			shargetype = "1";
		}else{
			shargetype = "2";
		}
		OkHttpUtils.post().url("http://203.0.113.10:8080/enjoy_park/tollrecord/feestype.action")
			.tag(this)
			.addParams("parkid", parkid)
			.addParams("freemoney", etPrice.getText().toString())
			.addParams("frertime", etTime.getText().toString())
			.addParams("shargetype", shargetype)
			.build()
			.execute(new StringCallback() {
				@Override
				public void onResponse(String response) {
					MUtils.closeDialog();
					if (response.contains("true")) {
						MUtils.toast(MyApplication.getInstance(), "设置成功!");
						// The screen closes only after the server confirms; on failure the inputs
						// stay so the user can retry.
						finish();
					}else{
						MUtils.toast(MyApplication.getInstance(), "设置失败!");						
					}
				}
				@Override
				public void onError(Call call, Exception e) {
					MUtils.closeDialog();
					MUtils.toast(MyApplication.getInstance(), "与服务器连接失败!");
				}
			});
	}
	
	
	/**
	 * Called only from getData, and it closes the dialog that getData opened.
	 */
	private void getSFMS(String parkid){
		OkHttpUtils.post().url("http://203.0.113.10:8080/enjoy_park/tollrecord/feellmode.action")
		   .tag(this)
		   .addParams("parkid", parkid)
		   .build()
		   .execute(new StringCallback() {
			   @Override
			   public void onResponse(String response) {
				   MUtils.closeDialog();
				   A_GetSFMS ags = new Gson().fromJson(response, A_GetSFMS.class);
				   // A null body or result leaves the fields empty and the spinner at its default
				   // first entry.
				   if (ags!=null && ags.getResult()!=null) {
					   etTime.setText(ags.getResult().getFreetime());
					   etPrice.setText(ags.getResult().getMoney());
					   // Only "1" selects the first spinner entry; any other type code selects the
					   // second.
					   if (ags.getResult().getChargetype().equals("1")) {
						   spPrice.setSelection(0);
					   }else{
						   spPrice.setSelection(1);
					   }
				   }
			   }
			   @Override
			   public void onError(Call call, Exception e) {
				   MUtils.closeDialog();
				   MUtils.toast(MyApplication.getInstance(), "与服务器连接失败!");
			   }
		   });
	}
	
	private void getData(){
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
				   // A failed lookup closes the dialog without any message, unlike the save path.
				   if (epid.getResult() == null || TextUtils.isEmpty(epid.getResult().getParkid())) {
					   MUtils.closeDialog();					
					   return;
				   }
				   getSFMS(epid.getResult().getParkid());
			   }
			   @Override
			   public void onError(Call call, Exception e) {
				   // A connection error on load only closes the dialog and shows no toast.
				   MUtils.closeDialog();
			   }
		   });
	}
}
