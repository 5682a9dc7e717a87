/*
 * Mutable int state holder that has no no-argument constructor, so a state is required.
 */
package com.galnodor.xPark.bean;

public class Bean_MyReserveRecord {

	public int state;
	
	public Bean_MyReserveRecord(int state) {
		super();
		this.state = state;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	
}
