/*
 * Builds a POST whose body is the string set by content, sent as text/plain in UTF-8.
 */
package com.sq580.lib.easynet.builder;

import com.sq580.lib.easynet.callback.HttpCallBack;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST of plain text.
 */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");
    private String mContent;

    public PostStringBuilder content(String content) {
        mContent = content;
        return this;
    }

    @Override
    protected Request.Builder method(Request.Builder builder, HttpCallBack<?> callback) {
        // The charset in TEXT sets the encoding, and the body is made from the latest content on
        // each request.
        return builder.post(RequestBody.create(TEXT, mContent));
    }
}
