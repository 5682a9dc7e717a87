/*
 * Holds a list of Result records, each with a name, price, image, time, two identifiers and two
 * counters. Result is a non-static inner class, so it is created through an E_SjShopDetail
 * instance. Its seven-argument constructor and toString cover every field except count, which only
 * setCount and getCount reach.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;
import java.util.List;

public class E_SjShopDetail implements Serializable {

	private static final long serialVersionUID =  1533022466L;
	private List<Result> result;

	public List<Result> getResult() {
		return result;
	}

	public void setResult(List<Result> result) {
		this.result = result;
	}

	public E_SjShopDetail() {
		super();
	}

	public E_SjShopDetail(List<Result> result) {
		super();
		this.result = result;
	}

	@Override
	public String toString() {
		return "ExampleBean [result = " + result + "]";
	}

	public class Result implements Serializable {
		
		
		private static final long serialVersionUID =  1533022466L;
		
		/**
		 * count is an int separate from the long commodicount. Neither constructor assigns it, so
		 * it stays 0 unless setCount is called.
		 */
		private int count;
		private String commoditime;
		private long commodicount;
		private String commodiimg;
		/**
		 * The price is held as a String, so this class does no parsing or arithmetic on it.
		 */
		private String commodiprice;
		private String commodityid;
		private String goodproperid;
		private String commodiname;

		
		public void setCount(int count) {
			this.count=count;
		}
		
		public int getCount() {
			return count;
		}
		
		public String getCommoditime() {
			return commoditime;
		}

		public void setCommoditime(String commoditime) {
			this.commoditime = commoditime;
		}

		public long getCommodicount() {
			return commodicount;
		}

		public void setCommodicount(long commodicount) {
			this.commodicount = commodicount;
		}

		public String getCommodiimg() {
			return commodiimg;
		}

		public void setCommodiimg(String commodiimg) {
			this.commodiimg = commodiimg;
		}

		public String getCommodiprice() {
			return commodiprice;
		}

		public void setCommodiprice(String commodiprice) {
			this.commodiprice = commodiprice;
		}

		public String getCommodityid() {
			return commodityid;
		}

		public void setCommodityid(String commodityid) {
			this.commodityid = commodityid;
		}

		public String getGoodproperid() {
			return goodproperid;
		}

		public void setGoodproperid(String goodproperid) {
			this.goodproperid = goodproperid;
		}

		public String getCommodiname() {
			return commodiname;
		}

		public void setCommodiname(String commodiname) {
			this.commodiname = commodiname;
		}

		public Result() {
			super();
		}

		/**
		 * Sets seven fields in declaration order and leaves count at its default of 0.
		 */
		public Result(String commoditime, long commodicount,
				String commodiimg, String commodiprice, String commodityid,
				String goodproperid, String commodiname) {
			super();
			this.commoditime = commoditime;
			this.commodicount = commodicount;
			this.commodiimg = commodiimg;
			this.commodiprice = commodiprice;
			this.commodityid = commodityid;
			this.goodproperid = goodproperid;
			this.commodiname = commodiname;
		}

		@Override
		public String toString() {
			// count does not appear in this output, so two objects that differ only in count print
			// identically.
			return "Result [commoditime = " + commoditime + ", commodicount = "
					+ commodicount + ", commodiimg = " + commodiimg
					+ ", commodiprice = " + commodiprice + ", commodityid = "
					+ commodityid + ", goodproperid = " + goodproperid
					+ ", commodiname = " + commodiname + "]";
		}

		
	}

}
