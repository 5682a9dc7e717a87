/*
 * Serializable response holder whose payload is a single string along with a success flag and an
 * error code.
 */
package com.galnodor.xPark.bean;

import java.io.Serializable;

public class Bean_GetData implements Serializable {
	private static final long serialVersionUID = 1143207285l;

	public Bean_GetData() {
		super();
	}

	public Bean_GetData(String data, boolean success, long errcode) {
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

    /**
     * These fields are public, so callers can read or write them directly as well as through the
     * accessors. Unlike most holders, success is read through isSuccess.
     */
    public String data;
    public boolean success;
    public long errcode;
	public String getData() {
		return data;
	}
	public void setData(String data) {
		this.data = data;
	}
	public boolean isSuccess() {
		return success;
	}
	public void setSuccess(boolean success) {
		this.success = success;
	}
	public long getErrcode() {
		return errcode;
	}
	public void setErrcode(long errcode) {
		this.errcode = errcode;
	}


}
