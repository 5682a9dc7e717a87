/*
 * Static helpers shared by the screens: toasts, a phone check, one progress dialog, keyboard
 * hiding, screen size, image loading and encoding, and the stored login flag. The dialog lives in
 * one static field, so getMyDialog must run before showDialog, and closeDialog acts only on the
 * dialog made last.
 */
package com.galnodor.xPark.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;

public class MUtils {

	/**
	 * Replaced on each getMyDialog call; it keeps the Context it was built with.
	 */
	private static ProgressDialog dialog;

	public static void toast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/** 大陆手机号：11位，1开头，第二位3-9 */
	public static boolean phoneOK(Context context, String phone) {
		// For example "13812345678" passes, while "12812345678" (second digit 2) and "1390000"
		// (seven digits) fail.
		return phone != null && phone.matches("1[3-9]\\d{9}");
	}

	/** 共用的等待框，先关掉上一个 */
	public static void getMyDialog(Context context) {
		closeDialog();
		dialog = new ProgressDialog(context);
		dialog.setMessage("加载中...");
	}

	public static void showDialog() {
		if (dialog != null) {
			dialog.show();
		}
	}

	public static void closeDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	/** 收起软键盘 */
	public static void backKeyBoard(Activity activity) {
		View focus = activity.getCurrentFocus();
		if (focus != null) {
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}

	public static int getWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static String Bitmap2StrByBase64(Bitmap bit) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		bit.compress(Bitmap.CompressFormat.JPEG, 60, bos);
		// NO_WRAP keeps the Base64 text on one line.
		return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
	}

	/** 按480x800缩小读入图片 */
	public static Bitmap getSmallBitmap(String filePath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// This first pass reads only the image size, without decoding pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		int inSampleSize = 1;
		// The sample doubles while both halved sides stay at least 480 by 800: a 2000x3000 image
		// gives 2 (4 would make 500x750), so it loads at 1000x1500.
		while (options.outWidth / (inSampleSize * 2) >= 480
				&& options.outHeight / (inSampleSize * 2) >= 800) {
			inSampleSize *= 2;
		}
		options.inSampleSize = inSampleSize;
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(filePath, options);
	}

	public static boolean Login_ReadSP(Context context) {
		return context.getSharedPreferences("login", Context.MODE_PRIVATE)
				.getBoolean("login", false);
	}
}
