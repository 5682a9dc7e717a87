/*
 * Serializable wrapper around a single boolean result, false until set, with a getter, a setter
 * and toString.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;

public class E_ForgetPW implements Serializable {

	private static final long serialVersionUID = 1509171615L;
	private boolean result;

	public boolean getResult() {
		return this.result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public E_ForgetPW() {
	}

	public E_ForgetPW(boolean result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "ExampleBean [result = " + result + "]";
	}
}
