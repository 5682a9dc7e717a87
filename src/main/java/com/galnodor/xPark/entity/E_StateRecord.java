/*
 * Holds a list of Result records, each made of five String fields: a user name, a state type, two
 * identifiers and a time. Values pass through plain getters and setters with no validation. Result
 * is a non-static inner class, so it needs an enclosing E_StateRecord to be created.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;
import java.util.List;

public class E_StateRecord implements Serializable {

	private static final long serialVersionUID =  1610212461L;
	/**
	 * Null until set, in which case toString prints ExampleBean [result = null].
	 */
	private List<Result> result;

	public List<Result> getResult() {
		return result;
	}

	public void setResult(List<Result> result) {
		this.result = result;
	}

	public E_StateRecord() {
		super();
	}

	public E_StateRecord(List<Result> result) {
		super();
		this.result = result;
	}

	@Override
	public String toString() {
		return "ExampleBean [result = " + result + "]";
	}

	public class Result implements Serializable {
		
		
		private static final long serialVersionUID =  1610212461L;
		private String username;
		private String statetype;
		private String sid;
		private String parkid;
		/**
		 * statetime is an unparsed String, so sorting or comparing records by time requires the
		 * caller to parse it.
		 */
		private String statetime;

		public String getUsername() {
			return username;
		}

		public void setUsername(String username) {
			this.username = username;
		}

		public String getStatetype() {
			return statetype;
		}

		public void setStatetype(String statetype) {
			this.statetype = statetype;
		}

		public String getSid() {
			return sid;
		}

		public void setSid(String sid) {
			this.sid = sid;
		}

		public String getParkid() {
			return parkid;
		}

		public void setParkid(String parkid) {
			this.parkid = parkid;
		}

		public String getStatetime() {
			return statetime;
		}

		public void setStatetime(String statetime) {
			this.statetime = statetime;
		}

		public Result() {
			super();
		}

		/**
		 * All five parameters are String and are assigned in declaration order, so a swapped
		 * argument compiles silently.
		 */
		public Result(String username, String statetype, String sid,
				String parkid, String statetime) {
			super();
			this.username = username;
			this.statetype = statetype;
			this.sid = sid;
			this.parkid = parkid;
			this.statetime = statetime;
		}

		@Override
		public String toString() {
			return "Result [username = " + username + ", statetype = "
					+ statetype + ", sid = " + sid + ", parkid = " + parkid
					+ ", statetime = " + statetime + "]";
		}

		
	}

}
