/*
 * Serializable user-profile response. It covers a duration, name, mobile, birth_day, sex, id,
 * avatar, is_driver, times, age and jl, plus tag, otherTags and vehicleLicenses lists, a success
 * flag and an error code. The fields are declared in two blocks, with the first block's accessors
 * placed between them. Every field has a plain getter and setter, and nothing is computed or
 * validated. Numeric fields default to 0, and strings and lists default to null.
 */
package com.galnodor.xPark.bean;

import java.io.Serializable;
import java.util.List;

public class Bean_Info implements Serializable {

	private static final long serialVersionUID = 1927200304l;
	/**
	 * duration is a long that is stored as received. No unit conversion happens here.
	 */
	private long duration;
	private String name;
	private String mobile;
	/**
	 * birth_day is kept as a string and is not parsed here. age is a separate field, and nothing
	 * in this class derives one from the other.
	 */
	private String birth_day;
	private boolean success;
	private long errcode;

	public long getDuration() {
		return this.duration;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobile() {
		return this.mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getBirth_day() {
		return this.birth_day;
	}

	public void setBirth_day(String birth_day) {
		this.birth_day = birth_day;
	}

	public boolean getSuccess() {
		return this.success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public long getErrcode() {
		return this.errcode;
	}

	public void setErrcode(long errcode) {
		this.errcode = errcode;
	}

	/**
	 * The second field block holds the list-valued and remaining profile fields. Their accessors
	 * follow directly below.
	 */
	private List<UserInfo_Tag> tag;
	private String sex;
	private List<UserInfo_OtherTag> otherTags;
	private String id;
	private List<UserInfo_VehicleLicenses> vehicleLicenses;
	private long jl;
	private String avatar;
	/**
	 * is_driver is a string, not a boolean, so callers test its text value.
	 */
	private String is_driver;
	private long times;
	/**
	 * age and times are longs that default to 0 when unset, which is indistinguishable from a real
	 * 0.
	 */
	private long age;

	public List<UserInfo_Tag> getTag() {
		return tag;
	}

	public void setTag(List<UserInfo_Tag> tag) {
		this.tag = tag;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public List<UserInfo_OtherTag> getOtherTags() {
		return otherTags;
	}

	public void setOtherTags(List<UserInfo_OtherTag> otherTags) {
		this.otherTags = otherTags;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List<UserInfo_VehicleLicenses> getVehicleLicenses() {
		return vehicleLicenses;
	}

	public void setVehicleLicenses(
			List<UserInfo_VehicleLicenses> vehicleLicenses) {
		this.vehicleLicenses = vehicleLicenses;
	}

	public long getJl() {
		return jl;
	}

	public void setJl(long jl) {
		this.jl = jl;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getIs_driver() {
		return is_driver;
	}

	public void setIs_driver(String is_driver) {
		this.is_driver = is_driver;
	}

	public long getTimes() {
		return times;
	}

	public void setTimes(long times) {
		this.times = times;
	}

	public long getAge() {
		return age;
	}

	public void setAge(long age) {
		this.age = age;
	}

	public Bean_Info() {
		super();
	}

	/**
	 * This constructor sets all sixteen fields in the order listed. Several adjacent String and
	 * long parameters share a type: mobile and birth_day, id next to the licence list, and times
	 * and age. Swapping them compiles, so the argument order must be checked by hand.
	 */
	public Bean_Info(long duration, String name, String mobile,
			String birth_day, boolean success, long errcode,
			List<UserInfo_Tag> tag, String sex,
			List<UserInfo_OtherTag> otherTags, String id,
			List<UserInfo_VehicleLicenses> vehicleLicenses, long jl,
			String avatar, String is_driver, long times, long age) {
		super();
		this.duration = duration;
		this.name = name;
		this.mobile = mobile;
		this.birth_day = birth_day;
		this.success = success;
		this.errcode = errcode;
		this.tag = tag;
		this.sex = sex;
		this.otherTags = otherTags;
		this.id = id;
		this.vehicleLicenses = vehicleLicenses;
		this.jl = jl;
		this.avatar = avatar;
		this.is_driver = is_driver;
		this.times = times;
		this.age = age;
	}

	/**
	 * All sixteen fields are printed, with lists formatted through their elements' own toString.
	 */
	@Override
	public String toString() {
		return "ExampleBean [duration = " + duration + ", name = " + name
				+ ", mobile = " + mobile + ", birth_day = " + birth_day
				+ ", success = " + success + ", errcode = " + errcode
				+ ", tag = " + tag + ", sex = " + sex + ", otherTags = "
				+ otherTags + ", id = " + id + ", vehicleLicenses = "
				+ vehicleLicenses + ", jl = " + jl + ", avatar = " + avatar
				+ ", is_driver = " + is_driver + ", times = " + times
				+ ", age = " + age + "]";
	}
}
