/*
 * Loads one parking lot's settings from the server into an edit form and posts the edited values
 * back. onCreateView binds the views, fills the four spinners with fixed option lists, requests
 * the lot named by the host activity's "name" intent extra, and registers with the default
 * EventBus. getInfo's response picks spinner items by position, so those positions must stay in
 * step with the arrays in setView. The charging-mode label is set from the server's cost or from
 * any String posted on EventBus. set() is public and does the update request.
 */
package com.galnodor.xPark.admin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galnodor.xPark.application.MyApplication;
import com.galnodor.xPark.entity.E_SearchPark;
import com.galnodor.xPark.entity.E_Success;
import com.galnodor.xPark.utils.MUtils;
import com.rendafen.parkmanager.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 停车场设置
 * 
 */
public class Fragment_Admin_Set extends Fragment {

	private View F_View;
	/**
	 * Spinner indices are chosen in getInfo by matching server strings to the array order in
	 * setView, so reordering an array there means changing the matching switch cases too.
	 */
	private Spinner SP_ParkClass, SP_ParketClass,SP_PriceClass,SP_IsCooper;
	private EditText et_address,et_counts,et_cqcounts,et_entryAddress,et_price;
	private TextView tv_shoufeimoshi;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		F_View = inflater.inflate(R.layout.fragment_admin_set, null);
		// initView must run first, because setView and getInfo both use the fields it assigns.
		initView();
		setView();
		getInfo();
		EventBus.getDefault().register(this);
		return F_View;
	}

	private void initView() {
		SP_ParkClass = (Spinner) F_View.findViewById(R.id.setpark_sp_parkclass);
		SP_ParketClass = (Spinner) F_View
				.findViewById(R.id.setpark_sp_parketclass);
		SP_PriceClass = (Spinner) F_View.findViewById(R.id.setpark_priceclass);
		SP_IsCooper = (Spinner) F_View.findViewById(R.id.setpark_whethercooper);
		et_address = (EditText) F_View.findViewById(R.id.admin_set_address);
		et_counts = (EditText) F_View.findViewById(R.id.admin_set_counts);
		et_cqcounts = (EditText) F_View.findViewById(R.id.admin_set_cqcounts);
		et_entryAddress = (EditText) F_View.findViewById(R.id.admin_set_entryaddress);
		et_price = (EditText) F_View.findViewById(R.id.admin_set_price);
		tv_shoufeimoshi = (TextView) F_View.findViewById(R.id.admin_set_shoufeimoshi);
		// The click only opens the charging-mode screen; this label changes later through
		// onChargeModeRule or a getInfo reload.
		F_View.findViewById(R.id.admin_set_addshoufeimoshi).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getActivity(), Activity_ShouFeiMoShi.class));
			}
		});
	}

	/**
	 * Each array's order fixes the index that getInfo selects for a server value, e.g. "立体车库" is
	 * index 2 in both places.
	 */
	private void setView() {
		ArrayAdapter<String> parkAdapter = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_item,
				new String[] { "地上", "地下","立体车库", "独立车库","混合" });
		parkAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		SP_ParkClass.setAdapter(parkAdapter);
		ArrayAdapter<String> parketAdapter = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_item,
				new String[] { "公共", "居住","商业", "路内","办公","园区","综合体" });
		parketAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		SP_ParketClass.setAdapter(parketAdapter);
		ArrayAdapter<String> priceAdapter = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_item,
				new String[] { "次", "小时"});
		priceAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		SP_PriceClass.setAdapter(priceAdapter);
		ArrayAdapter<String> cooperadapter = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_item,
				new String[] { "合作", "不合作"});
		cooperadapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		SP_IsCooper.setAdapter(cooperadapter);
	}

	public void set(){
		// Address, total count, second count and price are required; entry address may be blank. A
		// detached fragment (getActivity() null) takes the same toast path, so no request is built
		// without an activity.
		if (getActivity() == null||et_address.getText().toString().isEmpty()
					||et_counts.getText().toString().isEmpty()
					||et_cqcounts.getText().toString().isEmpty()
					||et_price.getText().toString().isEmpty()) {
			MUtils.toast(MyApplication.getInstance(), "请完善信息！");
		}else {
			OkHttpUtils
			.post()
			.url("http://203.0.113.10:8080/enjoy_park/Park/updateparks.action")
			.tag(getActivity())
			.addParams("city", SP_ParketClass.getSelectedItem().toString())
			.addParams("entry_address", et_entryAddress.getText().toString())
			.addParams("address", et_address.getText().toString())
			.addParams("capacity", Integer.parseInt(et_counts.getText().toString())+"")
			.addParams("carnum", Integer.parseInt(et_cqcounts.getText().toString())+"")
			.addParams("type", SP_ParkClass.getSelectedItem().toString())
			.addParams("price", et_price.getText().toString()+" 元/"+SP_PriceClass.getSelectedItem().toString())
			.addParams("is_cooperate", SP_IsCooper.getSelectedItem().toString())
			.addParams("name", getActivity().getIntent().getExtras().getString("name"))
			.addParams("cost", tv_shoufeimoshi.getText().toString().replace(getString(R.string.text_two_b), ""))
			.build()
			.execute(new StringCallback() {
				@Override
				public void onError(Call call, Exception e) {
					Toast.makeText(MyApplication.getInstance(), "连接失败,请重试!", Toast.LENGTH_SHORT).show();
				}			
				@Override
				public void onResponse(String response) {
					E_Success success = new Gson().fromJson(response, E_Success.class);
					if (success.getSuccess()) {
						Toast.makeText(MyApplication.getInstance(), "修改成功!", Toast.LENGTH_SHORT).show();
					}else {
						Toast.makeText(MyApplication.getInstance(), "修改失败,请重试!", Toast.LENGTH_SHORT).show();
					} 
				}
			});
		}
		
	}
	
	/**
	 * Looks the lot up by name rather than id; the callback writes straight into the form,
	 * overwriting anything the user has typed.
	 */
	private void getInfo() {
		OkHttpUtils.post().url("http://203.0.113.10:8080/enjoy_park/Park/selectOneName.action")
		.tag(getActivity()).addParams("name", getActivity().getIntent().getExtras().getString("name")).build().execute(new StringCallback() {			
			@Override
			public void onError(Call call, Exception e) {
				MUtils.toast(MyApplication.getInstance(), "与服务器连接失败!");
			}		
			@Override
			public void onResponse(String response) {
				E_SearchPark searchPark = new Gson().fromJson(response, E_SearchPark.class);
				// The cost is shown behind the text_two_b prefix; an empty cost leaves the label's
				// current text alone.
				if (searchPark.getSuccess()!=null && !TextUtils.isEmpty(searchPark.getSuccess().getCost())) {
					tv_shoufeimoshi.setText(getString(R.string.text_two_b)+searchPark.getSuccess().getCost());
				}
				if (searchPark.getSuccess()!=null) {
					et_address.setText(searchPark.getSuccess().getAddress());
					String strCooper = searchPark.getSuccess().getIs_cooperate();
					// Only the exact string "合作" selects index 0; null, empty or any other value
					// selects index 1.
					if (!TextUtils.isEmpty(strCooper) && strCooper.equals("合作")) {
						SP_IsCooper.setSelection(0, true);
					}else {
						SP_IsCooper.setSelection(1, true);
					}
					String strParkClass =searchPark.getSuccess().getType();
					// An unknown non-empty type falls back to index 0; an empty type leaves the
					// spinner where it was.
					if (!TextUtils.isEmpty(strParkClass)) {
						switch (strParkClass) {
						case "地上":
							SP_ParkClass.setSelection(0, true);
							break;
						case "地下":
							SP_ParkClass.setSelection(1, true);
							break;
						case "立体车库":
							SP_ParkClass.setSelection(2, true);
							break;
						case "独立车库":
							SP_ParkClass.setSelection(3, true);
							break;
						case "混合":
							SP_ParkClass.setSelection(4, true);
							break;
						default:
							SP_ParkClass.setSelection(0, true);
							break;
						}
					}
					String strParketClass = searchPark.getSuccess().getCity();
					if (!TextUtils.isEmpty(strParketClass)) {
						// This server field is named city but holds the category from the second
						// list; set() sends the same spinner back under "city".
						switch (strParketClass) {
						case "公共":
							SP_ParketClass.setSelection(0, true);
							break;
						case "居住":
							SP_ParketClass.setSelection(1, true);
							break;
						case "商业":
							SP_ParketClass.setSelection(2, true);
							break;
						case "路内":
							SP_ParketClass.setSelection(3, true);
							break;
						case "办公":
							SP_ParketClass.setSelection(4, true);
							break;
						case "园区":
							SP_ParketClass.setSelection(5, true);
							break;
						case "综合体":
							SP_ParketClass.setSelection(6, true);
							break;
						default:
							SP_ParketClass.setSelection(0, true);
							break;
						}
					}					
					// +"" turns the numeric values into text; if the fields are boxed and null,
					// "null" is shown.
					et_counts.setText(searchPark.getSuccess().getCapacity()+"");
					et_cqcounts.setText(searchPark.getSuccess().getCarnum()+"");
					et_entryAddress.setText(searchPark.getSuccess().getEntry_address());
					et_address.setText(searchPark.getSuccess().getAddress());
					String strPrice = searchPark.getSuccess().getPrice();
					if (!TextUtils.isEmpty(strPrice)) {
						// Removes every character that is not a digit or a dot, e.g. "12.5 元/次"
						// becomes "12.5" and "5 元/小时" becomes "5".
						String regEx="[^0-9.]";
						Pattern p = Pattern.compile(regEx);
						Matcher m = p.matcher(strPrice);
						et_price.setText(m.replaceAll("").trim());
						
						// Any price text without "次" is treated as per-hour, index 1.
						if (strPrice.contains("次")) {
							SP_PriceClass.setSelection(0, true);
						}else {
							SP_PriceClass.setSelection(1, true);
						}
					}					
				}
			}
		});
	}
	/**
	 * EventBus操作
	 */	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onChargeModeRule(String message){
			tv_shoufeimoshi.setText(message);
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Reloads from the server each time the fragment is shown again, discarding unsaved edits.
		if (!hidden) {
			getInfo();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in onCreateView, so no events reach the fragment after it
		// is destroyed.
		EventBus.getDefault().unregister(this);
	}
}
