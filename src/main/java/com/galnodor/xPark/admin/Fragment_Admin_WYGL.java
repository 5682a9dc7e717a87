/*
 * Links a property-management contact (name and phone) to the current parking lot. The button
 * handler validates the input. getInfo then looks the lot up by the host activity's "name" intent
 * extra to get its id. glwy posts the link together with the phone from MyApplication.getPhone.
 * The lookup opens the shared MUtils dialog, and it is closed in each callback of both requests.
 */
package com.galnodor.xPark.admin;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;
import com.galnodor.xPark.application.MyApplication;
import com.galnodor.xPark.entity.E_SearchPark;
import com.galnodor.xPark.utils.MUtils;
import com.rendafen.parkmanager.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 物业管理
 * 
 */
public class Fragment_Admin_WYGL extends Fragment {

	private View FView;
	private EditText etName,etPhone;
	private View vGL;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		FView = inflater.inflate(R.layout.fragment_glwy, null);
		initView();
		setView();
		return FView;
	}

	private void initView() {
		etName=(EditText) FView.findViewById(R.id.glwy_name);
		etPhone=(EditText) FView.findViewById(R.id.glwy_phone);
		vGL=  FView.findViewById(R.id.glwy_gl);
	}

	private void setView() {
		vGL.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String name=etName.getText().toString();
				String phone=etPhone.getText().toString();
				// Both fields must be non-empty and the phone must pass MUtils.phoneOK before any
				// request is sent.
				if (!TextUtils.isEmpty(name)&&!TextUtils.isEmpty(phone)&&MUtils.phoneOK(MyApplication.getInstance(), phone)) {
					getInfo();//获取此停车场id
				}else {
					MUtils.toast(MyApplication.getInstance(), "请确认输入信息是否正确!");
				}
			}
		});
	}
	private void getInfo() {
		MUtils.getMyDialog(getActivity());
		MUtils.showDialog();
		// This lookup is tagged with the host activity, while glwy tags its request with the
		// fragment.
		OkHttpUtils.post()
				.url("http://203.0.113.10:8080/enjoy_park/Park/selectOneName.action")
				.tag(getActivity())
				.addParams(
						"name",
						getActivity().getIntent().getExtras()
								.getString("name")).build().execute(new StringCallback() {
							@Override
							public void onError(Call call, Exception e) {
								// 与服务器连接失败
								MUtils.closeDialog();
								MUtils.toast(MyApplication.getInstance(), "与服务器连接失败!");
							}

							@Override
							public void onResponse(String response) {
								E_SearchPark searchPark = new Gson().fromJson(
										response, E_SearchPark.class);
								// Only the id of the found lot is used; a null result ends the
								// flow with a failure toast.
								if (searchPark.getSuccess() != null) {
									// 关联物业
									glwy(searchPark.getSuccess().getId(),etName.getText().toString(),etPhone.getText().toString());
								} else {
									MUtils.toast(MyApplication.getInstance(), "关联失败!");
								}
								// glwy has only been started at this point, so the dialog closes
								// before its result arrives, and glwy's callbacks close it again.
								MUtils.closeDialog();
							}
						});
	}

	private void glwy(String parkid, String name, String phone) {
		OkHttpUtils.post()
				.url("http://203.0.113.10:8080/enjoy_park/related/addrelated.action")
				.tag(this).addParams("parkid", parkid).addParams("name", name)
				.addParams("mobile", phone)
				.addParams("recordphone", MyApplication.getPhone(MyApplication.getInstance()))
				.build().execute(new StringCallback() {
					@Override
					public void onResponse(String response) {
						MUtils.closeDialog();
						// As with the other link requests, success means the raw body contains
						// "true".
						if (response.contains("true")) {
							MUtils.toast(MyApplication.getInstance(), "关联成功!");
						} else {
							MUtils.toast(MyApplication.getInstance(), "关联失败!");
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
