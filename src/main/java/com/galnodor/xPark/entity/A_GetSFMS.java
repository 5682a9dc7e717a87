/*
 * Wraps a single Result holding four strings: money, issenior, chargetype and freetime. The outer
 * object only carries that one Result. All values stay text, so any numeric or flag meaning must
 * be parsed by the caller.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;

public class A_GetSFMS implements Serializable {

	/** serialVersionUID */
	private static final long	serialVersionUID	= 1753263178;

	/** result */
	private Result				result;

	public Result getResult() {
		return this.result;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	public A_GetSFMS() {
		super();
	}

	public A_GetSFMS(Result result) {
		super();
		this.result = result;
	}

	@Override
	public String toString() {
		return "ExampleBean [result = " + result + "]";
	}

	/**
	 * Uses the same serialVersionUID number as the outer class. Serialization checks this value
	 * per class name, so the shared number causes no clash. Being an inner class, it needs an
	 * enclosing A_GetSFMS instance to be created.
	 */
	public class Result implements Serializable {
		/** serialVersionUID */
		private static final long	serialVersionUID	= 1753263178;

		/** money */
		private String				money;

		/** issenior */
		private String				issenior;

		/** chargetype */
		private String				chargetype;

		/** freetime */
		private String				freetime;

		public String getMoney() {
			return this.money;
		}

		public void setMoney(String money) {
			this.money = money;
		}

		public String getIssenior() {
			return this.issenior;
		}

		public void setIssenior(String issenior) {
			this.issenior = issenior;
		}

		public String getChargetype() {
			return this.chargetype;
		}

		public void setChargetype(String chargetype) {
			this.chargetype = chargetype;
		}

		public String getFreetime() {
			return this.freetime;
		}

		public void setFreetime(String freetime) {
			this.freetime = freetime;
		}

		public Result() {
			super();
		}

		/**
		 * Arguments follow field order (money, issenior, chargetype, freetime), all strings, so a
		 * swap is not caught by the compiler.
		 */
		public Result(String money, String issenior, String chargetype,
						String freetime) {
			super();
			this.money = money;
			this.issenior = issenior;
			this.chargetype = chargetype;
			this.freetime = freetime;
		}

		@Override
		public String toString() {
			return "Result [money = " + money + ", issenior = " + issenior + ", chargetype = " + chargetype + ", freetime = " + freetime + "]";
		}

	}

}
