/*
 * Serializable response holder pairing a list of Bean_Admin_Address entries with a success flag
 * and an error code. Fields start as null, false and 0 when the no-argument constructor is used,
 * and stay that way until their setters are called.
 */
package com.galnodor.xPark.bean;

import java.io.Serializable;
import java.util.List;

public class Bean_Admin_GetAddress implements Serializable {
	private static final long serialVersionUID = 1995818342l;
	private List<Bean_Admin_Address> lists;
	private boolean success;
	private long errcode;

	public List<Bean_Admin_Address> getLists() {
		return lists;
	}

	public void setLists(List<Bean_Admin_Address> lists) {
		this.lists = lists;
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

	public Bean_Admin_GetAddress() {
		super();
	}

	/**
	 * The list reference is stored as given, not copied, so later changes to the caller's list
	 * show up here.
	 */
	public Bean_Admin_GetAddress(List<Bean_Admin_Address> lists,
			boolean success, long errcode) {
		super();
		this.lists = lists;
		this.success = success;
		this.errcode = errcode;
	}

	@Override
	public String toString() {
		return "ExampleBean [lists = " + lists + ", success = " + success
				+ ", errcode = " + errcode + "]";
	}
}
