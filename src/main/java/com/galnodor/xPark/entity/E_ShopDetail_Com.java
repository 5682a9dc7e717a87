/*
 * Holds a list of Result records, each made of eleven String fields with getters and setters and
 * nothing computed. The list is stored and returned by reference, so changes made through
 * getResult() are seen by the holder. Result is a non-static inner class with no declared
 * constructor, so it has only the implicit no-argument one. It must be created through an
 * enclosing instance and then filled via its setters.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;
import java.util.List;

public class E_ShopDetail_Com  implements Serializable {


	private static final long serialVersionUID =  764394637L;
	/**
	 * Null after the no-argument constructor. The toString output shows null or [] for a missing
	 * or empty list.
	 */
	private List<Result> result;

	public List<Result> getResult() {
		return result;
	}

	public void setResult(List<Result> result) {
		this.result = result;
	}

	public E_ShopDetail_Com() {
		super();
	}

	public E_ShopDetail_Com(List<Result> result) {
		super();
		this.result = result;
	}

	@Override
	public String toString() {
		// Delegates to the list's toString, which calls Result.toString on each element, under the
		// fixed label ExampleBean.
		return "ExampleBean [result = " + result + "]";
	}

	/**
	 * With no declared constructor, Java supplies a no-argument one, so every field starts null.
	 */
	public class Result implements Serializable{
		
		
		private static final long serialVersionUID =  764394637L;
		private String description;
		/**
		 * Every field here, pressprice included, is a String, so any numeric handling is left to
		 * callers.
		 */
		private String pressprice;
		private String repNameimg;
		private String repairaddress;
		private String repairid;
		private String explanation;
		private String bookingline;
		private String repairlist;
		private String repmenuid;
		private String goodproperid;
		private String repairName;

		public String getDescription() {
			return description;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public String getPressprice() {
			return pressprice;
		}

		public void setPressprice(String pressprice) {
			this.pressprice = pressprice;
		}

		public String getRepNameimg() {
			return repNameimg;
		}

		public void setRepNameimg(String repNameimg) {
			this.repNameimg = repNameimg;
		}

		public String getRepairaddress() {
			return repairaddress;
		}

		public void setRepairaddress(String repairaddress) {
			this.repairaddress = repairaddress;
		}

		public String getRepairid() {
			return repairid;
		}

		public void setRepairid(String repairid) {
			this.repairid = repairid;
		}

		public String getExplanation() {
			return explanation;
		}

		public void setExplanation(String explanation) {
			this.explanation = explanation;
		}

		public String getBookingline() {
			return bookingline;
		}

		public void setBookingline(String bookingline) {
			this.bookingline = bookingline;
		}

		public String getRepairlist() {
			return repairlist;
		}

		public void setRepairlist(String repairlist) {
			this.repairlist = repairlist;
		}

		public String getRepmenuid() {
			return repmenuid;
		}

		public void setRepmenuid(String repmenuid) {
			this.repmenuid = repmenuid;
		}

		public String getGoodproperid() {
			return goodproperid;
		}

		public void setGoodproperid(String goodproperid) {
			this.goodproperid = goodproperid;
		}

		public String getRepairName() {
			return repairName;
		}

		public void setRepairName(String repairName) {
			this.repairName = repairName;
		}

		@Override
		public String toString() {
			// Prints all eleven fields in declaration order, and unset fields show as null.
			return "Result [description = " + description + ", pressprice = "
					+ pressprice + ", repNameimg = " + repNameimg
					+ ", repairaddress = " + repairaddress + ", repairid = "
					+ repairid + ", explanation = " + explanation
					+ ", bookingline = " + bookingline + ", repairlist = "
					+ repairlist + ", repmenuid = " + repmenuid
					+ ", goodproperid = " + goodproperid + ", repairName = "
					+ repairName + "]";
		}

		
	}

}
