/*
 * Wraps a list of Result entries. Each entry has skatingadid, skatpicture and skattime strings,
 * plus skatingurl and skatingtype values of unrestricted type. The outer object only stores and
 * returns the list, and no field is checked or converted. Result is a non-static inner class, so
 * each entry is tied to an enclosing A_AD instance.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;
import java.util.List;

public class A_AD implements Serializable {

	/** serialVersionUID */
	private static final long	serialVersionUID	= 1021218812;

	/** result */
	private List<Result>		result;

	public List<Result> getResult() {
		return this.result;
	}

	/**
	 * Keeps the given list reference; null is accepted, and getResult then returns null.
	 */
	public void setResult(List<Result> result) {
		this.result = result;
	}

	public A_AD() {
		super();
	}

	public A_AD(List<Result> result) {
		super();
		this.result = result;
	}

	@Override
	public String toString() {
		// The list prints through its own toString, which for standard collections joins each
		// entry's Result.toString.
		return "ExampleBean [result = " + result + "]";
	}

	/**
	 * As an inner class, code outside must write outer.new Result(...), and Java serialization
	 * writes the enclosing A_AD along with each entry.
	 */
	public class Result implements Serializable {
		/** serialVersionUID */
		private static final long	serialVersionUID	= 1276274712;

		/** skatingurl */
		private Object				skatingurl;

		/** skatingtype */
		private Object				skatingtype;

		/** skatingadid */
		private String				skatingadid;

		/** skatpicture */
		private String				skatpicture;

		/** skattime */
		private String				skattime;

		/**
		 * Declared Object, so the stored value comes back uncast; callers must test its type
		 * before using it.
		 */
		public Object getSkatingurl() {
			return this.skatingurl;
		}

		public void setSkatingurl(Object skatingurl) {
			this.skatingurl = skatingurl;
		}

		public Object getSkatingtype() {
			return this.skatingtype;
		}

		public void setSkatingtype(Object skatingtype) {
			this.skatingtype = skatingtype;
		}

		public String getSkatingadid() {
			return this.skatingadid;
		}

		public void setSkatingadid(String skatingadid) {
			this.skatingadid = skatingadid;
		}

		public String getSkatpicture() {
			return this.skatpicture;
		}

		public void setSkatpicture(String skatpicture) {
			this.skatpicture = skatpicture;
		}

		public String getSkattime() {
			return this.skattime;
		}

		public void setSkattime(String skattime) {
			this.skattime = skattime;
		}

		public Result() {
			super();
		}

		public Result(Object skatingurl, Object skatingtype,
						String skatingadid, String skatpicture,
						String skattime) {
			super();
			this.skatingurl = skatingurl;
			this.skatingtype = skatingtype;
			this.skatingadid = skatingadid;
			this.skatpicture = skatpicture;
			this.skattime = skattime;
		}

		@Override
		public String toString() {
			return "Result [skatingurl = " + skatingurl + ", skatingtype = " + skatingtype + ", skatingadid = " + skatingadid + ", skatpicture = " + skatpicture + ", skattime = " + skattime + "]";
		}

	}

}
