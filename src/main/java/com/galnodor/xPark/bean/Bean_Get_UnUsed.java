/*
 * Serializable response holder grouping three separately typed lists, shared, used and
 * expiredlists, with a success flag and an error code. Each list has its own element type, so
 * entries cannot be moved between groups without conversion.
 */
package com.galnodor.xPark.bean;

import java.io.Serializable;
import java.util.List;

public class Bean_Get_UnUsed implements Serializable {
	private static final long serialVersionUID = 404413379l;
	/**
	 * Any list not supplied stays null. No empty list is substituted, so each group needs its own
	 * null check.
	 */
	private List<UnUsed_Shared> shared;
	private boolean success;
	private long errcode;
	private List<UnUsed_Used> used;
	private List<UnUsed_Expiredlists> expiredlists;

	public List<UnUsed_Shared> getShared() {
		return shared;
	}

	public void setShared(List<UnUsed_Shared> shared) {
		this.shared = shared;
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

	public List<UnUsed_Used> getUsed() {
		return used;
	}

	public void setUsed(List<UnUsed_Used> used) {
		this.used = used;
	}

	public List<UnUsed_Expiredlists> getExpiredlists() {
		return expiredlists;
	}

	public void setExpiredlists(List<UnUsed_Expiredlists> expiredlists) {
		this.expiredlists = expiredlists;
	}

	public Bean_Get_UnUsed() {
		super();
	}

	/**
	 * The parameters are shared, success, errcode, used, expiredlists. The flags sit between the
	 * first list and the other two, and all three lists are kept by reference.
	 */
	public Bean_Get_UnUsed(List<UnUsed_Shared> shared, boolean success,
			long errcode, List<UnUsed_Used> used,
			List<UnUsed_Expiredlists> expiredlists) {
		super();
		this.shared = shared;
		this.success = success;
		this.errcode = errcode;
		this.used = used;
		this.expiredlists = expiredlists;
	}

	/**
	 * Lists are printed through their own toString, so the output depends on how each element type
	 * formats itself.
	 */
	@Override
	public String toString() {
		return "ExampleBean [shared = " + shared + ", success = " + success
				+ ", errcode = " + errcode + ", used = " + used
				+ ", expiredlists = " + expiredlists + "]";
	}
}
