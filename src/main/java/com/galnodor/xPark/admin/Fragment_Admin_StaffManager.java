/*
 * Manages the staff linked to the park whose id is stored under "parkid" in the "login" shared
 * preferences. The list is loaded on creation and whenever the fragment is shown again. Staff can
 * be linked by phone with an optional name, or unlinked from a row's button. Each request shows
 * the shared MUtils dialog and closes it in both callbacks. All requests are tagged with the
 * fragment and cancelled in onDestroy.
 */
package com.galnodor.xPark.admin;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.galnodor.xPark.adapter.CommonAdapter;
import com.galnodor.xPark.adapter.ListView_ViewHolder;
import com.galnodor.xPark.application.MyApplication;
import com.galnodor.xPark.entity.A_GetSTAFF;
import com.galnodor.xPark.utils.MUtils;
import com.rendafen.parkmanager.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 停车场职员管理
 * 
 */
public class Fragment_Admin_StaffManager extends Fragment {

	private View F_View;
	private EditText etPhone, etName;
	private Button btnGL;// 关联
	private ListView mlv;
	private CommonAdapter<A_GetSTAFF.Result> mAdapter;
	/**
	 * Backing list handed to mAdapter; responses refill it in place with clear and addAll, so it
	 * must never be replaced by a new list object.
	 */
	private List<A_GetSTAFF.Result> mData;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		F_View = inflater.inflate(R.layout.fragment_admin_staffmanager, null);
		initView();
		setView();
		// getParkid returns "" when no id has been stored, and that value is still sent.
		getStaff(getParkid());
		return F_View;
	}

	private void initView() {
		etPhone = (EditText) F_View.findViewById(R.id.et_phone);
		etName = (EditText) F_View.findViewById(R.id.et_name);
		btnGL = (Button) F_View.findViewById(R.id.btn_gl);
		mlv = (ListView) F_View.findViewById(R.id.listView);

	}

	private void setView() {
		initLV();
		btnGL.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MUtils.backKeyBoard(getActivity());
				// The phone must be non-empty and pass MUtils.phoneOK; the name is optional and is
				// dropped from the request when blank.
				if (!etPhone.getText().toString().isEmpty()
						&& MUtils.phoneOK(MyApplication.getInstance(), etPhone
								.getText().toString())) {
					addStaff(getParkid(), etName.getText().toString(), etPhone
							.getText().toString());
				} else {
					MUtils.toast(MyApplication.getInstance(), "请输入正确的手机号码!");
				}
			}
		});
	}

	private void initLV() {
		mData = new ArrayList<A_GetSTAFF.Result>();
		mAdapter = new CommonAdapter<A_GetSTAFF.Result>(getActivity(), mData,
				R.layout.item_lv_newstaffmanager) {
			@Override
			public void convert(ListView_ViewHolder helper,
					final A_GetSTAFF.Result item) {
				helper.setText(R.id.tv_name, item.getName());
				helper.setText(R.id.tv_phone, item.getMobile());
				helper.setOnClickListener(R.id.btn_jcgl,
						new OnClickListener() {
							@Override
							public void onClick(View v) {
								MUtils.backKeyBoard(getActivity());
								jcgl(item.getMobile());
							}
						});
			}
		};
		mlv.setAdapter(mAdapter);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			getStaff(getParkid());
		}
	}

	/**
	 * 请求职员数据方法
	 * 
	 * @param parkid
	 */
	private void getStaff(String parkid) {
		// The dialog is shown before sending; both onResponse and onError close it.
		MUtils.getMyDialog(getActivity());
		MUtils.showDialog();
		OkHttpUtils.post().tag(this)
				.url("http://203.0.113.10:8080/enjoy_park/Park/getrelational.action")
				.addParams("parkid", parkid).build()
				.execute(new StringCallback() {

					@Override
					public void onResponse(String response) {
						A_GetSTAFF ags = new Gson().fromJson(response,
								A_GetSTAFF.class);
						// A null result keeps the current list on screen and only shows a toast.
						if (ags.getResult() != null) {
							mData.clear();
							mData.addAll(ags.getResult());
							mAdapter.notifyDataSetChanged();
						} else {
							MUtils.toast(MyApplication.getInstance(), "获取失败!");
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

	private String getParkid() {
		return getActivity().getSharedPreferences("login", Context.MODE_PRIVATE).getString(
				"parkid", "");
	}

	private void addStaff(String parkid, String name, String phone) {
		MUtils.getMyDialog(getActivity());
		MUtils.showDialog();
		PostFormBuilder builder = OkHttpUtils.post()
				.tag(this)
				.url("http://203.0.113.10:8080/enjoy_park/Park/relation.action");
		builder.addParams("mobile", phone);
		// A blank name is left out of the form entirely rather than sent empty.
		if (!name.isEmpty()) {
			builder.addParams("name", name);
		}
		// The park id is read again from preferences here; it comes from the same source as the
		// caller's argument.
		builder.addParams("parkid", getParkid());
		builder.build().execute(new StringCallback() {
			@Override
			public void onResponse(String response) {
				A_GetSTAFF ags = new Gson().fromJson(response, A_GetSTAFF.class);
				// On success the server returns the full staff list, which replaces the displayed
				// rows without a separate reload.
				if (ags.getResult() != null) {
					mData.clear();
					mData.addAll(ags.getResult());
					mAdapter.notifyDataSetChanged();
					MUtils.toast(MyApplication.getInstance(), "关联成功!");
				} else {
					MUtils.toast(MyApplication.getInstance(), "关联失败!");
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

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels every pending request tagged with this fragment, so no callback touches the
		// views or the list after destruction.
		OkHttpUtils.getInstance().cancelTag(this);
	}

	private void jcgl(String phone) {
		MUtils.getMyDialog(getActivity());
		MUtils.showDialog();
		OkHttpUtils.post()
				.url("http://203.0.113.10:8080/enjoy_park/Park/relieverelation.action").tag(this)
				.addParams("mobile", phone).build()
				.execute(new StringCallback() {
					@Override
					public void onResponse(String response) {
						MUtils.closeDialog();
						// Success is judged by the raw body containing "true", not by parsing it;
						// on success the list is fetched again.
						if (response.contains("true")) {
							MUtils.toast(MyApplication.getInstance(), "解除成功!");
							getStaff(getParkid());
						} else {
							MUtils.toast(MyApplication.getInstance(), "解除失败!");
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
