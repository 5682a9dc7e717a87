/*
 * Wraps a list of Result entries. Each entry groups parkid, tollname and several tollR-prefixed
 * values: phone, id, recphone, remname and a numeric tollRtime. The outer class only stores and
 * returns the list, and toString prints every entry through Result.toString. Entries are
 * non-static inner objects, so building one needs an A_SFYSTAFF instance.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;
import java.util.List;

public class A_SFYSTAFF implements Serializable {

	/** serialVersionUID */
	private static final long	serialVersionUID	= 714368189;

	/** result */
	private List<Result>		result;

	public List<Result> getResult() {
		return this.result;
	}

	/**
	 * Keeps the given list reference unchanged; callers that later modify the list also change
	 * what getResult returns.
	 */
	public void setResult(List<Result> result) {
		this.result = result;
	}

	public A_SFYSTAFF() {
		super();
	}

	public A_SFYSTAFF(List<Result> result) {
		super();
		this.result = result;
	}

	@Override
	public String toString() {
		return "ExampleBean [result = " + result + "]";
	}

	/**
	 * Inner class: outside code creates it as outer.new Result(...), and Java serialization also
	 * writes the enclosing A_SFYSTAFF.
	 */
	public class Result implements Serializable {
		/** serialVersionUID */
		private static final long	serialVersionUID	= 1378195896;

		/** parkid */
		private String				parkid;

		/** tollRphone */
		private String				tollRphone;

		/** tollRid */
		private String				tollRid;

		/** tollRrecphone */
		private String				tollRrecphone;

		/** tollRremname */
		private String				tollRremname;

		/** tollRtime */
		private long				tollRtime;

		/** tollname */
		private String				tollname;

		public String getParkid() {
			return this.parkid;
		}

		public void setParkid(String parkid) {
			this.parkid = parkid;
		}

		public String getTollRphone() {
			return this.tollRphone;
		}

		public void setTollRphone(String tollRphone) {
			this.tollRphone = tollRphone;
		}

		public String getTollRid() {
			return this.tollRid;
		}

		public void setTollRid(String tollRid) {
			this.tollRid = tollRid;
		}

		public String getTollRrecphone() {
			return this.tollRrecphone;
		}

		public void setTollRrecphone(String tollRrecphone) {
			this.tollRrecphone = tollRrecphone;
		}

		public String getTollRremname() {
			return this.tollRremname;
		}

		public void setTollRremname(String tollRremname) {
			this.tollRremname = tollRremname;
		}

		/**
		 * tollRtime is a primitive long, so an entry whose time was never set reports 0 and cannot
		 * be told apart from a stored 0.
		 */
		public long getTollRtime() {
			return this.tollRtime;
		}

		public void setTollRtime(long tollRtime) {
			this.tollRtime = tollRtime;
		}

		public String getTollname() {
			return this.tollname;
		}

		public void setTollname(String tollname) {
			this.tollname = tollname;
		}

		public Result() {
			super();
		}

		/**
		 * Seven arguments in field order. tollRtime is sixth and the only non-string, so the five
		 * string parameters before it can be mixed up without a compile error.
		 */
		public Result(String parkid, String tollRphone, String tollRid,
						String tollRrecphone, String tollRremname,
						long tollRtime,
						String tollname) {
			super();
			this.parkid = parkid;
			this.tollRphone = tollRphone;
			this.tollRid = tollRid;
			this.tollRrecphone = tollRrecphone;
			this.tollRremname = tollRremname;
			this.tollRtime = tollRtime;
			this.tollname = tollname;
		}

		@Override
		public String toString() {
			// tollRtime prints as a plain number, and the String fields print null when unset.
			return "Result [parkid = " + parkid + ", tollRphone = " + tollRphone + ", tollRid = " + tollRid + ", tollRrecphone = " + tollRrecphone + ", tollRremname = " + tollRremname + ", tollRtime = " + tollRtime + ", tollname = " + tollname + "]";
		}

	}
}
