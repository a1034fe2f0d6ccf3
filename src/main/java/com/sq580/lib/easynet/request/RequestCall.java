/*
 * Runs one request built by an OkHttpRequestBuilder asynchronously and sends every outcome to an
 * HttpCallBack. execute builds the okhttp Request, makes a client with any per-call timeouts from
 * the shared one, calls onBefore, then enqueues. On the network thread a successful response is
 * parsed by parseNetworkResponse and delivered through OkHttpUtils' delivery as onResponse then
 * onJudgeAfter. HTTP errors, I/O failures and parse exceptions become onError codes through fail
 * and deliverError. mCall holds the last enqueued call, which cancel and getCall use.
 */
package com.sq580.lib.easynet.request;

import com.google.gson.JsonParseException;
import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.lib.easynet.builder.OkHttpRequestBuilder;
import com.sq580.lib.easynet.callback.BaseResponse;
import com.sq580.lib.easynet.callback.HttpCallBack;
import com.sq580.lib.frame.net.SqException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

/**
 * One built request: optional timeouts of its own (milliseconds), then execute. A cancelled call
 * reports nothing.
 */
public class RequestCall {
    private final OkHttpRequestBuilder<?> mBuilder;
    /**
     * Timeouts are in milliseconds; 0 or less keeps the shared client's value.
     */
    private long mConnTimeOut;
    private long mWriteTimeOut;
    private long mReadTimeOut;
    private Call mCall;

    public RequestCall(OkHttpRequestBuilder<?> builder) {
        mBuilder = builder;
    }

    public RequestCall connTimeOut(long millis) {
        mConnTimeOut = millis;
        return this;
    }

    public RequestCall writeTimeOut(long millis) {
        mWriteTimeOut = millis;
        return this;
    }

    public RequestCall readTimeOut(long millis) {
        mReadTimeOut = millis;
        return this;
    }

    public Call getCall() {
        return mCall;
    }

    public void cancel() {
        // Before execute there is no call, so cancelling then does nothing.
        if (mCall != null) {
            mCall.cancel();
        }
    }

    public <T> void execute(HttpCallBack<T> callback) {
        Request request = mBuilder.request(callback);
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        if (mConnTimeOut > 0 || mWriteTimeOut > 0 || mReadTimeOut > 0) {
            // newBuilder copies the shared client's settings, so only the given timeouts differ.
            OkHttpClient.Builder builder = client.newBuilder();
            if (mConnTimeOut > 0) {
                builder.connectTimeout(mConnTimeOut, TimeUnit.MILLISECONDS);
            }
            if (mWriteTimeOut > 0) {
                builder.writeTimeout(mWriteTimeOut, TimeUnit.MILLISECONDS);
            }
            if (mReadTimeOut > 0) {
                builder.readTimeout(mReadTimeOut, TimeUnit.MILLISECONDS);
            }
            client = builder.build();
        }
        mCall = client.newCall(request);
        // Runs on the thread calling execute, after the call is created and before it is enqueued.
        callback.onBefore(request);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(call, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // Any status outside 200–299 ends here with code -105 and no exception,
                        // before the body is parsed.
                        deliverError(call, -105, "网络异常，请稍后重试", null, callback);
                        return;
                    }
                    // Parsing runs here on okhttp's thread; any exception the parser throws, such
                    // as an SqException, goes to fail below.
                    T result = callback.parseNetworkResponse(new BaseResponse(response));
                    if (!call.isCanceled()) {
                        OkHttpUtils.getInstance().getDelivery().execute(() -> {
                            callback.onResponse(result);
                            callback.onJudgeAfter();
                        });
                    }
                } catch (Exception e) {
                    fail(call, e, callback);
                } finally {
                    // Closes the response on every path, including the early return above, after
                    // parsing has read the body.
                    response.close();
                }
            }
        });
    }

    /**
     * Maps a failure to the codes the app's observers use: -103 host unknown or timed out, -104
     * other I/O, -108 unreadable data, -106 anything else; SqException keeps its own.
     */
    private static void fail(Call call, Exception e, HttpCallBack<?> callback) {
        if (e instanceof SqException) {
            deliverError(call, ((SqException) e).getErrorCode(), ((SqException) e).getErrorMessage(), e, callback);
        } else if (e instanceof UnknownHostException || e instanceof InterruptedIOException) {
            deliverError(call, -103, "网络异常，请稍后重试", e, callback);
        } else if (e instanceof IOException) {
            deliverError(call, -104, "网络异常，请稍后重试", e, callback);
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            deliverError(call, -108, "解释数据错误", e, callback);
        } else {
            deliverError(call, -106, "网络异常，请稍后重试", e, callback);
        }
    }

    private static void deliverError(Call call, int code, String msg, Exception e, HttpCallBack<?> callback) {
        // The cancel check runs when the error is posted, not when the posted task later runs.
        if (!call.isCanceled()) {
            OkHttpUtils.getInstance().getDelivery().execute(() -> {
                callback.onError(code, msg, call, e);
                callback.onJudgeAfter();
            });
        }
    }
}
