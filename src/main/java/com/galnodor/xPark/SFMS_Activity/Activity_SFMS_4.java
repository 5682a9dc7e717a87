/*
 * Rule screen built from layout activity_sfms_4 that posts the rule text sfms_4.
 */
package com.galnodor.xPark.SFMS_Activity;

import com.rendafen.parkmanager.R;

public class Activity_SFMS_4 extends Activity_SFMS_Rule {

	public Activity_SFMS_4() {
		super(R.layout.activity_sfms_4, R.string.sfms_4);
	}

}
