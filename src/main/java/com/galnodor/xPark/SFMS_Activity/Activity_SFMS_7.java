/*
 * Rule screen built from layout activity_sfms_7 that posts the rule text sfms_7.
 */
package com.galnodor.xPark.SFMS_Activity;

import com.rendafen.parkmanager.R;

public class Activity_SFMS_7 extends Activity_SFMS_Rule {

	public Activity_SFMS_7() {
		super(R.layout.activity_sfms_7, R.string.sfms_7);
	}

}
