/*
 * Serializable response holder for a list of CooperPark_Data entries, with a success flag and an
 * error code. It is built by setters after the empty constructor or all at once through the
 * three-argument constructor.
 */
package com.galnodor.xPark.bean;

import java.io.Serializable;
import java.util.List;

public class Bean_GetCooperPark implements Serializable {
	private static final long serialVersionUID = 879253486l;
	private List<CooperPark_Data> data;
	private boolean success;
	private long errcode;

	public List<CooperPark_Data> getData() {
		return data;
	}

	public void setData(List<CooperPark_Data> data) {
		this.data = data;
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

	public Bean_GetCooperPark() {
		super();
	}

	/**
	 * The data list is stored by reference, so the caller and this holder share the same list.
	 */
	public Bean_GetCooperPark(List<CooperPark_Data> data, boolean success,
			long errcode) {
		super();
		this.data = data;
		this.success = success;
		this.errcode = errcode;
	}

	@Override
	public String toString() {
		return "ExampleBean [data = " + data + ", success = " + success
				+ ", errcode = " + errcode + "]";
	}
}
