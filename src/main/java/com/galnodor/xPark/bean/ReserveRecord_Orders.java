/*
 * Serializable single-order record holding a money amount, plate number, id, start and end times
 * as strings, and a list of ReserveRecord_Park entries. Nothing here parses or checks the values.
 */
package com.galnodor.xPark.bean;

import java.io.Serializable;
import java.util.List;

public class ReserveRecord_Orders implements Serializable {
	private static final long serialVersionUID = 1573925723l;
	/**
	 * money is a whole-number long stored as received. No unit conversion or rounding happens
	 * here.
	 */
	private long money;
	private String plateNo;
	private String id;
	/**
	 * Both times are kept as raw strings. This class does not check that the end comes after the
	 * start.
	 */
	private String parkEndTime;
	private String parkStartTime;
	private List<ReserveRecord_Park> park;

	public long getMoney() {
		return this.money;
	}

	public void setMoney(long money) {
		this.money = money;
	}

	public String getPlateNo() {
		return this.plateNo;
	}

	public void setPlateNo(String plateNo) {
		this.plateNo = plateNo;
	}

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getParkEndTime() {
		return this.parkEndTime;
	}

	public void setParkEndTime(String parkEndTime) {
		this.parkEndTime = parkEndTime;
	}

	public String getParkStartTime() {
		return this.parkStartTime;
	}

	public void setParkStartTime(String parkStartTime) {
		this.parkStartTime = parkStartTime;
	}

	public List<ReserveRecord_Park> getPark() {
		return park;
	}

	public void setPark(List<ReserveRecord_Park> park) {
		this.park = park;
	}

	public ReserveRecord_Orders() {
		super();
	}

	/**
	 * parkEndTime comes before parkStartTime in the parameter list. For example, calling it with
	 * ("10:00", "12:00") in chronological order would store 10:00 as the end and 12:00 as the
	 * start.
	 */
	public ReserveRecord_Orders(long money, String plateNo, String id,
			String parkEndTime, String parkStartTime,
			List<ReserveRecord_Park> park) {
		super();
		this.money = money;
		this.plateNo = plateNo;
		this.id = id;
		this.parkEndTime = parkEndTime;
		this.parkStartTime = parkStartTime;
		this.park = park;
	}

	/**
	 * The output prints the fields in declaration order, with the park list formatted through its
	 * elements' toString.
	 */
	@Override
	public String toString() {
		return "Orders [money = " + money + ", plateNo = " + plateNo + ", id = "
				+ id + ", parkEndTime = " + parkEndTime + ", parkStartTime = "
				+ parkStartTime + ", park = " + park + "]";
	}
}
