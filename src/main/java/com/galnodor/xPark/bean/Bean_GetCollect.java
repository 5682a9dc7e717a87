/*
 * Serializable response holding a list of GetCollect_Park entries, a separate total count, a
 * success flag and an error code. The total is stored independently of the list, and nothing here
 * ties it to parks.size().
 */
package com.galnodor.xPark.bean;

import java.io.Serializable;
import java.util.List;

public class Bean_GetCollect implements Serializable {
	private static final long serialVersionUID = 1965895988l;
	private List<GetCollect_Park> parks;
	/**
	 * total is a long and defaults to 0 when the no-argument constructor is used and setTotal is
	 * never called.
	 */
	private long total;
	private boolean success;
	private long errcode;

	public List<GetCollect_Park> getParks() {
		return parks;
	}

	public void setParks(List<GetCollect_Park> parks) {
		this.parks = parks;
	}

	public long getTotal() {
		return total;
	}

	public void setTotal(long total) {
		this.total = total;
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

	public Bean_GetCollect() {
		super();
	}

	/**
	 * Arguments are assigned straight to the fields. The list is kept by reference, and total is
	 * not checked against its length.
	 */
	public Bean_GetCollect(List<GetCollect_Park> parks, long total,
			boolean success, long errcode) {
		super();
		this.parks = parks;
		this.total = total;
		this.success = success;
		this.errcode = errcode;
	}

	@Override
	public String toString() {
		return "ExampleBean [parks = " + parks + ", total = " + total
				+ ", success = " + success + ", errcode = " + errcode + "]";
	}
}
