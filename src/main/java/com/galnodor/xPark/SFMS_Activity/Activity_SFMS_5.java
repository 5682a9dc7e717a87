/*
 * Rule screen built from layout activity_sfms_5 that posts the rule text sfms_5.
 */
package com.galnodor.xPark.SFMS_Activity;

import com.rendafen.parkmanager.R;

public class Activity_SFMS_5 extends Activity_SFMS_Rule {

	public Activity_SFMS_5() {
		super(R.layout.activity_sfms_5, R.string.sfms_5);
	}

}
