/*
 * A fragment listing the devices of one park, chosen by the "name" extra in the host activity's
 * launching intent. getInfo shows a dialog and resolves that name to a park id. getData then
 * fetches the device list and replaces the adapter's backing list in place, and the dialog is
 * closed at whichever step ends the chain. The list reloads when the view is created, each time
 * the fragment is un-hidden, and when an EV_A with a true flag arrives from the add screen opened
 * by the header's add button.
 */
package com.galnodor.xPark.admin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.Gson;
import com.galnodor.xPark.adapter.CommonAdapter;
import com.galnodor.xPark.adapter.ListView_ViewHolder;
import com.galnodor.xPark.application.MyApplication;
import com.galnodor.xPark.entity.E_SBJL;
import com.galnodor.xPark.entity.E_SearchPark;
import com.galnodor.xPark.utils.MUtils;
import com.rendafen.parkmanager.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Fragment_Admin_EquipManager extends Fragment {

	private View F_View;
	private ListView mlv;
	private CommonAdapter<E_SBJL.Result> mAdapter;
	/**
	 * This is the same list instance the adapter wraps, so it is changed in place and followed by
	 * notifyDataSetChanged instead of building a new adapter.
	 */
	private List<E_SBJL.Result> mData;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// With a null parent, the root view's layout params are not resolved against the
		// container.
		F_View = inflater.inflate(R.layout.fragment_admin_equipmanager, null);
		initView();
		setView();
		// Registration comes after initLV, so a reload triggered by an event always finds mData
		// and mAdapter already built.
		EventBus.getDefault().register(this);
		getInfo();
		return F_View;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Without a threadMode, EventBus uses POSTING mode, so this runs on whichever thread called
	 * post.
	 */
	@Subscribe
	public void onMainThread(EV_A eva) {
		// An event carrying false is ignored, which means no reload.
		if (eva.getFlag()) {
			getInfo();
		}
	}

	private void initView() {
		mlv = (ListView) F_View.findViewById(R.id.listView);
	}

	private void setView() {
		initLV();
	}

	private void initLV() {
		mData = new ArrayList<E_SBJL.Result>();
		mAdapter = new CommonAdapter<E_SBJL.Result>(getActivity(), mData, R.layout.item_lv_sfygl) {
			public void convert(ListView_ViewHolder helper, E_SBJL.Result item) {
				helper.setText(R.id.tv1, item.getMarkid());
				helper.setText(R.id.tv2, item.getPropertyAddress());
			}
		};
		mlv.setAdapter(mAdapter);
		// The header sits at list position 0, so ListView positions are one ahead of indices in
		// mData.
		View headView = View.inflate(getActivity(), R.layout.sfgl_lv_headview, null);
		mlv.addHeaderView(headView);
		headView.findViewById(R.id.sfgl_add).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(getActivity(), AddEquipActivity.class));
			}
		});
	}

	private void getData(String parkid) {
		OkHttpUtils.post().url("http://203.0.113.10:8080/enjoy_park/property/selectproperty.action").tag(this)
				.addParams("parkid", parkid).build().execute(new StringCallback() {
					public void onResponse(String response) {
						E_SBJL sbjl = new Gson().fromJson(response, E_SBJL.class);
						// Clearing before addAll makes each reload replace the rows rather than
						// append, so repeated refreshes never duplicate devices.
						mData.clear();
						mData.addAll(sbjl.getResult());
						mAdapter.notifyDataSetChanged();
						MUtils.closeDialog();
					};

					public void onError(Call call, Exception e) {
						MUtils.closeDialog();
						MUtils.toast(MyApplication.getInstance(), "与服务器连接失败!");
					}
				});
	}

	private void getInfo() {
		// The dialog opened here is closed by getData's callbacks, or by this request's own
		// failure branches if the chain stops here.
		MUtils.getMyDialog(getActivity());
		MUtils.showDialog();
		OkHttpUtils.post().url("http://203.0.113.10:8080/enjoy_park/Park/selectOneName.action").tag(getActivity())
				.addParams("name", getActivity().getIntent().getExtras().getString("name")).build()
				.execute(new StringCallback() {
					public void onResponse(String response) {
						E_SearchPark searchPark = new Gson().fromJson(response, E_SearchPark.class);
						if (searchPark.getSuccess() != null) {
							// The dialog is left open on this path because getData closes it when
							// the list arrives or fails.
							getData(searchPark.getSuccess().getId());
						} else {
							MUtils.toast(MyApplication.getInstance(), "关联失败!");
							MUtils.closeDialog();
						}
					};

					public void onError(Call call, Exception e) {
						MUtils.closeDialog();
						MUtils.toast(MyApplication.getInstance(), "与服务器连接失败!");
					}
				});
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// onHiddenChanged fires only on show or hide transactions, so the list refreshes each time
		// the fragment becomes visible again.
		if (!hidden) {
			getInfo();
		}
	}
}
