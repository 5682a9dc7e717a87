/*
 * Carries a boolean result flag and an avatar string. Both are set through the two-argument
 * constructor or the setters and printed by toString.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;

public class E_UpdateHead implements Serializable {

	private static final long serialVersionUID =  519491097L;
	/**
	 * A primitive boolean, so it is false unless set, while avatar stays null until set.
	 */
	private boolean result;
	private String avatar;

	public boolean getResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public E_UpdateHead() {
		super();
	}

	public E_UpdateHead(boolean result, String avatar) {
		super();
		this.result = result;
		this.avatar = avatar;
	}

	@Override
	public String toString() {
		return "ExampleBean [result = " + result + ", avatar = " + avatar + "]";
	}

}
