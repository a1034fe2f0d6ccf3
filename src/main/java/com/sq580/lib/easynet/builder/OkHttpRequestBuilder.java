/*
 * Holds the parts every request kind shares (url, tag, headers) and turns them into an okhttp
 * Request, while the subclass's method sets the HTTP method and body. The setters return T, the
 * concrete subclass, so calls chain without casts. build wraps the builder in a RequestCall, which
 * calls request again on each execute.
 */
package com.sq580.lib.easynet.builder;

import com.sq580.lib.easynet.callback.HttpCallBack;
import com.sq580.lib.easynet.request.RequestCall;
import com.sq580.lib.easynet.utils.Exceptions;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;

/**
 * Collects url, tag (the key OkHttpUtils.cancelTag cancels by) and headers of one request.
 */
@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String mUrl;
    protected Object mTag;
    protected Map<String, String> mHeaders;

    public T url(String url) {
        mUrl = url;
        return (T) this;
    }

    public T tag(Object tag) {
        mTag = tag;
        return (T) this;
    }

    public T headers(Map<String, String> headers) {
        mHeaders = headers;
        return (T) this;
    }

    public RequestCall build() {
        if (mUrl == null) {
            Exceptions.illegalArgument("url can not be null.");
        }
        return new RequestCall(this);
    }

    /**
     * The okhttp request; form uploads report their progress to callback.
     */
    public Request request(HttpCallBack<?> callback) {
        Request.Builder builder = new Request.Builder().url(mUrl).tag(mTag);
        if (mHeaders != null) {
            // Headers.of turns the map's pairs into the request's header set; a null map adds no
            // headers here.
            builder.headers(Headers.of(mHeaders));
        }
        return method(builder, callback).build();
    }

    protected abstract Request.Builder method(Request.Builder builder, HttpCallBack<?> callback);
}
