/*
 * Serializable bean pairing two strings, inordcount and commodityid, with accessors and a toString
 * that lists both; the empty constructor leaves both fields null.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;

public class Order implements Serializable {
	
	private static final long serialVersionUID = 583506165L;
	
	private String inordcount;
	private String commodityid;
	public String getInordcount() {
		return inordcount;
	}
	public void setInordcount(String inordcount) {
		this.inordcount = inordcount;
	}
	public String getCommodityid() {
		return commodityid;
	}
	public void setCommodityid(String commodityid) {
		this.commodityid = commodityid;
	}
	public Order() {
		super();
	}
	/**
	 * Stores the arguments as given, inordcount first and then commodityid; null values are
	 * accepted.
	 */
	public Order(String inordcount, String commodityid) {
		super();
		this.inordcount = inordcount;
		this.commodityid = commodityid;
	}
	@Override
	public String toString() {
		return "Order [inordcount = " + inordcount + ", commodityid = " + commodityid + "]";
	}
	
}
