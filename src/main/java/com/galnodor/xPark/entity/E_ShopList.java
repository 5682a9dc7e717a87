/*
 * Holds a list of Result records, each with three String fields set through the three-argument
 * constructor or the setters. Result is a non-static inner class, so it needs an enclosing
 * E_ShopList to be created. The outer toString nests each element's toString.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;
import java.util.List;

public class E_ShopList implements Serializable {

	private static final long serialVersionUID =  904107183L;
	/**
	 * Null after the no-argument constructor. The list is kept by reference, not copied, so
	 * outside changes to it show through getResult().
	 */
	private List<Result> result;

	public List<Result> getResult() {
		return result;
	}

	public void setResult(List<Result> result) {
		this.result = result;
	}

	public E_ShopList() {
		super();
	}

	public E_ShopList(List<Result> result) {
		super();
		this.result = result;
	}

	@Override
	public String toString() {
		return "ExampleBean [result = " + result + "]";
	}

	public class Result implements Serializable{
		
		
		private static final long serialVersionUID =  904107183L;
		private String repairimge;
		private String repmenuid;
		private String repairName;

		public String getRepairimge() {
			return repairimge;
		}

		public void setRepairimge(String repairimge) {
			this.repairimge = repairimge;
		}

		public String getRepmenuid() {
			return repmenuid;
		}

		public void setRepmenuid(String repmenuid) {
			this.repmenuid = repmenuid;
		}

		public String getRepairName() {
			return repairName;
		}

		public void setRepairName(String repairName) {
			this.repairName = repairName;
		}

		public Result() {
			super();
		}

		/**
		 * Arguments are assigned in declaration order. All three are String, so swapping them
		 * compiles without error.
		 */
		public Result(String repairimge, String repmenuid, String repairName) {
			super();
			this.repairimge = repairimge;
			this.repmenuid = repmenuid;
			this.repairName = repairName;
		}

		@Override
		public String toString() {
			return "Result [repairimge = " + repairimge + ", repmenuid = "
					+ repmenuid + ", repairName = " + repairName + "]";
		}

		
	}

}
