/*
 * Builds a GET request and appends its params map to the url as query parameters; a null or empty
 * map leaves the url as it is.
 */
package com.sq580.lib.easynet.builder;

import com.sq580.lib.easynet.callback.HttpCallBack;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * GET; params go into the query string.
 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    private Map<String, String> mParams;

    public GetBuilder params(Map<String, String> params) {
        mParams = params;
        return this;
    }

    @Override
    protected Request.Builder method(Request.Builder builder, HttpCallBack<?> callback) {
        if (mParams != null && !mParams.isEmpty()) {
            HttpUrl.Builder url = HttpUrl.get(mUrl).newBuilder();
            for (Map.Entry<String, String> entry : mParams.entrySet()) {
                url.addQueryParameter(entry.getKey(), entry.getValue());
            }
            builder.url(url.build());
        }
        return builder.get();
    }
}
