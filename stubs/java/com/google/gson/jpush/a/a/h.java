// Plain stand-in for the push SDK's shaded Gson types: just what NameToValueAccess calls.
package com.google.gson.jpush.a.a;

public class h extends com.google.gson.jpush.c.a {

	public void o() {
	}
}
