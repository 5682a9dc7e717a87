// Stand-in for the com.zhy okhttputils library, written for this project: hands on to OkHttp 3.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostFormBuilder {

	private String url;
	private Object tag;
	private final Map<String, String> params = new LinkedHashMap<String, String>();

	public PostFormBuilder url(String url) {
		this.url = url;
		return this;
	}

	public PostFormBuilder tag(Object tag) {
		this.tag = tag;
		return this;
	}

	public PostFormBuilder addParams(String key, String val) {
		params.put(key, val);
		return this;
	}

	public RequestCall build() {
		FormBody.Builder body = new FormBody.Builder();
		for (Map.Entry<String, String> e : params.entrySet()) {
			body.add(e.getKey(), e.getValue());
		}
		Request request = new Request.Builder().url(url).tag(tag).post(body.build()).build();
		return new RequestCall(request);
	}
}
