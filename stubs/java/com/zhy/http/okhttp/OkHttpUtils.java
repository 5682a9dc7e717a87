// Stand-in for the com.zhy okhttputils library, written for this project: hands on to OkHttp 3.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkHttpUtils {

	private static OkHttpUtils instance;
	private static final AtomicInteger IN_FLIGHT = new AtomicInteger();

	private final OkHttpClient client = new OkHttpClient();

	public static synchronized OkHttpUtils getInstance() {
		if (instance == null) {
			instance = new OkHttpUtils();
		}
		return instance;
	}

	public static PostFormBuilder post() {
		return new PostFormBuilder();
	}

	/** Calls started whose answer has not been delivered (or dropped) yet; the test harness waits for 0. */
	public static int inFlight() {
		return IN_FLIGHT.get();
	}

	public static AtomicInteger inFlightCounter() {
		return IN_FLIGHT;
	}

	public OkHttpClient getOkHttpClient() {
		return client;
	}

	/** Cancels the queued and running calls with this tag; a cancelled call delivers nothing. */
	public void cancelTag(Object tag) {
		List<Call> calls = new ArrayList<Call>(client.dispatcher().queuedCalls());
		calls.addAll(client.dispatcher().runningCalls());
		for (Call call : calls) {
			if (tag.equals(call.request().tag())) {
				call.cancel();
			}
		}
	}
}
