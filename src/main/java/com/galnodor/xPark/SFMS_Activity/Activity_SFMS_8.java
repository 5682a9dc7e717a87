/*
 * Rule screen built from layout activity_sfms_8 that posts the rule text sfms_8.
 */
package com.galnodor.xPark.SFMS_Activity;

import com.rendafen.parkmanager.R;

public class Activity_SFMS_8 extends Activity_SFMS_Rule {

	public Activity_SFMS_8() {
		super(R.layout.activity_sfms_8, R.string.sfms_8);
	}

}
