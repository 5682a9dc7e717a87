/*
 * Holds a list of Result records plus one Ios object, each with its own getters, setters and
 * constructors. Result carries a plate, an order number, a name, an order state, a mobile number
 * and start and end times, all as Strings. Ios carries a sound string and a long badge. Both
 * nested types are non-static inner classes, so each needs an enclosing E_TuiSong to be created.
 * The outer toString combines the list's output and the Ios object's output.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;
import java.util.List;

public class E_TuiSong  implements Serializable{

	private static final long serialVersionUID =  26944027L;
	/**
	 * result and ios are independent of each other, and either may be null while the other is set.
	 */
	private List<Result> result;
	private Ios ios;

	public List<Result> getResult() {
		return result;
	}

	public void setResult(List<Result> result) {
		this.result = result;
	}

	public Ios getIos() {
		return ios;
	}

	public void setIos(Ios ios) {
		this.ios = ios;
	}

	public E_TuiSong() {
		super();
	}

	/**
	 * Stores both references as given, without copying or null checks.
	 */
	public E_TuiSong(List<Result> result, Ios ios) {
		super();
		this.result = result;
		this.ios = ios;
	}

	@Override
	public String toString() {
		return "ExampleBean [result = " + result + ", ios = " + ios + "]";
	}

	public class Ios  implements Serializable{
		
		
		private static final long serialVersionUID =  26944027L;
		private String sound;
		/**
		 * badge is a primitive long, so an unset badge reads as 0.
		 */
		private long badge;

		public String getSound() {
			return sound;
		}

		public void setSound(String sound) {
			this.sound = sound;
		}

		public long getBadge() {
			return badge;
		}

		public void setBadge(long badge) {
			this.badge = badge;
		}

		public Ios() {
			super();
		}

		public Ios(String sound, long badge) {
			super();
			this.sound = sound;
			this.badge = badge;
		}

		@Override
		public String toString() {
			return "Ios [sound = " + sound + ", badge = " + badge + "]";
		}

		
	}

	public class Result implements Serializable{
		
		
		private static final long serialVersionUID =  26944027L;
		/**
		 * All seven fields are Strings with no format checks, so the times and the order state are
		 * stored exactly as received.
		 */
		private String plate_no;
		private String park_end_time;
		private String order_num;
		private String name;
		private String oderstate;
		private String mobile;
		private String park_start_time;

		public String getPlate_no() {
			return plate_no;
		}

		public void setPlate_no(String plate_no) {
			this.plate_no = plate_no;
		}

		public String getPark_end_time() {
			return park_end_time;
		}

		public void setPark_end_time(String park_end_time) {
			this.park_end_time = park_end_time;
		}

		public String getOrder_num() {
			return order_num;
		}

		public void setOrder_num(String order_num) {
			this.order_num = order_num;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getOderstate() {
			return oderstate;
		}

		public void setOderstate(String oderstate) {
			this.oderstate = oderstate;
		}

		public String getMobile() {
			return mobile;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		public String getPark_start_time() {
			return park_start_time;
		}

		public void setPark_start_time(String park_start_time) {
			this.park_start_time = park_start_time;
		}

		public Result() {
			super();
		}

		/**
		 * All seven parameters are String and are assigned in declaration order. park_end_time is
		 * the second parameter and park_start_time the last, so a caller passing start before end
		 * stores the two swapped.
		 */
		public Result(String plate_no, String park_end_time, String order_num,
				String name, String oderstate, String mobile,
				String park_start_time) {
			super();
			this.plate_no = plate_no;
			this.park_end_time = park_end_time;
			this.order_num = order_num;
			this.name = name;
			this.oderstate = oderstate;
			this.mobile = mobile;
			this.park_start_time = park_start_time;
		}

		@Override
		public String toString() {
			// Prints all seven fields in declaration order, with unset ones shown as null.
			return "Result [plate_no = " + plate_no + ", park_end_time = "
					+ park_end_time + ", order_num = " + order_num + ", name = "
					+ name + ", oderstate = " + oderstate + ", mobile = "
					+ mobile + ", park_start_time = " + park_start_time + "]";
		}

	}

}
