/*
 * Serializable wrapper around one boolean success flag, false until set, with a getter, a setter
 * and toString.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;

public class E_Success implements Serializable {

	private static final long serialVersionUID = 449840428L;
	private boolean success;

	public boolean getSuccess() {
		return this.success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public E_Success() {
	}

	public E_Success(boolean success) {
		this.success = success;
	}

	@Override
	public String toString() {
		return "ExampleBean [success = " + success + "]";
	}
}
