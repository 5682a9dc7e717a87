/*
 * Serializable response holder wrapping one Bean_Admin_ParkInfo object together with a success
 * flag and an error code. Unlike the list-based holders, it carries a single park, which is null
 * until set.
 */
package com.galnodor.xPark.bean;

import java.io.Serializable;

public class Bean_Admin_GetParkInfo implements Serializable {
	private static final long serialVersionUID = 1416743559l;
	private Bean_Admin_ParkInfo park;
	private boolean success;
	private long errcode;

	public Bean_Admin_ParkInfo getPark() {
		return park;
	}

	public void setPark(Bean_Admin_ParkInfo park) {
		this.park = park;
	}

	public boolean getSuccess() {
		return this.success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public long getErrcode() {
		return this.errcode;
	}

	public void setErrcode(long errcode) {
		this.errcode = errcode;
	}

	public Bean_Admin_GetParkInfo() {
		super();
	}

	/**
	 * The park object is kept by reference, so changes made to it through getPark affect this
	 * holder too.
	 */
	public Bean_Admin_GetParkInfo(Bean_Admin_ParkInfo park, boolean success,
			long errcode) {
		super();
		this.park = park;
		this.success = success;
		this.errcode = errcode;
	}

	@Override
	public String toString() {
		return "ExampleBean [park = " + park + ", success = " + success
				+ ", errcode = " + errcode + "]";
	}
}
