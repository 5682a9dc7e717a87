/*
 * Wraps one nested Success record whose fields are plain values set and read through matching
 * getters and setters, with no validation or derived state. Both classes are Serializable with an
 * explicit serialVersionUID, so an E_SearchPark is serialized together with its Success. Success
 * is a non-static inner class, so each instance is tied to an enclosing E_SearchPark, and code
 * outside the outer class must create one as outer.new Success(...). The wrapper's toString embeds
 * Success.toString, giving a one-line dump of every field.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;

public class E_SearchPark implements Serializable {

	/**
	 * Fixed serialization version: while it stays unchanged, previously serialized instances can
	 * still be read after recompiling. Changing it makes those instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1760712176L;
	/**
	 * Null after the no-argument constructor until setSuccess is called, so callers reading
	 * through getSuccess() must handle null.
	 */
	private Success success;

	public Success getSuccess() {
		return success;
	}

	public void setSuccess(Success success) {
		this.success = success;
	}

	public E_SearchPark() {
		super();
	}

	public E_SearchPark(Success success) {
		super();
		this.success = success;
	}

	@Override
	public String toString() {
		// Output starts with the fixed label ExampleBean, not the class name. String concatenation
		// turns a null success into the text null instead of throwing.
		return "ExampleBean [success = " + success + "]";
	}

	/**
	 * Non-static inner class: each instance holds a hidden reference to its E_SearchPark, and that
	 * outer object is also written out when a Success is serialized on its own.
	 */
	public class Success implements Serializable {

		/**
		 * Same number as the outer class's UID, but each class's version is checked separately
		 * during deserialization.
		 */
		private static final long serialVersionUID = 1760712176L;
		/**
		 * The primitive fields (capacity, carnum and the two location doubles) default to 0 or 0.0
		 * when never set, so a zero cannot be told apart from a missing value.
		 */
		private long capacity;
		private double location_x;
		/**
		 * open_time and district are typed Object, so any value can be stored. Callers must check
		 * and cast the runtime type themselves, and toString shows whatever that object's own
		 * toString returns.
		 */
		private Object open_time;
		private String category;
		private String name;
		private String end_time;
		private String telephone;
		private Object district;
		private String is_cooperate;
		/**
		 * cost and price are held as String, so this class does no numeric parsing, arithmetic or
		 * validation on them.
		 */
		private String cost;
		private String type;
		private String price;
		/**
		 * start_time and end_time are plain strings, with no format check and no ordering rule
		 * between them.
		 */
		private String start_time;
		private String entry_address;
		private String contract_num;
		private String city;
		private String address;
		private String street;
		private long carnum;
		private String id;
		private String cost_type;
		private double location_y;
		private String property;
		private String status;
		private String userid;

		public long getCapacity() {
			return capacity;
		}

		public void setCapacity(long capacity) {
			this.capacity = capacity;
		}

		public double getLocation_x() {
			return location_x;
		}

		public void setLocation_x(double location_x) {
			this.location_x = location_x;
		}

		public Object getOpen_time() {
			return open_time;
		}

		public void setOpen_time(Object open_time) {
			this.open_time = open_time;
		}

		public String getCategory() {
			return category;
		}

		public void setCategory(String category) {
			this.category = category;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getEnd_time() {
			return end_time;
		}

		public void setEnd_time(String end_time) {
			this.end_time = end_time;
		}

		public String getTelephone() {
			return telephone;
		}

		public void setTelephone(String telephone) {
			this.telephone = telephone;
		}

		public Object getDistrict() {
			return district;
		}

		public void setDistrict(Object district) {
			this.district = district;
		}

		public String getIs_cooperate() {
			return is_cooperate;
		}

		public void setIs_cooperate(String is_cooperate) {
			this.is_cooperate = is_cooperate;
		}

		public String getCost() {
			return cost;
		}

		public void setCost(String cost) {
			this.cost = cost;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getStart_time() {
			return start_time;
		}

		public void setStart_time(String start_time) {
			this.start_time = start_time;
		}

		public String getEntry_address() {
			return entry_address;
		}

		public void setEntry_address(String entry_address) {
			this.entry_address = entry_address;
		}

		public String getContract_num() {
			return contract_num;
		}

		public void setContract_num(String contract_num) {
			this.contract_num = contract_num;
		}

		public String getCity() {
			return city;
		}

		public void setCity(String city) {
			this.city = city;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public String getStreet() {
			return street;
		}

		public void setStreet(String street) {
			this.street = street;
		}

		public long getCarnum() {
			return carnum;
		}

		public void setCarnum(long carnum) {
			this.carnum = carnum;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getCost_type() {
			return cost_type;
		}

		public void setCost_type(String cost_type) {
			this.cost_type = cost_type;
		}

		public double getLocation_y() {
			return location_y;
		}

		public void setLocation_y(double location_y) {
			this.location_y = location_y;
		}

		public String getProperty() {
			return property;
		}

		public void setProperty(String property) {
			this.property = property;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getUserid() {
			return userid;
		}

		public void setUserid(String userid) {
			this.userid = userid;
		}

		/**
		 * Leaves every reference field null and every numeric field zero, to be filled in later
		 * through the setters.
		 */
		public Success() {
			super();
		}

		/**
		 * Assigns all 25 fields in declaration order. Because most parameters are String, swapping
		 * two adjacent arguments still compiles and only shows up as wrong data.
		 */
		public Success(long capacity, double location_x, Object open_time,
				String category, String name, String end_time,
				String telephone, Object district, String is_cooperate,
				String cost, String type, String price, String start_time,
				String entry_address, String contract_num, String city,
				String address, String street, long carnum, String id,
				String cost_type, double location_y, String property,
				String status, String userid) {
			super();
			this.capacity = capacity;
			this.location_x = location_x;
			this.open_time = open_time;
			this.category = category;
			this.name = name;
			this.end_time = end_time;
			this.telephone = telephone;
			this.district = district;
			this.is_cooperate = is_cooperate;
			this.cost = cost;
			this.type = type;
			this.price = price;
			this.start_time = start_time;
			this.entry_address = entry_address;
			this.contract_num = contract_num;
			this.city = city;
			this.address = address;
			this.street = street;
			this.carnum = carnum;
			this.id = id;
			this.cost_type = cost_type;
			this.location_y = location_y;
			this.property = property;
			this.status = status;
			this.userid = userid;
		}

		@Override
		public String toString() {
			// Lists every field in declaration order as name = value pairs, and null references
			// appear as null.
			return "Success [capacity = " + capacity + ", location_x = "
					+ location_x + ", open_time = " + open_time
					+ ", category = " + category + ", name = " + name
					+ ", end_time = " + end_time + ", telephone = " + telephone
					+ ", district = " + district + ", is_cooperate = "
					+ is_cooperate + ", cost = " + cost + ", type = " + type
					+ ", price = " + price + ", start_time = " + start_time
					+ ", entry_address = " + entry_address + ", contract_num = "
					+ contract_num + ", city = " + city + ", address = "
					+ address + ", street = " + street + ", carnum = "
					+ carnum + ", id = " + id + ", cost_type = " + cost_type
					+ ", location_y = " + location_y + ", property = "
					+ property + ", status = " + status + ", userid = "
					+ userid + "]";
		}

	}

}
