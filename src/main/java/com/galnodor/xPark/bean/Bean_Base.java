/*
 * Serializable base response holding an error code, a success flag and two string flags, isAdd and
 * is_admin. The flags are kept as text, so callers compare strings rather than booleans.
 */
package com.galnodor.xPark.bean;

import java.io.Serializable;

public class Bean_Base implements Serializable {

	private static final long serialVersionUID = 92715345l;
	private long errcode;
	private boolean success;
	private String isAdd;
	private String is_admin;

	public String getIs_admin() {
		return is_admin;
	}

	public void setIs_admin(String is_admin) {
		this.is_admin = is_admin;
	}

	public String getIsAdd() {
		return this.isAdd;
	}

	public void setIsAdd(String isAdd) {
		this.isAdd = isAdd;
	}

	public long getErrcode() {
		return this.errcode;
	}

	public void setErrcode(long errcode) {
		this.errcode = errcode;
	}

	public boolean getSuccess() {
		return this.success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public Bean_Base() {
		super();
	}

	/**
	 * Only isAdd, success and errcode are set here. is_admin stays null until setIs_admin is
	 * called.
	 */
	public Bean_Base(String isAdd, boolean success, long errcode) {
		super();
		this.errcode = errcode;
		this.success = success;
		this.isAdd = isAdd;
	}

	@Override
	public String toString() {
		return "ExampleBean [errcode = " + errcode + ", success = " + success
				+ "]" + "is_add:--" + isAdd;
	}
}
