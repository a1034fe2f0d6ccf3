package com.sq580.lib.easynet.callback;

import java.io.IOException;

import okhttp3.Response;

/**
 * A successful HTTP response handed to HttpCallBack.parseNetworkResponse on the network thread.
 */
public class BaseResponse {
    private final Response mResponse;
    private String mBodyString;

    public BaseResponse(Response response) {
        mResponse = response;
    }

    public Response getResponse() {
        return mResponse;
    }

    /**
     * The body as text; read once, later calls return the same string.
     */
    public String getResponseBodyToString() throws IOException {
        if (mBodyString == null) {
            // A body can be read only once, so its text is cached; code reading byteStream must
            // not also call this.
            mBodyString = mResponse.body().string();
        }
        return mBodyString;
    }
}
