/*
 * Rule screen built from layout activity_sfms_11 that posts the rule text sfms_11.
 */
package com.galnodor.xPark.SFMS_Activity;

import com.rendafen.parkmanager.R;

public class Activity_SFMS_11 extends Activity_SFMS_Rule {

	public Activity_SFMS_11() {
		super(R.layout.activity_sfms_11, R.string.sfms_11);
	}

}
