/*
 * Serializable result wrapper holding a list of staff entries, each with a name and a mobile
 * number, with getters, setters and toString.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;
import java.util.List;

public class A_GetSTAFF implements Serializable {

	private static final long serialVersionUID = 856804853L;
	private List<Result> result;

	public List<Result> getResult() {
		return this.result;
	}

	public void setResult(List<Result> result) {
		this.result = result;
	}

	public A_GetSTAFF() {
	}

	public A_GetSTAFF(List<Result> result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "ExampleBean [result = " + result + "]";
	}

	/**
	 * Result is an inner class, not a static one, so each instance holds a reference to an
	 * A_GetSTAFF, and serializing it also writes that outer object.
	 */
	public class Result implements Serializable {

		private static final long serialVersionUID = 856804853L;
		private String name;
		private String mobile;

		public String getName() {
			return this.name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getMobile() {
			return this.mobile;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		public Result() {
		}

		public Result(String name, String mobile) {
			this.name = name;
			this.mobile = mobile;
		}

		@Override
		public String toString() {
			return "Result [name = " + name + ", mobile = " + mobile + "]";
		}
	}
}
