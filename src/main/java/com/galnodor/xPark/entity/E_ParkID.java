/*
 * Serializable wrapper whose result holds one park id string, reached as getResult().getParkid().
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;

public class E_ParkID implements Serializable {

	private static final long serialVersionUID = 1690938745L;
	/**
	 * Null until set, so getResult() must be checked before getParkid() is called on it.
	 */
	private Result result;

	public Result getResult() {
		return this.result;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	public E_ParkID() {
	}

	public E_ParkID(Result result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "ExampleBean [result = " + result + "]";
	}

	/**
	 * An inner class, not a static one: each instance needs an enclosing E_ParkID, and serializing
	 * it writes that object too.
	 */
	public class Result implements Serializable {

		private static final long serialVersionUID = 1690938745L;
		private String parkid;

		public String getParkid() {
			return this.parkid;
		}

		public void setParkid(String parkid) {
			this.parkid = parkid;
		}

		public Result() {
		}

		public Result(String parkid) {
			this.parkid = parkid;
		}

		@Override
		public String toString() {
			return "Result [parkid = " + parkid + "]";
		}
	}
}
