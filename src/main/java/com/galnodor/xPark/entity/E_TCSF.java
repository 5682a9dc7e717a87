/*
 * Holds a list of Result records, each combining a user, a park and a licence plate with two
 * times, a charge status, a name and two long amounts. Each Result is filled through its
 * ten-argument constructor or its setters, and nothing is computed or checked. Result is a
 * non-static inner class, so it holds a hidden reference to its E_TCSF. Serializing a Result
 * therefore also writes that outer object.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;
import java.util.List;

public class E_TCSF implements Serializable {

	private static final long serialVersionUID =  1079138890L;
	/**
	 * Kept by reference and null after the no-argument constructor. toString then prints the text
	 * null.
	 */
	private List<Result> result;

	public List<Result> getResult() {
		return result;
	}

	public void setResult(List<Result> result) {
		this.result = result;
	}

	public E_TCSF() {
		super();
	}

	public E_TCSF(List<Result> result) {
		super();
		this.result = result;
	}

	@Override
	public String toString() {
		return "ExampleBean [result = " + result + "]";
	}

	public class Result  implements Serializable{
		
		
		private static final long serialVersionUID =  1079138890L;
		private String userid;
		private String factorytime;
		private String parkid;
		private String licenseplate;
		private String parkdeid;
		private String firsttime;
		/**
		 * receivable and expense are primitive longs, so unset amounts read as 0. This class
		 * enforces no relation between the two amounts.
		 */
		private long receivable;
		/**
		 * chargestatus is a free-form String, and this class defines no allowed values for it.
		 */
		private String chargestatus;
		private String tollRremname;
		private long expense;

		public String getUserid() {
			return userid;
		}

		public void setUserid(String userid) {
			this.userid = userid;
		}

		public String getFactorytime() {
			return factorytime;
		}

		public void setFactorytime(String factorytime) {
			this.factorytime = factorytime;
		}

		public String getParkid() {
			return parkid;
		}

		public void setParkid(String parkid) {
			this.parkid = parkid;
		}

		public String getLicenseplate() {
			return licenseplate;
		}

		public void setLicenseplate(String licenseplate) {
			this.licenseplate = licenseplate;
		}

		public String getParkdeid() {
			return parkdeid;
		}

		public void setParkdeid(String parkdeid) {
			this.parkdeid = parkdeid;
		}

		public String getFirsttime() {
			return firsttime;
		}

		public void setFirsttime(String firsttime) {
			this.firsttime = firsttime;
		}

		public long getReceivable() {
			return receivable;
		}

		public void setReceivable(long receivable) {
			this.receivable = receivable;
		}

		public String getChargestatus() {
			return chargestatus;
		}

		public void setChargestatus(String chargestatus) {
			this.chargestatus = chargestatus;
		}

		public String getTollRremname() {
			return tollRremname;
		}

		public void setTollRremname(String tollRremname) {
			this.tollRremname = tollRremname;
		}

		public long getExpense() {
			return expense;
		}

		public void setExpense(long expense) {
			this.expense = expense;
		}

		public Result() {
			super();
		}

		/**
		 * Parameters follow declaration order, with the two long amounts at positions seven and
		 * ten. Swapping those two with each other compiles silently.
		 */
		public Result(String userid, String factorytime, String parkid,
				String licenseplate, String parkdeid, String firsttime,
				long receivable, String chargestatus, String tollRremname,
				long expense) {
			super();
			this.userid = userid;
			this.factorytime = factorytime;
			this.parkid = parkid;
			this.licenseplate = licenseplate;
			this.parkdeid = parkdeid;
			this.firsttime = firsttime;
			this.receivable = receivable;
			this.chargestatus = chargestatus;
			this.tollRremname = tollRremname;
			this.expense = expense;
		}

		@Override
		public String toString() {
			// Prints all ten fields in declaration order, with unset Strings shown as null and
			// unset amounts as 0.
			return "Result [userid = " + userid + ", factorytime = "
					+ factorytime + ", parkid = " + parkid + ", licenseplate = "
					+ licenseplate + ", parkdeid = " + parkdeid
					+ ", firsttime = " + firsttime + ", receivable = "
					+ receivable + ", chargestatus = " + chargestatus
					+ ", tollRremname = " + tollRremname + ", expense = "
					+ expense + "]";
		}

	}

}
