package com.galnodor.xPark.SFMS_Activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.galnodor.xPark.utils.MUtils;
import com.rendafen.parkmanager.R;

import org.greenrobot.eventbus.EventBus;

public class Activity_SFMS_5 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sfms_5);
		final EditText et1 = (EditText) findViewById(R.id.et1);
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
				if (TextUtils.isEmpty(et1.getText().toString()))
					MUtils.toast(Activity_SFMS_5.this, "请输入金额");
				else
				{
					String string = getString(R.string.sfms_5, et1.getText().toString());
					EventBus.getDefault().post(string);
					MUtils.backKeyBoard(Activity_SFMS_5.this);
					finish();
				}
			}
		});
	}

}
