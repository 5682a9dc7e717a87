/*
 * Serializable response holder for a list of AD_List items, a success flag and a numeric error
 * code. It is filled either through the no-argument constructor and setters or through the
 * all-fields constructor. toString prints all three values.
 */
package com.galnodor.xPark.bean;

import java.io.Serializable;
import java.util.List;

public class Bean_AD implements Serializable {
	/**
	 * A fixed serialVersionUID keeps instances serialized with this value readable as long as it
	 * is left unchanged.
	 */
	private static final long serialVersionUID = 691116518l;
	private List<AD_List> ads;
	private boolean success;
	private long errcode;

	public List<AD_List> getAds() {
		return ads;
	}

	public void setAds(List<AD_List> ads) {
		this.ads = ads;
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

	public Bean_AD() {
		super();
	}

	public Bean_AD(List<AD_List> ads, boolean success, long errcode) {
		super();
		this.ads = ads;
		this.success = success;
		this.errcode = errcode;
	}

	@Override
	public String toString() {
		return "ExampleBean [ads = " + ads + ", success = " + success
				+ ", errcode = " + errcode + "]";
	}
}
