package com.galnodor.xPark.utils;

import java.text.DecimalFormat;

public class DeFormatUtil {
	private static DecimalFormat decimalFormat;
	public static DecimalFormat getDeFormat(String format){
		if(decimalFormat == null){
			decimalFormat = new DecimalFormat(format);
		}
		return decimalFormat;
	}
}
