// Plain stand-in for the push SDK's shaded Gson types: just what NameToValueAccess calls.
package com.google.gson.jpush.a;

public abstract class u {

	public abstract void a(com.google.gson.jpush.c.a reader);
}
