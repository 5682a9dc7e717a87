/*
 * Holds one vehicle-licence record as plain mutable properties: an id, the owning userId, a
 * plateNo, front and back licence values and a dateUpdated number. An instance is either built
 * empty and filled through setters, or filled at once by the six-argument constructor. Nothing is
 * validated, so any String field may be null. The class is Serializable, so its field set and
 * serialVersionUID together fix its stored form.
 */
package com.galnodor.xPark.bean;

import java.io.Serializable;

public class UserInfo_VehicleLicenses implements Serializable {

	/** serialVersionUID */
	private static final long	serialVersionUID	= 2106054098;

	/** id */
	private String				id;

	/** userId */
	private String				userId;

	/** plateNo */
	private String				plateNo;

	/** vehicleLicenseFront */
	private String				vehicleLicenseFront;

	/** dateUpdated */
	private long				dateUpdated;

	/** vehicleLicenseBack */
	private String				vehicleLicenseBack;

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserId() {
		return this.userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getPlateNo() {
		return this.plateNo;
	}

	public void setPlateNo(String plateNo) {
		this.plateNo = plateNo;
	}

	public String getVehicleLicenseFront() {
		return this.vehicleLicenseFront;
	}

	public void setVehicleLicenseFront(String vehicleLicenseFront) {
		this.vehicleLicenseFront = vehicleLicenseFront;
	}

	/**
	 * dateUpdated is a primitive long, so an object whose value was never set reports 0 rather
	 * than null.
	 */
	public long getDateUpdated() {
		return this.dateUpdated;
	}

	public void setDateUpdated(long dateUpdated) {
		this.dateUpdated = dateUpdated;
	}

	public String getVehicleLicenseBack() {
		return this.vehicleLicenseBack;
	}

	public void setVehicleLicenseBack(String vehicleLicenseBack) {
		this.vehicleLicenseBack = vehicleLicenseBack;
	}

	public UserInfo_VehicleLicenses() {
		super();
	}

	/**
	 * Arguments follow field-declaration order, with dateUpdated fifth, between the front and back
	 * licence values; swapping any of the String arguments still compiles.
	 */
	public UserInfo_VehicleLicenses(String id, String userId,
									String plateNo,
									String vehicleLicenseFront,
									long dateUpdated,
									String vehicleLicenseBack) {
		super();
		this.id = id;
		this.userId = userId;
		this.plateNo = plateNo;
		this.vehicleLicenseFront = vehicleLicenseFront;
		this.dateUpdated = dateUpdated;
		this.vehicleLicenseBack = vehicleLicenseBack;
	}

	@Override
	public String toString() {
		// Null fields print as the text null, and the printed label is VehicleLicenses.
		return "VehicleLicenses [id = " + id + ", userId = " + userId + ", plateNo = " + plateNo + ", vehicleLicenseFront = " + vehicleLicenseFront + ", dateUpdated = " + dateUpdated + ", vehicleLicenseBack = " + vehicleLicenseBack + "]";
	}

}
