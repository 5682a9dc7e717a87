/*
 * Wraps a list of Result entries. Each entry holds toolverid, toonumber, toolversion and toolurl
 * strings, plus a tooleption value of unrestricted type. The wrapper only stores the list; no
 * version comparison or URL handling happens here, so callers read the strings and decide. Each
 * entry is a non-static inner object tied to an enclosing A_Update.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;
import java.util.List;

public class A_Update implements Serializable {

	/** serialVersionUID */
	private static final long	serialVersionUID	= 227642008;

	/** result */
	private List<Result>		result;

	public List<Result> getResult() {
		return this.result;
	}

	/**
	 * Stores the given reference directly; null is accepted and later returned by getResult.
	 */
	public void setResult(List<Result> result) {
		this.result = result;
	}

	public A_Update() {
		super();
	}

	public A_Update(List<Result> result) {
		super();
		this.result = result;
	}

	@Override
	public String toString() {
		return "ExampleBean [result = " + result + "]";
	}

	/**
	 * Non-static, so creating an entry outside this class needs outer.new Result(...), and
	 * serializing it also writes the enclosing A_Update.
	 */
	public class Result implements Serializable {

		/** serialVersionUID */
		private static final long	serialVersionUID	= 227642008;

		/** toolverid */
		private String				toolverid;

		/** toonumber */
		private String				toonumber;

		/** toolversion */
		private String				toolversion;

		/** toolurl */
		private String				toolurl;

		/** tooleption */
		private Object				tooleption;

		public String getToolverid() {
			return this.toolverid;
		}

		public void setToolverid(String toolverid) {
			this.toolverid = toolverid;
		}

		public String getToonumber() {
			return this.toonumber;
		}

		public void setToonumber(String toonumber) {
			this.toonumber = toonumber;
		}

		/**
		 * toolversion is text, so ordering by version needs parsing; for example, a string
		 * comparison puts 10 before 9.
		 */
		public String getToolversion() {
			return this.toolversion;
		}

		public void setToolversion(String toolversion) {
			this.toolversion = toolversion;
		}

		public String getToolurl() {
			return this.toolurl;
		}

		public void setToolurl(String toolurl) {
			this.toolurl = toolurl;
		}

		/**
		 * Returned as Object; the real type depends on whatever was stored, so cast only after
		 * checking.
		 */
		public Object getTooleption() {
			return this.tooleption;
		}

		public void setTooleption(Object tooleption) {
			this.tooleption = tooleption;
		}

		public Result() {
			super();
		}

		/**
		 * Five arguments in field order, with tooleption last and the only Object; the four
		 * strings before it can be swapped without a compile error.
		 */
		public Result(String toolverid, String toonumber,
						String toolversion, String toolurl,
						Object tooleption) {
			super();
			this.toolverid = toolverid;
			this.toonumber = toonumber;
			this.toolversion = toolversion;
			this.toolurl = toolurl;
			this.tooleption = tooleption;
		}

		@Override
		public String toString() {
			return "Result [toolverid = " + toolverid + ", toonumber = " + toonumber + ", toolversion = " + toolversion + ", toolurl = " + toolurl + ", tooleption = " + tooleption + "]";
		}

	}

}
