/*
 * Wraps a single Result carrying two strings, isadmin and first, kept exactly as received with no
 * conversion to boolean.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;

public class A_Login implements Serializable {

	/** serialVersionUID */
	private static final long	serialVersionUID	= 1849424018;

	/** result */
	private Result				result;

	public Result getResult() {
		return this.result;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	public A_Login() {
		super();
	}

	public A_Login(Result result) {
		super();
		this.result = result;
	}

	@Override
	public String toString() {
		return "ExampleBean [result = " + result + "]";
	}

	/**
	 * Non-static, so each Result holds a hidden reference to its enclosing A_Login and is
	 * serialized together with it.
	 */
	public class Result implements Serializable {
		/** serialVersionUID */
		private static final long	serialVersionUID	= 1849424018;

		/** isadmin */
		private String				isadmin;

		/** first */
		private String				first;

		public String getIsadmin() {
			return this.isadmin;
		}

		public void setIsadmin(String isadmin) {
			this.isadmin = isadmin;
		}

		public String getFirst() {
			return this.first;
		}

		public void setFirst(String first) {
			this.first = first;
		}

		public Result() {
			super();
		}

		/**
		 * Both arguments are strings in field order, isadmin then first, so swapping them compiles
		 * silently.
		 */
		public Result(String isadmin, String first) {
			super();
			this.isadmin = isadmin;
			this.first = first;
		}

		@Override
		public String toString() {
			return "Result [isadmin = " + isadmin + ", first = " + first + "]";
		}

	}

}
