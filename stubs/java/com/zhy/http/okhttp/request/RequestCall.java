// Stand-in for the com.zhy okhttputils library, written for this project: hands on to OkHttp 3.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

	private final Request request;

	public RequestCall(Request request) {
		this.request = request;
	}

	/** Enqueues the call; the answer reaches the callback on the main looper, unless the call was cancelled. */
	public <T> void execute(final Callback<T> callback) {
		final Handler main = new Handler(Looper.getMainLooper());
		final AtomicInteger inFlight = OkHttpUtils.inFlightCounter();
		Call call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
		inFlight.incrementAndGet();
		call.enqueue(new okhttp3.Callback() {
			@Override
			public void onFailure(final Call call, final IOException e) {
				deliver(call, null, e);
			}

			@Override
			public void onResponse(final Call call, Response response) {
				try {
					if (!response.isSuccessful()) {
						deliver(call, null, new IOException("request failed, response's code is: " + response.code()));
						return;
					}
					deliver(call, callback.parseNetworkResponse(response), null);
				} catch (Exception e) {
					deliver(call, null, e);
				} finally {
					response.close();
				}
			}

			private void deliver(final Call call, final T result, final Exception e) {
				if (call.isCanceled()) {
					inFlight.decrementAndGet();
					return;
				}
				main.post(new Runnable() {
					@Override
					public void run() {
						try {
							if (call.isCanceled()) {
								return;
							}
							if (e != null) {
								callback.onError(call, e);
							} else {
								callback.onResponse(result);
							}
						} finally {
							inFlight.decrementAndGet();
						}
					}
				});
			}
		});
	}
}
