/*
 * Rule screen built from layout activity_sfms_10 that posts the rule text sfms_10.
 */
package com.galnodor.xPark.SFMS_Activity;

import com.rendafen.parkmanager.R;

public class Activity_SFMS_10 extends Activity_SFMS_Rule {

	public Activity_SFMS_10() {
		super(R.layout.activity_sfms_10, R.string.sfms_10);
	}

}
