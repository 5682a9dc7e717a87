/*
 * Relays push custom messages, with their text and extras, by local broadcast to the guard record
 * screen while that screen is in the foreground; other push actions are ignored.
 */
package com.rendafen.parkmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;

import com.rendafen.parkmanager.activity.Activity_BaoAnRecord;

/**
 * 推送接收：自定义消息在保安审批界面显示时转发给它
 */
public class MyReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			processCustomMessage(context, bundle);
		}
	}

	// 自定义消息
	private void processCustomMessage(Context context, Bundle bundle) {
		// When that screen is not in the foreground the message is dropped, not stored for later.
		if (Activity_BaoAnRecord.isForeground) {
			Intent msgIntent = new Intent(Activity_BaoAnRecord.MESSAGE_RECEIVED_ACTION);
			msgIntent.putExtra(Activity_BaoAnRecord.KEY_MESSAGE, bundle.getString(JPushInterface.EXTRA_MESSAGE));
			msgIntent.putExtra(Activity_BaoAnRecord.KEY_EXTRAS, bundle.getString(JPushInterface.EXTRA_EXTRA));
			LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
		}
	}
}
