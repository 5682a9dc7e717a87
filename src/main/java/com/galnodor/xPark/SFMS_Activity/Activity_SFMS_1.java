/*
 * Rule screen built from layout activity_sfms_1 that posts the rule text sfms_1.
 */
package com.galnodor.xPark.SFMS_Activity;

import com.rendafen.parkmanager.R;

public class Activity_SFMS_1 extends Activity_SFMS_Rule {

	public Activity_SFMS_1() {
		super(R.layout.activity_sfms_1, R.string.sfms_1);
	}

}
