/*
 * Rule screen built from layout activity_sfms_6 that posts the rule text sfms_6.
 */
package com.galnodor.xPark.SFMS_Activity;

import com.rendafen.parkmanager.R;

public class Activity_SFMS_6 extends Activity_SFMS_Rule {

	public Activity_SFMS_6() {
		super(R.layout.activity_sfms_6, R.string.sfms_6);
	}

}
