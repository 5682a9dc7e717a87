/*
 * A menu screen that maps each tapped view id to one of twelve SFMS activities (a free variant
 * plus numbered ones 1 to 11) and starts it. While the screen exists it stays registered on the
 * default EventBus, so any String event posted there closes it. No listener is attached to
 * gotoClick in this code; its public (View) signature matches the form a layout onClick attribute
 * calls.
 */
package com.galnodor.xPark.admin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galnodor.xPark.SFMS_Activity.Activity_SFMS_1;
import com.galnodor.xPark.SFMS_Activity.Activity_SFMS_10;
import com.galnodor.xPark.SFMS_Activity.Activity_SFMS_11;
import com.galnodor.xPark.SFMS_Activity.Activity_SFMS_2;
import com.galnodor.xPark.SFMS_Activity.Activity_SFMS_3;
import com.galnodor.xPark.SFMS_Activity.Activity_SFMS_4;
import com.galnodor.xPark.SFMS_Activity.Activity_SFMS_5;
import com.galnodor.xPark.SFMS_Activity.Activity_SFMS_6;
import com.galnodor.xPark.SFMS_Activity.Activity_SFMS_7;
import com.galnodor.xPark.SFMS_Activity.Activity_SFMS_8;
import com.galnodor.xPark.SFMS_Activity.Activity_SFMS_9;
import com.galnodor.xPark.SFMS_Activity.Activity_SFMS_Free;
import com.rendafen.parkmanager.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 收费模式
public class Activity_ShouFeiMoShi extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shoufeimoshi);
		// Registering in onCreate and unregistering in onDestroy limits event delivery to this
		// instance's lifetime.
		EventBus.getDefault().register(this);
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}
	/**
	 * Any id not listed falls to default and does nothing. Each case starts a new activity without
	 * finishing this one, so pressing back on the started screen returns here.
	 */
	public void gotoClick(View v){
		switch (v.getId()) {
		case R.id.add:
			startActivity(new Intent(Activity_ShouFeiMoShi.this,Activity_SFMS_Free.class));
			break;
		case R.id.sfms_1:
			startActivity(new Intent(Activity_ShouFeiMoShi.this,Activity_SFMS_1.class));
			break;
		case R.id.sfms_2:
			startActivity(new Intent(Activity_ShouFeiMoShi.this,Activity_SFMS_2.class));
			break;
		case R.id.sfms_3:
			startActivity(new Intent(Activity_ShouFeiMoShi.this,Activity_SFMS_3.class));
			break;
		case R.id.sfms_4:
			startActivity(new Intent(Activity_ShouFeiMoShi.this,Activity_SFMS_4.class));
			break;
		case R.id.sfms_5:
			startActivity(new Intent(Activity_ShouFeiMoShi.this,Activity_SFMS_5.class));
			break;
		case R.id.sfms_6:
			startActivity(new Intent(Activity_ShouFeiMoShi.this,Activity_SFMS_6.class));
			break;
		case R.id.sfms_7:
			startActivity(new Intent(Activity_ShouFeiMoShi.this,Activity_SFMS_7.class));
			break;
		case R.id.sfms_8:
			startActivity(new Intent(Activity_ShouFeiMoShi.this,Activity_SFMS_8.class));
			break;
		case R.id.sfms_9:
			startActivity(new Intent(Activity_ShouFeiMoShi.this,Activity_SFMS_9.class));
			break;
		case R.id.sfms_10:
			startActivity(new Intent(Activity_ShouFeiMoShi.this,Activity_SFMS_10.class));
			break;
		case R.id.sfms_11:
			startActivity(new Intent(Activity_ShouFeiMoShi.this,Activity_SFMS_11.class));
			break;
		default:
			break;
		}
	}
	// 收到任意字符串事件时关闭本页面
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onChargeModeRule(String message) {
		// ThreadMode.MAIN delivers this call on the UI thread, whichever thread posted the event,
		// so finish() always runs there. The message text is never read.
		finish();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Without this call the default bus would keep a reference to the finished activity and
		// keep delivering String events to it.
		EventBus.getDefault().unregister(this);
	}
}
