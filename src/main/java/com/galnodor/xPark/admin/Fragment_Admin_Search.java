/*
 * A fragment showing the details of one park, looked up by the "name" extra in the host activity's
 * launching intent. getInfo posts that name, parses the reply with Gson into E_SearchPark and
 * writes its success object into the text views: nine always, and the charge-mode view only when a
 * cost is present. It runs once when the view is created and again each time the fragment is
 * un-hidden. A null success object leaves the views unchanged with no message, while a failed
 * request shows a toast.
 */
package com.galnodor.xPark.admin;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.galnodor.xPark.application.MyApplication;
import com.galnodor.xPark.entity.E_SearchPark;
import com.galnodor.xPark.utils.MUtils;
import com.rendafen.parkmanager.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class Fragment_Admin_Search extends Fragment {

	private View F_View;
	/**
	 * All ten views are looked up in initView, which must finish before getInfo's callback writes
	 * to them.
	 */
	private TextView tv_name, tv_address,tv_shoufeimoshi, tv_cooper, tv_counts, tv_cqcounts, tv_parkclass, tv_parketclass, tv_price, tv_rkaddress;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		F_View = inflater.inflate(R.layout.fragment_admin_search, null);
		// initView must come before setView, because setView starts the request whose callback
		// uses the view fields.
		initView();
		setView();
		return F_View;
	}

	private void initView() {
		tv_name = (TextView) F_View.findViewById(R.id.admin_search_name);
		tv_address = (TextView) F_View.findViewById(R.id.admin_search_address);
		tv_cooper = (TextView) F_View.findViewById(R.id.admin_search_iscooper);
		tv_counts = (TextView) F_View.findViewById(R.id.admin_search_counts);
		tv_cqcounts = (TextView) F_View.findViewById(R.id.admin_search_cqcounts);
		tv_parkclass = (TextView) F_View.findViewById(R.id.admin_search_parkclass);
		tv_parketclass = (TextView) F_View.findViewById(R.id.admin_search_parketclass);
		tv_price = (TextView) F_View.findViewById(R.id.admin_search_parkprice);
		tv_rkaddress = (TextView) F_View.findViewById(R.id.admin_search_rkaddress);
		tv_shoufeimoshi = (TextView) F_View.findViewById(R.id.admin_search_shoufeimoshi);
	}

	private void setView() {
		getInfo();
	}

	private void getInfo() {
		// Unlike the equipment list, no progress dialog is shown for this lookup.
		OkHttpUtils.post().url("http://203.0.113.10:8080/enjoy_park/Park/selectOneName.action").tag(getActivity())
				.addParams("name", getActivity().getIntent().getExtras().getString("name")).build()
				.execute(new StringCallback() {
					public void onResponse(String response) {
						E_SearchPark searchPark = new Gson().fromJson(response, E_SearchPark.class);
						if (searchPark.getSuccess() != null) {
							// 设置所在地址
							tv_address.setText(searchPark.getSuccess().getAddress());
							
							// 设置是否合作
							tv_cooper.setText(searchPark.getSuccess().getIs_cooperate());
							// 设置车位数量
							tv_counts.setText(searchPark.getSuccess().getCapacity() + "");
							// Concatenating with "" gives setText a String whatever the getter
							// returns; an int passed directly would pick the setText(int)
							// resource-id overload.
							tv_cqcounts.setText(searchPark.getSuccess().getCarnum() + "");
							// 设置名称
							tv_name.setText(searchPark.getSuccess().getName());
							// 设置种类
							tv_parkclass.setText(searchPark.getSuccess().getType());
							// 设置所属城市
							tv_parketclass.setText(searchPark.getSuccess().getCity());
							// 设置价格
							tv_price.setText(searchPark.getSuccess().getPrice());
							// 设置入口位置
							tv_rkaddress.setText(searchPark.getSuccess().getEntry_address());
							// 设置收费模式
							if (!TextUtils.isEmpty(searchPark.getSuccess().getCost())) {
								// The value shown is the text of resource text_two_b followed by
								// the cost. When the cost is null or empty, the view keeps
								// whatever it showed before, for example the result of an earlier
								// load.
								tv_shoufeimoshi
										.setText(getString(R.string.text_two_b) + searchPark.getSuccess().getCost());
							}
						}
					};

					public void onError(Call call, Exception e) {
						// There is no dialog to close here, so only the toast is shown and the
						// views keep their previous contents.
						MUtils.toast(MyApplication.getInstance(), "与服务器连接失败!");
					}
				});
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// This re-runs the same lookup each time the fragment is shown again, so the details
		// reflect the server's current data.
		if (!hidden) {
			getInfo();
		}
	}
}
