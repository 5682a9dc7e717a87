/*
 * Keeps one shared DecimalFormat for the last pattern requested and builds a new one only when the
 * pattern changes.
 */
package com.galnodor.xPark.utils;

import java.text.DecimalFormat;

public class DeFormatUtil {
	private static DecimalFormat decimalFormat;
	private static String pattern;
	public static DecimalFormat getDeFormat(String format){
		if(decimalFormat == null || !format.equals(pattern)){
			decimalFormat = new DecimalFormat(format);
			pattern = format;
		}
		return decimalFormat;
	}
}
