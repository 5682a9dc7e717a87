/*
 * Serializable wrapper around one bank account record: account name, account number, bank name,
 * bank place and sub-bank, all plain strings with getters, setters and toString.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;

public class E_Account implements Serializable {

	private static final long serialVersionUID = 1989688252L;
	/**
	 * Null until it is set or given to the constructor; until then toString prints null.
	 */
	private Result result;

	public Result getResult() {
		return this.result;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	public E_Account() {
	}

	public E_Account(Result result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "ExampleBean [result = " + result + "]";
	}

	/**
	 * An inner class, not a static one: creating one needs an E_Account instance, and serializing
	 * it also writes that enclosing object.
	 */
	public class Result implements Serializable {

		private static final long serialVersionUID = 1989688252L;
		private String accountname;
		private String accountnumber;
		private String bankname;
		private String bankplace;
		private String subbank;

		public String getAccountname() {
			return this.accountname;
		}

		public void setAccountname(String accountname) {
			this.accountname = accountname;
		}

		public String getAccountnumber() {
			return this.accountnumber;
		}

		public void setAccountnumber(String accountnumber) {
			this.accountnumber = accountnumber;
		}

		public String getBankname() {
			return this.bankname;
		}

		public void setBankname(String bankname) {
			this.bankname = bankname;
		}

		public String getBankplace() {
			return this.bankplace;
		}

		public void setBankplace(String bankplace) {
			this.bankplace = bankplace;
		}

		public String getSubbank() {
			return this.subbank;
		}

		public void setSubbank(String subbank) {
			this.subbank = subbank;
		}

		public Result() {
		}

		public Result(String accountname, String accountnumber, String bankname, String bankplace, String subbank) {
			this.accountname = accountname;
			this.accountnumber = accountnumber;
			this.bankname = bankname;
			this.bankplace = bankplace;
			this.subbank = subbank;
		}

		@Override
		public String toString() {
			// The text includes every field, the account number as well, so printing the object
			// prints all of them.
			return "Result [accountname = " + accountname + ", accountnumber = " + accountnumber + ", bankname = " + bankname + ", bankplace = " + bankplace + ", subbank = " + subbank + "]";
		}
	}
}
