/*
 * Holds a list of Result records, each with a time string, a name, a numeric status and two
 * identifier strings. Plain getters and setters move values in and out with no checks. Result is a
 * non-static inner class tied to an enclosing E_ShopList_Person. The outer toString lists each
 * element through Result.toString.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;
import java.util.List;

public class E_ShopList_Person implements Serializable {

	private static final long serialVersionUID =  550537452L;
	/**
	 * Kept by reference, and null after the no-argument constructor.
	 */
	private List<Result> result;

	public List<Result> getResult() {
		return result;
	}

	public void setResult(List<Result> result) {
		this.result = result;
	}

	public E_ShopList_Person() {
		super();
	}

	public E_ShopList_Person(List<Result> result) {
		super();
		this.result = result;
	}

	@Override
	public String toString() {
		return "ExampleBean [result = " + result + "]";
	}

	public class Result implements Serializable {
		
		
		private static final long serialVersionUID =  550537452L;
		private String inordertime;
		private String goodproname;
		/**
		 * inorderstatus is a primitive long, so an unset status reads as 0 and cannot be told
		 * apart from an explicit 0. The String fields stay null until set.
		 */
		private long inorderstatus;
		private String inorderid;
		private String inorderNo;

		public String getInordertime() {
			return inordertime;
		}

		public void setInordertime(String inordertime) {
			this.inordertime = inordertime;
		}

		public String getGoodproname() {
			return goodproname;
		}

		public void setGoodproname(String goodproname) {
			this.goodproname = goodproname;
		}

		public long getInorderstatus() {
			return inorderstatus;
		}

		public void setInorderstatus(long inorderstatus) {
			this.inorderstatus = inorderstatus;
		}

		public String getInorderid() {
			return inorderid;
		}

		public void setInorderid(String inorderid) {
			this.inorderid = inorderid;
		}

		public String getInorderNo() {
			return inorderNo;
		}

		public void setInorderNo(String inorderNo) {
			this.inorderNo = inorderNo;
		}

		public Result() {
			super();
		}

		/**
		 * Parameters follow field declaration order. The only long, inorderstatus, sits third
		 * between Strings, so the compiler catches it if misplaced, but not a swap among the
		 * Strings.
		 */
		public Result(String inordertime, String goodproname,
				long inorderstatus, String inorderid, String inorderNo) {
			super();
			this.inordertime = inordertime;
			this.goodproname = goodproname;
			this.inorderstatus = inorderstatus;
			this.inorderid = inorderid;
			this.inorderNo = inorderNo;
		}

		@Override
		public String toString() {
			return "Result [inordertime = " + inordertime + ", goodproname = "
					+ goodproname + ", inorderstatus = " + inorderstatus
					+ ", inorderid = " + inorderid + ", inorderNo = "
					+ inorderNo + "]";
		}

	}

}
