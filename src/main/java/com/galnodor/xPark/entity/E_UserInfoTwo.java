/*
 * Serializable bean holding three long values, jl, times and duration, with accessors, an empty
 * constructor, an all-fields constructor, and a toString that labels its output ExampleBean.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;

public class E_UserInfoTwo implements Serializable {

		/**
		 * A fixed serialVersionUID keeps earlier serialized instances readable for as long as the
		 * field layout stays compatible.
		 */
		private static final long serialVersionUID = 273199703L;

		private long jl;
		/** 多少次 */
		private long times;
		/** 时长 */
		private long duration;

		public long getJl() {
			return jl;
		}

		public void setJl(long jl) {
			this.jl = jl;
		}

		public long getTimes() {
			return times;
		}

		public void setTimes(long times) {
			this.times = times;
		}

		public long getDuration() {
			return duration;
		}

		public void setDuration(long duration) {
			this.duration = duration;
		}
		public E_UserInfoTwo() {
			super();
		}
		public E_UserInfoTwo(long jl, long times, long duration) {
			super();
			this.jl = jl;
			this.times = times;
			this.duration = duration;
		}
		@Override
		public String toString() {
			return "ExampleBean [jl = " + jl + ", times = " + times + ", duration = " + duration + "]";
		}
	}
