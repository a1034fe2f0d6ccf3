/*
 * Builds a POST whose body is the string set by addJsonStr, sent as application/json in UTF-8.
 */
package com.sq580.lib.easynet.builder;

import com.sq580.lib.easynet.callback.HttpCallBack;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST of a JSON text as "application/json; charset=utf-8".
 */
public class PostJsonBuilder extends OkHttpRequestBuilder<PostJsonBuilder> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private String mJson;

    public PostJsonBuilder addJsonStr(String json) {
        mJson = json;
        return this;
    }

    @Override
    protected Request.Builder method(Request.Builder builder, HttpCallBack<?> callback) {
        // The charset in JSON makes okhttp encode the string as UTF-8, and the body is made from
        // the current mJson on each request.
        return builder.post(RequestBody.create(JSON, mJson));
    }
}
