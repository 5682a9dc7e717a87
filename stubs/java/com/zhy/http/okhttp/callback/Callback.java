// Stand-in for the com.zhy okhttputils library, written for this project: hands on to OkHttp 3.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

	/** Runs on OkHttp's thread: turns a 2xx response into the value handed to onResponse. */
	public abstract T parseNetworkResponse(Response response) throws Exception;

	public abstract void onError(Call call, Exception e);

	public abstract void onResponse(T response);
}
