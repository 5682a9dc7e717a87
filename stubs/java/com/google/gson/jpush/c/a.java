// Plain stand-in for the push SDK's shaded Gson types: just what NameToValueAccess calls.
package com.google.gson.jpush.c;

public class a {

	int i;

	static int access$3200(a reader) {
		return reader.i;
	}

	static int access$3300(a reader) {
		return 0;
	}

	public String f() {
		return "";
	}

	public String u() {
		return "";
	}

	public String q() {
		return "";
	}
}
