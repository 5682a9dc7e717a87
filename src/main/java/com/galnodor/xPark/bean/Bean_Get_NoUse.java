/*
 * Serializable response holder carrying an error code, a success flag and a list of
 * NoUse_DiscountRecord entries. It provides getters, setters and a toString that prints all three
 * values.
 */
package com.galnodor.xPark.bean;

import java.io.Serializable;
import java.util.List;

public class Bean_Get_NoUse implements Serializable {
	private static final long serialVersionUID = 369358783l;
	private long errcode;
	private boolean success;
	/**
	 * The list stays null, not empty, until it is set, so readers check for null before iterating.
	 */
	private List<NoUse_DiscountRecord> discountRecord;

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

	public List<NoUse_DiscountRecord> getDiscountRecord() {
		return discountRecord;
	}

	public void setDiscountRecord(List<NoUse_DiscountRecord> discountRecord) {
		this.discountRecord = discountRecord;
	}

	public Bean_Get_NoUse() {
		super();
	}

	/**
	 * The argument order is errcode, success, then the list. This differs from holders that take
	 * the list first, and because the types differ a wrong order fails to compile.
	 */
	public Bean_Get_NoUse(long errcode, boolean success,
			List<NoUse_DiscountRecord> discountRecord) {
		super();
		this.errcode = errcode;
		this.success = success;
		this.discountRecord = discountRecord;
	}

	@Override
	public String toString() {
		return "ExampleBean [errcode = " + errcode + ", success = " + success
				+ ", discountRecord = " + discountRecord + "]";
	}
}
