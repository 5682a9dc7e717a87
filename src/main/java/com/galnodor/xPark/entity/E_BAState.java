/*
 * Serializable wrapper around a single string result, with a getter, a setter and a toString that
 * prints it.
 */
package com.galnodor.xPark.entity;

import java.io.Serializable;

public class E_BAState implements Serializable {

	private static final long serialVersionUID = 152690695L;
	private String result;

	public String getResult() {
		return this.result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public E_BAState() {
	}

	public E_BAState(String result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "ExampleBean [result = " + result + "]";
	}
}
