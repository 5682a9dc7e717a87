/*
 * Serializable weather response holding a description, a numeric status and one Weather_Data
 * payload. It carries status instead of the success/errcode pair used by the other holders, and
 * toString prints all three fields.
 */
package com.galnodor.xPark.bean;

import java.io.Serializable;

public class Bean_Weather implements Serializable {
	private static final long serialVersionUID = 1970707740l;
	private String desc;
	/**
	 * status is a long that defaults to 0 when it is not set.
	 */
	private long status;
	private Weather_Data data;

	public String getDesc() {
		return this.desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public long getStatus() {
		return this.status;
	}

	public void setStatus(long status) {
		this.status = status;
	}

	public Weather_Data getData() {
		return data;
	}

	public void setData(Weather_Data data) {
		this.data = data;
	}

	public Bean_Weather() {
		super();
	}

	public Bean_Weather(String desc, long status, Weather_Data data) {
		super();
		this.desc = desc;
		this.status = status;
		this.data = data;
	}

	@Override
	public String toString() {
		return "WeatherBean [desc = " + desc + ", status = " + status
				+ ", data = " + data + "]";
	}
}
