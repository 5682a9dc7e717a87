/*
 * Serializable response holding a list of ReserveRecord_Orders, a total count, a success flag and
 * an error code. The total is stored separately and is not compared with orders.size().
 */
package com.galnodor.xPark.bean;

import java.io.Serializable;
import java.util.List;

public class Bean_ReserveRecord implements Serializable {
	private static final long serialVersionUID = 1573925723l;
	private long errcode;
	private long total;
	private boolean success;
	/**
	 * The orders list is null until it is set, and it is kept by reference.
	 */
	private List<ReserveRecord_Orders> orders;

	public long getErrcode() {
		return this.errcode;
	}

	public void setErrcode(long errcode) {
		this.errcode = errcode;
	}

	public long getTotal() {
		return this.total;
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

	public List<ReserveRecord_Orders> getOrders() {
		return orders;
	}

	public void setOrders(List<ReserveRecord_Orders> orders) {
		this.orders = orders;
	}

	public Bean_ReserveRecord() {
		super();
	}

	/**
	 * The argument order is errcode, total, success, orders. errcode and total are both long, so
	 * swapping them compiles and silently exchanges the two values.
	 */
	public Bean_ReserveRecord(long errcode, long total, boolean success,
			List<ReserveRecord_Orders> orders) {
		super();
		this.errcode = errcode;
		this.total = total;
		this.success = success;
		this.orders = orders;
	}

	@Override
	public String toString() {
		return "ExampleBean [errcode = " + errcode + ", total = " + total
				+ ", success = " + success + ", orders = " + orders + "]";
	}
}
