/*
 * Serializable response holding four string fields for the front and back of a driver licence and
 * a vehicle licence, plus an email, a success flag and an error code. Every field has a plain
 * getter and setter, with no checks or conversions.
 */
package com.galnodor.xPark.bean;

import java.io.Serializable;

public class Bean_DriverInfo implements Serializable {
	private static final long serialVersionUID = 411242883l;
	/**
	 * The four licence fields are stored exactly as received. Nothing here validates their format
	 * or checks that any of them is present.
	 */
	private String driver_license_front;
	private String vehicle_license_front;
	private String email;
	private long errcode;
	private String vehicle_license_back;
	private boolean success;
	private String driver_license_back;

	public String getDriver_license_front() {
		return driver_license_front;
	}

	public void setDriver_license_front(String driver_license_front) {
		this.driver_license_front = driver_license_front;
	}

	public String getVehicle_license_front() {
		return vehicle_license_front;
	}

	public void setVehicle_license_front(String vehicle_license_front) {
		this.vehicle_license_front = vehicle_license_front;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public long getErrcode() {
		return errcode;
	}

	public void setErrcode(long errcode) {
		this.errcode = errcode;
	}

	public String getVehicle_license_back() {
		return vehicle_license_back;
	}

	public void setVehicle_license_back(String vehicle_license_back) {
		this.vehicle_license_back = vehicle_license_back;
	}

	public boolean getSuccess() {
		return this.success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getDriver_license_back() {
		return driver_license_back;
	}

	public void setDriver_license_back(String driver_license_back) {
		this.driver_license_back = driver_license_back;
	}

	public Bean_DriverInfo() {
		super();
	}

	/**
	 * Parameters follow the field declaration order, not a front/back grouping. For example,
	 * vehicle_license_back is the fifth argument and driver_license_back the seventh. Swapping two
	 * of these strings still compiles, so the argument order must be checked by hand.
	 */
	public Bean_DriverInfo(String driver_license_front,
			String vehicle_license_front, String email, long errcode,
			String vehicle_license_back, boolean success,
			String driver_license_back) {
		super();
		this.driver_license_front = driver_license_front;
		this.vehicle_license_front = vehicle_license_front;
		this.email = email;
		this.errcode = errcode;
		this.vehicle_license_back = vehicle_license_back;
		this.success = success;
		this.driver_license_back = driver_license_back;
	}

	/**
	 * All seven fields are printed in declaration order. Null strings appear as "null".
	 */
	@Override
	public String toString() {
		return "ExampleBean [driver_license_front = " + driver_license_front
				+ ", vehicle_license_front = " + vehicle_license_front
				+ ", email = " + email + ", errcode = " + errcode
				+ ", vehicle_license_back = " + vehicle_license_back
				+ ", success = " + success + ", driver_license_back = "
				+ driver_license_back + "]";
	}
}
