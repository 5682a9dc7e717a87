/*
 * Cuts a price field back to two digits after its first decimal point whenever its text changes.
 */
package com.galnodor.xPark.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditUtil {

	/** 价格输入：小数点后最多两位 */
	public static void setPricePoint(final EditText editText) {
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				int point = s.toString().indexOf(".");
				// For "12.345", 6 - 1 - 2 = 3 digits follow the point, so index 5 onward is
				// deleted, leaving "12.34".
				if (point >= 0 && s.length() - 1 - point > 2) {
					s.delete(point + 3, s.length());
				}
			}
		});
	}
}
