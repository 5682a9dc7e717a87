// Stand-in for the com.zhy okhttputils library, written for this project: hands on to OkHttp 3.
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {

	@Override
	public String parseNetworkResponse(Response response) throws Exception {
		return response.body().string();
	}
}
