/*
 * Shared screen for the numbered rule subclasses, which pass a layout holding et1, btn and back,
 * along with a string resource for the rule.
 */
package com.galnodor.xPark.SFMS_Activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.galnodor.xPark.utils.MUtils;
import com.rendafen.parkmanager.R;

import org.greenrobot.eventbus.EventBus;

/** 收费模式: 输入金额后, 在 EventBus 上发出本模式的规则文字 */
public abstract class Activity_SFMS_Rule extends Activity {
	private final int layoutId, ruleId;

	protected Activity_SFMS_Rule(int layoutId, int ruleId) {
		this.layoutId = layoutId;
		this.ruleId = ruleId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layoutId);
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
				// Only empty text is refused with a toast; any other text is taken as typed.
				if (TextUtils.isEmpty(et1.getText().toString()))
					MUtils.toast(Activity_SFMS_Rule.this, "请输入金额");
				else
				{
					// The typed text is the format argument of the rule string, so the posted text
					// carries the amount, and it is posted before the screen finishes.
					String string = getString(ruleId, et1.getText().toString());
					EventBus.getDefault().post(string);
					MUtils.backKeyBoard(Activity_SFMS_Rule.this);
					finish();
				}
			}
		});
	}

}
