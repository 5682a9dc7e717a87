/*
 * Rule screen built from layout activity_sfms_9 that posts the rule text sfms_9.
 */
package com.galnodor.xPark.SFMS_Activity;

import com.rendafen.parkmanager.R;

public class Activity_SFMS_9 extends Activity_SFMS_Rule {

	public Activity_SFMS_9() {
		super(R.layout.activity_sfms_9, R.string.sfms_9);
	}

}
