/*
 * Wraps one Result describing a user record with thirty-three fields. These include identity
 * values such as id, name, mobile and password, ten is_-prefixed flags, date_created and
 * date_updated text, a numeric age, and thirteen values typed Object. The outer class only holds
 * that Result. Flags and dates stay strings and the Object fields accept anything stored, so
 * callers must check types and parse text themselves. Result is a non-static inner class and
 * exists only alongside an E_BanBeSearch instance.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;

public class E_BanBeSearch implements Serializable {

	/** serialVersionUID */
	private static final long	serialVersionUID	= 1192917845;

	/** result */
	private Result				result;

	public Result getResult() {
		return this.result;
	}

	/**
	 * Stores the given Result reference; null is accepted and then returned by getResult.
	 */
	public void setResult(Result result) {
		this.result = result;
	}

	public E_BanBeSearch() {
		super();
	}

	public E_BanBeSearch(Result result) {
		super();
		this.result = result;
	}

	@Override
	public String toString() {
		// Uses the same fixed ExampleBean label as the other wrapper classes here, followed by the
		// Result's own text.
		return "ExampleBean [result = " + result + "]";
	}

	/**
	 * Non-static inner class: outside code constructs it with outer.new Result(...), and Java
	 * serialization writes the enclosing E_BanBeSearch with it. Of its thirty-three fields,
	 * thirteen are Object, one (age) is a primitive long, and the other nineteen are strings.
	 */
	public class Result implements Serializable {
		/** serialVersionUID */
		private static final long	serialVersionUID	= 1192917845;

		/** nationality */
		private Object				nationality;

		/** mobile */
		private String				mobile;

		/** driving_licence_register_date */
		private Object				driving_licence_register_date;

		/** is_driver */
		private String				is_driver;

		/** is_valid_mail */
		private String				is_valid_mail;

		/** is_daibo */
		private String				is_daibo;

		/** is_guard_manager */
		private String				is_guard_manager;

		/** birth_day */
		private Object				birth_day;

		/** id */
		private String				id;

		/** idcard_back */
		private Object				idcard_back;

		/** is_proerty_manager */
		private String				is_proerty_manager;

		/** date_created */
		private String				date_created;

		/** email */
		private Object				email;

		/** is_admin */
		private String				is_admin;

		/** avatar */
		private Object				avatar;

		/** age */
		private long				age;

		/** accid */
		private Object				accid;

		/** is_casher */
		private String				is_casher;

		/** date_updated */
		private String				date_updated;

		/** idcard_front */
		private Object				idcard_front;

		/** is_guard */
		private String				is_guard;

		/** idCard */
		private Object				idCard;

		/** status */
		private String				status;

		/** is_operater */
		private String				is_operater;

		/** auth_code */
		private String				auth_code;

		/** password */
		private String				password;

		/** is_owner */
		private String				is_owner;

		/** deviceId */
		private Object				deviceId;

		/** address */
		private Object				address;

		/** sex */
		private Object				sex;

		/** parkId */
		private Object				parkId;

		/** invideCode */
		private String				invideCode;

		/** name */
		private String				name;

		/**
		 * nationality is one of the thirteen Object-typed fields; its value has no fixed type, so
		 * check it with instanceof before casting.
		 */
		public Object getNationality() {
			return this.nationality;
		}

		public void setNationality(Object nationality) {
			this.nationality = nationality;
		}

		public String getMobile() {
			return this.mobile;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		/**
		 * Returned as Object with no date parsing done here; callers must convert it themselves.
		 */
		public Object getDriving_licence_register_date() {
			return this.driving_licence_register_date;
		}

		public void setDriving_licence_register_date(Object driving_licence_register_date) {
			this.driving_licence_register_date = driving_licence_register_date;
		}

		/**
		 * The ten is_ flags are strings with no normalisation, so compare them with equals against
		 * the text the source uses; == compares references and can fail for equal text.
		 */
		public String getIs_driver() {
			return this.is_driver;
		}

		public void setIs_driver(String is_driver) {
			this.is_driver = is_driver;
		}

		public String getIs_valid_mail() {
			return this.is_valid_mail;
		}

		public void setIs_valid_mail(String is_valid_mail) {
			this.is_valid_mail = is_valid_mail;
		}

		public String getIs_daibo() {
			return this.is_daibo;
		}

		public void setIs_daibo(String is_daibo) {
			this.is_daibo = is_daibo;
		}

		public String getIs_guard_manager() {
			return this.is_guard_manager;
		}

		public void setIs_guard_manager(String is_guard_manager) {
			this.is_guard_manager = is_guard_manager;
		}

		/**
		 * birth_day is also Object-typed and unconverted, even though age is stored separately as
		 * a number; nothing here keeps the two consistent.
		 */
		public Object getBirth_day() {
			return this.birth_day;
		}

		public void setBirth_day(Object birth_day) {
			this.birth_day = birth_day;
		}

		/**
		 * id is a string, so numeric ordering needs parsing first; as text, 10 sorts before 9.
		 */
		public String getId() {
			return this.id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public Object getIdcard_back() {
			return this.idcard_back;
		}

		public void setIdcard_back(Object idcard_back) {
			this.idcard_back = idcard_back;
		}

		public String getIs_proerty_manager() {
			return this.is_proerty_manager;
		}

		public void setIs_proerty_manager(String is_proerty_manager) {
			this.is_proerty_manager = is_proerty_manager;
		}

		/**
		 * date_created and date_updated are kept as text; comparing them as strings orders them
		 * correctly only when the source uses one fixed-width format.
		 */
		public String getDate_created() {
			return this.date_created;
		}

		public void setDate_created(String date_created) {
			this.date_created = date_created;
		}

		public Object getEmail() {
			return this.email;
		}

		public void setEmail(Object email) {
			this.email = email;
		}

		public String getIs_admin() {
			return this.is_admin;
		}

		public void setIs_admin(String is_admin) {
			this.is_admin = is_admin;
		}

		/**
		 * avatar is Object-typed like idcard_front and idcard_back; whatever was stored comes back
		 * unconverted.
		 */
		public Object getAvatar() {
			return this.avatar;
		}

		public void setAvatar(Object avatar) {
			this.avatar = avatar;
		}

		/**
		 * age is a primitive long, so an unset age reads 0 rather than null and cannot be told
		 * apart from a stored 0.
		 */
		public long getAge() {
			return this.age;
		}

		public void setAge(long age) {
			this.age = age;
		}

		public Object getAccid() {
			return this.accid;
		}

		public void setAccid(Object accid) {
			this.accid = accid;
		}

		public String getIs_casher() {
			return this.is_casher;
		}

		public void setIs_casher(String is_casher) {
			this.is_casher = is_casher;
		}

		public String getDate_updated() {
			return this.date_updated;
		}

		public void setDate_updated(String date_updated) {
			this.date_updated = date_updated;
		}

		public Object getIdcard_front() {
			return this.idcard_front;
		}

		public void setIdcard_front(Object idcard_front) {
			this.idcard_front = idcard_front;
		}

		public String getIs_guard() {
			return this.is_guard;
		}

		public void setIs_guard(String is_guard) {
			this.is_guard = is_guard;
		}

		public Object getIdCard() {
			return this.idCard;
		}

		public void setIdCard(Object idCard) {
			this.idCard = idCard;
		}

		/**
		 * status is plain text, and no check limits it to particular values.
		 */
		public String getStatus() {
			return this.status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getIs_operater() {
			return this.is_operater;
		}

		public void setIs_operater(String is_operater) {
			this.is_operater = is_operater;
		}

		public String getAuth_code() {
			return this.auth_code;
		}

		public void setAuth_code(String auth_code) {
			this.auth_code = auth_code;
		}

		public String getPassword() {
			return this.password;
		}

		public void setPassword(String password) {
			this.password = password;
		}

		public String getIs_owner() {
			return this.is_owner;
		}

		public void setIs_owner(String is_owner) {
			this.is_owner = is_owner;
		}

		public Object getDeviceId() {
			return this.deviceId;
		}

		public void setDeviceId(Object deviceId) {
			this.deviceId = deviceId;
		}

		public Object getAddress() {
			return this.address;
		}

		public void setAddress(Object address) {
			this.address = address;
		}

		public Object getSex() {
			return this.sex;
		}

		public void setSex(Object sex) {
			this.sex = sex;
		}

		/**
		 * parkId is typed Object while id and mobile are strings. A caller needing text must
		 * convert it, for example with String.valueOf, which turns a null parkId into the
		 * four-letter text null.
		 */
		public Object getParkId() {
			return this.parkId;
		}

		public void setParkId(Object parkId) {
			this.parkId = parkId;
		}

		/**
		 * invideCode is used as spelled, and it is a plain string with no format check.
		 */
		public String getInvideCode() {
			return this.invideCode;
		}

		public void setInvideCode(String invideCode) {
			this.invideCode = invideCode;
		}

		public String getName() {
			return this.name;
		}

		public void setName(String name) {
			this.name = name;
		}

		/**
		 * Leaves every reference field null and age 0, ready to be filled by setters.
		 */
		public Result() {
			super();
		}

		/**
		 * Thirty-three arguments in field-declaration order, with age the sixteenth and the only
		 * primitive. The many adjacent String and Object parameters can be swapped without a
		 * compile error, so check each position against the field list.
		 */
		public Result(Object nationality, String mobile,
						Object driving_licence_register_date,
						String is_driver,
						String is_valid_mail,
						String is_daibo,
						String is_guard_manager,
						Object birth_day,
						String id,
						Object idcard_back,
						String is_proerty_manager,
						String date_created,
						Object email,
						String is_admin,
						Object avatar,
						long age,
						Object accid,
						String is_casher,
						String date_updated,
						Object idcard_front,
						String is_guard,
						Object idCard,
						String status,
						String is_operater,
						String auth_code,
						String password,
						String is_owner,
						Object deviceId,
						Object address,
						Object sex,
						Object parkId,
						String invideCode,
						String name) {
			super();
			this.nationality = nationality;
			this.mobile = mobile;
			this.driving_licence_register_date = driving_licence_register_date;
			this.is_driver = is_driver;
			this.is_valid_mail = is_valid_mail;
			this.is_daibo = is_daibo;
			this.is_guard_manager = is_guard_manager;
			this.birth_day = birth_day;
			this.id = id;
			this.idcard_back = idcard_back;
			this.is_proerty_manager = is_proerty_manager;
			this.date_created = date_created;
			this.email = email;
			this.is_admin = is_admin;
			this.avatar = avatar;
			this.age = age;
			this.accid = accid;
			this.is_casher = is_casher;
			this.date_updated = date_updated;
			this.idcard_front = idcard_front;
			this.is_guard = is_guard;
			this.idCard = idCard;
			this.status = status;
			this.is_operater = is_operater;
			this.auth_code = auth_code;
			this.password = password;
			this.is_owner = is_owner;
			this.deviceId = deviceId;
			this.address = address;
			this.sex = sex;
			this.parkId = parkId;
			this.invideCode = invideCode;
			this.name = name;
		}

		@Override
		public String toString() {
			// Prints every one of the thirty-three fields in declaration order, with nulls shown
			// as the text null and age as a number.
			return "Result [nationality = " + nationality + ", mobile = " + mobile + ", driving_licence_register_date = " + driving_licence_register_date + ", is_driver = " + is_driver + ", is_valid_mail = " + is_valid_mail + ", is_daibo = " + is_daibo + ", is_guard_manager = " + is_guard_manager + ", birth_day = " + birth_day + ", id = " + id + ", idcard_back = " + idcard_back + ", is_proerty_manager = " + is_proerty_manager + ", date_created = " + date_created + ", email = " + email + ", is_admin = " + is_admin + ", avatar = " + avatar + ", age = " + age + ", accid = " + accid + ", is_casher = " + is_casher + ", date_updated = " + date_updated + ", idcard_front = " + idcard_front + ", is_guard = " + is_guard + ", idCard = " + idCard + ", status = " + status + ", is_operater = " + is_operater + ", auth_code = " + auth_code + ", password = " + password + ", is_owner = " + is_owner + ", deviceId = " + deviceId + ", address = " + address + ", sex = " + sex + ", parkId = " + parkId + ", invideCode = " + invideCode + ", name = " + name + "]";
		}

	}

}
