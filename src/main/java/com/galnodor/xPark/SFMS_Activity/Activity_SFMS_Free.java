/*
 * Fixed-text version of the rule screens, with no amount to enter. The button posts the sfms_free
 * string on the default EventBus and closes the screen, while back closes it without posting
 * anything.
 */
package com.galnodor.xPark.SFMS_Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.rendafen.parkmanager.R;

import org.greenrobot.eventbus.EventBus;

public class Activity_SFMS_Free extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sfms_free);
		final View btn = findViewById(R.id.btn);
		
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				EventBus.getDefault().post(getString(R.string.sfms_free));
				finish();
			}
		});
	}

}
