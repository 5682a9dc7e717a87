/*
 * Runs a resend countdown on a button. setUI posts a runnable that records the start second, then
 * each second disables the button and shows the seconds left. After limitTime seconds it
 * re-enables the button and resets lastTime to 0. If ifBeLimit gets a new button while a countdown
 * is running, it moves the countdown there and keeps the original start.
 */
package com.galnodor.xPark.utils;

import android.os.Handler;
import android.widget.Button;

public class VCodeUIUtil {

	/**
	 * Epoch second at which the current countdown began; 0 means no countdown is running.
	 */
	private static int lastTime = 0;
	private static int limitTime = 60;			// 限制时间是60秒
	private static Handler handler;
	private static Runnable runnable;
											
	public static void setUI(final Button btn) {
		handler = new Handler();
		runnable = new Runnable() {
			@Override
			public void run() {
				if (lastTime == 0)
					lastTime = (int) (System.currentTimeMillis() / 1000);
				int differTime = (int) (System.currentTimeMillis() / 1000) - lastTime;
				if (differTime < limitTime) {
					limit(btn, limitTime - differTime);
					handler.postDelayed(this, 1000);
				} else {
					normal(btn);
					lastTime = 0;
				}
			}
		};
		handler.post(runnable);
	}

	private static void normal(Button btn) {
		btn.setText("获取验证码");
		btn.setEnabled(true);
	}

	private static void limit(Button btn, int time) {
		btn.setText(time + "秒后重发");
		btn.setEnabled(false);
	}

	/** 判断是否还被限制着，一个手机请求第二次 */
	public static void ifBeLimit(Button btn) {
		if (lastTime != 0) {
			// 未过限制时间
			handler.removeCallbacks(runnable);
			setUI(btn);
		}
	}
}
