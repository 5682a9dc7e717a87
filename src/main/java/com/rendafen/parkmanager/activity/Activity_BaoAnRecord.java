/*
 * Lists security approval records for the user's phone in a pull-to-refresh list, lets the user
 * accept or reject pending ones, and puts records that arrive through a local broadcast at the
 * top. onCreate sets up the views, clears notifications, registers the receiver and loads page 0.
 * getRecords replaces or appends to datas, which backs mAdapter. recordSet posts a decision and
 * then updates the matching entry. loading, lvStart and lvCount carry the paging state between the
 * scroll listeners and the response callbacks.
 */
package com.rendafen.parkmanager.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galnodor.xPark.adapter.CommonAdapter;
import com.galnodor.xPark.adapter.ListView_ViewHolder;
import com.galnodor.xPark.application.MyApplication;
import com.galnodor.xPark.entity.E_BaoAnRecord;
import com.galnodor.xPark.utils.MUtils;
import com.rendafen.parkmanager.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 保安所 保安处理审批记录
 */
public class Activity_BaoAnRecord extends Activity {

	private View mBack;

	private PullToRefreshListView mlv;
	private List<E_BaoAnRecord.Result> datas;
	private CommonAdapter<E_BaoAnRecord.Result> mAdapter;
	/**
	 * Divided by 10, gives the page index of the next load; it is set to lvCount after each
	 * non-empty response.
	 */
	private int lvStart = 0;
	/**
	 * Page size for the first load and for refreshes; it grows by 10 after each appended page.
	 * Trace: the load of page 0 sets lvStart to 10, and a scroll then loads page 1 with size 10.
	 * On success lvCount becomes 20 and lvStart 20. A refresh then asks for page 0 with size 20,
	 * which matches the rows already shown.
	 */
	private int lvCount = 10;
	/**
	 * Set before each request and cleared in both callbacks; only the last-item listener checks
	 * it, so a pull-to-refresh is not blocked by a running load.
	 */
	private boolean loading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_baoanrecord);
		initView();
		setView();
		cancelNotify();
		registerMessageReceiver();
		// The first page; the empty list is replaced once the response arrives.
		getRecords(0, lvCount);
	}

	private void initView() {
		mlv = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		mBack = findViewById(R.id.back);
	}

	private void setView() {
		JPushInterface.init(getApplicationContext());
		// 返回
		mBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		datas = new ArrayList<>();
		mAdapter = new CommonAdapter<E_BaoAnRecord.Result>(
				Activity_BaoAnRecord.this, datas, R.layout.item_lv_baoanrecord) {
			@Override
			public void convert(final ListView_ViewHolder helper,
					final E_BaoAnRecord.Result item) {
				helper.setText(R.id.bar_carnumber, item.getPlate_no());
				helper.setText(R.id.bar_name, item.getName());
				helper.setText(R.id.bar_endtime, item.getPark_end_time());
				helper.setText(R.id.bar_starttime, item.getPark_start_time());
				helper.setText(R.id.bar_phone, item.getMobile());
				// Shows the shared progress dialog, which recordSet closes in both of its
				// callbacks; this button sends state 1, and the refuse button sends 0.
				helper.setOnClickListener(R.id.bar_agree,
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								MUtils.getMyDialog(Activity_BaoAnRecord.this);
								MUtils.showDialog();
								recordSet(item.getOrder_num(), "1", helper,
										item);
							}
						});
				helper.setOnClickListener(R.id.bar_fefuse,
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								MUtils.getMyDialog(Activity_BaoAnRecord.this);
								MUtils.showDialog();
								recordSet(item.getOrder_num(), "0", helper,
										item);
							}
						});
				// State 0 shows the rejected label and state 1 the accepted label, both hiding the
				// pending area; state 2 shows the pending area instead. An empty or any other
				// value changes no visibility.
				if (!TextUtils.isEmpty(item.getOderstate())) {
					switch (item.getOderstate()) {
					case "0":
						helper.setVisible(R.id.bar_finishstate, true);
						helper.setVisible(R.id.bar_dofinishstate, false);
						helper.setText(R.id.bar_finishstate, "已拒绝");
						break;
					case "1":
						helper.setVisible(R.id.bar_finishstate, true);
						helper.setVisible(R.id.bar_dofinishstate, false);
						helper.setText(R.id.bar_finishstate, "已接受");
						break;
					case "2":
						helper.setVisible(R.id.bar_finishstate, false);
						helper.setVisible(R.id.bar_dofinishstate, true);
						break;
					}
				}
			}
		};
		mlv.setAdapter(mAdapter);
		// Only pulling from the top is enabled; further pages load through the last-item listener.
		mlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// Restarts at page 0 but keeps the current lvCount as the page size, so one
				// request reloads every row loaded so far.
				lvStart = 0;
				getRecords(lvStart / 10, lvCount);
			}
		});
		mlv.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
			@Override
			public void onLastItemVisible() {
				if (!loading) {
					// The page index comes from lvStart, with a fixed size of 10; a call is
					// skipped while loading is set.
					getRecords(lvStart / 10, 10);
				}
			}
		});
	}

	/**
	 * Posts the phone number with pageIndex and pageSize and parses the reply with Gson. A
	 * non-empty result replaces the list for page 0 and is appended for other pages.
	 */
	private void getRecords(final int pageIndex, int pageSize) {
		loading = true;
		OkHttpUtils
				.post()
				.url("http://203.0.113.1:8080/enjoy_park/orderinfo/securityorder.action")
				.addParams("mobile",
						MyApplication.getPhone(getApplicationContext()))
				.addParams("pageIndex", String.valueOf(pageIndex))
				.addParams("pageSize", String.valueOf(pageSize))
				.tag(this).build().execute(new StringCallback() {
					@Override
					public void onResponse(String response) {
						loading = false;
						E_BaoAnRecord baoanrecord = new Gson().fromJson(response,
								E_BaoAnRecord.class);
						// A null or empty result only shows a no-more-data toast; datas, lvCount
						// and lvStart stay unchanged, so the same page is asked for next time.
						if (baoanrecord != null && baoanrecord.getResult() != null
								&& baoanrecord.getResult().size() > 0) {
							if (pageIndex == 0) {
								datas.clear();
								datas.addAll(baoanrecord.getResult());
								mAdapter.notifyDataSetChanged();
							} else {
								datas.addAll(baoanrecord.getResult());
								mAdapter.notifyDataSetChanged();
								// Only appended pages grow lvCount; a page 0 response keeps it, so
								// a refresh does not shift later page indexes.
								lvCount += 10;
							}
							// After page 0 of size 10 this makes lvStart 10, so the next scroll
							// asks for page 1.
							lvStart = lvCount;
						} else {
							MUtils.toast(getApplicationContext(), "暂无更多数据！");
						}
						// Stops the refresh indicator on both data and empty replies, as the error
						// path also does.
						mlv.onRefreshComplete();
					}

					@Override
					public void onError(Call call, Exception e) {
						loading = false;
						MUtils.toast(getApplicationContext(), "获取失败,请检查网络连接！");
						mlv.onRefreshComplete();
					}
				});
	}

	/**
	 * Posts the decision (0 or 1) for one order number with the user's phone. On success it
	 * changes oderstate on the entry in datas with the same order number, so the redraw shows the
	 * finished label.
	 */
	private void recordSet(final String orderNumber, final String state,
			final ListView_ViewHolder helper, final E_BaoAnRecord.Result item) {
		OkHttpUtils
				.post()
				.url("http://203.0.113.1:8080/enjoy_park/orderinfo/updatestate.action")
				.addParams("oderstate", state)
				.addParams("order_num", orderNumber)
				.addParams("mobile",
						MyApplication.getPhone(MyApplication.getInstance()))
				.tag(this).build().execute(new StringCallback() {
					@Override
					public void onResponse(String response) {
						// Success is judged only by the reply text containing true; the body is
						// not parsed.
						if (response.contains("true")) {
							MUtils.toast(MyApplication.getInstance(), "设置成功！");
							if (state.equals("0")) {
								// The entry is looked up by order number rather than by using item
								// directly, and the loop stops at the first match.
								for (E_BaoAnRecord.Result r : datas) {
									if (item.getOrder_num().equals(
											r.getOrder_num())) {
										r.setOderstate("0");
										mAdapter.notifyDataSetChanged();
										break;
									}
								}
							} else if (state.equals("1")) {
								for (E_BaoAnRecord.Result r : datas) {
									if (item.getOrder_num().equals(
											r.getOrder_num())) {
										r.setOderstate("1");
										mAdapter.notifyDataSetChanged();
										break;
									}
								}
							}
						} else {
							MUtils.toast(MyApplication.getInstance(), "设置失败！");
						}
						// Closes the dialog opened by the button click after either outcome.
						MUtils.closeDialog();
					}

					@Override
					public void onError(Call call, Exception e) {
						MUtils.closeDialog();
						MUtils.toast(MyApplication.getInstance(), "设置失败！");
					}
				});
	}

	@Override
	protected void onResume() {
		// Public static flag tracking whether this screen is resumed; onPause clears it.
		isForeground = true;
		super.onResume();
	}

	@Override
	protected void onPause() {
		isForeground = false;
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// The receiver is unregistered, and every request tagged with this activity is cancelled,
		// so no callback touches the list after destroy.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
		OkHttpUtils.getInstance().cancelTag(this);
		super.onDestroy();
	}

	// 取消所有通知
	private void cancelNotify() {
		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Opening this screen removes every notification the app is showing.
		notificationManager.cancelAll();
	}

	// jpush推送
	public static final String KEY_MESSAGE = "message";
	public static final String KEY_EXTRAS = "extras";
	public static final String KEY_TITLE = "title";
	public static boolean isForeground = false;
	/**
	 * Action the receiver is registered for through LocalBroadcastManager, so only broadcasts sent
	 * through the app's local manager reach it.
	 */
	public static final String MESSAGE_RECEIVED_ACTION = "baoan";
	private MessageReceiver mMessageReceiver;

	public void registerMessageReceiver() {
		mMessageReceiver = new MessageReceiver();
		IntentFilter filter = new IntentFilter();
		filter.setPriority(1000);
		filter.addAction(MESSAGE_RECEIVED_ACTION);
		LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
	}

	public class MessageReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Plays the default notification sound, then treats the extras string as the order
			// number to fetch.
			if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
				Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
				Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
				r.play();
				getTuiSong(intent.getStringExtra(KEY_EXTRAS));
			}
		}
	}

	/**
	 * Looks up records for one trade number and inserts any that come back at the top of the list;
	 * errors are ignored.
	 */
	private void getTuiSong(String ordernum) {
		OkHttpUtils.post().url("http://203.0.113.1:8080/enjoy_park/alipay/jpushManage.action")
				.addParams("out_trade_no", ordernum).tag(this).build().execute(new StringCallback() {
					@Override
					public void onResponse(String response) {
						E_BaoAnRecord baoanrecord = new Gson().fromJson(response,
								E_BaoAnRecord.class);
						if (baoanrecord != null && baoanrecord.getResult() != null
								&& baoanrecord.getResult().size() > 0) {
							// Inserting at index 0 leaves lvStart and lvCount unchanged.
							datas.addAll(0, baoanrecord.getResult());
							mAdapter.notifyDataSetChanged();
						}
					}

					@Override
					public void onError(Call call, Exception e) {
					}
				});
	}
}
