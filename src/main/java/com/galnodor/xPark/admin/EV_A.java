/*
 * Event object holding one boolean flag fixed at construction.
 */
package com.galnodor.xPark.admin;

/** EventBus事件：设备添加后通知设备列表刷新 */
public class EV_A {

	private boolean flag;

	public EV_A(boolean flag) {
		this.flag = flag;
	}

	public boolean getFlag() {
		return flag;
	}
}
